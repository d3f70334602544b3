/*
 * View binding for a layout whose root is a SkinConstraintLayout. inflate builds the view and
 * passes it to bind, which wraps the root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class CartGroupSpaceBinding implements ViewBinding {
    public final SkinConstraintLayout rootView;

    public CartGroupSpaceBinding(SkinConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * A null root is reported under the name "rootView" and yields null. A root of any other view
     * type fails the cast with ClassCastException.
     */
    public static CartGroupSpaceBinding bind(View rootView) {
        if (rootView != null) {
            return new CartGroupSpaceBinding((SkinConstraintLayout) rootView);
        }
        ErrorReporter.report("rootView");
        return null;
    }

    public static CartGroupSpaceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params. The root
        // is added to the parent by hand only when attachToParent is true.
        View root = inflater.inflate(LayoutRes.cart_group_space_13, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
