package com.transsion.oraimostore.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.transsion.oraimostore.R;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the start shows besides the tabs: the start-page ad (a tap opens its target), the server's
 * popup on the main screen (no more once its cap is reached) and the update dialog for a newer
 * version. The stand-in serves the popup and the newer version only when the test sets them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class StartScreensTest {
    static final String MAIN = "com.transsion.oraimostore.module.main.view.MainActivity";

    @Rule
    public final AppHost host = new AppHost();

    /** The stand-in's start screens: e.g. "popup=1", "newer_version=1"; "" turns them off. */
    static void standIn(String settings) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(HostApp.shopUrl() + "/stub/start-screens?" + settings).post(RequestBody.create(null, new byte[0])).build()).execute()) {
            assertTrue(response.isSuccessful());
        }
    }

    @After
    public void standInOff() throws Exception {
        standIn("");
    }

    Activity launch() {
        return host.start(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
    }

    void launchToMain() throws Exception {
        launch();
        host.runUntil(() -> host.top() != null && host.top().getClass().getName().equals(MAIN), 300);
    }

    @Test
    public void aTapOnTheStartPageAdOpensItsTarget() throws Exception {
        host.regionChosen("NG");
        Activity launch = launch();
        ImageView ad = launch.findViewById(R.id.iv_ad);
        // Only the looper's queue runs, not its clock: the splash's 1 s does not run out meanwhile.
        TestShop.await(() -> ad.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, launch.findViewById(R.id.tv_skip).getVisibility());
        AppHost.touchMiddle(ad);
        host.runUntil(() -> host.top() != null
                && host.top().getClass().getName().equals("com.transsion.oraimostore.module.home.view.SearchActivity"), 300);
    }

    /** The server's popups shown so far (DialogHost shows them as platform AlertDialogs). */
    static long popups() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof android.app.AlertDialog).count();
    }

    @Test
    public void aPopupOpensItsTargetAndShowsUntilItsDailyCapIsReached() throws Exception {
        standIn("popup=1");
        host.regionChosen("NG");
        launchToMain();
        host.runUntil(() -> popups() == 1, 300);
        AppHost.touchMiddle(ShadowDialog.getLatestDialog().getWindow().getDecorView());   // its picture: the popup's target
        host.runUntil(() -> host.top() != null && host.top().getClass().getName().equals("com.milavik.business_login.SignActivity"), 0);
        host.finishAll();
        HostApp.clearMainScreenState();   // the app started anew later that day, in a new process

        launchToMain();
        host.run(3000);
        assertEquals("max_times_per_day 1: not again today", 1, popups());
    }

    @Test
    public void aNewerVersionOnTheServerOpensTheUpdateDialog() throws Exception {
        standIn("newer_version=1");
        host.regionChosen("NG");
        launchToMain();
        DialogFragment[] update = new DialogFragment[1];
        host.runUntil(() -> (update[0] = (DialogFragment) ((FragmentActivity) host.top()).getSupportFragmentManager()
                .findFragmentByTag("UpdateDialogFragment")) != null && update[0].getDialog() != null, 300);
        assertTrue(update[0].getDialog().isShowing());
        assertEquals("Version 2.0.0 is out: a faster checkout.",
                ((TextView) update[0].getDialog().findViewById(android.R.id.message)).getText().toString());
    }
}
