package unnamed;

import android.view.View;

public final class ViewStateUtils {
    private ViewStateUtils() {
    }

    /** True when the view is on screen: it and every parent up to the window are VISIBLE. */
    public static boolean isVisible(View view) {
        return view != null && view.isShown();
    }
}
