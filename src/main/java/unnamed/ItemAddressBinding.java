package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;

/**
 * View binding for the address lines included in an address row (layout_item_address); only its
 * root is bound.
 */
public final class ItemAddressBinding implements ViewBinding {
    public final View rootView;

    public ItemAddressBinding(View rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    public static ItemAddressBinding bind(View rootView) {
        if (rootView != null) {
            return new ItemAddressBinding(rootView);
        }
        ErrorReporter.report("rootView");
        return null;
    }
}
