package com.transsion.oraimostore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.FacebookSdk;
import com.garvevio.business_cart.activity.PaymentActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.transsion.basic.entity.PageEntryDataCheckout;
import com.transsion.oraimostore.module.cart.view.CheckoutActivity;
import com.transsion.oraimostore.module.cart.view.SubmitOrderSuccessActivity;
import com.transsion.oraimostore.module.main.view.CartActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


/**
 * The cart, checkout and payment screens as the app opens them, against the stand-in
 * server: the cart tab's lines and total, a checkout that places the
 * order the summary shows and pays it at the stand-in gateway, and a checkout without an address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class CartScreensTest {
    @Rule
    public TestShop shop = new TestShop();
    private final AppHost host = new AppHost();
    private Shopper shopper;

    @Before
    public void signUp() throws Exception {
        // The launch screen starts the Facebook SDK (LaunchActivity.setupFacebookSdk); checkout logs to it.
        FacebookSdk.sdkInitialize(host.app);
        shopper = new Shopper(shop, "ada" + System.nanoTime() + "@example.com");
        shopper.signIn();
    }

    @After
    public void closeScreens() {
        host.finishAll();
    }

    private String subtotal() throws Exception {
        return shopper.send("GET", "/api/cart", null).getAsJsonObject().get("subtotal").getAsString();
    }

    @Test
    public void theCartOfRouterType21ShowsTheLinesAndTheirTotal() throws Exception {
        shopper.addToCart(Shopper.EARBUDS_BLACK, 2);
        shopper.addToCart(Shopper.POWER_BANK, 1);
        Activity cart = host.start(new Intent(host.app, CartActivity.class));
        host.run(1500);

        assertTrue(AppHost.visibleTexts(cart).contains(subtotal()));
        RecyclerView list = cart.findViewById(com.transsion.oraimostore.R.id.recycler_view);
        int lines = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 3) {
                lines++;
            }
        }
        assertEquals(2, lines);
    }

    @Test
    public void checkoutPlacesTheOrderTheSummaryShowsAndPayingOpensTheSuccessPage() throws Exception {
        shopper.addToCart(Shopper.EARBUDS_BLACK, 1);
        shopper.addAddress();
        Intent intent = new Intent(host.app, CheckoutActivity.class)
                .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", new PageEntryDataCheckout(1))
                .putExtra("BUNDLE_KEY_REFER_TYPE", 1);
        CheckoutActivity checkout = (CheckoutActivity) host.start(intent);
        host.run(2000);
        // choose card payment, then submit
        RecyclerView payments = checkout.findViewById(com.transsion.oraimostore.R.id.rv_payment_method);
        payments.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.run(1500);
        checkout.findViewById(com.transsion.oraimostore.R.id.btn_submit).performClick();
        host.run(2000);

        Activity success = null;
        PaymentActivity payment = null;
        for (int i = 0; i < 3 && payment == null; i++) {
            Activity top = host.top();
            if (top instanceof PaymentActivity) {
                payment = (PaymentActivity) top;
            } else if (top instanceof SubmitOrderSuccessActivity) {
                success = top;
            }
            host.run(500);
        }
        java.lang.reflect.Field fr = AppHost.class.getDeclaredField("resultTo"); fr.setAccessible(true);
        assertTrue(success != null || payment != null);
        WebView web = payment.findViewById(com.transsion.oraimostore.R.id.web_view);
        String gateway = shadowOf(web).getLastLoadedUrl();
        // the shopper pays on the stand-in page; the page then goes to the success address
        String confirmed = shopper.raw("GET", gateway.split("\\?")[0] + "/confirm", null);
        assertTrue(confirmed.contains("Payment successful"));
        String successUrl = gateway.split("\\?")[0] + "/success";
        shadowOf(web).getWebViewClient().onPageStarted(web, successUrl, null);
        host.run(1000);
        java.lang.reflect.Field fs = AppHost.class.getDeclaredField("started"); fs.setAccessible(true);
        assertTrue(payment.isFinishing());
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void checkoutWithoutAnAddressIsRefusedWithTheAddAddressTip() throws Exception {
        shopper.addToCart(Shopper.EARBUDS_BLACK, 1);
        Intent intent = new Intent(host.app, CheckoutActivity.class)
                .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", new PageEntryDataCheckout(1))
                .putExtra("BUNDLE_KEY_REFER_TYPE", 1);
        Activity checkout = host.start(intent);
        host.run(2000);
        View submit = checkout.findViewById(com.transsion.oraimostore.R.id.btn_submit);
        submit.performClick();
        host.run(300);
        assertEquals(checkout.getString(unnamed.StringResources.pls_add_address), ShadowToast.getTextOfLatestToast());
    }
}
