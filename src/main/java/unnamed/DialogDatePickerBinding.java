/*
 * Binds the date picker and the included button bar of the dialog_date_picker layout into typed
 * fields. inflate builds the tree and passes its root to bind, which looks both up by id and wraps
 * the bar in DialogButtonBarBinding. The first missing id is reported by its name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the dialog_date_picker layout that the code looks up.
 */
public final class DialogDatePickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final DatePicker datePicker;
    /**
     * Binding of the included bar layout, built from the view with id button_bar.
     */
    public final DialogButtonBarBinding buttonBar;

    public DialogDatePickerBinding(LinearLayout rootView, DatePicker datePicker, DialogButtonBarBinding buttonBar) {
        this.rootView = rootView;
        this.datePicker = datePicker;
        this.buttonBar = buttonBar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDatePickerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies the layout params, and the root is attached by hand only when attachToParent
     * is true. That case needs a non-null parent.
     */
    public static DialogDatePickerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static DialogDatePickerBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out here with id still naming the missing view.
        missingId: {
            id = R.id.date_picker;
            DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
            if (datePicker == null) {
                break missingId;
            }
            id = R.id.button_bar;
            View buttonBarView = ViewBindings.findChildViewById(rootView, id);
            if (buttonBarView == null) {
                break missingId;
            }
            // The bar view is known to be non-null here, and its own children are looked up inside
            // it.
            DialogButtonBarBinding buttonBar = DialogButtonBarBinding.bind(buttonBarView);
            // The cast requires the layout's root to be a LinearLayout.
            return new DialogDatePickerBinding((LinearLayout) rootView, datePicker, buttonBar);
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // Reached only if report returns, and the caller then gets null.
        return null;
    }
}
