/*
 * Drives the affiliate screens the router opens through Jump.jump by target type. Shopper objects
 * of the TestShop do the server-side steps through its API: signing in, becoming an affiliate,
 * naming a referrer and paying orders. Each UI step waits with waitFor or host.runUntil, since
 * screens open and fill on the host's clock. shows matches substrings of the visible texts.
 * Results are read back from the same API to compare with what the screens show. The host is a
 * plain field rather than a rule, and closeTheApp finishes its activities after each test so none
 * carries into the next.
 */
package com.transsion.oraimostore.invite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.transsion.basic.entity.Jump;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The affiliate programme, from the router's targets: an application with its avatar is submitted
 * and the audit status it gets decides the next screen (approved: the affiliate home; rejected: a
 * notice); a withdrawal within the balance is submitted and shows in the history, one above it is
 * refused; a campaign is attended; a referred friend's paid order shows in the orders and the
 * friend among the referrals; the orders load their next page when scrolled to the end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AffiliateTest {
    /**
     * Product id the referred shoppers buy in each order-based test.
     */
    static final long EARBUDS_BLACK = 1011;

    @Rule
    public TestShop shop = new TestShop();
    @Rule
    public TemporaryFolder files = new TemporaryFolder();

    private final AppHost host = new AppHost();

    @After
    public void closeTheApp() {
        host.finishAll();
    }

    private Activity open(int targetType, String screen) throws InterruptedException {
        // Only target_type goes into the JSON, so each screen opens without a keyword. The
        // application context starts it, and waitFor waits for it to come on top.
        Jump.jump(host.app, "{\"target_type\":" + targetType + "}");
        return waitFor(screen);
    }

    /**
     * The application form's target checks the audit status over the screen in front, as a
     * banner or link tapped in the app does: here the invite page.
     */
    private Activity openApplication() throws InterruptedException {
        // Type 23 opens the invite page. Type 16 is jumped from that activity rather than the app
        // context, as a tap inside the app would be, and checks the audit status before the form
        // opens.
        Activity invite = open(23, "InviteActivity");
        Jump.jump(invite, "{\"target_type\":16}");
        return waitFor("ApplyActivity");
    }

    private Activity waitFor(String screen) throws InterruptedException {
        // Matches by simple class name, so a screen whose class is not imported here can still be
        // awaited; returns the top activity once its name matches.
        host.runUntil(() -> host.top() != null && host.top().getClass().getSimpleName().equals(screen), 500);
        return host.top();
    }

    /**
     * Sets the text directly, without key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * A substring match over every visible text, so a balance or code inside a longer label still
     * counts.
     */
    private static boolean shows(Activity screen, String text) {
        for (String shown : AppHost.visibleTexts(screen)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void anApplicationWithItsAvatarIsSubmittedAndTheApprovalOpensTheAffiliateHome() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        Activity apply = openApplication();
        host.runUntil(() -> apply.findViewById(R.id.nickname_input) != null, 300);
        // Each input must be wider than half the window, showing it is laid out as a full field.
        for (int field : new int[]{R.id.nickname_input, R.id.email_input, R.id.phone_input, R.id.social_link_input}) {
            assertTrue("a field to type in", apply.findViewById(field).getWidth() > apply.getWindow().getDecorView().getWidth() / 2);
        }
        assertFalse("only what the form takes", shows(apply, apply.getString(R.string.social_media_handle)));
        assertFalse("only what the form takes", shows(apply, apply.getString(R.string.social_media_performance)));
        type(apply, R.id.nickname_input, "Ada");
        type(apply, R.id.email_input, "ada@example.com");
        type(apply, R.id.phone_input, "8012345678");
        type(apply, R.id.social_link_input, "https://social.example/ada");
        // The first submit has no avatar: the form stays and avatar_error shows.
        AppHost.tap(apply.getWindow().getDecorView(), apply.getString(R.string.submit));
        assertEquals(View.VISIBLE, apply.findViewById(R.id.avatar_error).getVisibility());

        // A 64 by 64 PNG in the temporary folder becomes the picture the album pick returns.
        File picture = files.newFile("avatar.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AppHost.tap(apply.findViewById(R.id.avatar_placeholder));
        // Idling the main looper lets the chooser dialog fragment attach before the search for it.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = null;
        // The chooser is looked for among the child fragments of the activity's fragments; the
        // last DialogFragment found is kept.
        for (Fragment f : ((FragmentActivity) apply).getSupportFragmentManager().getFragments()) {
            for (Fragment child : f.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment) {
                    chooser = (DialogFragment) child;
                }
            }
        }
        AppHost.tap(chooser.requireView(), apply.getString(R.string.pic_from_album));
        shadowOf(Looper.getMainLooper()).idle();
        // The album pick is started for a result, which Robolectric records. receiveResult answers
        // it with the picture's file URI as if a user had chosen it, and the avatar image then
        // shows.
        ShadowActivity.IntentForResult pick = shadowOf(apply).getNextStartedActivityForResult();
        shadowOf(apply).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, apply.findViewById(R.id.avatar_image).getVisibility());

        AppHost.tap(apply.getWindow().getDecorView(), apply.getString(R.string.submit));
        // With the avatar set the submit goes through, and the approval opens the affiliate home,
        // which must show the code the server assigned.
        Activity home = waitFor("AffiliateHomeActivity");
        String code = ada.call("GET", "/api/affiliate/user", null).getAsJsonObject().getAsJsonObject("base_info").get("affiliate_code").getAsString();
        host.runUntil(() -> shows(home, code), 300);
        // The server must record audit status 1 and a non-empty avatar for the applicant.
        assertEquals(1, ada.call("GET", "/api/affiliate/user/audit-status", null).getAsJsonObject().get("audit_status").getAsInt());
        assertFalse(ada.call("GET", "/api/affiliate/user", null).getAsJsonObject().getAsJsonObject("base_info").get("avatar").getAsString().isEmpty());
    }

    @Test
    public void aRejectedApplicationShowsItsAuditStatusAndTheFormCloses() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        ada.becomeAffiliate();
        // The stub endpoint sets that account's audit status to 2, which the form's target answers
        // with the not-approved notice.
        ada.call("POST", "/stub/affiliate/audit?email=ada@example.com&status=2", "{}");
        Activity apply = openApplication();
        // The notice is an AlertDialog whose message must be the not-approved string; its OK
        // button must finish the form.
        host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 300);
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) notice.findViewById(android.R.id.message)).getText().toString()
                .equals(apply.getString(R.string.your_application_was_not_approved)));
        AppHost.tap(notice.getWindow().getDecorView(), apply.getString(R.string.ok));
        host.run(300);
        assertTrue(apply.isFinishing());
    }

    @Test
    public void aWithdrawalWithinTheBalanceIsSubmittedAndShowsInTheHistoryAndOneAboveItIsRefused() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com");
        String code = ada.becomeAffiliate();
        Shopper ben = new Shopper(shop, "ben@example.com");
        // The second shopper takes the affiliate's code as referrer, and ten paid earbuds must
        // give the affiliate a balance above 15.
        ben.call("PUT", "/api/invite/my-reference", "{\"invite_code\":\"" + code + "\"}");
        ben.buyAndPay(EARBUDS_BLACK, 10);
        String balance = ada.call("GET", "/api/affiliate/withdraw/balance", null).getAsJsonObject().get("balance").getAsString();
        assertTrue(Double.parseDouble(balance) > 15);

        ada.signIn();
        // Type 1000000008 opens the affiliate home; af_icon_3 leads to the withdrawal screen,
        // which must show the same balance.
        Activity home = open(1000000008, "AffiliateHomeActivity");
        host.runUntil(() -> shows(home, balance), 300);
        AppHost.tap(home.findViewById(R.id.af_icon_3));
        Activity withdraw = waitFor("WithdrawActivity");
        host.runUntil(() -> shows(withdraw, balance), 300);

        AppHost.tap(withdraw.findViewById(R.id.bank_input));
        shadowOf(Looper.getMainLooper()).idle();
        // The bank picker is a popup window. Its list is measured and laid out by hand at 600
        // pixels wide so its rows have a size the tap can hit.
        PopupWindow banks = shadowOf(host.app).getLatestPopupWindow();
        RecyclerView list = banks.getContentView().findViewById(R.id.rv);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 600, list.getMeasuredHeight());
        AppHost.tap(list, "First Bank");
        assertEquals("First Bank", ((TextView) withdraw.findViewById(R.id.bank_input)).getText().toString());
        type(withdraw, R.id.account_input, "0123456789");
        type(withdraw, R.id.name_input, "Ada Obi");

        // 500 is above the balance, so the screen refuses it with a toast and the server must hold
        // no withdrawal.
        type(withdraw, R.id.amount_input, "500");
        AppHost.tap(withdraw.getWindow().getDecorView(), withdraw.getString(R.string.submit));
        // String.valueOf turns a missing toast into the text null, so the comparison never throws
        // while waiting.
        host.runUntil(() -> "amount exceeds your balance".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 100);
        assertEquals(0, ada.call("GET", "/api/affiliate/withdraw", null).getAsJsonObject().getAsJsonArray("data").size());

        // 15.00 is within the balance, so the submit goes through and its confirmation screen
        // leads to the history.
        type(withdraw, R.id.amount_input, "15.00");
        AppHost.tap(withdraw.getWindow().getDecorView(), withdraw.getString(R.string.submit));
        Activity submitted = waitFor("WithdrawSubmittedActivity");
        AppHost.tap(submitted.getWindow().getDecorView(), submitted.getString(R.string.view_history));
        Activity history = waitFor("WithdrawHistoryActivity");
        host.runUntil(() -> shows(history, "First Bank") && shows(history, "15.00"), 300);
        // Exactly one request must reach the server, carrying the typed amount and account number.
        JsonArray withdrawals = ada.call("GET", "/api/affiliate/withdraw", null).getAsJsonObject().getAsJsonArray("data");
        assertEquals(1, withdrawals.size());
        JsonObject request = withdrawals.get(0).getAsJsonObject();
        assertEquals("15.00", request.get("amount").getAsString());
        assertEquals("0123456789", request.get("card_number").getAsString());
    }

    @Test
    public void aCampaignFromTheListIsAttendedAndTheRankingShowsMe() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        ada.becomeAffiliate();
        Activity campaigns = open(18, "ActivityListActivity");
        RecyclerView list = campaigns.findViewById(R.id.rv);
        // More than one row means the list has loaded; the first row opens its campaign.
        host.runUntil(() -> list.getChildCount() > 1, 300);
        AppHost.tap(list.getChildAt(0));
        Activity campaign = waitFor("ActivityDetailActivity");
        host.runUntil(() -> shows(campaign, "Summer sales race"), 300);
        assertTrue(shows(campaign, campaign.getString(R.string.ends_in)));
        AppHost.tap(campaign.getWindow().getDecorView(), campaign.getString(R.string.i_want_to_attend));
        // After attending, the ranking must list this account first with its masked e-mail, and
        // the button must turn into a disabled Attended.
        host.runUntil(() -> shows(campaign, "#1 a***@example.com"), 300);
        assertFalse(campaign.findViewById(R.id.i_want).isEnabled());
        assertEquals(campaign.getString(R.string.attended), ((TextView) campaign.findViewById(R.id.i_want)).getText().toString());
    }

    @Test
    public void aFriendsPaidOrderShowsInMyOrdersAndReferrals() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        String code = ada.becomeAffiliate();
        Shopper ben = new Shopper(shop, "ben@example.com");
        ben.call("PUT", "/api/invite/my-reference", "{\"invite_code\":\"" + code + "\"}");
        ben.buyAndPay(EARBUDS_BLACK, 2);
        // The first entry of the affiliate's order list is the friend's paid order, read from the
        // server to look for on screen.
        String orderSn = ada.call("GET", "/api/affiliate/order", null).getAsJsonObject().getAsJsonArray("data").get(0)
                .getAsJsonObject().get("order_sn").getAsString();

        Activity home = open(1000000008, "AffiliateHomeActivity");
        host.runUntil(() -> shows(home, code), 300);
        // af_icon_1 opens the orders. Once the order number shows, finishing that screen returns
        // to the home, where af_icon_4 opens the referrals that list the friend's masked e-mail.
        AppHost.tap(home.findViewById(R.id.af_icon_1));
        host.runUntil(() -> host.top() != home && shows(host.top(), orderSn), 300);
        host.top().finish();
        host.run(100);
        AppHost.tap(home.findViewById(R.id.af_icon_4));
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("SubordinateListActivity") && shows(host.top(), "b***@example.com"), 300);
    }

    @Test
    public void myOrdersLoadTheirSecondPageWhenScrolledToTheEnd() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        String code = ada.becomeAffiliate();
        Shopper ben = new Shopper(shop, "ben@example.com");
        ben.call("PUT", "/api/invite/my-reference", "{\"invite_code\":\"" + code + "\"}");
        // Eleven paid orders with a page size of 10 put the eleventh alone on page 2, which is
        // read here to look for on screen later.
        for (int i = 0; i < 11; i++) {
            ben.buyAndPay(EARBUDS_BLACK, 1);
        }
        String eleventh = ada.call("GET", "/api/affiliate/order?page=2&page_size=10", null).getAsJsonObject().getAsJsonArray("data").get(0)
                .getAsJsonObject().get("order_sn").getAsString();

        Activity home = open(1000000008, "AffiliateHomeActivity");
        host.runUntil(() -> shows(home, code), 300);
        AppHost.tap(home.findViewById(R.id.af_icon_1));
        // Waits for the order screen and its shown rv list to hold more than ten items before
        // scrolling.
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("OrderCenterActivity") && shownList(host.top().getWindow().getDecorView()) != null
                && shownList(host.top().getWindow().getDecorView()).getAdapter().getItemCount() > 10, 300);
        RecyclerView orders = shownList(host.top().getWindow().getDecorView());
        // Scrolling far past the end makes the list load its next page; the wait needs more than
        // 11 items. The second scroll then checks that no page past the last is fetched: eleven
        // orders and one end row leave the count at 12.
        orders.scrollBy(0, 100000);
        host.runUntil(() -> orders.getAdapter().getItemCount() > 11, 300);
        orders.scrollBy(0, 100000);
        host.run(300);
        assertTrue(shows(host.top(), eleventh));
        assertEquals("the eleven orders and one end row, no page past the last", 12, orders.getAdapter().getItemCount());
    }

    /**
     * Depth first over shown views only, returning the first RecyclerView with id rv; hidden views
     * and their children are skipped.
     */
    private static RecyclerView shownList(View view) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof RecyclerView && view.getId() == R.id.rv) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aPointsAffiliateEarnsPointsOnAFriendsOrderAndItsReferrerALevelTwoCommission() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com");
        String adaCode = ada.becomeAffiliate();
        Shopper ben = new Shopper(shop, "ben@example.com");
        ben.call("PUT", "/api/invite/my-reference", "{\"invite_code\":\"" + adaCode + "\"}");
        // The referred shopper applies with rule_code points and becomes a points affiliate with
        // its own code, which a third shopper takes as referrer.
        ben.call("POST", "/api/affiliate/user", "{\"nickname\":\"Ben\",\"email\":\"ben@example.com\",\"rule_code\":\"points\",\"is_agree_affiliate_protocol\":1}");
        String benCode = ben.call("GET", "/api/affiliate/user", null).getAsJsonObject().getAsJsonObject("base_info").get("affiliate_code").getAsString();
        Shopper cid = new Shopper(shop, "cid@example.com");
        cid.call("PUT", "/api/invite/my-reference", "{\"invite_code\":\"" + benCode + "\"}");
        cid.buyAndPay(EARBUDS_BLACK, 1);
        // The newest cash-flow entry of the points affiliate is the third shopper's order, and its
        // points must be positive.
        JsonObject flow = ben.call("GET", "/api/affiliate/point-cash-flow", null).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
        String sn = flow.get("order_sn").getAsString();
        assertTrue(flow.get("change_point").getAsLong() > 0);

        // Ben, a points affiliate, finds the order's points in his statement.
        ben.signIn();
        Activity home = open(1000000008, "AffiliateHomeActivity");
        host.runUntil(() -> shows(home, benCode), 300);
        // af_icon_2 opens the cash-flow list, which must show the points with a plus sign and the
        // order number.
        AppHost.tap(home.findViewById(R.id.af_icon_2));
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("CashFlowListActivity")
                && shows(host.top(), "+" + flow.get("change_point").getAsLong()) && shows(host.top(), sn), 300);

        // Ada, who referred Ben, has the order among her level-two orders.
        host.finishAll();
        ada.signIn();
        Activity adaHome = open(1000000008, "AffiliateHomeActivity");
        host.runUntil(() -> shows(adaHome, adaCode), 300);
        AppHost.tap(adaHome.findViewById(R.id.af_icon_1));
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("OrderCenterActivity"), 300);
        // On the first affiliate's order centre, the level-two tab must list the order, and the
        // level-two text must appear more than once among the visible texts.
        AppHost.tap(host.top().getWindow().getDecorView(), host.top().getString(R.string.affiliate_order_tab_level_two));
        host.runUntil(() -> shows(host.top(), sn) && java.util.Collections.frequency(AppHost.visibleTexts(host.top()), host.top().getString(R.string.affiliate_order_tab_level_two)) > 1, 300);
    }
}
