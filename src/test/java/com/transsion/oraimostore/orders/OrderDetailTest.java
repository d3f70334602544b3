/*
 * Drives OrderDetailActivity for orders that a shopper places, ships or receives on the server
 * before the page opens. Before each test a new shopper places an order and signs in. openDetail
 * then jumps through the order-detail entry with its sn and returns the activity on top.
 * Assertions read the page's visible texts, its button visibility and the fragments on its
 * manager. Outcomes are checked on the server through the shopper's calls, or by the activity that
 * comes up next. After each test every activity is finished, so the next test starts clean.
 */
package com.transsion.oraimostore.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvevio.business_cart.activity.EvaluateProductListActivity;
import com.garvevio.business_cart.activity.OrderDetailActivity;
import com.garvevio.business_cart.activity.PaymentActivity;
import com.garvevio.business_common.activity.CommWebActivity;
import com.transsion.basic.entity.PageEntryDataOrderDetail;
import com.transsion.basic.entity.PageEntryDataWebView;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.CancelOrderDialog;
import unnamed.PeSaNumberDialog;

/**
 * An order's detail page, opened through the router of target type 11: it shows the order's
 * product and total and the buttons its state allows: cancelling with a reason cancels the order
 * on the server, pay now opens the payment page, a shipped order opens its tracking page and a
 * received one its review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class OrderDetailTest {
    /** The stand-in shop the app runs against (one for the test JVM, see HostApp). */
    private final TestShop shop = HostApp.SHOP;

    /**
     * Each test object gets a new AppHost, and closeTheApp finishes its activities.
     */
    private final AppHost host = new AppHost();
    private Shopper ada;
    /**
     * The order the page opens: the one placed before each test, unless a test replaces it.
     */
    private String sn;

    /**
     * Static, so it counts across test objects and each shopper gets a new address on the shared
     * shop: 1 for the first test run, 2 for the next, and so on.
     */
    private static int shoppers;

    @Before
    public void placeAnOrder() throws Exception {
        ada = new Shopper(shop, "ada.detail" + (++shoppers) + "@example.com");
        // The order is placed before signIn, so it is already on the server when the app loads.
        sn = ada.placeOrder(Shopper.EARBUDS_BLACK);
        ada.signIn();
    }

    @After
    public void closeTheApp() {
        host.finishAll();
    }

    private Activity openDetail() throws InterruptedException {
        PageEntryDataOrderDetail entry = new PageEntryDataOrderDetail(sn);
        entry.jump(host.app, entry, true);
        host.run(2000);
        Activity detail = host.top();
        assertEquals(OrderDetailActivity.class, detail.getClass());
        return detail;
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")   // a phone's height: "Other" opens its text box above Confirm
    public void theDetailShowsTheOrderAndCancelsItWithAReason() throws Exception {
        // The total is read from the server before the page opens, so the check below needs no
        // fixed amount.
        String total = ada.get("/api/order/" + sn).getAsJsonObject().get("order_grand_total").getAsString();
        Activity detail = openDetail();
        List<String> texts = AppHost.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("Sonic Buds Pro wireless earbuds - Black"));
        // endsWith lets any text before the amount, such as a label or currency, still match.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith(total)));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(sn)));

        AppHost.tap(detail.getWindow().getDecorView(), "Cancel order");
        host.run(1500);
        CancelOrderDialog dialog = null;
        // Keeps the last CancelOrderDialog among the manager's fragments, or null if there is
        // none.
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof CancelOrderDialog) {
                dialog = (CancelOrderDialog) f;
            }
        }
        assertNotNull("the reasons are offered", dialog);
        View confirm = dialog.getView().findViewById(R.id.confirm);
        assertTrue("nothing chosen yet", !confirm.isEnabled());
        AppHost.tap(dialog.getView(), "I ordered by mistake");
        host.run(300);
        assertTrue("a reason is chosen", confirm.isEnabled());
        AppHost.tap(dialog.getView(), "Other");
        host.run(300);
        // The reason box is looked up two parents above the Other label, so it is the box that
        // this choice opened.
        EditText reason = ((View) AppHost.find(dialog.getView(), "Other").getParent().getParent()).findViewById(R.id.reason);
        assertTrue("\"Other\" takes the user's words", reason.isShown());
        // Typed after Other was picked; the server's cancel_reason below must equal these words,
        // not the earlier choice.
        reason.setText("Delivery takes too long");
        AppHost.tap(dialog.getView(), "Confirm");
        host.run(2000);

        // show_status 4 is what the server must report once this cancel has gone through.
        assertEquals("cancelled on the server", 4, ada.get("/api/order/" + sn).getAsJsonObject().get("show_status").getAsInt());
        assertEquals("Delivery takes too long", ada.get("/api/order/" + sn).getAsJsonObject().get("cancel_reason").getAsString());
        // A GONE cancel button shows that the page loaded the order again after cancelling.
        assertEquals("the page refetched: no cancel button", View.GONE, detail.findViewById(R.id.cancel_button).getVisibility());
        assertTrue(AppHost.visibleTexts(detail).contains("Cancelled"));
    }

    @Test
    public void aShippedOrderLeadsToItsLogisticsPage() throws Exception {
        // The order is shipped on the server before opening, so the page shows the shipped state
        // on first load.
        ada.ship(sn);
        Activity detail = openDetail();
        assertEquals("paid: no cancel", View.GONE, detail.findViewById(R.id.cancel_button).getVisibility());
        assertEquals("paid: no pay", View.GONE, detail.findViewById(R.id.pay_button).getVisibility());
        AppHost.tap(detail.getWindow().getDecorView(), "Check logistics");
        host.run(1000);
        Activity logistics = host.top();
        assertEquals(CommWebActivity.class, logistics.getClass());
        // The tracking address is read from the entry data in the intent, not from a WebView. It
        // is the shop's base URL, then /pages/track/, then the order sn.
        PageEntryDataWebView page = (PageEntryDataWebView) logistics.getIntent().getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA");
        assertEquals(shop.baseUrl() + "/pages/track/" + sn, page.url);
    }

    @Test
    public void aReceivedOrderLeadsToItsReview() throws Exception {
        ada.receive(sn);
        Activity detail = openDetail();
        AppHost.tap(detail.getWindow().getDecorView(), "Write review");
        host.run(1500);
        Activity reviews = host.top();
        assertEquals(EvaluateProductListActivity.class, reviews.getClass());
        assertTrue(AppHost.visibleTexts(reviews).contains("Sonic Buds Pro wireless earbuds - Black"));
    }

    @Test
    public void anMPesaOrdersPayNowAsksForTheNumberUnderItsTip() throws Exception {
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        // Places a second order with the payment code from the POST body and replaces sn, so
        // openDetail shows this order rather than the one from setup.
        sn = ada.call("POST", "/api/order", "{\"address_id\":" + ada.addAddress() + ",\"payment_code\":\"mpesa\"}").getAsJsonObject().get("order_sn").getAsString();
        Activity detail = openDetail();
        AppHost.tap(detail.getWindow().getDecorView(), "To pay");
        host.run(1000);
        // The dialog is found by a tag equal to its class's simple name, and its texts are read
        // from the dialog's own window.
        Fragment dialog = ((FragmentActivity) detail).getSupportFragmentManager().findFragmentByTag(PeSaNumberDialog.class.getSimpleName());
        List<String> shown = AppHost.visibleTexts(((PeSaNumberDialog) dialog).getDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Enter your M-Pesa number"));
    }

    @Test
    public void payNowOpensThePaymentPageOfTheOrder() throws Exception {
        // Uses the order from setup as placed, without any change on the server.
        Activity detail = openDetail();
        AppHost.tap(detail.getWindow().getDecorView(), "To pay");
        host.run(2000);
        assertEquals(PaymentActivity.class, host.top().getClass());
    }
}
