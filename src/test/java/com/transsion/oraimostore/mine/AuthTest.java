/*
 * Checks the anti-counterfeit screen reached through a deep link. A shopper signs in, and an
 * ACTION_VIEW intent whose params JSON carries target_type 27 is started. verify clears the block
 * input, types a code into its hidden edit text, taps verify, waits for an answer dialog and
 * returns that dialog's status text. The test runs a fake code and then a genuine one, dismissing
 * each answer and checking whether the screen stays open.
 */
package com.transsion.oraimostore.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.garvevio.widget.BlockInputView2;
import com.obdeto.business_mine.activity.AuthActivity;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Anti-counterfeit, opened by a link of router type 27: a code the server does not know is not
 * genuine; a genuine one is validated and closes the screen once the answer is dismissed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class AuthTest {
    @Rule
    public TestShop shop = new TestShop();

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Unlike AddressTest.dialog, this takes any added DialogFragment whether or not its dialog is
     * showing, so it finds the answer as soon as it is attached; it returns null if there is none.
     */
    static DialogFragment answer(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.isAdded()) {
                return (DialogFragment) f;
            }
        }
        return null;
    }

    /** Types the code, taps verify and returns the answer's status line. */
    String verify(Activity auth, String code) throws InterruptedException {
        BlockInputView2 box = auth.findViewById(R.id.code_input);
        // The same box is used for both codes, so it is cleared before each one is typed.
        box.clear();
        box.getHiddenEditText().setText(code);
        MineTabTest.tap(auth, R.string.verify);
        // Waits until an answer is attached; requireView below throws if the dialog's view has not
        // been created yet.
        host.runUntil(() -> answer(auth) != null, 300);
        DialogFragment answer = answer(auth);
        return ((TextView) answer.requireView().findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void aGenuineAndAFakeCodeGiveTheTwoAnswers() throws Exception {
        new Shopper(shop, "auth@example.com").signIn();
        // setPackage limits the link to this app, so no other handler of the scheme can take it.
        host.start(new Intent(Intent.ACTION_VIEW, Uri.parse("oraimostore://www.shop.example?params=" + Uri.encode("{\"target_type\":27}")))
                .setPackage(host.app.getPackageName()));
        host.runUntil(() -> host.top() instanceof AuthActivity, 300);
        Activity auth = host.top();

        assertEquals(auth.getString(R.string.not_validated), verify(auth, "FAKE000000000000"));
        // The fake answer has to be dismissed before the next verify, or answer() could return
        // this old dialog again.
        answer(auth).dismiss();
        host.run(300);
        assertTrue("a fake code leaves the screen open", !auth.isFinishing());

        assertEquals(auth.getString(R.string.validated), verify(auth, "AUTH12345678ABCD"));
        answer(auth).dismiss();
        host.run(300);
        // Either state is accepted, because the finish may already have run to destruction within
        // the 300 ms.
        assertTrue("a genuine code closes the screen", auth.isFinishing() || auth.isDestroyed());
    }
}
