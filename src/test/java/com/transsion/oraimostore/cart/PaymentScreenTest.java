package com.transsion.oraimostore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.webkit.WebView;

import com.facebook.FacebookSdk;
import com.garvevio.business_cart.activity.PaymentActivity;
import com.garvevio.java_data.entity.OrderResultEntity;
import com.google.gson.Gson;
import com.transsion.oraimostore.module.cart.view.SubmitOrderSuccessActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import unnamed.StringResources;

/**
 * Paying a placed order: the success page, opened with the order's result as checkout opens it,
 * opens the payment page on the order's gateway page; when the shopper pays there and the gateway
 * goes on to the success address, the payment page closes, the success page says the payment went
 * through and the order is paid on the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PaymentScreenTest {
    /** The stand-in shop the app runs against (one for the test JVM, see HostApp). */
    private final TestShop shop = HostApp.SHOP;
    private final AppHost host = new AppHost();

    @After
    public void closeScreens() {
        host.finishAll();
    }

    @Test
    public void payingOnTheGatewayPageMarksTheOrderPaidAndReturnsToTheSuccessPage() throws Exception {
        // The launch screen starts the Facebook SDK (LaunchActivity.setupFacebookSdk); the success page logs to it.
        FacebookSdk.sdkInitialize(host.app);
        Shopper ada = new Shopper(shop, "ada.pay" + System.nanoTime() + "@example.com");
        ada.signIn();
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        long address = ada.addAddress();
        OrderResultEntity order = new Gson().fromJson(
                ada.call("POST", "/api/order", "{\"address_id\":" + address + ",\"payment_code\":\"card\"}"), OrderResultEntity.class);

        // As checkout does once the order is placed (from the app context here, hence the new-task flag).
        Context checkout = new ContextWrapper(host.app) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        };
        SubmitOrderSuccessActivity.jumpWithOrderInfo(checkout, order.order_sn, order, false, false, false);
        host.runUntil(() -> host.top() instanceof PaymentActivity, 300);
        PaymentActivity payment = (PaymentActivity) host.top();
        WebView web = payment.findViewById(com.transsion.oraimostore.R.id.web_view);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(order.payment_gateway_url));

        // The shopper pays on the stand-in page, which then goes on to the order's success address.
        assertTrue(ada.raw("GET", order.payment_gateway_url + "/confirm", null).contains("Payment successful"));
        shadowOf(web).getWebViewClient().onPageStarted(web, order.success_url, null);
        host.run(300);

        assertTrue(payment.isFinishing());
        assertTrue(host.top() instanceof SubmitOrderSuccessActivity);
        assertEquals(host.app.getString(StringResources.payment_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ada.get("/api/pay/query-result?payment_sn=" + order.payment_sn).getAsJsonObject().get("pay_status").getAsInt());
    }
}
