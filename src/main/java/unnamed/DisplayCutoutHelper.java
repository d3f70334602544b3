/*
 * Writes the given display cutout mode into a window's layout parameters.
 */
package unnamed;

import android.view.WindowManager;

public final class DisplayCutoutHelper {
    public static void setCutoutMode(WindowManager.LayoutParams attrs, int displayCutoutMode) {
        attrs.layoutInDisplayCutoutMode = displayCutoutMode;
    }
}
