/*
 * Exercises the points features end to end. These include the points home (check-in, reminder
 * switch, tasks and product tabs), the points product page, points checkout and orders, the points
 * history, and the points field of the ordinary checkout. Each test opens a screen by handing a
 * JSON target to the router through open(). It then polls the app loop through AppHost until the
 * expected texts or activities appear. Results are checked on screen and through Shopper's calls
 * to the shop server. Balances asserted here start from the 100 points a fresh account holds in
 * this shop.
 */
package com.transsion.oraimostore.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import com.facebook.FacebookSdk;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.PointHome;
import com.obdeto.business_mine.point.home.MineHomeFragment;
import com.obdeto.business_mine.point.home.PointActivity;
import com.transsion.basic.entity.Jump;
import com.transsion.basic.entity.PageEntryDataCart;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import unnamed.CheckInRewardDialog;
import unnamed.LiveDataMessage;
import unnamed.PointOrderDetailFragment;
import unnamed.PointSelectFragment;
import unnamed.ProductAttributeDialog;

/**
 * The points shop, from the router's targets: the daily check-in on the points home (once a day),
 * redeeming a product with options with the points (the picked variant, checkout, the order placed,
 * the points history and the order's detail), and a product that costs more points than the shopper has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PointsTest {
    /**
     * A new shop is made with each test instance and applied as a JUnit rule, unlike the single
     * shop the wishlist test reads from HostApp.
     */
    @Rule
    public TestShop shop = new TestShop();

    private final AppHost host = new AppHost();

    /**
     * Runs before each test, so every screen opened here finds the SDK started.
     */
    @Before
    public void launch() {
        // What LaunchActivity does before any screen: the Facebook SDK the analytics log through.
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeTheApp() {
        // Closes the screens, so a later test's host.top() does not return this test's activity.
        host.finishAll();
    }

    /**
     * Routes the JSON target and waits until an activity whose simple class name equals screen is
     * on top. It returns whatever host.top() gives after the wait.
     */
    private Activity open(String params, String screen) throws InterruptedException {
        Jump.jump(host.app, params);
        // Activities are matched by simple class name, so the screen argument must be written
        // exactly as the class is named.
        host.runUntil(() -> host.top() != null && host.top().getClass().getSimpleName().equals(screen), 500);
        return host.top();
    }

    /**
     * Returns the first fragment of the type among the activity's fragments and one level of their
     * children, or null. Deeper nesting is not searched. Callers poll it, because dialogs such as
     * the check-in reward are added after a tap. The activity must be a FragmentActivity or the
     * cast fails.
     */
    private static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return type.cast(child);
                }
            }
        }
        return null;
    }

    /** Scrolls the points home's list to its last row (the product tabs) or to the task card, as a thumb would. */
    private void scrollHome(Activity home, boolean toEnd) throws InterruptedException {
        RecyclerView list = home.findViewById(R.id.rv);
        // The last adapter position holds the product tabs. Position 2 is taken as the task card's
        // row, so a change to the home's row order would move it.
        list.scrollToPosition(toEnd ? list.getAdapter().getItemCount() - 1 : 2);
        // Gives the recycler 200 ms to lay out the scrolled rows before they are searched.
        host.run(200);
    }

    /**
     * Collects the text of every TextView under the view, depth first. Unlike AppHost.visibleTexts
     * it ignores visibility, so offscreen pager pages can be read. A null view gives an empty
     * list.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void aCheckInAddsTheServersPointsOnceADay() throws Exception {
        // signIn returns the shopper, so it is chained onto the constructor.
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        Activity home = open("{\"target_type\":15}", "PointActivity");
        // The button's text appearing means the home has loaded and drawn its check-in card.
        host.runUntil(() -> AppHost.find(home.getWindow().getDecorView(), "Check in and get 5 points") != null, 300);

        AppHost.tap(home.getWindow().getDecorView(), "Check in and get 5 points");
        host.runUntil(() -> fragment(home, CheckInRewardDialog.class) != null
                && fragment(home, CheckInRewardDialog.class).getView() != null, 300);
        CheckInRewardDialog reward = fragment(home, CheckInRewardDialog.class);
        // The reward shows the 5 points the button promised. The balance at the server then goes
        // from 100 to 105.
        assertEquals("+5", ((TextView) reward.requireView().findViewById(R.id.point_earned)).getText().toString());
        assertEquals(105, ada.points());

        // Closing the reward reloads the page: the button now waits for tomorrow.
        AppHost.tap(reward.requireView(), home.getString(R.string.ok));
        // A disabled check-in button is the sign that the page reloaded after the reward closed.
        host.runUntil(() -> !home.findViewById(R.id.check_in).isEnabled(), 300);
        assertEquals(home.getString(R.string.continue_tomorrow), ((TextView) home.findViewById(R.id.check_in)).getText().toString());

        // A second check-in the same day is refused by the server, and the points stay.
        ((PointActivity) home).checkIn();
        // The server's refusal reaches the user as a toast carrying its message, while the balance
        // stays 105.
        host.runUntil(() -> "you have already checked in today".equals(ShadowToast.getTextOfLatestToast()), 100);
        assertEquals(105, ada.points());
    }

    @Test
    public void redeemingAProductWithOptionsOrdersThePickedVariantWhoseDetailShowsItsPoints() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com");
        // Buys and pays first, so the balance covers the 250-point redemption that a fresh
        // account's 100 would not.
        ada.buyAndPay(Shopper.EARBUDS_BLACK, 7);
        ada.signIn();
        // The balance is read after setup, so the redemption's 250 is the only later change.
        long before = ada.points();

        // A target type of 1000000013 with pointProductId opens the points product page, as the
        // awaited screen name shows.
        Activity detail = open("{\"target_type\":1000000013,\"pointProductId\":804}", "PointProductDetailActivity");
        String redeem = detail.getString(R.string.redeem_now);
        // Waits for both the product name and the Redeem now button before tapping.
        host.runUntil(() -> AppHost.visibleTexts(detail).contains("Sonic Buds Lite (points)") && AppHost.find(detail.getWindow().getDecorView(), redeem) != null, 300);
        AppHost.tap(detail.getWindow().getDecorView(), redeem);
        host.runUntil(() -> fragment(detail, ProductAttributeDialog.class) != null && fragment(detail, ProductAttributeDialog.class).getView() != null, 300);
        // The picker's root view is searched, so that Blue and Confirm are found in the dialog's
        // window and not the page's.
        View picker = fragment(detail, ProductAttributeDialog.class).requireView().getRootView();
        AppHost.tap(picker, "Blue");
        host.run(100);
        AppHost.tap(picker, detail.getString(R.string.confirm));
        // Checkout is ready once it shows the 250-point cost and the recipient's name from the
        // default address.
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("PointCheckoutActivity")
                && AppHost.visibleTexts(host.top()).contains("250") && AppHost.visibleTexts(host.top()).contains("Ada Obi"), 300);
        AppHost.tap(host.top().getWindow().getDecorView(), redeem);
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("PointOrderSubmittedActivity"), 300);
        Activity submitted = host.top();
        // The 250 points are taken at the server once the order is submitted.
        assertEquals(before - 250, ada.points());
        // Reads the only points order. Its first item must carry 1022, the id this test expects
        // for the Blue variant.
        JsonObject order = ada.envelope("GET", "/api/point/order", null).getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(1022, order.getAsJsonArray("items").get(0).getAsJsonObject().get("product_id").getAsLong());
        // The order number ties the detail screens opened later to this order.
        String sn = order.get("order_sn").getAsString();

        // Its detail shows the item's points (not a price) and the picked colour.
        AppHost.tap(submitted.getWindow().getDecorView(), submitted.getString(R.string.point_order_details));
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("PointOrderDetailActivity")
                && AppHost.visibleTexts(host.top()).toString().contains(sn), 300);
        List<String> shown = AppHost.visibleTexts(host.top());
        // The detail shows the item's points, and its quantity and picked colour in one text.
        assertTrue(shown.toString(), shown.contains("250 Points") && shown.contains("Qty:1 Blue"));

        // The redemption orders tab of the history lists it; its card opens the order's detail.
        host.finishAll();
        // Target type 19 opens the points history, as the awaited screen name shows.
        Activity history = open("{\"target_type\":19}", "PointHistoryActivity");
        host.runUntil(() -> AppHost.find(history.getWindow().getDecorView(), history.getString(R.string.redemption_orders)) != null, 300);
        AppHost.tap(history.getWindow().getDecorView(), history.getString(R.string.redemption_orders));
        host.runUntil(() -> AppHost.visibleTexts(history).contains("Sonic Buds Lite (points)"), 300);
        AppHost.tap(history.getWindow().getDecorView(), "Sonic Buds Lite (points)");
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("PointOrderDetailActivity")
                && AppHost.visibleTexts(host.top()).toString().contains(sn), 300);
    }

    @Test
    public void aProductThatCostsMorePointsThanTheBalanceIsRefusedAtRedeem() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        ada.addAddress();
        // A fresh account holds 100 points, below product 802's price, so the redeem is expected
        // to fail.
        assertEquals(100, ada.points());
        Activity detail = open("{\"target_type\":1000000013,\"pointProductId\":802}", "PointProductDetailActivity");
        host.runUntil(() -> AppHost.visibleTexts(detail).contains("Mini speaker (points)") && AppHost.visibleTexts(detail).contains(detail.getString(R.string.redeem_now)), 300);

        AppHost.tap(detail.getWindow().getDecorView(), detail.getString(R.string.redeem_now));
        // The refusal is a toast, and the product page stays on top, so no checkout opened.
        host.runUntil(() -> "not enough points".equals(ShadowToast.getTextOfLatestToast()), 500);
        assertEquals(detail, host.top());
        assertEquals(100, ada.points());
        // A total of 0 points orders confirms that nothing was placed.
        assertEquals(0, ada.envelope("GET", "/api/point/order", null).getAsJsonObject("data").get("total").getAsInt());
    }

    @Test
    public void aShippedProductWithoutAnAddressIsNotOrdered() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com");
        ada.buyAndPay(Shopper.EARBUDS_BLACK, 7);
        // Removes the shopper's addresses, so the checkout has nowhere to ship.
        ada.dropAddresses();
        ada.signIn();
        Activity detail = open("{\"target_type\":1000000013,\"pointProductId\":801}", "PointProductDetailActivity");
        host.runUntil(() -> AppHost.visibleTexts(detail).contains(detail.getString(R.string.redeem_now)), 300);
        AppHost.tap(detail.getWindow().getDecorView(), detail.getString(R.string.redeem_now));
        // Checkout shows the add-address prompt in place of an address.
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("PointCheckoutActivity")
                && AppHost.visibleTexts(host.top()).contains(host.top().getString(R.string.pls_add_address)), 300);
        long before = ada.points();
        // Redeem on this checkout must only toast the prompt. The 500 ms run gives any request
        // time to land before the balance is read.
        AppHost.tap(host.top().getWindow().getDecorView(), detail.getString(R.string.redeem_now));
        host.run(500);
        assertEquals(host.top().getString(R.string.pls_add_address), ShadowToast.getTextOfLatestToast());
        assertEquals("PointCheckoutActivity", host.top().getClass().getSimpleName());
        // The unchanged balance and the checkout still on top show that no order was made.
        assertEquals(before, ada.points());
    }

    @Test
    public void theProductTabsOfThePointsHomeShowTheProductsOfTheirTagToAVisitorToo() throws Exception {
        // Opened while signed out, so the tabs must load for a visitor too.
        Activity home = open("{\"target_type\":15}", "PointActivity");   // signed out
        host.runUntil(() -> AppHost.find(home.getWindow().getDecorView(), "Check in and get 5 points") != null, 300);
        scrollHome(home, true);
        ViewPager pager = home.findViewById(R.id.viewPager2);
        // Each pager page is found by the tag it carries, tags 0 and 1. texts() reads them even
        // while a page is offscreen.
        host.runUntil(() -> texts(pager.findViewWithTag("oraimo second tag 0")).contains("Mini speaker (points)")
                && texts(pager.findViewWithTag("oraimo second tag 1")).contains("5.00 shop voucher"), 300);
        List<String> gadgets = texts(pager.findViewWithTag("oraimo second tag 0"));
        assertTrue(gadgets.contains("USB-C cable (points)"));
        // Each tab lists only its own tag's products: the voucher is not in tab 0 and the cable is
        // not in tab 1.
        assertFalse(gadgets.contains("5.00 shop voucher"));
        assertFalse(texts(pager.findViewWithTag("oraimo second tag 1")).contains("USB-C cable (points)"));

        AppHost.tap(home.getWindow().getDecorView(), "Vouchers");
        host.run(300);
        // Tapping the Vouchers tab moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void thePointsHomeListIsShownAgainWhenItsViewIsMadeAgain() throws Exception {
        Activity home = open("{\"target_type\":15}", "PointActivity");
        host.runUntil(() -> AppHost.find(home.getWindow().getDecorView(), "Check in and get 5 points") != null, 300);
        // The page stays while its view goes and comes back.
        MineHomeFragment page = fragment(home, MineHomeFragment.class);
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        ((FragmentActivity) home).getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // Detaching and attaching destroys and rebuilds the fragment's view while the fragment
        // itself stays. The check-in text must appear again on the new view.
        host.runUntil(() -> AppHost.find(home.getWindow().getDecorView(), "Check in and get 5 points") != null, 300);
    }

    @Test
    public void aPointsHomeWithoutTasksIsShownAndRefreshed() throws Exception {
        Activity home = open("{\"target_type\":15}", "PointActivity");
        host.runUntil(() -> AppHost.find(home.getWindow().getDecorView(), "Check in and get 5 points") != null, 300);
        // The server's home with no "tasks": first the list is built from it, then refreshed in place.
        MineHomeFragment page = fragment(home, MineHomeFragment.class);
        // A home with no tasks set, holding 1234 points, is posted straight into the fragment's
        // LiveData, as if it had come from the server.
        PointHome noTasks = new PointHome();
        noTasks.total_point = 1234;
        page.mViewModel.getLiveData().setValue(new LiveDataMessage(LiveDataType.Point_home_data_received, noTasks));
        // The same object is posted again with frontendRefreshTask on, so the second delivery
        // takes the refresh path over a list that already exists.
        noTasks.frontendRefreshTask = true;
        page.mViewModel.getLiveData().setValue(new LiveDataMessage(LiveDataType.Point_home_data_received, noTasks));
        // The total is shown with grouping: 1234 appears as 1,234.
        host.runUntil(() -> AppHost.visibleTexts(home).contains("1,234"), 300);
    }

    @Test
    public void aPointOrdersDetailIsShownAgainWhenItsViewIsMadeAgain() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com");
        ada.buyAndPay(Shopper.EARBUDS_BLACK, 7);
        // The order is placed through the API with buy-now and then order, using the id addAddress
        // returns, so only the detail screen is driven.
        ada.envelope("POST", "/api/point/buy-now", "{\"point_product_id\":801,\"qty\":1}");
        String sn = ada.envelope("POST", "/api/point/order", "{\"address_id\":" + ada.addAddress() + "}").getAsJsonObject("data").get("point_sn").getAsString();
        ada.signIn();
        // Target type 20, with the order number as keyword, opens the points order detail.
        Activity detail = open("{\"target_type\":20,\"keyword\":\"" + sn + "\"}", "PointOrderDetailActivity");
        host.runUntil(() -> AppHost.visibleTexts(detail).toString().contains(sn), 300);
        PointOrderDetailFragment page = fragment(detail, PointOrderDetailFragment.class);
        ((FragmentActivity) detail).getSupportFragmentManager().beginTransaction().detach(page).commitNow();
        ((FragmentActivity) detail).getSupportFragmentManager().beginTransaction().attach(page).commitNow();
        // As on the home, the detail must appear again on the rebuilt view.
        host.runUntil(() -> AppHost.visibleTexts(detail).toString().contains(sn), 300);
    }

    @Test
    public void aTaskOfThePointsHomeOpensWhereItIsDone() throws Exception {
        new Shopper(shop, "ada@example.com").signIn();
        Activity home = open("{\"target_type\":15}", "PointActivity");
        // Waits only for the check-in button, because the task card lies further down and needs a
        // scroll.
        host.runUntil(() -> home.findViewById(R.id.check_in) != null, 300);
        scrollHome(home, false);
        host.runUntil(() -> AppHost.visibleTexts(home).contains("Subscribe to our news"), 300);
        // Get it now is searched within the task's own row, the parent of its title, since other
        // rows may carry the same button text.
        AppHost.tap((View) AppHost.find(home.getWindow().getDecorView(), "Subscribe to our news").getParent(), home.getString(R.string.get_it_now));
        // This task opens the notification screen.
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("NotificationActivity"), 100);
    }

    @Test
    public void theCheckInReminderIsTurnedOnAtTheServer() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        // The notification permission is granted before the home opens.
        shadowOf(host.app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Activity home = open("{\"target_type\":15}", "PointActivity");
        host.runUntil(() -> home.findViewById(R.id.notification_switch) != null && home.findViewById(R.id.notification_switch).isShown(), 300);
        SwitchCompat remind = home.findViewById(R.id.notification_switch);
        // The reminder is off for a new account.
        assertFalse(remind.isChecked());

        AppHost.tap(remind);
        // Waits until the switch is on and disabled, the state it is left in after the tap.
        host.runUntil(() -> remind.isChecked() && !remind.isEnabled(), 300);
        JsonObject checkIn = ada.envelope("GET", "/api/point-home", null).getAsJsonObject("data").getAsJsonObject("check_in");
        // An is_remind of 1 in the home's check_in data shows that the server stored the reminder.
        assertEquals(1, checkIn.get("is_remind").getAsInt());
    }

    @Test
    public void aVirtualItemShowsItsRedeemCodeOnceRedeemed() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com");
        ada.buyAndPay(Shopper.EARBUDS_BLACK, 7);
        // Two paid orders, so the balance covers the 500-point virtual item.
        ada.buyAndPay(Shopper.EARBUDS_BLACK, 7);
        ada.signIn();
        Activity detail = open("{\"target_type\":1000000013,\"pointProductId\":803}", "PointProductDetailActivity");
        host.runUntil(() -> AppHost.visibleTexts(detail).contains(detail.getString(R.string.redeem_now)), 300);
        AppHost.tap(detail.getWindow().getDecorView(), detail.getString(R.string.redeem_now));
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("PointCheckoutActivity")
                && AppHost.visibleTexts(host.top()).contains("500"), 300);
        AppHost.tap(host.top().getWindow().getDecorView(), detail.getString(R.string.redeem_now));
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("PointOrderSubmittedActivity"), 300);
        Activity submitted = host.top();
        JsonObject order = ada.envelope("GET", "/api/point/order", null).getAsJsonObject("data").getAsJsonArray("data").get(0).getAsJsonObject();
        // The first redeem code the server issued. The submitted page and the detail must both
        // show it.
        String code = order.getAsJsonArray("redeem_codes").get(0).getAsString();
        host.runUntil(() -> AppHost.visibleTexts(submitted).contains(code), 100);

        // "Point order details" opens the order's detail, whose PIN card shows the same code.
        AppHost.tap(submitted.getWindow().getDecorView(), submitted.getString(R.string.point_order_details));
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("PointOrderDetailActivity")
                && AppHost.visibleTexts(host.top()).contains(code), 300);
    }

    @Test
    public void thePointsDetailsListEveryRecordAndFilterTheEarnedAndTheUsedOnes() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com");
        ada.buyAndPay(Shopper.EARBUDS_BLACK, 7);
        ada.envelope("POST", "/api/point/buy-now", "{\"point_product_id\":801,\"qty\":1}");
        ada.envelope("POST", "/api/point/order", "{\"address_id\":" + ada.addAddress() + "}");
        ada.signIn();
        Activity history = open("{\"target_type\":19}", "PointHistoryActivity");
        // All records are listed together: the welcome bonus earned and the redemption spent.
        host.runUntil(() -> AppHost.visibleTexts(history).contains("Welcome bonus")
                && AppHost.visibleTexts(history).contains("Redeemed USB-C cable (points)"), 300);
        // The redemption shows as a negative amount, -300.
        assertTrue(AppHost.visibleTexts(history).contains("-300"));

        // The earned filter hides the redemption and keeps the bonus. The consumed filter below
        // does the reverse.
        AppHost.tap(history.getWindow().getDecorView(), history.getString(R.string.earned_points));
        host.runUntil(() -> !AppHost.visibleTexts(history).contains("Redeemed USB-C cable (points)")
                && AppHost.visibleTexts(history).contains("Welcome bonus"), 300);
        AppHost.tap(history.getWindow().getDecorView(), history.getString(R.string.consumed));
        host.runUntil(() -> AppHost.visibleTexts(history).contains("Redeemed USB-C cable (points)")
                && !AppHost.visibleTexts(history).contains("Welcome bonus"), 300);
    }

    @Test
    public void aTwentyDigitPointAmountTypedAtCheckoutIsRefusedAsMoreThanTheShopperHas() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        // One cart item and an address are enough for the ordinary checkout to show its Points
        // row.
        ada.addToCart(Shopper.EARBUDS_BLACK, 1);
        ada.addAddress();
        // Opens the cart by its page entry. Settlement then leads to the checkout.
        PageEntryDataCart entry = new PageEntryDataCart();
        entry.jump(host.app, entry, true);
        host.runUntil(() -> host.top() != null && AppHost.find(host.top().getWindow().getDecorView(), "Settlement") != null, 300);
        AppHost.tap(host.top().getWindow().getDecorView(), "Settlement");
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("CheckoutActivity")
                && AppHost.find(host.top().getWindow().getDecorView(), "Points") != null, 500);
        Activity checkout = host.top();
        AppHost.tap(checkout.getWindow().getDecorView(), "Points");
        host.runUntil(() -> fragment(checkout, PointSelectFragment.class) != null && fragment(checkout, PointSelectFragment.class).getView() != null, 300);
        View sheet = fragment(checkout, PointSelectFragment.class).requireView().getRootView();
        AppHost.tap(sheet, "Other amount");
        host.run(100);
        // The custom input sits in the same row as the Other amount label.
        View row = (View) AppHost.find(sheet, "Other amount").getParent();
        ((EditText) row.findViewById(R.id.custom_input)).setText("99999999999999999999");
        // Twenty nines exceed the range of a long, yet confirm must answer with the not-enough
        // toast.
        AppHost.tap(sheet, checkout.getString(R.string.confirm));
        // Asserted right after the tap, with no run in between, so the toast must come from the
        // tap itself.
        assertEquals(checkout.getString(R.string.your_points_are_not_enough), ShadowToast.getTextOfLatestToast());
        // The balance stays at 100.
        assertEquals(100, ada.points());
    }
}
