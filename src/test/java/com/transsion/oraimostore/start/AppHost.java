package com.transsion.oraimostore.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvevio.java_data.ChannelInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.transsion.oraimostore.utils.SPManager;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The Android host's part of running the app under Robolectric, and no more: it starts activities
 * from the intents the app sends (as the system would), lets the main looper run the app's own
 * timers, and reads what the top screen shows. The process side (the Application as the manifest
 * names it, against the stand-in server) is HostApp, which tests name in
 * {@code @Config(application = HostApp.class)}; this is the activity side, one for each test.
 * As a rule ({@code @Rule public final AppHost host = new AppHost();}) it ends the test's screens
 * after the test.
 */
public final class AppHost extends ExternalResource {
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    public final Application app = RuntimeEnvironment.getApplication();


    /** Starts the activity the intent names (or resolves), as the system does for startActivity. */
    public Activity start(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null) {
            component = intent.resolveActivity(app.getPackageManager());
        }
        if (component == null) {
            return null;
        }
        try {
            Class<? extends Activity> cls = Class.forName(component.getClassName()).asSubclass(Activity.class);
            // The screen below pauses, the new one comes up, then the one below stops.
            ActivityController<? extends Activity> below = topController();
            if (below != null) {
                below.pause();
            }
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            started.add(controller);
            if (below != null) {
                below.stop();
                stopped.add(below);
            }
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Screens the host has stopped because another came on top of them. */
    private final java.util.Set<ActivityController<? extends Activity>> stopped = new java.util.HashSet<>();

    private ActivityController<? extends Activity> topController() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return started.get(i);
            }
        }
        return null;
    }

    /**
     * Runs the app for the given time of its clock: the main looper's timers fire, answers of the
     * server (on OkHttp's threads) are waited for, and every activity the app starts is started.
     */
    public void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                Activity caller = callerForResult(next);
                Activity activity = start(next);
                if (caller != null && activity != null) {
                    resultTo.put(activity, new Object[]{caller, next});
                }
                shadowOf(Looper.getMainLooper()).idle();
            }
            destroyFinished();
        }
    }

    /** Screens started for a result, with the screen that asked and the intent it sent. */
    private final java.util.Map<Activity, Object[]> resultTo = new java.util.HashMap<>();

    /**
     * The open screen that started this intent with startActivityForResult, if one did. Robolectric
     * keeps one list of started intents for all screens, so the asker is taken to be the open screen
     * in front (the latest started one that is not finishing).
     */
    private Activity callerForResult(Intent intent) {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (a.isDestroyed() || a.isFinishing()) {
                continue;
            }
            org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(a).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(intent)) {
                shadowOf(a).getNextStartedActivityForResult();
                return a;
            }
        }
        return null;
    }

    /**
     * As the system does once a screen has finished: its result goes to the screen that asked
     * for it, and it is destroyed (so its timers and callbacks stop).
     */
    private void destroyFinished() {
        for (ActivityController<? extends Activity> c : new ArrayList<>(started)) {
            Activity a = c.get();
            if (!a.isFinishing() || a.isDestroyed()) {
                continue;
            }
            Object[] asked = resultTo.remove(a);
            if (asked != null && !((Activity) asked[0]).isDestroyed()) {
                shadowOf((Activity) asked[0]).receiveResult((Intent) asked[1], shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
            }
            if (stopped.remove(c)) {
                c.destroy();
            } else {
                c.pause().stop().destroy();
            }
            // The screen that comes back on top resumes.
            ActivityController<? extends Activity> top = topController();
            if (top != null && stopped.remove(top)) {
                top.restart().resume();
            }
        }
    }

    @Override
    protected void after() {
        finishAll();
    }

    /**
     * The first run is over, as InstructionActivity's agree leaves it: the channel of the region
     * (a country code of the server's list) is stored.
     */
    public void regionChosen(String countryCode) throws java.io.IOException {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(HostApp.shopUrl() + "/api/channel/info?country_code=" + countryCode).build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            SPManager.saveChannelInfo(new Gson().fromJson(body.get("data"), ChannelInfo.class), false, false);
        }
    }

    /**
     * Ends every screen the host started, as the system does when the app's task goes away, so
     * that app-wide lists of open screens do not carry them into the next test.
     */
    public void finishAll() {
        for (int i = started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = started.get(i);
            if (!controller.get().isDestroyed()) {
                if (stopped.remove(controller)) {
                    controller.destroy();
                } else {
                    controller.pause().stop().destroy();
                }
            }
        }
        started.clear();
        stopped.clear();
    }

    /**
     * Runs the app until the condition holds (at most 10 s of real time, for the server's
     * answers), starting the activities it asks for; then lets its clock run on for settle ms.
     */
    public void runUntil(java.util.function.BooleanSupplier condition, long settle) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                StringBuilder screens = new StringBuilder();
                for (ActivityController<? extends Activity> c : started) {
                    screens.append(' ').append(c.get().getClass().getSimpleName()).append(c.get().isFinishing() ? "(finishing)" : "");
                }
                throw new AssertionError("the app did not get there; started:" + screens
                        + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            run(100);
        }
        run(settle);
    }

    /** The screen on top: the last started one that is not finishing. */
    public Activity top() {
        for (int i = started.size() - 1; i >= 0; i--) {
            Activity a = started.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** The texts shown on the screen, in view order. */
    public static List<String> visibleTexts(Activity activity) {
        return activity == null ? new ArrayList<>() : visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts shown under this view (a screen, a dialog's window, a fragment's view), in view order. */
    public static List<String> visibleTexts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + visibleTexts(root));
        }
        tap(view);
    }

    /**
     * Taps this view (or its nearest clickable parent) as a finger would: it must be shown with a
     * size on its window (a scrolling parent scrolls it into view first, as a user would) and enabled.
     */
    public static void tap(View view) {
        android.graphics.Rect onScreen = new android.graphics.Rect();
        if (view.isShown() && !view.getGlobalVisibleRect(onScreen)) {
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(onScreen)) {
            throw new AssertionError("not on screen to tap: " + view);
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof android.widget.AdapterView) {
                // a row of a list (a dialog's items): the list takes the tap as an item click
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                return;
            }
            view = (View) view.getParent();
        }
        if (!view.isEnabled()) {
            throw new AssertionError("not enabled to tap: " + view);
        }
        view.performClick();
    }

    /** The shown text view with exactly this text, or null. */
    public static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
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

    /** Draws the screen into a PNG file. */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        int w = root.getWidth() > 0 ? root.getWidth() : 1080;
        int h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
