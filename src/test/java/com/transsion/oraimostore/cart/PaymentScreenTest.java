package com.transsion.oraimostore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.garvevio.business_cart.activity.PaymentActivity;
import com.garvevio.java_data.PaymentInfo;
import com.google.gson.Gson;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The payment page of a placed order, opened with the order's payment info as the order pages
 * open it: it loads the order's gateway page, and when the shopper pays there and the gateway goes
 * on to the success address, the page closes with the success result and the order is paid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PaymentScreenTest {
    @Rule
    public TestShop shop = new TestShop();
    private final AppHost host = new AppHost();

    @After
    public void closeScreens() {
        host.finishAll();
    }

    @Test
    public void payingOnTheGatewayPageClosesThePaymentPageWithSuccessAndMarksTheOrderPaid() throws Exception {
        Shopper shopper = new Shopper(shop, "ada" + System.nanoTime() + "@example.com");
        shopper.signIn();
        shopper.addToCart(Shopper.EARBUDS_BLACK, 1);
        long address = shopper.addAddress();
        PaymentInfo info = new Gson().fromJson(
                shopper.send("POST", "/api/order", "{\"address_id\":" + address + ",\"payment_code\":\"card\"}"), PaymentInfo.class);

        Activity payment = host.start(new Intent(host.app, PaymentActivity.class).putExtra(PaymentActivity.KEY_PAYMENT_INFO, info));
        host.run(500);
        WebView web = payment.findViewById(com.transsion.oraimostore.R.id.web_view);
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(info.payment_gateway_url));

        // The shopper pays on the stand-in page, which then goes on to the order's success address.
        assertTrue(shopper.raw("GET", info.payment_gateway_url + "/confirm", null).contains("Payment successful"));
        shadowOf(web).getWebViewClient().onPageStarted(web, info.success_url, null);
        host.run(300);

        ShadowActivity shadow = shadowOf(payment);
        assertTrue(payment.isFinishing());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(0, shadow.getResultIntent().getIntExtra(PaymentActivity.KEY_PAYMENT_RESULT, -2));
        assertEquals(2, shopper.send("GET", "/api/pay/query-result?payment_sn=" + info.payment_sn, null)
                .getAsJsonObject().get("pay_status").getAsInt());
    }
}
