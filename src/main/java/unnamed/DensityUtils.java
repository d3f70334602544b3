/*
 * Converts dp to pixels and reads screen size and density from display metrics. dpToPx uses the
 * system resources, while dip2px and the size methods use the given context's resources; the other
 * names forward to these.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * dp to pixel conversion (by the system display density) and screen sizes.
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    /** dp to px, rounded to the nearest pixel. */
    public static int dpToPx(float dp) {
        // Example: at density 2.75, 12dp becomes 33 pixels and 8dp becomes 22.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }

    public static int dp(float dp) {
        return dpToPx(dp);
    }

    public static int toPx(float dp) {
        return dpToPx(dp);
    }

    public static int dip2px(Context context, float dp) {
        // Same formula as dpToPx but with the context's metrics, which can differ from the
        // system's when the context carries its own configuration.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static DisplayMetrics getDisplayMetric(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetric(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetric(context).heightPixels;
    }

    public static int screenWidth(Context context) {
        return getScreenWidth(context);
    }

    public static int screenHeight(Context context) {
        return getScreenHeight(context);
    }

    /** The screen density in dots per inch. */
    public static int getDensity(Context context) {
        return getDisplayMetric(context).densityDpi;
    }

    public static int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }
}
