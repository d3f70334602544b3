/*
 * Drives the first-run flow through the app's real screens. Each test starts the app from its
 * launcher intent and runs the looper until InstructionActivity is on top. One test then picks a
 * region in the picker activity, ticks the consent box and taps Agree, and checks that
 * MainActivity opens and a channel is stored. The other taps the policy words inside the consent
 * text and finds the policy dialog by its fragment tag. Every wait goes through AppHost.runUntil
 * with the same limit, so queued app work runs before the next tap.
 */
package com.transsion.oraimostore.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.transsion.oraimostore.module.account.view.InstructionActivity;
import com.transsion.oraimostore.module.account.view.RegionSettingActivity;
import com.transsion.oraimostore.utils.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import unnamed.ApiUrls;


/**
 * First run: launch shows the splash, then the agreement screen; a region is picked from the
 * server's list, the box ticked, agree stores the region's channel and opens the main screen. The
 * consent line's links open the policies.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class FirstRunTest {
    @Rule
    public final AppHost host = new AppHost();

    /**
     * Compares the exact class, so a subclass of the screen does not count; false while no
     * activity is on top.
     */
    boolean onTop(Class<?> screen) {
        return host.top() != null && host.top().getClass() == screen;
    }

    Activity launchToInstruction() throws InterruptedException {
        // The launcher's own intent, as a tap on the app icon would send it, so the launch goes
        // through the app's normal start screens.
        host.start(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        host.runUntil(() -> onTop(InstructionActivity.class), 300);
        return host.top();
    }

    @Test
    public void launchPickRegionAgreeOpensMain() throws Exception {
        Activity instruction = launchToInstruction();
        View screen = instruction.getWindow().getDecorView();

        AppHost.tapWords(screen, "Select your region");
        // The wait also needs "Nigeria" in the picker's list, so the tap is not made before the
        // server's regions are shown.
        host.runUntil(() -> onTop(RegionSettingActivity.class) && AppHost.find(host.top().getWindow().getDecorView(), "Nigeria") != null, 300);
        AppHost.tap(host.top().getWindow().getDecorView(), "Nigeria");
        // Picking closes the picker; the decor view held from before is InstructionActivity's,
        // which now shows the choice.
        host.runUntil(() -> onTop(InstructionActivity.class), 300);
        assertNotNull("the picked region is shown", AppHost.find(screen, "Nigeria"));

        // Tapped in the flow's order: the consent box first, then Agree.
        AppHost.tap(screen, "I have read and agree to the Privacy policy and User agreement");
        AppHost.tap(screen, "Agree");
        host.runUntil(() -> host.top() != null
                && host.top().getClass().getName().equals("com.transsion.oraimostore.module.main.view.MainActivity"), 300);
        // Agree is the step that stores the region's channel, so a non-null channel shows it ran.
        assertNotNull("the channel is stored", SPManager.getChannelInfo());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the text's real layout, for where the link's words are
    public void thePrivacyPolicyLinkOpensThePolicy() throws Exception {
        // Cast to FragmentActivity to reach its support fragment manager below.
        FragmentActivity instruction = (FragmentActivity) launchToInstruction();
        // the link stands in the line under the consent line, which names the policy too
        View links = AppHost.find(instruction.getWindow().getDecorView(),
                instruction.getString(com.transsion.oraimostore.R.string.read_protocol_tips));
        AppHost.tapWords(links, "Privacy policy");
        // A fixed run rather than a wait on a condition, after which the fragment list is read
        // once.
        host.run(300);
        // Matched by a tag that starts with the policy URL followed by "?", so a tag for another
        // URL or the bare URL does not match; String.valueOf turns a null tag into "null" instead
        // of throwing.
        DialogFragment policy = (DialogFragment) instruction.getSupportFragmentManager().getFragments().stream()
                .filter(f -> String.valueOf(f.getTag()).startsWith(ApiUrls.getPrivacyPolicyUrl() + "?")).findFirst().orElse(null);
        assertNotNull("the policy's page opens", policy);
        // Being added is not enough: the dialog itself must be showing.
        assertTrue(policy.getDialog().isShowing());
    }
}
