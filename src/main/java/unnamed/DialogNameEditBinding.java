/*
 * Binds the name-edit dialog's views to typed fields: inflate creates dialog_name_edit and passes
 * its root to bind, which finds both name inputs, the clear button beside each, and the button
 * bar, wrapping the bar in its own binding. The returned object is how callers reach those views,
 * and getRoot gives the view to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_name_edit layout that the code looks up.
 */
public final class DialogNameEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final EditText firstNameInput;
    public final ImageView clearFirstNameButton;
    public final EditText lastNameInput;
    public final ImageView clearLastNameButton;
    /**
     * Nested binding for the dialog's buttons, built by bind from the button_bar view.
     */
    public final DialogButtonBarBinding buttonBar;

    public DialogNameEditBinding(LinearLayout rootView, EditText firstNameInput, ImageView clearFirstNameButton, EditText lastNameInput, ImageView clearLastNameButton, DialogButtonBarBinding buttonBar) {
        this.rootView = rootView;
        this.firstNameInput = firstNameInput;
        this.clearFirstNameButton = clearFirstNameButton;
        this.lastNameInput = lastNameInput;
        this.clearLastNameButton = clearLastNameButton;
        this.buttonBar = buttonBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogNameEditBinding inflate(LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    public static DialogNameEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches on its own; when attachToParent is true the view is added here,
        // so parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_name_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogNameEditBinding bind(View rootView) {
        // Set before every lookup, so when a break leaves the block it still holds the id that was
        // not found.
        int id;
        missingId: {
            id = R.id.first_name_input;
            EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }
            id = R.id.clear_first_name_button;
            ImageView clearFirstNameButton = ViewBindings.findChildViewById(rootView, id);
            if (clearFirstNameButton == null) {
                break missingId;
            }
            id = R.id.last_name_input;
            EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }
            id = R.id.clear_last_name_button;
            ImageView clearLastNameButton = ViewBindings.findChildViewById(rootView, id);
            if (clearLastNameButton == null) {
                break missingId;
            }
            id = R.id.button_bar;
            View buttonBarView = ViewBindings.findChildViewById(rootView, id);
            if (buttonBarView == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed, so the button bar binding is built from
            // a view known to exist.
            DialogButtonBarBinding buttonBar = DialogButtonBarBinding.bind(buttonBarView);
            // The cast requires the layout's root to be a LinearLayout.
            return new DialogNameEditBinding((LinearLayout) rootView, firstNameInput, clearFirstNameButton, lastNameInput, clearLastNameButton, buttonBar);
        }
        // If only clear_last_name_button is absent, the message carries that id's resource name;
        // the caller then gets null.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
