/*
 * Gives typed access to the phone number edit screen's views. inflate builds the layout and passes
 * its root to bind. bind looks up six views below the root in order: area number, phone input,
 * confirm, error container, error text and submit. It builds the binding once all six are found.
 * Otherwise it names the first missing one to ErrorReporter.report and returns null.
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
import com.garvevio.widget.LoadingButton;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the activity_edit_phone_number layout (changing the profile's phone number) that EditPhoneNumberActivity looks up.
 */
public final class EditPhoneNumberBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView areaNumberText;
    public final EditText phoneEditText;
    /**
     * Typed as a plain View, so any widget with this id satisfies the lookup; callers get no
     * widget-specific methods through this field.
     */
    public final View confirmButton;
    /**
     * Both the error container and the text inside it are bound, so callers can reach the
     * container as a whole as well as its message.
     */
    public final LinearLayout errorContainer;
    public final TextView errorText;
    /**
     * This is the library's LoadingButton; a view with this id of another class would fail the
     * typed lookup.
     */
    public final LoadingButton submitButton;

    /**
     * The constructor stores the views as given without checks. bind is the path that guarantees
     * none of them is null.
     */
    public EditPhoneNumberBinding(LinearLayout rootView, TextView areaNumberText, EditText phoneEditText, View confirmButton, LinearLayout errorContainer, TextView errorText, LoadingButton submitButton) {
        this.rootView = rootView;
        this.areaNumberText = areaNumberText;
        this.phoneEditText = phoneEditText;
        this.confirmButton = confirmButton;
        this.errorContainer = errorContainer;
        this.errorText = errorText;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, which suits a view that is set as a screen's content later.
     */
    public static EditPhoneNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EditPhoneNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so bind always gets the layout's
        // root. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_edit_phone_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static EditPhoneNumberBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with `id` still set, so only the
        // first missing view is reported.
        missingId: {
            id = R.id.area_number_text;
            TextView areaNumberText = ViewBindings.findChildViewById(rootView, id);
            if (areaNumberText == null) {
                break missingId;
            }
            id = R.id.phone_edit_text;
            EditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
            if (phoneEditText == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            View confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }
            id = R.id.error_container;
            LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
            if (errorContainer == null) {
                break missingId;
            }
            id = R.id.error_text;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }
            id = R.id.submit_button;
            LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The root must be a LinearLayout. Three TextView-like arguments sit near each other,
            // so keep this order matched to the constructor.
            return new EditPhoneNumberBinding((LinearLayout) rootView, areaNumberText, phoneEditText, confirmButton, errorContainer, errorText, submitButton);
        }
        // This file uses ErrorReporter.report; if it returns, the caller receives null.
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
