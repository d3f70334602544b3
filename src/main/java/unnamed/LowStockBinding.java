/*
 * Binds the low-stock banner layout, a ConstraintLayout holding a price text and a stock text.
 * bind finds both texts by id or reports the first missing one and returns null.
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
 * Low-stock banner of the product header.
 */
public final class LowStockBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView priceView;
    public final TextView stockView;

    /**
     * Private, so instances come only from bind, which checks both views first.
     */
    private LowStockBinding(ConstraintLayout rootView, TextView priceView, TextView stockView) {
        this.rootView = rootView;
        this.priceView = priceView;
        this.stockView = stockView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LowStockBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LowStockBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_low_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LowStockBinding bind(View rootView) {
        int id;
        missingId: {
            // The price text is looked up first, so if both texts are missing only price_view is
            // named.
            id = R.id.price_view;
            TextView priceView = ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }
            id = R.id.stock_view;
            TextView stockView = ViewBindings.findChildViewById(rootView, id);
            if (stockView == null) {
                break missingId;
            }
            return new LowStockBinding((ConstraintLayout) rootView, priceView, stockView);
        }
        // The local name shadows the label, which is legal, since labels and variables use
        // separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
