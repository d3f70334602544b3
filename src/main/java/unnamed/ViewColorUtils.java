/*
 * Extracts the green byte from a packed int color and posts runnables to a view for its next
 * animation frame.
 */
package unnamed;

import android.view.View;

public abstract class ViewColorUtils {

    public static int getGreen(int color) {
        return extractGreenChannel(color);
    }

    public static int extractGreenChannel(int color) {
        // Masks bits 8 to 15 and shifts them down; for example 0xFF336699 gives 0x66, which is
        // 102.
        return (color & 0xFF00) >> 8;
    }

    public static void postRunnable(View v, Runnable action) {
        postAnimated(v, action);
    }

    public static void postAnimated(View v, final Runnable runnable) {
        v.postOnAnimation(runnable);
    }
}
