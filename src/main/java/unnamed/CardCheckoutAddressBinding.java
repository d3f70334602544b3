/*
 * Inflates or wraps the checkout address card and resolves its four child views, one of them an
 * included layout bound through ShippingAddressBinding. Both inflate overloads end in bind, which
 * checks each id in turn and either builds the binding or reports the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the card_checkout_address layout that the code looks up.
 */
public final class CardCheckoutAddressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout clickArea;
    public final TextView emptyAddress;
    public final LinearLayout addressDetail;
    public final ShippingAddressBinding addressInfo;

    public CardCheckoutAddressBinding(LinearLayout rootView, LinearLayout clickArea, TextView emptyAddress, LinearLayout addressDetail, ShippingAddressBinding addressInfo) {
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.emptyAddress = emptyAddress;
        this.addressDetail = addressDetail;
        this.addressInfo = addressInfo;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CardCheckoutAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout parameters; attachToParent alone decides whether the view is
     * added, so parent must not be null when it is true.
     */
    public static CardCheckoutAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_checkout_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CardCheckoutAddressBinding bind(View rootView) {
        int id;
        // id is set before each lookup so that, after a break, it still names the view that was
        // not found.
        missingId: {
            id = R.id.click_area;
            LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
            if (clickArea == null) {
                break missingId;
            }
            id = R.id.empty_address;
            TextView emptyAddress = ViewBindings.findChildViewById(rootView, id);
            if (emptyAddress == null) {
                break missingId;
            }
            id = R.id.address_detail;
            LinearLayout addressDetail = ViewBindings.findChildViewById(rootView, id);
            if (addressDetail == null) {
                break missingId;
            }
            id = R.id.address_info;
            View addressInfoView = ViewBindings.findChildViewById(rootView, id);
            if (addressInfoView == null) {
                break missingId;
            }
            // address_info is the root of an included layout, so its own binding resolves the
            // views inside it.
            ShippingAddressBinding addressInfo = ShippingAddressBinding.bind(addressInfoView);
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new CardCheckoutAddressBinding((LinearLayout) rootView, clickArea, emptyAddress, addressDetail, addressInfo);
        }
        // getResourceName gives the full package:type/entry name of the missing id for the report,
        // and the method's result is then null.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
