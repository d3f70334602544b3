/*
 * Binds the views of dialog_pe_sa_number so dialog code can reach them by field: inflate creates
 * the layout, and bind looks up eight views in order, from the label down to the toolbar, wrapping
 * the toolbar in a DialogHeaderBinding. The first missing one stops the lookup and is reported by
 * resource name; otherwise callers get one object and show its getRoot.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/dialog_pe_sa_number, the M-PESA phone number dialog: header, label, prefix and number input, error text, confirm button with its progress.
 */
public final class DialogPeSaNumberBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView labelText;
    public final TextView prefixText;
    public final View prefixDivider;
    public final EditText numberInput;
    public final TextView errorText;
    public final TextView confirmButton;
    public final ProgressBar progressView;
    /**
     * The header is found under the toolbar id and bound as a DialogHeaderBinding.
     */
    public final DialogHeaderBinding toolbar;

    public DialogPeSaNumberBinding(LinearLayout rootView, TextView labelText, TextView prefixText, View prefixDivider, EditText numberInput, TextView errorText, TextView confirmButton, ProgressBar progressView, DialogHeaderBinding toolbar) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.prefixText = prefixText;
        this.prefixDivider = prefixDivider;
        this.numberInput = numberInput;
        this.errorText = errorText;
        this.confirmButton = confirmButton;
        this.progressView = progressView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogPeSaNumberBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached.
        return inflate(inflater, null, false);
    }

    public static DialogPeSaNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pe_sa_number, parent, false);
        // When attachToParent is true the parent must be non-null, since the view is added here
        // rather than by inflate.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogPeSaNumberBinding bind(View rootView) {
        // Rewritten before each of the eight lookups, so after a break it is the id that came back
        // null.
        int id;
        missingId: {
            // Lookups run in a fixed order; if both the error text and the confirm button were
            // absent, only error_text would be reported, since it is checked first.
            id = R.id.label_text;
            TextView labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }
            id = R.id.prefix_text;
            TextView prefixText = ViewBindings.findChildViewById(rootView, id);
            if (prefixText == null) {
                break missingId;
            }
            id = R.id.prefix_divider;
            View prefixDivider = ViewBindings.findChildViewById(rootView, id);
            if (prefixDivider == null) {
                break missingId;
            }
            id = R.id.number_input;
            EditText numberInput = ViewBindings.findChildViewById(rootView, id);
            if (numberInput == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(rootView, id);
            if (toolbarView == null) {
                break missingId;
            }
            // Bound last, after all the plain views are known to exist.
            DialogHeaderBinding toolbar = DialogHeaderBinding.bind(toolbarView);
            // The cast requires the layout's root to be a LinearLayout.
            return new DialogPeSaNumberBinding((LinearLayout) rootView, labelText, prefixText, prefixDivider, numberInput, errorText, confirmButton, progressView, toolbar);
        }
        // The message is the fixed prefix joined with the resource name of the missing id, and the
        // method then returns null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
