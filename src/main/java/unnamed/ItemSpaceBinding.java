/*
 * Binds the item_space layout, whose root is a ConstraintLayout with no children looked up.
 * inflate builds the view and bind wraps it.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemSpaceBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public ItemSpaceBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ItemSpaceBinding bind(View rootView) {
        // A root of any other class than ConstraintLayout throws ClassCastException here.
        if (rootView != null) {
            return new ItemSpaceBinding((ConstraintLayout) rootView);
        }
        // The null case reports "rootView" and returns null if report returns.
        ErrorReporter.report("rootView");
        return null;
    }

    public static ItemSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent can supply layout params; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_space, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
