/*
 * View binding for a layout whose root is a ConstraintLayout with no bound children. inflate
 * inflates unattached and adds the root to parent itself when asked. It then hands the root to
 * bind, which casts it and reports a null root through ErrorReporter.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardSpaceBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public ItemCardSpaceBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ItemCardSpaceBinding bind(View rootView) {
        if (rootView != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            return new ItemCardSpaceBinding(constraintLayout);
        }
        ErrorReporter.fail("rootView");
        return null;
    }

    public static ItemCardSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_card_space, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
