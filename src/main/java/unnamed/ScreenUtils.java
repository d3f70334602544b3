/*
 * Gathers static helpers that read screen sizes and change how an Activity's window draws the
 * status and navigation bars. Most bar changes go through the WindowInsetsControllerCompat of the
 * window's decor view or through window flags, and several methods are other names that only
 * forward to one of these. After makeStatusBarTransparent the content draws under the status bar,
 * so the layout then needs room such as getStatusBarHeight gives.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

/**
 * Status bar and screen helpers for an Activity's window.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The height is read from the platform's own dimen resource by name; getIdentifier returns
        // 0 when it is absent, so the method then yields 0 instead of failing.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The system display density (px per dp). */
    public static float dpScale() {
        // Uses the system resources rather than a context's, so the value ignores per-app
        // configuration; at density 2.75, 16 dp is 44 px.
        return Resources.getSystem().getDisplayMetrics().density;
    }

    private static WindowInsetsControllerCompat controller(Activity activity) {
        Window window = activity.getWindow();
        return WindowCompat.getInsetsController(window, window.getDecorView());
    }

    /** true: light status bar, drawn with dark icons and text. */
    public static void setLightStatusBar(Activity activity, boolean light) {
        WindowInsetsControllerCompat controller = controller(activity);
        // A null controller leaves the status bar appearance as it is.
        if (controller != null) {
            controller.setAppearanceLightStatusBars(light);
        }
    }

    public static void setStatusBarLight(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    public static void setStatusBarLightMode(Activity activity, boolean light) {
        setLightStatusBar(activity, light);
    }

    /** true: dark status bar text and icons. */
    public static void setStatusBarDark(Activity activity, boolean dark) {
        // The flag passes straight through: the light appearance is the one drawn with dark icons,
        // so dark true and light true ask for the same thing.
        setLightStatusBar(activity, dark);
    }

    /** Lays the content out behind a transparent status bar. */
    public static void makeStatusBarTransparent(Activity activity) {
        Window window = activity.getWindow();
        // With the translucent flag set the window ignores the status bar colour, so it is
        // cleared; the draws-system-bar-backgrounds flag is needed for the colour to be used at
        // all.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        WindowCompat.setDecorFitsSystemWindows(window, false);
        // The colour is set last, after the flags that let the window paint it.
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparentStatusBar(Activity activity) {
        makeStatusBarTransparent(activity);
    }

    public static void setStatusBarVisible(Activity activity, boolean visible) {
        WindowInsetsControllerCompat controller = controller(activity);
        if (controller == null) {
            return;
        }
        if (visible) {
            controller.show(WindowInsetsCompat.Type.statusBars());
        } else {
            controller.hide(WindowInsetsCompat.Type.statusBars());
        }
    }

    public static void setFullScreen(Activity activity, boolean fullScreen) {
        // Works through the window flag, not the insets controller that setStatusBarVisible uses.
        if (fullScreen) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Status bar colour from a colour resource. */
    public static void setStatusBarColor(Activity activity, int colorRes) {
        Window window = activity.getWindow();
        // The draws-backgrounds flag must be on for the colour to be painted;
        // ContextCompat.getColor resolves colorRes, so it must be a colour resource id, not a
        // colour value as in the other overload.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    /** Status and navigation bar colours as colour values; a navigation colour of 0 leaves that bar as it is. */
    public static void setStatusBarColor(Activity activity, int statusColor, int navigationBarColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        // The check is on the raw int, so any colour whose ARGB value is 0, Color.TRANSPARENT
        // included, leaves the navigation bar unchanged.
        if (navigationBarColor != 0) {
            window.setNavigationBarColor(navigationBarColor);
        }
    }
}
