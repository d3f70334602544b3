/*
 * Binds the account input layout in two steps. inflate builds R.layout.account_layout, then bind
 * looks up its thirteen child views by id in a fixed order and passes them to the constructor. The
 * first id not found stops the lookups, and the failure message names that id's resource. Callers
 * read views through the public final fields, and getRoot returns the inflated root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.Line;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/account_layout, the account (e-mail or phone) input of the sign-in screens: title, input with clear button and underline, hint, helper and error texts, and the status icons.
 */
public final class AccountLayoutBinding implements ViewBinding {
    /**
     * bind casts the inflated root to ConstraintLayout, so a layout with any other root class
     * fails with ClassCastException.
     */
    public final ConstraintLayout rootView;
    public final TextView titleText;
    public final FrameLayout inputContainer;
    public final EditText input;
    public final ImageView clearButton;
    public final ImageView trailingIcon;
    public final ProgressBar loadingBar;
    public final Line underline;
    public final TextView hintText;
    public final TextView helperText;
    public final TextView errorText;
    public final ImageView errorIcon;
    public final ImageView hintIcon;
    public final ImageView statusIcon;
    /**
     * The same EditText object as input, assigned in the constructor. It is a second name for that
     * view, not another view.
     */
    public final EditText emailInput;

    /**
     * Stores the views without checks. bind only calls it after every lookup has returned a
     * non-null view.
     */
    public AccountLayoutBinding(ConstraintLayout rootView, TextView titleText, FrameLayout inputContainer, EditText input, ImageView clearButton, ImageView trailingIcon, ProgressBar loadingBar, Line underline, TextView hintText, TextView helperText, TextView errorText, ImageView errorIcon, ImageView hintIcon, ImageView statusIcon) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.inputContainer = inputContainer;
        this.input = input;
        this.clearButton = clearButton;
        this.trailingIcon = trailingIcon;
        this.loadingBar = loadingBar;
        this.underline = underline;
        this.hintText = hintText;
        this.helperText = helperText;
        this.errorText = errorText;
        this.errorIcon = errorIcon;
        this.hintIcon = hintIcon;
        this.statusIcon = statusIcon;
        this.emailInput = input;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    public static AccountLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent while attachToRoot is false lets LayoutInflater build the root's layout
     * params for that parent. addView then attaches the root explicitly only when asked.
     */
    public static AccountLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.account_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static AccountLayoutBinding bind(View rootView) {
        // Always holds the id of the lookup in progress, so after a break it is the id that was
        // missing.
        int id;
        // A break from this labelled block skips the return and jumps to the failure message. For
        // example, if title_text and input_container are found but input is not, id is R.id.input
        // when the message is built.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.input_container;
            FrameLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputContainer == null) {
                break missingId;
            }
            id = R.id.input;
            EditText input = ViewBindings.findChildViewById(rootView, id);
            if (input == null) {
                break missingId;
            }
            id = R.id.clear_button;
            ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }
            id = R.id.trailing_icon;
            ImageView trailingIcon = ViewBindings.findChildViewById(rootView, id);
            if (trailingIcon == null) {
                break missingId;
            }
            id = R.id.loading_bar;
            ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
            if (loadingBar == null) {
                break missingId;
            }
            id = R.id.underline;
            Line underline = ViewBindings.findChildViewById(rootView, id);
            if (underline == null) {
                break missingId;
            }
            id = R.id.hint_text;
            TextView hintText = ViewBindings.findChildViewById(rootView, id);
            if (hintText == null) {
                break missingId;
            }
            id = R.id.helper_text;
            TextView helperText = ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.error_icon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }
            id = R.id.hint_icon;
            ImageView hintIcon = ViewBindings.findChildViewById(rootView, id);
            if (hintIcon == null) {
                break missingId;
            }
            id = R.id.status_icon;
            ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
            if (statusIcon == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded.
            return new AccountLayoutBinding((ConstraintLayout) rootView, titleText, inputContainer, input, clearButton, trailingIcon, loadingBar, underline, hintText, helperText, errorText, errorIcon, hintIcon, statusIcon);
        }
        // getResourceName returns the full resource name (package:id/entry), so the message
        // identifies the missing view by name rather than by number.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Callers get null whenever the lookup failed and the report call returned.
        return null;
    }
}
