/*
 * Drives the invite screens through the app's router and checks each outcome against the server
 * through the Shopper accounts' own API calls. Each test opens a screen by handing Jump a JSON
 * target type and waiting until the top activity's simple class name matches. It then acts on
 * views found by id or by visible text. Time is let pass with host.run or host.runUntil so
 * responses land before each assertion. The shop rule is handed to every Shopper, and closeTheApp
 * finishes every activity after each test, so the next test starts with no screens open.
 */
package com.transsion.oraimostore.invite;

import static com.transsion.oraimostore.start.AppHost.tapWords;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import unnamed.InviteCodeDialogFragment;
import unnamed.InviteShareDialog;

/**
 * Inviting friends, from the router's targets: my code on the invite page, a new one saved and
 * shared; a friend entering the code becomes my reference, and once the friend has paid a first
 * order the reward shows in my history and on the leaderboard; an own code is refused.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class InviteTest {
    /**
     * Id passed to ben's buyAndPay; the second test expects that paid order to show as the +200
     * reward in ada's history.
     */
    static final long EARBUDS_BLACK = 1011;

    @Rule
    public TestShop shop = new TestShop();

    private final AppHost host = new AppHost();

    @After
    public void closeTheApp() {
        host.finishAll();
    }

    /**
     * Builds a minimal router payload, e.g. target type 23 gives {"target_type":23}, and hands it
     * to Jump. It then waits up to 500 until the top activity's simple class name equals screen
     * and returns whatever is on top when the wait ends.
     */
    private Activity open(int targetType, String screen) throws InterruptedException {
        Jump.jump(host.app, "{\"target_type\":" + targetType + "}");
        host.runUntil(() -> host.top() != null && host.top().getClass().getSimpleName().equals(screen), 500);
        return host.top();
    }

    /**
     * Casts the found view to TextView, so id must name a TextView or a subclass such as EditText.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the account's current code from the invite_code field of GET /api/invite, so
     * assertions compare the screen with what the server holds.
     */
    private static String myCode(Shopper account) throws Exception {
        return account.call("GET", "/api/invite", null).getAsJsonObject().get("invite_code").getAsString();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the text's real layout, for where the link's words are
    public void theInvitePageShowsMyCodeAndSavesANewOne() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        Activity invite = open(23, "InviteActivity");
        // myCodeQuietly is the unchecked form of myCode, so a failed server call fails the test
        // from inside the wait condition.
        host.runUntil(() -> text(invite, R.id.editTextReferCode).equals(myCodeQuietly(ada)), 300);

        View link = invite.findViewById(R.id.textViewReferCode);
        link.requestRectangleOnScreen(new Rect(0, 0, link.getWidth(), link.getHeight()), true);   // scrolled to, as a thumb would
        host.run(100);
        // tapWords is given the decor view and the customize string followed by " >", the words it
        // must locate on screen.
        tapWords(invite.getWindow().getDecorView(), invite.getString(R.string.customize) + " >");
        host.run(300);
        // The code dialog is a fragment, so it is looked up among the activity's fragments; if
        // several match, the last one found is used.
        InviteCodeDialogFragment dialog = null;
        for (Fragment f : ((FragmentActivity) invite).getSupportFragmentManager().getFragments()) {
            if (f instanceof InviteCodeDialogFragment) {
                dialog = (InviteCodeDialogFragment) f;
            }
        }
        ((EditText) dialog.requireView().findViewById(R.id.suffix_text)).setText("ADA2024");
        AppHost.tap(dialog.requireView(), invite.getString(R.string.save));
        host.run(100);
        // Saving asks for confirmation in a separate dialog, which is reached as the latest dialog
        // and confirmed with the yes label.
        AppHost.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), invite.getString(R.string.yes));
        // Both the field and the server must show the new code, so the save is proven end to end
        // and not only on screen.
        host.runUntil(() -> text(invite, R.id.editTextReferCode).equals("ADA2024"), 300);
        assertEquals("ADA2024", myCode(ada));

        // Sharing comes after the save, so the share dialog must already carry the new code rather
        // than the earlier one.
        AppHost.tap(invite.getWindow().getDecorView(), invite.getString(R.string.share_to));
        host.run(100);
        InviteShareDialog share = (InviteShareDialog) ShadowDialog.getLatestDialog();
        assertEquals("ADA2024", ((TextView) share.findViewById(R.id.code_text)).getText().toString());
    }

    /**
     * Same lookup as myCode, with any failure rethrown as an AssertionError that carries the
     * cause.
     */
    private static String myCodeQuietly(Shopper account) {
        try {
            return myCode(account);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aFriendWhoEntersMyCodeIsMyReferenceAndAfterAFirstOrderShowsInMyRewardsAndTheLeaderboard() throws Exception {
        // ada is not signed in here, so the screens act as ben, who signs in next; ada's code is
        // still read through ada's own Shopper.
        Shopper ada = new Shopper(shop, "ada@example.com");
        Shopper ben = new Shopper(shop, "ben@example.com").signIn();
        Activity reference = open(17, "InputReferenceActivity");
        host.runUntil(() -> reference.findViewById(R.id.et) != null, 300);
        ((EditText) reference.findViewById(R.id.et)).setText(myCode(ada));
        AppHost.tap(reference.getWindow().getDecorView(), reference.getString(R.string.apply));
        // The reference screen shows the inviter's email masked, the first letter then three
        // asterisks before the domain.
        host.runUntil(() -> reference.findViewById(R.id.content) != null
                && text(reference, R.id.content).contains("a***@example.com"), 300);
        // The server must agree with the screen: ben's my-reference record carries the same masked
        // email.
        JsonObject mine = ben.call("GET", "/api/invite/my-reference", null).getAsJsonObject();
        assertEquals("a***@example.com", mine.get("invite_user_email").getAsString());

        // Ben's paid order is what the reward checks below depend on; all screens are then closed
        // and ada signs in, so the invite page reloads in her session.
        ben.buyAndPay(EARBUDS_BLACK);
        host.finishAll();
        ada.signIn();
        Activity invite = open(23, "InviteActivity");
        // The invited count reaching 1 shows ben counted once as an earned friend.
        host.runUntil(() -> text(invite, R.id.invited_count_text).equals("1"), 300);
        assertTrue("the count has its label", AppHost.visibleTexts(invite).contains(invite.getString(R.string.earned_friends)));
        AppHost.tap(invite.getWindow().getDecorView(), invite.getString(R.string.view_details) + " >");
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("InviteRewardHistoryActivity")
                && AppHost.visibleTexts(host.top()).contains("Invited b***@example.com"), 300);
        // The +200 is the history row's reward, while the bare 200 checked next is the total
        // heading the list: two separate texts.
        assertTrue(AppHost.visibleTexts(host.top()).contains("+200"));
        assertTrue("the total earned heads the list", AppHost.visibleTexts(host.top()).contains("200"));
        // Each amount is found by its exact text, and its colour must have a luminance above 0.5,
        // the upper half of the 0 to 1 scale.
        for (String shown : new String[]{"200", "+200"}) {
            int colour = ((TextView) AppHost.find(host.top().getWindow().getDecorView(), shown)).getCurrentTextColor();
            assertTrue(shown + " reads light on the dark page", Color.luminance(colour) > 0.5f);
        }

        // Closing the history returns to the invite page still held in invite, whose view link
        // opens the leaderboard, which must list ada's masked email.
        host.top().finish();
        host.run(100);
        AppHost.tap(invite.getWindow().getDecorView(), invite.getString(R.string.view) + " >");
        host.runUntil(() -> host.top().getClass().getSimpleName().equals("InviteRankActivity")
                && AppHost.visibleTexts(host.top()).contains("a***@example.com"), 300);
    }

    @Test
    public void myOwnCodeIsRefusedAsMyReference() throws Exception {
        Shopper ada = new Shopper(shop, "ada@example.com").signIn();
        Activity reference = open(17, "InputReferenceActivity");
        host.runUntil(() -> reference.findViewById(R.id.et) != null, 300);
        ((EditText) reference.findViewById(R.id.et)).setText(myCode(ada));
        AppHost.tap(reference.getWindow().getDecorView(), reference.getString(R.string.apply));
        // The refusal is read from the hint view as the server's exact message. The server must
        // then hold no reference, and a missing field and a JSON null both count.
        host.runUntil(() -> text(reference, R.id.hint).equals("you cannot use your own invite code"), 300);
        assertTrue(ada.call("GET", "/api/invite/my-reference", null).getAsJsonObject().get("invite_user_email") == null
                || ada.call("GET", "/api/invite/my-reference", null).getAsJsonObject().get("invite_user_email").isJsonNull());
    }
}
