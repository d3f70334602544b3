/*
 * Static pass-throughs to android.view.Gravity. applyGravity places a box of the given width and
 * height inside the container and writes it to outRect. Both methods take a layout direction,
 * which is used to resolve relative gravity.
 */
package unnamed;

import android.graphics.Rect;
import android.view.Gravity;

public abstract class GravityUtils {
    public static void applyGravity(int gravity, int width, int height, Rect container, Rect outRect, int direction) {
        Gravity.apply(gravity, width, height, container, outRect, direction);
    }

    public static int getAbsoluteGravity(int gravity, int direction) {
        return Gravity.getAbsoluteGravity(gravity, direction);
    }
}
