/*
 * Wraps layout_dialog_button_bar: inflate builds the tree and bind finds the cancel and confirm
 * TextViews by id, cancel first. The first missing id is reported by resource name through
 * ErrorReporter and bind returns null, so a caller gets either both buttons or no binding at all.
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
 * Holds the views of the layout_dialog_button_bar layout (the cancel and confirm buttons of a dialog) that the code looks up.
 */
public final class DialogButtonBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public DialogButtonBarBinding(LinearLayout rootView, TextView cancelButton, TextView confirmButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogButtonBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogButtonBarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach; with attachToParent true the root is added by hand, so parent
        // must then be non-null. A non-null parent also supplies the root's layout params.
        View root = inflater.inflate(R.layout.layout_dialog_button_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogButtonBarBinding bind(View rootView) {
        int id;
        // Because id is set before each lookup, a break leaves it at the view not found; with only
        // confirm_button missing, the report names confirm_button.
        missingId: {
            id = R.id.cancel_button;
            TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root.
            return new DialogButtonBarBinding((LinearLayout) rootView, cancelButton, confirmButton);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
