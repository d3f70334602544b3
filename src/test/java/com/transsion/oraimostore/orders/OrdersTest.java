/*
 * Walks one order through the order centre's tabs. The shopper places it on the server and signs
 * in, and the centre opens through its list entry. showTab switches the pager and returns the
 * shown page's order list, and countOrders counts the order cards in it, so tabs 0, 1 and 4 are
 * compared before and after the cancel. The cancel is done on the detail page reached by tapping
 * the card. That page is then finished, so the centre is back on top for the last counts.
 */
package com.transsion.oraimostore.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garvevio.business_cart.activity.OrderDetailActivity;
import com.transsion.basic.entity.PageEntryDataOrderList;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.mine.view.OrderCenterActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.CancelOrderDialog;

/**
 * The order centre, opened through the router of target type 10: an order placed on the server
 * shows under "all" and "pending payment", its detail shows its product and total, and cancelling
 * it with a reason moves it to "cancelled".
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class OrdersTest {
    /** The stand-in shop the app runs against (one for the test JVM, see HostApp). */
    private final TestShop shop = HostApp.SHOP;

    private final AppHost host = new AppHost();

    @After
    public void closeTheApp() {
        host.finishAll();
    }

    /** The order list of the tab at index, once the pager has shown it. */
    private RecyclerView showTab(Activity center, int index) throws InterruptedException {
        ViewPager2 pager = center.findViewById(R.id.view_pager);
        // false skips the smooth scroll, so the page is set at once and the host run only has to
        // let it load.
        pager.setCurrentItem(index, false);
        host.run(1500);
        // ViewPager2's fragment adapter keeps off-screen pages below RESUMED, so the first resumed
        // fragment with a view is the page on screen.
        for (Fragment f : ((FragmentActivity) center).getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null) {
                return f.getView().findViewById(R.id.rv_order);
            }
        }
        // Fails the test when no page is resumed, rather than returning null.
        throw new AssertionError("no order list on tab " + index);
    }

    @Test
    public void anOrderIsListedByStatusShownInDetailAndCancelled() throws Exception {
        Shopper ada = new Shopper(shop, "ada.orders@example.com");
        String sn = ada.placeOrder(Shopper.EARBUDS_BLACK);
        // Read from the server before signIn, so the detail check needs no fixed amount.
        String total = ada.get("/api/order/" + sn).getAsJsonObject().get("order_grand_total").getAsString();
        ada.signIn();

        PageEntryDataOrderList entry = new PageEntryDataOrderList(OrderCenterActivity.TYPE_ALL);
        entry.jump(host.app, entry, true);
        host.run(2000);
        Activity center = host.top();
        assertEquals(OrderCenterActivity.class, center.getClass());
        RecyclerView all = showTab(center, 0);
        assertEquals("one order under all", 1, countOrders(all));
        List<String> texts = AppHost.visibleTexts(center);
        assertTrue(texts.toString(), texts.contains("Sonic Buds Pro wireless earbuds - Black"));
        RecyclerView unpaid = showTab(center, 1);
        assertEquals("and under pending payment", 1, countOrders(unpaid));

        AppHost.tap(unpaid, "Sonic Buds Pro wireless earbuds - Black");
        host.run(1500);
        Activity detail = host.top();
        assertEquals(OrderDetailActivity.class, detail.getClass());
        texts = AppHost.visibleTexts(detail);
        assertTrue(texts.toString(), texts.contains("Sonic Buds Pro wireless earbuds - Black"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains(total)));

        AppHost.tap(detail.getWindow().getDecorView(), "Cancel order");
        host.run(1500);
        CancelOrderDialog dialog = null;
        for (Fragment f : ((FragmentActivity) detail).getSupportFragmentManager().getFragments()) {
            if (f instanceof CancelOrderDialog) {
                dialog = (CancelOrderDialog) f;
            }
        }
        assertNotNull("the reasons are offered", dialog);
        AppHost.tap(dialog.getView(), "I ordered by mistake");
        host.run(300);
        assertTrue("a reason is chosen", dialog.getView().findViewById(R.id.confirm).isEnabled());
        AppHost.tap(dialog.getView(), "Confirm");
        host.run(2000);

        assertEquals(4, ada.get("/api/order/" + sn).getAsJsonObject().get("show_status").getAsInt());
        assertEquals("no cancel button once cancelled", View.GONE, detail.findViewById(R.id.cancel_button).getVisibility());
        // Finishing the detail brings the centre back on top before the tabs are counted again.
        // The counts of 0 and 1 show the order moved from tab 1 to tab 4.
        detail.finish();
        host.run(300);
        assertEquals("gone from pending payment", 0, countOrders(showTab(center, 1)));
        assertEquals("listed under cancelled", 1, countOrders(showTab(center, 4)));
    }

    /** The order cards of a list (its other rows are the empty row and recommendations). */
    private static int countOrders(RecyclerView list) {
        // Only rows of view type 1 count, so a list holding the empty row, two recommendations and
        // one order gives 1.
        int n = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == 1) {
                n++;
            }
        }
        return n;
    }
}
