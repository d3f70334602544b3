/*
 * Builds CSS strings from Android colors and class names.
 */
package unnamed;

import android.graphics.Color;

public abstract class CssColorUtils {
    /**
     * @param color ARGB
     */
    public static String colorToRgba(int color) {
        // Alpha is scaled from 0–255 to three decimals, so 0x80 gives 0.502.
        return ArrayUtils.format(
                "rgba(%d,%d,%d,%.3f)",
                Color.red(color),
                Color.green(color),
                Color.blue(color),
                Color.alpha(color) / (double) 0xFF);
    }

    public static String classSelector(String className) {
        // For example, "btn" gives ".btn,.btn *", matching the class and its descendants.
        return '.' + className + ",." + className + " *";
    }
}
