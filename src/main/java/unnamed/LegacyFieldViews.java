/*
 * Binds four child views of the layout_address_field layout to typed fields: inflate builds the
 * tree and passes its root to bind, which looks each child up by id and constructs the holder only
 * when all four exist. The constructor stores the text field and the clear button twice, so
 * inputView is the same EditText as firstNameEt and deleteView the same ImageView as
 * firstNameDelete, and code may use either name.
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
 * Holds the views of the layout_address_field layout: one text field of the address form with its
 * label, clear button and error line. inputView and deleteView are the field and its clear button
 * again, under the names AddressDialogFragment.FieldWatcher reads.
 */
public final class LegacyFieldViews implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView labelView;
    public final EditText firstNameEt;
    public final ImageView firstNameDelete;
    public final TextView errorView;
    public final EditText inputView;
    /**
     * Typed as a plain View, so code reading deleteView sees only View methods although the object
     * is the ImageView firstNameDelete.
     */
    public final View deleteView;

    public LegacyFieldViews(LinearLayout rootView, TextView labelView, EditText firstNameEt, ImageView firstNameDelete, TextView errorView) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.firstNameEt = firstNameEt;
        this.firstNameDelete = firstNameDelete;
        this.errorView = errorView;
        this.inputView = firstNameEt;
        this.deleteView = firstNameDelete;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LegacyFieldViews inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; attaching happens in addView below, which needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_address_field, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static LegacyFieldViews bind(View rootView) {
        int id;
        // The four lookups run in this order, and a failed one breaks out with id still set to the
        // view not found, such as R.id.first_name_delete when the clear button is absent.
        missingId: {
            id = R.id.label_view;
            TextView labelView = ViewBindings.findChildViewById(rootView, id);
            if (labelView == null) {
                break missingId;
            }
            id = R.id.first_name_et;
            EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
            if (firstNameEt == null) {
                break missingId;
            }
            id = R.id.first_name_delete;
            ImageView firstNameDelete = ViewBindings.findChildViewById(rootView, id);
            if (firstNameDelete == null) {
                break missingId;
            }
            id = R.id.error_view;
            TextView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }
            // Throws ClassCastException if the root view is not a LinearLayout.
            return new LegacyFieldViews((LinearLayout) rootView, labelView, firstNameEt, firstNameDelete, errorView);
        }
        // Reached only on a missing view; if report returns normally the method returns null
        // instead of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
