/*
 * Stateless singleton that reads the four safe-inset distances, in pixels, from an Android
 * DisplayCutout.
 */
package unnamed;

import android.view.DisplayCutout;

public final class DisplayCutoutInsets {
    public static final DisplayCutoutInsets INSTANCE = new DisplayCutoutInsets();

    public final int bottomInset(DisplayCutout cutout) {
        // getClass() throws a NullPointerException on a null cutout before the inset is read.
        cutout.getClass();
        return cutout.getSafeInsetBottom();
    }

    public final int leftInset(DisplayCutout cutout) {
        cutout.getClass();
        return cutout.getSafeInsetLeft();
    }

    public final int rightInset(DisplayCutout cutout) {
        cutout.getClass();
        return cutout.getSafeInsetRight();
    }

    public final int topInset(DisplayCutout cutout) {
        cutout.getClass();
        return cutout.getSafeInsetTop();
    }
}
