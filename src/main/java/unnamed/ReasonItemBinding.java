/*
 * Inflates the cancel-reason row and binds its root LinearLayout to the checkbox image, the title,
 * the reason input and the counter. bind searches the ids checkbox, title, reason and counter in
 * that order and builds the binding only when all four are found. Otherwise it reports the first
 * missing one and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinEditText;
import com.transsion.oraimostore.R;

/**
 * Binding of dialog_item_cancel_order_reason: one reason of the cancel dialog, with the input of the reason typed in (id 0).
 */
public final class ReasonItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView checkbox;
    public final TextView title;
    /**
     * Looked up under R.id.reason, the only field whose id differs from its name.
     */
    public final SkinEditText reasonInput;
    public final TextView counter;

    public ReasonItemBinding(LinearLayout rootView, ImageView checkbox, TextView title, SkinEditText reasonInput, TextView counter) {
        this.rootView = rootView;
        this.checkbox = checkbox;
        this.title = title;
        this.reasonInput = reasonInput;
        this.counter = counter;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ReasonItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ReasonItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added by hand, so bind gets the row's own root; attaching
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_item_cancel_order_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ReasonItemBinding bind(View rootView) {
        int id;
        // A failed lookup breaks out of this block, leaving id at that lookup; for example, a row
        // without counter is reported under counter's name.
        missingId: {
            id = R.id.checkbox;
            ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.reason;
            SkinEditText reasonInput = ViewBindings.findChildViewById(rootView, id);
            if (reasonInput == null) {
                break missingId;
            }
            id = R.id.counter;
            TextView counter = ViewBindings.findChildViewById(rootView, id);
            if (counter == null) {
                break missingId;
            }
            // The root must be a LinearLayout for this cast.
            return new ReasonItemBinding((LinearLayout) rootView, checkbox, title, reasonInput, counter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
