package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding for the divider line included in a layout (layout_divider); only its root is bound.
 */
public final class DividerBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public DividerBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static DividerBinding bind(View rootView) {
        if (rootView != null) {
            return new DividerBinding((ConstraintLayout) rootView);
        }
        ErrorReporter.report("rootView");
        return null;
    }
}
