/*
 * Wraps the include_layout_no_data root in a binding without looking up any child, so bind cannot
 * fail on a missing view; a null root throws NullPointerException instead of returning null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View binding for include_layout_no_data, the "nothing here" block; callers only show or hide its
 * root.
 */
public final class NoDataLayoutBinding implements ViewBinding {
    public final View root;

    public NoDataLayoutBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static NoDataLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added when asked, so getRoot is the layout's root; parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.include_layout_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NoDataLayoutBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new NoDataLayoutBinding(rootView);
    }
}
