/*
 * Tells whether a view's resolved layout direction is right-to-left, using ViewCompat.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Layout direction of views. */
public final class LayoutDirectionUtils {

    private LayoutDirectionUtils() {
    }

    public static boolean isRtl(View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
