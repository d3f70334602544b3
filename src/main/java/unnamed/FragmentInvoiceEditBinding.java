/*
 * Binds the invoice form's inflated tree to typed final fields. Both inflate methods inflate
 * fragment_invoice_edit and end in bind, which tries six ids in order, from title_input to
 * loading_view. The instance is built only when each id is found. The first absent id is reported
 * by its resource name, and null is returned.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.Loading;
import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the fragment_invoice_edit layout (the invoice form) that InvoiceEditFragment looks up.
 */
public final class FragmentInvoiceEditBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final EditText titleInput;
    public final EditText numberInput;
    public final EditText addressInput;
    public final CheckBox defaultCheckBox;
    /**
     * Typed as SkinTextView; a view of another class under save_button throws ClassCastException
     * at the lookup.
     */
    public final SkinTextView saveButton;
    public final Loading loadingView;

    /**
     * Stores the arguments without checks; bind passes only views it has found.
     */
    public FragmentInvoiceEditBinding(FrameLayout rootView, EditText titleInput, EditText numberInput, EditText addressInput, CheckBox defaultCheckBox, SkinTextView saveButton, Loading loadingView) {
        this.rootView = rootView;
        this.titleInput = titleInput;
        this.numberInput = numberInput;
        this.addressInput = addressInput;
        this.defaultCheckBox = defaultCheckBox;
        this.saveButton = saveButton;
        this.loadingView = loadingView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentInvoiceEditBinding inflate(LayoutInflater inflater) {
        // No parent: the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    public static FragmentInvoiceEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params; attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.fragment_invoice_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static FragmentInvoiceEditBinding bind(View rootView) {
        // Keeps the id being tried. With title_input and number_input found but address_input
        // absent, the report names address_input and the three later lookups never run.
        int id;
        missingId: {
            id = R.id.title_input;
            EditText titleInput = ViewBindings.findChildViewById(rootView, id);
            if (titleInput == null) {
                break missingId;
            }
            id = R.id.number_input;
            EditText numberInput = ViewBindings.findChildViewById(rootView, id);
            if (numberInput == null) {
                break missingId;
            }
            id = R.id.address_input;
            EditText addressInput = ViewBindings.findChildViewById(rootView, id);
            if (addressInput == null) {
                break missingId;
            }
            id = R.id.default_check_box;
            CheckBox defaultCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (defaultCheckBox == null) {
                break missingId;
            }
            id = R.id.save_button;
            SkinTextView saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.loading_view;
            Loading loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }
            // The root cast to FrameLayout comes last, after every lookup has succeeded.
            return new FragmentInvoiceEditBinding((FrameLayout) rootView, titleInput, numberInput, addressInput, defaultCheckBox, saveButton, loadingView);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if ErrorReporter.report returns; callers must check for null before reading
        // the inputs.
        return null;
    }
}
