/*
 * View binding for the error item layout, which exposes only its ConstraintLayout root and looks
 * up no children.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemErrorBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public ItemErrorBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemErrorBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's own layout params are not
        // resolved against any parent.
        return inflateAttached(inflater, null, false);
    }

    public static ItemErrorBinding inflateAttached(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutRes.item_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemErrorBinding bind(View rootView) {
        // A null root is reported and gives null; any root that is not a ConstraintLayout throws
        // ClassCastException in the cast below.
        if (rootView == null) {
            ErrorReporter.report("rootView");
            return null;
        }
        return new ItemErrorBinding((ConstraintLayout) rootView);
    }
}
