/*
 * Binds the views of the layout_cou_dan_filter_bar layout. inflate creates the layout, and bind
 * finds its four child views by id in order and returns a binding whose root is the LinearLayout.
 * A missing child is reported by resource name through ErrorReporter.report, after which null is
 * returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_cou_dan_filter_bar layout that the code looks up.
 */
public final class CouDanFilterBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView filterAll;
    public final TextView filterNew;
    public final LinearLayout filterPrice;
    public final ImageView priceIcon;

    public CouDanFilterBarBinding(LinearLayout rootView, TextView filterAll, TextView filterNew, LinearLayout filterPrice, ImageView priceIcon) {
        this.rootView = rootView;
        this.filterAll = filterAll;
        this.filterNew = filterNew;
        this.filterPrice = filterPrice;
        this.priceIcon = priceIcon;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is not attached and its XML layout params are not resolved against
     * any parent.
     */
    public static CouDanFilterBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CouDanFilterBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false and added by hand, so the returned root is the
        // bar itself even when a parent is given.
        View root = inflater.inflate(R.layout.layout_cou_dan_filter_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CouDanFilterBarBinding bind(View rootView) {
        // id always holds the id of the lookup in progress, so the report below names the first
        // child that was not found.
        int id;
        missingId: {
            id = R.id.filter_all;
            TextView filterAll = ViewBindings.findChildViewById(rootView, id);
            if (filterAll == null) {
                break missingId;
            }
            id = R.id.filter_new;
            TextView filterNew = ViewBindings.findChildViewById(rootView, id);
            if (filterNew == null) {
                break missingId;
            }
            id = R.id.filter_price;
            LinearLayout filterPrice = ViewBindings.findChildViewById(rootView, id);
            if (filterPrice == null) {
                break missingId;
            }
            id = R.id.price_icon;
            ImageView priceIcon = ViewBindings.findChildViewById(rootView, id);
            if (priceIcon == null) {
                break missingId;
            }
            // Casting the root to LinearLayout fails with ClassCastException for any other root
            // type.
            return new CouDanFilterBarBinding((LinearLayout) rootView, filterAll, filterNew, filterPrice, priceIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
