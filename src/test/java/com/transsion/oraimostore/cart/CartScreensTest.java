/*
 * Robolectric tests that drive the cart and checkout activities with taps, swipes and scrolls,
 * then read the results back from the shop server through Shopper's HTTP calls (cart, orders,
 * addresses, wish list, gifts, tracking). Each test gets a shopper with a fresh address (signUp),
 * fills the cart on the server, and then reaches the screen through openCart or settle. Both
 * helpers sign in and check which activity is on top. Checks run both ways: amounts on screen are
 * matched to the server's subtotal or order total, and screen actions are confirmed by querying
 * the server afterwards.
 */
package com.transsion.oraimostore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.garvevio.business_cart.activity.PaymentActivity;
import com.garvevio.java_data.entity.OrderResultEntity;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.transsion.basic.entity.PageEntryDataCart;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.cart.view.CheckoutActivity;
import com.transsion.oraimostore.module.main.view.CartActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CartAdapter;
import unnamed.GiftDialogFragment;
import unnamed.GiftListFragment;
import unnamed.KeyValueView;
import unnamed.NewUserExclusiveDialog;
import unnamed.OrderSummaryDialog;
import unnamed.ProductDetailDialog;
import unnamed.StringResources;

/**
 * The cart and checkout screens as the app opens them (the cart through the router of target type
 * 21, checkout from the cart's button), against the stand-in server: the cart's lines and total and
 * a delete, a move to the wish list, a reach gift chosen, a checkout that places the order its
 * summary shows, and a checkout without an address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CartScreensTest {
    /** The stand-in shop the app runs against (one for the test JVM, see HostApp). */
    private final TestShop shop = HostApp.SHOP;
    /**
     * A new AppHost for each test instance. closeScreens finishes whatever it opened, so a later
     * test's host.top() never sees an earlier test's screens.
     */
    private final AppHost host = new AppHost();
    /**
     * Set anew in signUp for each test. It is not signed in until openCart calls signIn.
     */
    private Shopper ada;

    @Before
    public void signUp() throws Exception {
        // The launch screen starts the Facebook SDK (LaunchActivity.setupFacebookSdk); checkout logs to it.
        FacebookSdk.sdkInitialize(host.app);
        // System.nanoTime() makes the e-mail unique on each run, so no test shares server-side
        // cart, addresses or wish list with another.
        ada = new Shopper(shop, "ada.cart" + System.nanoTime() + "@example.com");
    }

    @After
    public void closeScreens() {
        // Without this, screens left open by one test would stay in the activity stack and could
        // be returned by the next test's host.top().
        host.finishAll();
    }

    /** The cart page as the router opens it for target type 21. */
    /** The checkout the cart's Settlement opens. */
    private CheckoutActivity settle() throws Exception {
        // openCart signs in and checks the cart is on top. Settlement is then found by its visible
        // text anywhere in the cart window.
        Activity cart = openCart();
        AppHost.tap(cart.getWindow().getDecorView(), "Settlement");
        host.run(2000);
        // Fails here, not later with a ClassCastException, if the tap did not open checkout.
        assertEquals(CheckoutActivity.class, host.top().getClass());
        return (CheckoutActivity) host.top();
    }

    private Activity openCart() throws Exception {
        // Sign-in happens here rather than in signUp, so a test can first fill the cart and add
        // addresses with its own calls.
        ada.signIn();
        PageEntryDataCart entry = new PageEntryDataCart();
        // Navigation goes through the cart entry's own jump, as the app's router does. The assert
        // below then checks that this really lands on CartActivity.
        entry.jump(host.app, entry, true);
        host.run(2000);
        assertEquals(CartActivity.class, host.top().getClass());
        return host.top();
    }

    /** Swipes the cart row to the left, as a finger does, which uncovers its menu. */
    private static void swipeLeft(View row) {
        // All events share the same down time t, with event times 10 ms apart, so the row sees one
        // continuous gesture.
        long t = SystemClock.uptimeMillis();
        float y = row.getHeight() / 2f;
        // Starts 10 px in from the right edge. With a width of 1080 that is x = 1070.
        float from = row.getWidth() - 10;
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 5; i++) {
            // Five moves cover the distance from 'from' to 10 in equal steps. For from = 1070 they
            // land at x = 858, 646, 434, 222 and 10.
            row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, from - (from - 10) * i / 5, y, 0));
        }
        // Lifting at x = 10 after 60 ms completes the leftward drag across almost the whole row.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 10, y, 0));
    }

    private String subtotal() throws Exception {
        // The server's subtotal as a string, so it can be looked for verbatim among the screen's
        // texts.
        return ada.get("/api/cart").getAsJsonObject().get("subtotal").getAsString();
    }

    private static double amount(String price) {
        // Keeps only digits and dots before parsing. A price with a currency sign, such as
        // "$36.41", gives 36.41, and "1,234.50" gives 1234.5. A string with no digits left makes
        // parseDouble throw.
        return Double.parseDouble(price.replaceAll("[^0-9.]", ""));
    }

    @Test
    public void theCartShowsTheLinesAndTheirTotalAndADeleteChangesIt() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 2);
        ada.addToCart(Shopper.POWER_BANK, 1);
        Activity cart = openCart();
        // The screen must show the server's subtotal in exactly the same text form.
        assertTrue(AppHost.visibleTexts(cart).contains(subtotal()));
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        int line = -1;
        int lines = 0;
        // Counts the adapter rows of view type 3 and remembers the first one's position. Two such
        // rows are expected for the two products added.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 3) {
                line = line < 0 ? i : line;
                lines++;
            }
        }
        assertEquals(2, lines);

        // Delete a line from its swipe menu and confirm.
        String before = subtotal();
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the row
        // is scrolled into view first.
        list.scrollToPosition(line);
        host.run(100);
        swipeLeft(list.findViewHolderForAdapterPosition(line).itemView);
        // Delete is in the menu the swipe uncovered, so it is looked up inside the row itself.
        AppHost.tap(list.findViewHolderForAdapterPosition(line).itemView, "Delete");
        host.run(100);
        // The delete asks for confirmation in an AlertDialog, which is taken from the most recent
        // dialog Robolectric tracked.
        AppHost.tap(ShadowAlertDialog.getLatestDialog().getWindow().getDecorView(), "Yes");
        host.run(1500);
        // The server's first cart group must now hold one product instead of two.
        assertEquals(1, ada.get("/api/cart").getAsJsonObject().getAsJsonArray("cart").get(0).getAsJsonObject()
                .getAsJsonArray("products").size());
        // The subtotal must both drop on the server and be redrawn on screen (next line).
        assertTrue(amount(subtotal()) < amount(before));
        assertTrue(AppHost.visibleTexts(cart).contains(subtotal()));
    }

    @Test
    public void checkoutFromTheCartPlacesTheOrderItsSummaryShows() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        ada.addAddress();
        CheckoutActivity checkout = settle();
        // Card payment and the buy-together offer (the cable at 3.51) ticked, then place the order.
        AppHost.tap(checkout.getWindow().getDecorView(), "Bank card");
        host.run(1500);
        assertTrue(AppHost.visibleTexts(checkout).containsAll(java.util.List.of("Volt braided USB-C cable 1m", "3.51", "Add")));
        AppHost.tap(checkout.getWindow().getDecorView(), "Add");
        // Waits for the new total. 36.41 is 29.90 for the earbuds, plus 3.00 standard delivery,
        // plus the 3.51 cable just added.
        host.runUntil(() -> "36.41".equals(((TextView) checkout.findViewById(R.id.tv_total_amount)).getText().toString()), 500);
        String shownTotal = ((TextView) checkout.findViewById(R.id.tv_total_amount)).getText().toString();
        // Submit order is looked up only inside the bottom total bar.
        AppHost.tap(checkout.findViewById(R.id.layout_checkout_bottom_total), "Submit order");
        host.runUntil(() -> host.top() instanceof PaymentActivity, 500);

        // Checkout has closed; the success page has opened the new order's payment page on top.
        assertTrue(checkout.isFinishing());
        // The order number comes from the payment page's intent extra. That extra is the only link
        // from the screens to the placed order.
        OrderResultEntity order = (OrderResultEntity) host.top().getIntent().getSerializableExtra(PaymentActivity.KEY_PAYMENT_INFO);
        JsonObject placed = ada.get("/api/order/" + order.order_sn).getAsJsonObject();
        // The total the shopper saw must match the server's grand total to within 0.001.
        assertEquals(amount(shownTotal), placed.get("order_grand_total").getAsDouble(), 0.001);
        // Two lines: the earbuds and, second, the cable at the offer price.
        assertEquals(2, placed.getAsJsonArray("items").size());
        assertEquals("3.51", placed.getAsJsonArray("items").get(1).getAsJsonObject().get("order_unit_price").getAsString());
    }

    @Test
    public void aPickUpStationChosenAnewAtCheckoutIsKeptOnTheSavedPickUpAddress() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        ada.addAddress();
        // A pick-up address saved earlier at the Wuse station; this time the shopper picks Ikeja.
        long pickUpId = ada.call("POST", "/api/address", "{\"first_name\":\"Ada\",\"phone_number\":\"8012345678\","
                + "\"street_address\":\"1 Allen Avenue\",\"region_id\":1,\"city_id\":11,\"district_id\":111,\"station_code\":\"ST-WUS\"}")
                .getAsJsonObject().get("id").getAsLong();
        CheckoutActivity checkout = settle();
        AppHost.tap(checkout.getWindow().getDecorView(), "Self pick-up");
        // A Supplier, because the pick-up dialog and its window appear only some time after the
        // tap. It returns null until the fragment exists and has a dialog.
        java.util.function.Supplier<View> sheet = () -> {
            androidx.fragment.app.Fragment f = checkout.getSupportFragmentManager().findFragmentByTag(unnamed.SelfPickUpDialog.class.getSimpleName());
            return f instanceof unnamed.SelfPickUpDialog && ((unnamed.SelfPickUpDialog) f).getDialog() != null
                    ? ((unnamed.SelfPickUpDialog) f).getDialog().getWindow().getDecorView() : null;
        };
        // Waits until the sheet is up and has listed the Ikeja station before tapping it.
        host.runUntil(() -> sheet.get() != null && AppHost.find(sheet.get(), "Ikeja pick-up point") != null, 300);
        AppHost.tap(sheet.get(), "Ikeja pick-up point");
        AppHost.tap(sheet.get(), "Confirm");
        // The checkout showing this street signals that the confirm has been applied.
        host.runUntil(() -> AppHost.visibleTexts(checkout).contains("12 Allen Avenue"), 300);
        // Stays "" if the saved address is missing from the list, and the assert then fails.
        String saved = "";
        for (com.google.gson.JsonElement a : ada.get("/api/address").getAsJsonArray()) {
            if (a.getAsJsonObject().get("id").getAsLong() == pickUpId) {
                saved = a.getAsJsonObject().get("station_code").getAsString();
            }
        }
        // The earlier pick-up address now carries the newly chosen station instead of ST-WUS.
        assertEquals("ST-IKJ", saved);
    }

    @Test
    public void theCheckoutSummaryListsTheFreightAndTheWalletDiscountAndItsRowsAddUpToTheTotal() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);   // 29.90: standard delivery costs 3.00, the wallet takes 5% off
        ada.addAddress();
        CheckoutActivity checkout = settle();
        // The wallet payment adds the discount row checked below.
        AppHost.tap(checkout.getWindow().getDecorView(), "Shop wallet");
        host.run(1500);
        // A tap on the total opens the order summary dialog.
        AppHost.tap(checkout.findViewById(R.id.tv_total_amount));
        host.run(500);
        // The dialog is found by its type among the activity's fragments. get() throws if it never
        // opened.
        OrderSummaryDialog summary = (OrderSummaryDialog) checkout.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderSummaryDialog).findFirst().get();
        ViewGroup rows = summary.requireView().findViewById(R.id.key_value_layout);
        java.util.List<String> titles = new java.util.ArrayList<>();
        double sum = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            KeyValueView row = (KeyValueView) rows.getChildAt(i);
            titles.add(row.keyView.getText().toString());
            // Values are parsed as plain numbers, so summary rows must show no currency sign,
            // unlike the total, which goes through amount.
            sum += Double.parseDouble(row.valueView.getText().toString());
            // one row under another, not run together on one line
            assertTrue(i == 0 || row.getTop() >= rows.getChildAt(i - 1).getBottom());
        }
        // Titles are checked in order, with exactly these three rows.
        assertEquals(java.util.List.of("Products total", "Freight", "Payment discount"), titles);
        // The rows must add up to the summary's own total, within 0.001.
        assertEquals(amount(((TextView) summary.requireView().findViewById(R.id.order_total_value)).getText().toString()), sum, 0.001);
    }

    @Test
    public void theCheckoutSummaryTurnedWithTheScreenStillListsItsRows() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        ada.addAddress();
        CheckoutActivity checkout = settle();
        // No wallet payment is chosen here, so the summary has no discount row.
        AppHost.tap(checkout.findViewById(R.id.tv_total_amount));
        host.run(500);
        checkout.recreate(); // the screen turns: the summary comes back from its arguments
        host.run(500);
        // recreate replaces the activity, so the fragments are read from the new top activity
        // rather than from the old checkout reference.
        OrderSummaryDialog summary = (OrderSummaryDialog) ((FragmentActivity) host.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderSummaryDialog).findFirst().get();
        ViewGroup rows = summary.requireView().findViewById(R.id.key_value_layout);
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            titles.add(((KeyValueView) rows.getChildAt(i)).keyView.getText().toString());
        }
        // The rebuilt dialog still lists both rows, in the same order.
        assertEquals(java.util.List.of("Products total", "Freight"), titles);
    }

    @Test
    public void theFloatingAddressBarStaysWhenCheckoutIsScrolledBackDownWhileItFadesOut() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        ada.addAddress();
        CheckoutActivity checkout = settle();
        View content = checkout.findViewById(R.id.layout_content);
        View bar = checkout.findViewById(R.id.top_address_container);
        // Scrolls at least past the address card's height, with 200 as a floor in case the card
        // has not been measured yet.
        int down = Math.max(checkout.findViewById(R.id.card_checkout_address).getHeight(), 200);
        content.scrollTo(0, down);
        host.run(300);
        // With the address card scrolled away, the floating bar shows.
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Back up, and down again before the bar has faded out: the bar stays.
        content.scrollTo(0, 0);
        content.scrollTo(0, down);
        host.run(300);
        assertEquals(View.VISIBLE, bar.getVisibility());
    }

    @Test
    public void checkoutWithAnAddressSendsTheConfirmOrderEventWithThatAddress() throws Exception {
        // The tracker is app-wide; one of an earlier test works on that test's files.
        TrackingFileProducer.instance = null;
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        ada.addAddress();
        // Only opening checkout is needed: the event is expected without submitting.
        settle();
        // Polls the server's tracking log for a confirm_order event whose JSON mentions this
        // shopper's e-mail.
        host.runUntil(() -> {
            try {
                for (com.google.gson.JsonElement e : ada.get("/api/app-track").getAsJsonArray()) {
                    if ("confirm_order".equals(e.getAsJsonObject().get("event_type").getAsString()) && e.toString().contains(ada.email)) {
                        return true;
                    }
                }
                return false;
            } catch (java.io.IOException e) {
                // The lambda cannot throw the checked IOException, so it is rethrown as an
                // AssertionError.
                throw new AssertionError(e);
            }
        }, 0);
    }

    @Test
    public void checkoutWithoutAnAddressIsRefusedWithTheAddAddressTip() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        Activity checkout = settle();
        // No address was added, so submitting must be refused.
        AppHost.tap(checkout.findViewById(R.id.layout_checkout_bottom_total), "Submit order");
        host.run(300);
        // The refusal is the latest toast, compared with the app's own string resource text.
        assertEquals(checkout.getString(StringResources.pls_add_address), ShadowToast.getTextOfLatestToast());
        // Checkout stays on top: no payment page opened.
        assertEquals(checkout, host.top());
    }

    @Test
    public void mPesaWithoutANumberShowsTheLengthErrorUnderTheNumberField() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        ada.addAddress();
        CheckoutActivity checkout = settle();
        AppHost.tap(checkout.getWindow().getDecorView(), "M-Pesa");
        // Selecting this payment reloads the checkout with its number field, left empty here.
        host.run(1500);
        AppHost.tap(checkout.findViewById(R.id.layout_checkout_bottom_total), "Submit order");
        host.run(300);
        // On failure, the message lists all visible texts.
        assertTrue(AppHost.visibleTexts(checkout).toString(), AppHost.visibleTexts(checkout).contains("Must be 9 long"));
        // The order is not placed; checkout stays on top.
        assertEquals(checkout, host.top());
    }

    @Test
    public void movingALineToTheWishListTakesItOutOfTheCartAndIntoTheWishList() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        ada.addToCart(Shopper.POWER_BANK, 1);
        Activity cart = openCart();
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        int line = 0;
        // The first row of view type 3. The loop throws if there is none, since getItemViewType is
        // then asked past the end.
        while (list.getAdapter().getItemViewType(line) != 3) {
            line++;
        }
        list.scrollToPosition(line);
        host.run(100);
        swipeLeft(list.findViewHolderForAdapterPosition(line).itemView);
        AppHost.tap(list.findViewHolderForAdapterPosition(line).itemView, "Move to wishlist");
        host.run(1500);

        JsonObject group = ada.get("/api/cart").getAsJsonObject().getAsJsonArray("cart").get(0).getAsJsonObject();
        assertEquals(1, group.getAsJsonArray("products").size());
        long left = group.getAsJsonArray("products").get(0).getAsJsonObject().get("product_id").getAsLong();
        // Whichever product stayed in the cart, the other one is expected in the wish list, so the
        // test does not depend on row order.
        long moved = left == Shopper.POWER_BANK ? Shopper.EARBUDS_BLACK : Shopper.POWER_BANK;
        JsonArray wished = ada.get("/api/wish").getAsJsonObject().getAsJsonArray("data");
        // Exactly one wished product, the moved one.
        assertEquals(1, wished.size());
        assertEquals(moved, wished.get(0).getAsJsonObject().get("product_id").getAsLong());
    }

    @Test
    public void aCartOverAReachRuleOffersItsGiftAndChoosingItTellsTheServer() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 2);   // 59.80, over the 40.00 rule (a cable), under the 80.00 one
        Activity cart = openCart();
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        // Each position is scrolled to and laid out in turn, because a holder exists only for rows
        // on screen.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.run(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Picks the entry row whose type is reach_gift and taps its Choose. If no such row
            // exists, nothing is tapped and the dialog lookup below fails.
            if (holder instanceof CartAdapter.EntryHolder && ((CartAdapter.EntryHolder) holder).entry.cartEntryType
                    == ShoppingCartEntity.CartEntryType.reach_gift) {
                AppHost.tap(holder.itemView, "Choose");
                break;
            }
        }
        host.run(1500);
        // The dialog is registered under its class's simple name as tag.
        GiftDialogFragment gifts = (GiftDialogFragment) ((FragmentActivity) cart).getSupportFragmentManager()
                .findFragmentByTag(GiftDialogFragment.class.getSimpleName());
        // The first tab is the rule reached; it lists the cable.
        View row = (View) gifts.requireView().findViewById(R.id.claim_button).getParent().getParent();
        TextView giftTitle = row.findViewById(R.id.title);
        JsonObject rule = ada.get("/api/gift/reach-gift-list").getAsJsonArray().get(0).getAsJsonObject();
        // The first tab's gift title must match the first gift of the server's first reach rule.
        assertEquals(rule.getAsJsonArray("gifts").get(0).getAsJsonObject().get("full_title").getAsString(), giftTitle.getText().toString());

        AppHost.tap(row, "Claim");
        host.run(1500);
        // The server marks the first rule's gift as selected (is_select 1).
        assertEquals(1, ada.get("/api/gift/reach-gift-list").getAsJsonArray().get(0).getAsJsonObject().get("is_select").getAsInt());
        // The dialog has closed or is closing after the claim.
        assertTrue(gifts.isRemoving() || !gifts.isAdded());
    }

    @Test
    public void aReachGiftDroppedAtCheckoutStaysOfferedAfterAReloadAndTickedAgainGoesIntoTheOrder() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 2);   // 59.80: the 40.00 rule's cable comes ticked
        ada.addAddress();
        CheckoutActivity checkout = settle();
        // Looks the check box up on every call, since a checkout reload can rebuild its views.
        java.util.function.Supplier<CheckBox> box = () -> checkout.findViewById(R.id.reach_gift).findViewById(R.id.check_box);
        // The reached rule's gift comes ticked by default.
        assertTrue(box.get().isChecked());
        AppHost.tap(box.get());
        host.run(1500);
        // Unticking it is applied after the reload.
        assertFalse(box.get().isChecked());

        // A shipping change reloads the checkout: the gift row is still there, unticked.
        AppHost.tap(checkout.getWindow().getDecorView(), "Express delivery");
        host.run(2000);
        // The gift row is still shown after the shipping change.
        assertTrue(box.get().isShown());
        assertFalse(box.get().isChecked());
        AppHost.tap(box.get());
        host.run(1500);
        // Ticked again before the order is placed.
        assertTrue(box.get().isChecked());

        AppHost.tap(checkout.findViewById(R.id.layout_checkout_bottom_total), "Submit order");
        host.runUntil(() -> host.top() instanceof PaymentActivity, 500);
        // The placed order is found through the payment page's intent, as in the card checkout
        // test.
        OrderResultEntity order = (OrderResultEntity) host.top().getIntent().getSerializableExtra(PaymentActivity.KEY_PAYMENT_INFO);
        JsonArray items = ada.get("/api/order/" + order.order_sn).getAsJsonObject().getAsJsonArray("items");
        // the cable (2041) is the order's last line, a gift
        assertEquals(2041, items.get(items.size() - 1).getAsJsonObject().getAsJsonObject("gift").get("gift_product_id").getAsLong());
    }

    @Test
    public void aNewUserAddsTheNewUserGiftFromTheCartEntryToTheServerCart() throws Exception {
        ada.addToCart(Shopper.POWER_BANK, 1);
        Activity cart = openCart();
        RecyclerView list = cart.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.run(50);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Finds the cart entry flagged for the new-user gift. Its add_ons label is read and
            // tapped, whatever it says.
            if (holder instanceof CartAdapter.EntryHolder && ((CartAdapter.EntryHolder) holder).entry.frontendNewUserButReachGift) {
                AppHost.tap(holder.itemView, ((TextView) holder.itemView.findViewById(R.id.add_ons)).getText().toString());
                break;
            }
        }
        host.run(1500);
        // The new-user dialog, found by class-name tag; its gift list sits in a child fragment.
        NewUserExclusiveDialog dialog = (NewUserExclusiveDialog) ((FragmentActivity) cart).getSupportFragmentManager()
                .findFragmentByTag(NewUserExclusiveDialog.class.getSimpleName());
        GiftListFragment gifts = (GiftListFragment) dialog.getChildFragmentManager()
                .findFragmentByTag(GiftListFragment.class.getSimpleName());
        RecyclerView giftRows = gifts.requireView().findViewById(R.id.recycler_view);
        // The first gift row, compared with the first gift in the server's new-user list.
        GiftListFragment.GiftViewHolder row = (GiftListFragment.GiftViewHolder) giftRows.findViewHolderForAdapterPosition(0);
        JsonObject gift = ada.get("/api/new-user-gift/list").getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(gift.get("full_title").getAsString(), row.binding.title.getText().toString());

        // Its cart button opens the product's detail; selecting it there claims the gift.
        AppHost.tap(row.itemView, "Claim");
        host.run(1500);
        // The detail opens as a child of the new-user dialog, not of the activity.
        ProductDetailDialog detail = (ProductDetailDialog) dialog.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ProductDetailDialog).findFirst().get();
        // Confirming in the detail is what puts the gift into the cart.
        AppHost.tap(detail.requireView(), "Confirm");
        host.run(1500);
        JsonArray lines = ada.get("/api/cart").getAsJsonObject().getAsJsonArray("cart").get(0).getAsJsonObject().getAsJsonArray("products");
        boolean claimed = false;
        // Any cart line carrying this gift's new_user_gift_product_id counts. Lines without the
        // field are skipped by has().
        for (int i = 0; i < lines.size(); i++) {
            JsonObject line = lines.get(i).getAsJsonObject();
            claimed |= line.has("new_user_gift_product_id") && line.get("new_user_gift_product_id").getAsLong() == gift.get("new_user_gift_product_id").getAsLong();
        }
        assertTrue(claimed);
    }
}
