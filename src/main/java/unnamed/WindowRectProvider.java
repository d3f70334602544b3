/*
 * Computes an activity's window bounds as a rectangle at 0,0 sized to the default display's real
 * size; INSTANCE is a shared instance.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;

public final class WindowRectProvider implements WindowBoundsProvider {
    public static final WindowRectProvider INSTANCE = new WindowRectProvider();

    @Override
    public Rect computeBounds(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = ScreenSizes.INSTANCE.getRealSize(display);
        Rect bounds = new Rect();
        // If either real dimension is 0, the display's own getRectSize fills the rectangle
        // instead.
        if (size.x != 0 && size.y != 0) {
            bounds.right = size.x;
            bounds.bottom = size.y;
        } else {
            display.getRectSize(bounds);
        }

        return bounds;
    }
}
