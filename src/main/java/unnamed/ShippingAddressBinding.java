/*
 * Binds the layout_shipping_address layout to typed fields for its title, name, phone and address
 * text views. inflate builds the view tree, adds it to the parent only on request and hands the
 * root to bind. bind looks up all four children by id and wraps them with the root. A missing
 * child makes bind report its resource name through ErrorReporter and return null, so either entry
 * point can give null.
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
 * Holds the views of the layout_shipping_address layout that the code looks up.
 */
public final class ShippingAddressBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleView;
    public final TextView nameView;
    public final TextView telView;
    public final TextView addressView;

    public ShippingAddressBinding(LinearLayout rootView, TextView titleView, TextView nameView, TextView telView, TextView addressView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.nameView = nameView;
        this.telView = telView;
        this.addressView = addressView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShippingAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShippingAddressBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only lends its layout parameters. When
        // attachToParent is true, the root is added by hand and parent must be non-null.
        View root = inflater.inflate(R.layout.layout_shipping_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ShippingAddressBinding bind(View rootView) {
        int id;
        // Lookups run in field order and stop at the first view not found, and id then holds that
        // view's id.
        missingId: {
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.name_view;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }
            id = R.id.tel_view;
            TextView telView = ViewBindings.findChildViewById(rootView, id);
            if (telView == null) {
                break missingId;
            }
            id = R.id.address_view;
            TextView addressView = ViewBindings.findChildViewById(rootView, id);
            if (addressView == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another type throws
            // ClassCastException here.
            return new ShippingAddressBinding((LinearLayout) rootView, titleView, nameView, telView, addressView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
