/*
 * Exercises the cart and checkout view models against a test shop server, reading their results
 * only from what they post to their LiveData. Each test signs in a fresh shopper made in signUp,
 * which first sets up the preferences helper, the app context holder, Firebase and the tracked
 * current activity that the view models read. record attaches an observer before any request is
 * made, and await scans the recorded posts for a match, then clears the list. Shown prices are
 * compared as numbers after every character except digits and dots is stripped from them.
 */
package com.transsion.oraimostore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Observer;

import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.OrderResultEntity;
import com.garvevio.java_data.entity.OrderSubmitFailed;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.google.firebase.FirebaseApp;
import com.google.gson.JsonObject;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import unnamed.ActivityTracker;
import unnamed.AppContextHolder;
import unnamed.BaseViewModel;
import unnamed.CheckoutViewModel;
import unnamed.LiveDataMessage;
import unnamed.ShoppingCartViewModel;

/**
 * The data side of the cart and the checkout against the stand-in server: what the cart shows and
 * totals, how a quantity change or a delete changes it, the checkout summary and the order it
 * places (with a discount code and points), and the server's refusal of an order without an address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CartCheckoutRulesTest {
    @Rule
    public TestShop shop = new TestShop();

    private Shopper shopper;

    @Before
    public void signUp() throws Exception {
        // Class.forName with one argument also initialises the class, so its static initialisers
        // run before any view model is built.
        Class.forName("com.transsion.oraimostore.module.OraimoStoreApp");
        SPUtil.init(RuntimeEnvironment.getApplication(), "oraimo store");
        AppContextHolder.init(RuntimeEnvironment.getApplication());
        // As FirebaseInitProvider does before the app starts (storing the channel reports to Crashlytics).
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        // The cart titles its recommendations from the screen in front, as the app's tracker knows it.
        ActivityTracker.currentActivity = Robolectric.setupActivity(Activity.class);
        // The nanoTime suffix gives each run its own email address.
        shopper = new Shopper(shop, "ada" + System.nanoTime() + "@example.com");
        shopper.signIn();
    }

    /** Everything a view model posts, in order. */
    private static List<LiveDataMessage> record(BaseViewModel viewModel) {
        // The list is synchronized because the observer adds to it while await reads it inside a
        // polling check.
        List<LiveDataMessage> messages = Collections.synchronizedList(new ArrayList<>());
        // The observer is raw, so each post is cast to LiveDataMessage as it arrives, and a post
        // of any other type would throw inside the observer.
        viewModel.getLiveData().observeForever((Observer) (Object m) -> messages.add((LiveDataMessage) m));
        return messages;
    }

    private static LiveDataMessage await(List<LiveDataMessage> messages, Predicate<LiveDataMessage> match) {
        // A one-element array lets the lambda hand the match back, since a local captured by a
        // lambda must be effectively final.
        LiveDataMessage[] found = new LiveDataMessage[1];
        TestShop.await(() -> {
            // Iterating a synchronized list needs its lock held by hand; without it, an add from
            // the observer during the loop could throw ConcurrentModificationException.
            synchronized (messages) {
                for (LiveDataMessage m : messages) {
                    // Null posts are skipped, so a predicate never has to handle them.
                    if (m != null && match.test(m)) {
                        found[0] = m;
                        return true;
                    }
                }
            }
            return false;
        });
        // Clearing drops the matched post and all earlier ones, so the next await cannot match a
        // stale message; for example, the cartRows wait after updateCartProduct must see the new
        // refresh, not the one from fetchCart.
        messages.clear();
        return found[0];
    }

    /**
     * A CartItemsHolder post marks a cart refresh, and the tests wait for it before they read
     * cart.shoppingCart.
     */
    private static boolean cartRows(LiveDataMessage m) {
        return m.value instanceof ShoppingCartViewModel.CartItemsHolder;
    }

    @Test
    public void theCartShowsWhatWasAddedAndItsTotalFollowsQuantityChangesAndDeletes() throws Exception {
        shopper.addToCart(Shopper.EARBUDS_BLACK, 1);
        shopper.addToCart(Shopper.POWER_BANK, 1);
        ShoppingCartViewModel cart = new ShoppingCartViewModel();
        List<LiveDataMessage> messages = record(cart);

        cart.fetchCart(false, true);
        await(messages, CartCheckoutRulesTest::cartRows);
        ShoppingCartEntity shown = cart.shoppingCart;
        assertEquals(2, shown.total_qty);
        List<ShoppingCartEntity.CartEntity.CartProduct> lines = shown.cart.get(0).products;
        assertEquals(2, lines.size());
        double sum = 0;
        for (ShoppingCartEntity.CartEntity.CartProduct line : lines) {
            // Stripping non-digits turns a shown price such as "$1,234.50" into "1234.50", which
            // is then multiplied by the line's cart quantity.
            sum += Double.parseDouble(line.final_price.replaceAll("[^0-9.]", "")) * line.cart_qty;
        }
        // The shown subtotal must equal the sum of each line's price times its quantity, within
        // 0.001.
        assertEquals(sum, Double.parseDouble(shown.subtotal.replaceAll("[^0-9.]", "")), 0.001);
        String before = shown.subtotal;

        ShoppingCartEntity.CartEntity.CartProduct earbuds = null;
        for (ShoppingCartEntity.CartEntity.CartProduct line : lines) {
            if (line.product_id == Shopper.EARBUDS_BLACK) {
                earbuds = line;
            }
        }
        assertNotNull(earbuds);
        double earbudsPrice = Double.parseDouble(earbuds.final_price.replaceAll("[^0-9.]", ""));
        // Raising the earbuds from 1 to 3 adds two units: total_qty goes from 2 to 4, and the
        // subtotal grows by 2 × the earbuds price.
        cart.updateCartProduct(Shopper.EARBUDS_BLACK, 3, 1, null);
        await(messages, CartCheckoutRulesTest::cartRows);
        assertEquals(4, cart.shoppingCart.total_qty);
        assertEquals(Double.parseDouble(before.replaceAll("[^0-9.]", "")) + 2 * earbudsPrice,
                Double.parseDouble(cart.shoppingCart.subtotal.replaceAll("[^0-9.]", "")), 0.001);

        List<ShoppingCartEntity.CartEntity.CartProduct> gone = new ArrayList<>();
        gone.add(earbuds);
        List<Integer> quantities = new ArrayList<>();
        quantities.add(3);
        // The quantity passed is the updated 3; after the delete, only the power bank line
        // remains, with quantity 1.
        cart.deleteProducts(gone, Collections.singletonList(Shopper.EARBUDS_BLACK), quantities, "select_to_remove", "delete",
                new java.util.concurrent.atomic.AtomicInteger(1));
        await(messages, CartCheckoutRulesTest::cartRows);
        assertEquals(1, cart.shoppingCart.total_qty);
        assertEquals(1, cart.shoppingCart.cart.get(0).products.size());
        assertEquals(Shopper.POWER_BANK, cart.shoppingCart.cart.get(0).products.get(0).product_id);
    }

    @Test
    public void aCartAnswerWithoutDataShowsTheEmptyCart() {
        ShoppingCartViewModel cart = new ShoppingCartViewModel();
        // As fetchCart hands on an answer whose data is null: the one row is the empty-cart placeholder.
        cart.buildCartItems(null, false, false);
        assertTrue(cart.emptyCart);
        assertEquals(1, cart.items.size());
        assertEquals(0, cart.items.get(0).type);
    }

    @Test
    public void checkoutPlacesAnOrderWhoseTotalIsTheSummarysWithTheCodeAndPointsItWasGiven() throws Exception {
        shopper.addToCart(Shopper.EARBUDS_BLACK, 2);
        shopper.addToCart(2021, 1);   // 74.70, of which 15% is 11.205
        shopper.addAddress();
        CheckoutViewModel checkout = new CheckoutViewModel();
        List<LiveDataMessage> messages = record(checkout);

        // As the checkout page starts: the default address (type 1), then the summary for it (type 0).
        checkout.loadCheckout(null, null, 0, null, null, null, 1, 0, false, null, 1);
        AddressEntity[] loaded = new AddressEntity[1];
        // The predicate keeps the address message as it scans past it but matches only the
        // summary, so loaded is filled in by the time await returns.
        await(messages, m -> {
            if (m.dataType == null && m.type == 1) {
                loaded[0] = (AddressEntity) m.value;
            }
            return m.dataType == null && m.type == 0;
        });
        AddressEntity address = loaded[0];
        // The code "DISC15" and 100 points go in here, and the returned summary must echo both.
        checkout.requestCheckout(null, null, null, 0, null, null, null, address, 0, "card", "100", false,
                "DISC15", 2, 0, 1, null, false, 1);
        CheckoutEntity summary = (CheckoutEntity) await(messages, m -> m.dataType == null && m.type == 0).value;
        assertEquals("DISC15", summary.coupon_code);
        assertEquals(100, summary.point_qty);
        // The parts shown, in cents, sum to the total shown.
        assertEquals(Double.parseDouble(summary.cart_subtotal) + Double.parseDouble(summary.shipping_amount) - Double.parseDouble(summary.saved_amount),
                Double.parseDouble(summary.order_grand_total), 0.001);

        // The order is placed with the summary's shipping method and grand total, so its stored
        // total can be checked against what the summary showed.
        checkout.submitOrder(false, null, null, null, 0, null, null, null, address, summary.selected_shipping_method_id,
                summary.order_grand_total, "100", null, "card", null, "DISC15", 2, 0, 0, null, null, null, 1);
        OrderResultEntity order = (OrderResultEntity) await(messages, m -> m.dataType == null && m.type == 3).value;
        // The order is read back from the server by its order_sn, so the total compared is the one
        // stored, not one the view model reports.
        JsonObject placed = shopper.get("/api/order/" + order.order_sn).getAsJsonObject();
        assertEquals(Double.parseDouble(summary.order_grand_total), placed.get("order_grand_total").getAsDouble(), 0.001);
    }

    @Test
    public void theServerRefusesAnOrderWithoutAnAddressAsASubmitFailure() throws Exception {
        shopper.addToCart(Shopper.EARBUDS_BLACK, 1);
        CheckoutViewModel checkout = new CheckoutViewModel();
        List<LiveDataMessage> messages = record(checkout);

        // No address is given and both the coupon and the points are empty, so the server refuses
        // the order.
        checkout.submitOrder(false, null, null, null, 0, null, null, null, null, 0, "0", "", null, "card", null, "", null, 0, 0,
                null, null, null, 1);
        // The refusal is matched by dataType rather than by type, and its value carries the
        // server's error code.
        LiveDataMessage failed = await(messages, m -> m.dataType == LiveDataType.submitOrderFailed);
        assertTrue(failed.value instanceof OrderSubmitFailed);
        assertEquals(42281, ((OrderSubmitFailed) failed.value).code);
    }
}
