/*
 * Binds layout_address_phone. inflate inflates it and adds it to a parent only when asked, then
 * bind looks up five views by id, in order, and stops at the first one that is absent. The
 * constructor stores the phone field and the delete button a second time as inputView and
 * deleteView, so code written against those names reaches the same view objects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_address_phone layout: the phone field of the address form with its
 * label, area code, clear button and error line. inputView and deleteView are the field and its
 * clear button again, under the names AddressDialogFragment.FieldWatcher reads.
 */
public final class FieldViews implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView labelView;
    public final TextView areaCodeText;
    public final EditText phoneEditText;
    public final ImageView deleteButton;
    public final TextView errorView;
    public final EditText inputView;
    public final View deleteView;

    public FieldViews(LinearLayout rootView, TextView labelView, TextView areaCodeText, EditText phoneEditText, ImageView deleteButton, TextView errorView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.areaCodeText = areaCodeText;
        this.phoneEditText = phoneEditText;
        this.deleteButton = deleteButton;
        this.errorView = errorView;
        // These are the same references, not copies: a listener or text set through inputView or
        // deleteView acts on phoneEditText or deleteButton. deleteView is typed as View, so it
        // offers only View methods without a cast.
        this.inputView = phoneEditText;
        this.deleteView = deleteButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FieldViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives the layout root itself; a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_address_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static FieldViews bind(View rootView) {
        int id;
        // Every lookup sets id first, so a break leaves id naming the absent view for the report
        // below.
        missingId: {
            id = R.id.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.area_code_text;
            TextView areaCodeText = ViewBindings.findChildViewById(rootView, id);
            if (areaCodeText == null) {
                break missingId;
            }
            id = R.id.phone_edit_text;
            EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }
            id = R.id.delete_button;
            ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            id = R.id.error_view;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or this cast fails.
            return new FieldViews((LinearLayout) rootView, labelView, areaCodeText, phoneEditText, deleteButton, errorView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // The caller gets null after the report and must handle a missing binding.
        return null;
    }
}
