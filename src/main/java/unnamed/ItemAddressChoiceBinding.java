/*
 * Binds an address-choice row. bind looks up the select button, the name, the phone, the address
 * and the edit button in that order and builds the binding only when all five exist. On the first
 * missing one it reports the id's resource name and returns null, so the adapter that calls it
 * must handle null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_address_choice layout that the code looks up.
 */
public final class ItemAddressChoiceBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * The select control is a RadioButton, so its checked state is set from code for the row that
     * is chosen.
     */
    public final RadioButton selectIcon;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView addressText;
    /**
     * The edit action is a TextView, so it is clicked as text rather than an icon.
     */
    public final TextView editButton;

    public ItemAddressChoiceBinding(LinearLayout rootView, RadioButton selectIcon, TextView nameText, TextView phoneText, TextView addressText, TextView editButton) {
        this.rootView = rootView;
        this.selectIcon = selectIcon;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.editButton = editButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAddressChoiceBinding inflate(LayoutInflater inflater) {
        // A null parent with no attach gives a detached row for the caller to place.
        return inflate(inflater, null, false);
    }

    public static ItemAddressChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; attaching is done by hand below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_address_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemAddressChoiceBinding bind(View rootView) {
        int id;
        // A break leaves this labelled block with id holding the view that was not found, which
        // the lines after it report.
        missingId: {
            id = R.id.select_icon;
            RadioButton selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }
            id = R.id.name_text;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.phone_text;
            TextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }
            id = R.id.address_text;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }
            id = R.id.edit_button;
            TextView editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast throws.
            return new ItemAddressChoiceBinding((LinearLayout) rootView, selectIcon, nameText, phoneText, addressText, editButton);
        }
        // getResourceName gives the package:type/name form of the missing id, so the report names
        // the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
