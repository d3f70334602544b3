/*
 * Checks the account screens by starting each activity directly with an Intent and acting on its
 * fields and dialogs. Each result is then read back from the server through a signed-in Shopper.
 * Dialogs are DialogFragments found through the activity's fragment manager, and taps by label go
 * through MineTabTest.tap. Each test waits with host.run, host.runUntil, or TestShop.await on a
 * screen finishing before it asserts. Here AppHost is a @Rule, so JUnit runs its set-up and
 * clean-up around each test. The Config fixes a 360 by 760 dp screen at xhdpi density for every
 * test.
 */
package com.transsion.oraimostore.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.DatePicker;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.account.view.ChangePasswordActivity;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.transsion.oraimostore.module.mine.view.AccountActivity;
import com.transsion.oraimostore.module.mine.view.DeleteAccountCodeActivity;
import com.transsion.oraimostore.module.mine.view.DeleteAccountInstructionActivity;
import com.transsion.oraimostore.module.mine.view.DeleteAccountPasswordActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The account jobs: the profile's name and birthday, the password change and the account deletion
 * in three steps, each checked on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class AccountTest {
    @Rule
    public TestShop shop = new TestShop();

    @Rule
    public final AppHost host = new AppHost();

    /**
     * Returns the first DialogFragment in the fragment manager's list, so when several are open
     * that list's order decides. With none, it fails with an AssertionError instead of returning
     * null.
     */
    static DialogFragment dialog(Activity screen) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog shown");
    }

    /**
     * Sets the text directly with no key events, so the field need not have focus, while
     * text-change listeners on it still fire.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void aChangedNameAndBirthdayAreSavedOnTheServer() throws Exception {
        Shopper ada = new Shopper(shop, "profile@example.com").signIn();
        Activity account = host.start(new Intent(host.app, AccountActivity.class));
        // The profile must show the account's starting name before it is changed.
        assertTrue(AppHost.visibleTexts(account).contains("Ada Obi"));

        MineTabTest.tap(account, R.string.name);
        host.run(300);
        DialogFragment names = dialog(account);
        ((EditText) names.requireView().findViewById(R.id.first_name_input)).setText("Adaeze");
        ((EditText) names.requireView().findViewById(R.id.last_name_input)).setText("Okafor");
        AppHost.tap(names.requireView(), account.getString(R.string.confirm));
        // The longer wait gives the save request time to reach the server before the GET below
        // reads it back.
        host.run(1500);
        JsonObject user = ada.call("GET", "/api/user", null).getAsJsonObject();
        assertEquals("Adaeze", user.get("first_name").getAsString());
        assertEquals("Okafor", user.get("last_name").getAsString());

        MineTabTest.tap(account, R.string.date_of_birth);
        host.run(300);
        DialogFragment date = dialog(account);
        ((DatePicker) date.requireView().findViewById(R.id.date_picker)).updateDate(1990, 4, 17);
        AppHost.tap(date.requireView(), account.getString(R.string.confirm));
        host.run(1500);
        assertEquals("1990-05-17", ada.call("GET", "/api/user", null).getAsJsonObject().get("birthday").getAsString());
        // The screen must show the same date in year-month-day form.
        assertTrue(AppHost.visibleTexts(account).contains("1990-05-17"));
    }

    @Test
    public void aPhotoIsTakenRightAfterTheCameraIsAllowedAndBecomesTheAvatar() throws Exception {
        Shopper ada = new Shopper(shop, "photo@example.com").signIn();
        Activity account = host.start(new Intent(host.app, AccountActivity.class));
        AppHost.tap(account.findViewById(R.id.avatar_view));
        host.run(300);
        AppHost.tap(dialog(account).requireView(), account.getString(R.string.take_photos));
        host.run(300);
        // The system asks for the camera and the user allows it.
        ShadowActivity.PermissionsRequest asked = shadowOf(account).getLastRequestedPermission();
        shadowOf(host.app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
        // requested permission is reported as granted.
        int[] granted = new int[asked.requestedPermissions.length];
        // The activity is handed the result directly, with the same request code and permission
        // names it asked for.
        account.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        host.runUntil(() -> account.getString(R.string.save_success).equals(ShadowToast.getTextOfLatestToast()), 300);
        // Success is the save_success toast; the avatar must then be a server path containing a
        // slash, and the account screen must still be on top.
        assertTrue("the server keeps the uploaded picture",
                ada.call("GET", "/api/user", null).getAsJsonObject().get("avatar").getAsString().contains("/"));
        assertEquals(account, host.top());
    }

    @Test
    public void aPasswordChangeMakesTheOldOneFail() throws Exception {
        Shopper ada = new Shopper(shop, "pw@example.com").signIn();
        Activity screen = host.start(new Intent(host.app, ChangePasswordActivity.class));
        // The three password boxes reuse one included layout, so each edit_text is found inside
        // its own include by id.
        EditText[] fields = {
                screen.findViewById(R.id.include_old_psw_edit).findViewById(R.id.edit_text),
                screen.findViewById(R.id.include_psw_edit).findViewById(R.id.edit_text),
                screen.findViewById(R.id.include_psw_confirm).findViewById(R.id.edit_text)};
        fields[0].setText(Shopper.PASSWORD);
        fields[1].setText("newSecret456");
        fields[2].setText("newSecret456");
        // With the old password and two matching new ones typed, confirm must be enabled before it
        // is tapped.
        assertTrue(screen.findViewById(R.id.tv_confirm).isEnabled());
        MineTabTest.tap(screen, R.string.confirm);
        // Success closes the other screens and opens the sign-in for the new password.
        TestShop.await(screen::isFinishing);

        String login = "{\"email\":\"pw@example.com\",\"password\":\"%s\"}";
        // ada.code returns the server's result code, where 0 is success as the next assertion
        // expects; the old password must now give any other value.
        assertNotEquals("the old password fails", 0, ada.code("POST", "/api/login", String.format(login, Shopper.PASSWORD)));
        assertEquals("the new one signs in", 0, ada.code("POST", "/api/login", String.format(login, "newSecret456")));
    }

    @Test
    public void aPasswordChangeCutOffByTheNetworkCanBeSentAgain() throws Exception {
        new Shopper(shop, "pwnet@example.com").signIn();
        Activity screen = host.start(new Intent(host.app, ChangePasswordActivity.class));
        ((EditText) screen.findViewById(R.id.include_old_psw_edit).findViewById(R.id.edit_text)).setText(Shopper.PASSWORD);
        ((EditText) screen.findViewById(R.id.include_psw_edit).findViewById(R.id.edit_text)).setText("newSecret456");
        ((EditText) screen.findViewById(R.id.include_psw_confirm).findViewById(R.id.edit_text)).setText("newSecret456");
        ConnectivityManager network = (ConnectivityManager) host.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be put back after the offline attempt.
        NetworkInfo online = network.getActiveNetworkInfo();
        // The first confirm is sent while the device reports no network; afterwards the button
        // must be enabled again so the send can be retried.
        shadowOf(network).setActiveNetworkInfo(null);
        MineTabTest.tap(screen, R.string.confirm);
        host.run(600);
        shadowOf(network).setActiveNetworkInfo(online);
        assertTrue("the button can be tapped again", screen.findViewById(R.id.tv_confirm).isEnabled());
        MineTabTest.tap(screen, R.string.confirm);
        // The retry must succeed, shown by the screen finishing just as on a normal password
        // change.
        TestShop.await(screen::isFinishing);
    }

    @Test
    public void deletingTheAccountTakesThePasswordAndTheEmailedCode() throws Exception {
        Shopper ada = new Shopper(shop, "gone@example.com").signIn();
        Activity intro = host.start(new Intent(host.app, DeleteAccountInstructionActivity.class));
        // Next step leads from the instructions to the password step, which must be the top
        // screen.
        MineTabTest.tap(intro, R.string.next_step);
        host.run(300);
        Activity password = host.top();
        assertEquals(DeleteAccountPasswordActivity.class, password.getClass());

        type(password, R.id.et_password, "wrong-password");
        MineTabTest.tap(password, R.string.confirm);
        host.run(1500);
        // A wrong password must keep the password screen on top.
        assertEquals("a wrong password stops at step two", DeleteAccountPasswordActivity.class, host.top().getClass());

        type(password, R.id.et_password, Shopper.PASSWORD);
        host.run(600);
        MineTabTest.tap(password, R.string.confirm);
        host.run(1500);
        Activity code = host.top();
        assertEquals(DeleteAccountCodeActivity.class, code.getClass());

        MineTabTest.tap(code, R.string.get_code);
        host.run(1500);
        // The code typed is the last one the shop recorded for this email, read after get_code
        // asked the server to send it.
        type(code, R.id.et_code, shop.lastCode("gone@example.com"));
        MineTabTest.tap(code, R.string.confirm);
        host.run(1500);
        // A nonzero result code for GET /api/user shows the account can no longer be fetched, and
        // the app must return to MainActivity.
        assertNotEquals("the account is gone from the server", 0, ada.code("GET", "/api/user", null));
        assertEquals("the home tab comes back", MainActivity.class, host.top().getClass());
    }
}
