/*
 * Holds the root view of the bottom-gap item layout, whose root must be a SkinConstraintLayout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class ItemBottomGapBinding implements ViewBinding {

    public final SkinConstraintLayout root;

    public ItemBottomGapBinding(SkinConstraintLayout root) {
        this.root = root;
    }

    public static ItemBottomGapBinding bind(View rootView) {
        // A null view is reported under the name rootView and null is returned; a root of any
        // other type throws ClassCastException.
        if (rootView != null) {
            return new ItemBottomGapBinding((SkinConstraintLayout) rootView);
        }
        ErrorReporter.report("rootView");
        return null;
    }

    public static ItemBottomGapBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to parent by hand when attachToParent is true.
        View root = inflater.inflate(LayoutRes.cart_17_bottom_gap, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.root;
    }
}
