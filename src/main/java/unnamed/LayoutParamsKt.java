/*
 * Makes FrameLayout params with -1 (MATCH_PARENT) width and height; defaultLayoutParams returns
 * the same.
 */
package unnamed;

import android.widget.FrameLayout;

public abstract class LayoutParamsKt {
    public static final FrameLayout.LayoutParams matchParent() {
        return new FrameLayout.LayoutParams(-1, -1);
    }

    public static final FrameLayout.LayoutParams defaultLayoutParams() {
        return matchParent();
    }
}
