package com.transsion.oraimostore.start;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

    boolean onTop(Class<?> screen) {
        return host.top() != null && host.top().getClass() == screen;
    }

    Activity launchToInstruction() throws InterruptedException {
        host.start(host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName()));
        host.runUntil(() -> onTop(InstructionActivity.class), 300);
        return host.top();
    }

    @Test
    public void launchPickRegionAgreeOpensMain() throws Exception {
        Activity instruction = launchToInstruction();
        View screen = instruction.getWindow().getDecorView();

        tapWords(screen, "Select your region");
        host.runUntil(() -> onTop(RegionSettingActivity.class) && AppHost.find(host.top().getWindow().getDecorView(), "Nigeria") != null, 300);
        AppHost.tap(host.top().getWindow().getDecorView(), "Nigeria");
        host.runUntil(() -> onTop(InstructionActivity.class), 300);
        assertNotNull("the picked region is shown", AppHost.find(screen, "Nigeria"));

        AppHost.tap(screen, "I have read and agree");
        AppHost.tap(screen, "Agree");
        host.runUntil(() -> host.top() != null
                && host.top().getClass().getName().equals("com.transsion.oraimostore.module.main.view.MainActivity"), 300);
        assertNotNull("the channel is stored", SPManager.getChannelInfo());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the text's real layout, for where the link's words are
    public void thePrivacyPolicyLinkOpensThePolicy() throws Exception {
        FragmentActivity instruction = (FragmentActivity) launchToInstruction();
        tapWords(instruction.getWindow().getDecorView(), "Privacy policy");
        host.run(300);
        DialogFragment policy = (DialogFragment) instruction.getSupportFragmentManager().getFragments().stream()
                .filter(f -> String.valueOf(f.getTag()).startsWith(ApiUrls.getPrivacyPolicyUrl() + "?")).findFirst().orElse(null);
        assertNotNull("the policy's page opens", policy);
        assertTrue(policy.getDialog().isShowing());
    }

    /** A finger's tap at a point of the window (x, y from the window's top left). */
    public static void touch(View window, float x, float y) {
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger's tap on the middle of what the view shows (a picture, an image tab). */
    public static void touchMiddle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        touch(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    /** A finger's tap on the words as the screen shows them: a text, a link within a text, or a field's hint. */
    public static void tapWords(View root, String words) {
        TextView view = showing(root, words);
        if (view == null) {
            throw new AssertionError("no \"" + words + "\" on screen: " + AppHost.visibleTexts(root));
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
        int start = view.getText().toString().indexOf(words);
        Layout layout = view.getLayout();
        if (start >= 0 && layout != null) {
            int middle = start + words.length() / 2;
            int line = layout.getLineForOffset(middle);
            x = view.getTotalPaddingLeft() + layout.getPrimaryHorizontal(middle);
            y = view.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        }
        touch(view.getRootView(), at[0] + x, at[1] + y);
    }

    private static TextView showing(View view, String words) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.toString().contains(words)) {
                return text;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = showing(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
