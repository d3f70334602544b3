/*
 * Binds the views of the points checkout address card by id and reports a missing view through
 * ErrorReporter. inflate always inflates without attaching, adds the root to the parent itself
 * only when asked, and then hands the root to bind. bind looks up the ids in a fixed order and
 * goes to the next only after the previous view was found. The nested address_info view is bound
 * as a ShippingAddressBinding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of the address card of the points checkout (layout checkout_card_point): the tappable card with its
 * empty state ("add an address") and its filled state (the shipping address).
 */
public final class PointCheckoutAddressBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View addressCard;
    public final View addressEmptyView;
    public final View addressFilledView;
    public final ShippingAddressBinding addressHelperContainer;

    public PointCheckoutAddressBinding(ConstraintLayout rootView, View addressCard, View addressEmptyView, View addressFilledView,
                                       ShippingAddressBinding addressHelperContainer) {
        this.rootView = rootView;
        this.addressCard = addressCard;
        this.addressEmptyView = addressEmptyView;
        this.addressFilledView = addressFilledView;
        this.addressHelperContainer = addressHelperContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PointCheckoutAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the layout's own root instead of the parent. The
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.checkout_card_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointCheckoutAddressBinding bind(View rootView) {
        // id always holds the id currently being looked up, so when a lookup fails the message
        // names exactly the missing view.
        int id = R.id.click_area;
        View addressCard = ViewBindings.findChildViewById(rootView, id);
        if (addressCard != null) {
            id = R.id.empty_address;
            View addressEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (addressEmptyView != null) {
                id = R.id.address_detail;
                View addressFilledView = ViewBindings.findChildViewById(rootView, id);
                if (addressFilledView != null) {
                    id = R.id.address_info;
                    View addressInfo = ViewBindings.findChildViewById(rootView, id);
                    if (addressInfo != null) {
                        // The root is cast to ConstraintLayout, so the layout's root view must be
                        // one.
                        return new PointCheckoutAddressBinding((ConstraintLayout) rootView, addressCard, addressEmptyView, addressFilledView,
                                ShippingAddressBinding.bind(addressInfo));
                    }
                }
            }
        }
        // Reached only after a lookup returned null; if fail returns, the caller gets null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
