/*
 * Gives typed access to the radio button, title and custom input of the item_point_choice layout.
 * inflate creates the row and defers to bind. bind's lookups run in the order radio, title,
 * custom_input and stop at the first missing one. On a miss bind reports the resource name through
 * ErrorReporter.report and returns null, so callers of inflate and bind must handle a null
 * binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_point_choice layout that the code looks up.
 */
public final class ItemPointBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton radio;
    public final TextView title;
    public final EditText customInput;

    public ItemPointBinding(LinearLayout rootView, RadioButton radio, TextView title, EditText customInput) {
        this.rootView = rootView;
        this.radio = radio;
        this.title = title;
        this.customInput = customInput;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemPointBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and added by hand, so the returned binding's root is the
        // row and not the parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_point_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemPointBinding bind(View rootView) {
        // Reassigned before each lookup, so it holds the id that failed: with radio and title
        // found but custom_input missing, the message names custom_input.
        int id;
        missingId: {
            id = R.id.radio;
            RadioButton radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.custom_input;
            EditText customInput = ViewBindings.findChildViewById(rootView, id);
            if (customInput == null) {
                break missingId;
            }
            // The layout root must be a LinearLayout for this cast to succeed.
            return new ItemPointBinding((LinearLayout) rootView, radio, title, customInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
