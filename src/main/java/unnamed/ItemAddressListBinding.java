/*
 * Binds one address-book row: a selection box, name, phone, address, a default label and an edit
 * icon. bind checks the six children in a fixed order, and the binding is built only when all are
 * found. At the first gap, the id's resource name is reported and null returned, so callers must
 * expect null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_address_list layout (one address of the address book) that AddressListFragment looks up.
 */
public final class ItemAddressListBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The selection is a CheckBox, so more than one row can be ticked independently, unlike the
     * radio button of the choice row.
     */
    public final CheckBox cbSelected;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvAddress;
    /**
     * The default label is always bound, so showing or hiding it per address is left to whoever
     * binds the row.
     */
    public final TextView tvDefault;
    /**
     * Unlike the choice row, editing here is an ImageView icon.
     */
    public final ImageView ivEdit;

    public ItemAddressListBinding(LinearLayout rootView, CheckBox cbSelected, TextView tvName, TextView tvPhone, TextView tvAddress, TextView tvDefault, ImageView ivEdit) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvAddress = tvAddress;
        this.tvDefault = tvDefault;
        this.ivEdit = ivEdit;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAddressListBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the row is returned detached.
        return inflate(inflater, null, false);
    }

    public static ItemAddressListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; it is attached by hand below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemAddressListBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out with id set to the view that was not found, so the first
        // missing view in this order is the one reported.
        missingId: {
            id = R.id.cb_selected;
            CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
            if (cbSelected == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }
            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }
            id = R.id.tv_default;
            TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvDefault == null) {
                break missingId;
            }
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new ItemAddressListBinding((LinearLayout) rootView, cbSelected, tvName, tvPhone, tvAddress, tvDefault, ivEdit);
        }
        // After the report the fallback return hands back null.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
