package unnamed;

import android.view.View;

public final class ViewStateUtils {
    private ViewStateUtils() {
    }

    /** True when the view is set VISIBLE (its parents are not looked at). */
    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }
}
