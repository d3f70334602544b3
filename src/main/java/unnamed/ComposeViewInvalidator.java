/*
 * Forwards a view's invalidation to its parent through onDescendantInvalidated, passing the view
 * as both child and target; a view without a parent is left alone.
 */
package unnamed;

import android.view.ViewParent;

public final class ComposeViewInvalidator {
    public static final ComposeViewInvalidator instance;

    static {
        instance = new ComposeViewInvalidator();
    }

    public final void invalidateDescendant(androidx.compose.ui.platform.b invalidatedView) {
        ViewParent parent = invalidatedView.getParent();
        if (parent != null) {
            parent.onDescendantInvalidated(invalidatedView, invalidatedView);
        }
    }
}
