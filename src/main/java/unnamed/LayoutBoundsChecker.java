/*
 * Singleton that asks a view whether it is currently showing layout bounds.
 */
package unnamed;

import android.view.View;

public final class LayoutBoundsChecker {
    public static final LayoutBoundsChecker INSTANCE = new LayoutBoundsChecker();
    public final boolean isLayoutBoundsShown(View view) {
        return view.isShowingLayoutBounds();
    }
}
