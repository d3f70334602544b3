/*
 * Turns the bundle price tag layout into its two price text views. The one-argument inflate
 * delegates with no parent and no attaching. bind checks price_view, then original_price_view,
 * inside a labelled block. A missing one breaks out with id naming it, its resource name goes to
 * ErrorReporter.report, and null is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Bundle (pack) price tag over a product picture.
 */
public final class ProductBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView priceView;
    public final TextView originalPriceView;

    /**
     * The constructor is private, so instances come only from bind, which has already found both
     * views non-null.
     */
    private ProductBinding(ConstraintLayout rootView, TextView priceView, TextView originalPriceView) {
        this.rootView = rootView;
        this.priceView = priceView;
        this.originalPriceView = originalPriceView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_product_pack, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.price_view;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.original_price_view;
            TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceView == null) {
                break missingId;
            }
            // Casting the root assumes the layout's top view is a ConstraintLayout; otherwise
            // ClassCastException is thrown here.
            return new ProductBinding((ConstraintLayout) rootView, priceView, originalPriceView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
