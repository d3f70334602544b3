/*
 * Binds the points checkout screen's views by id and reports the first one not found through
 * ErrorReporter. bind checks the views in a fixed order: address section, delivery hint, list,
 * delivery container, price, checkout button and loading view. The address section is bound
 * through PointCheckoutAddressBinding.bind as soon as it is found, before the remaining lookups
 * run. inflate always inflates unattached and adds the root to the parent only when asked.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.Loading;
import com.transsion.oraimostore.R;

/**
 * View binding of the points checkout (layout fragment_point_checkout): the address card, the delivery hint, the
 * items, the note for virtual items, the points total with the submit button, and the loading view.
 */
public final class PointCheckoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * The address card's own binding, built from the address_section view.
     */
    public final PointCheckoutAddressBinding addressSection;
    public final TextView deliveryHintText;
    public final RecyclerView recyclerView;
    public final View deliveryContainer;
    public final TextView priceText;
    public final TextView checkoutButton;
    /**
     * The loading view is the custom Loading widget, not a plain View.
     */
    public final Loading loadingView;

    public PointCheckoutBinding(ConstraintLayout rootView, PointCheckoutAddressBinding addressSection, TextView deliveryHintText, RecyclerView recyclerView,
                                View deliveryContainer, TextView priceText, TextView checkoutButton, Loading loadingView) {
        this.rootView = rootView;
        this.addressSection = addressSection;
        this.deliveryHintText = deliveryHintText;
        this.recyclerView = recyclerView;
        this.deliveryContainer = deliveryContainer;
        this.priceText = priceText;
        this.checkoutButton = checkoutButton;
        this.loadingView = loadingView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PointCheckoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so the returned view is this layout's root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_point_checkout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointCheckoutBinding bind(View rootView) {
        // id tracks the lookup in progress so the error message names the missing view.
        int id = R.id.address_section;
        View addressSection = ViewBindings.findChildViewById(rootView, id);
        if (addressSection != null) {
            // The card is bound here, so a view missing inside the card is reported before any
            // later view of this screen is checked.
            PointCheckoutAddressBinding address = PointCheckoutAddressBinding.bind(addressSection);
            id = R.id.delivery_hint;
            // findChildViewById returns the view typed to the variable it is assigned to. A view
            // with this id that is not a TextView therefore throws ClassCastException here instead
            // of reaching the error report.
            TextView deliveryHintText = ViewBindings.findChildViewById(rootView, id);
            if (deliveryHintText != null) {
                id = R.id.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    id = R.id.delivery_container;
                    View deliveryContainer = ViewBindings.findChildViewById(rootView, id);
                    if (deliveryContainer != null) {
                        id = R.id.price;
                        TextView priceText = ViewBindings.findChildViewById(rootView, id);
                        if (priceText != null) {
                            id = R.id.checkout;
                            TextView checkoutButton = ViewBindings.findChildViewById(rootView, id);
                            if (checkoutButton != null) {
                                id = R.id.loading;
                                Loading loadingView = ViewBindings.findChildViewById(rootView, id);
                                if (loadingView != null) {
                                    // The root is cast to ConstraintLayout, so the layout root
                                    // must be one.
                                    return new PointCheckoutBinding((ConstraintLayout) rootView, address, deliveryHintText, recyclerView, deliveryContainer,
                                            priceText, checkoutButton, loadingView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
