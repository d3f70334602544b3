/*
 * Ties the views of the activity_apply_success layout to typed fields. inflate builds the layout
 * and passes its root to bind, which finds the title text and the done button and returns them
 * with the root in one object, or reports the first id it cannot find.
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
 * View binding of @layout/activity_apply_success, the page after an affiliate application: its message and the button back to the shop.
 */
public final class ApplySuccessBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleText;
    public final TextView doneButton;

    public ApplySuccessBinding(LinearLayout rootView, TextView titleText, TextView doneButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.doneButton = doneButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ApplySuccessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ApplySuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false and added by hand, because inflating with
        // attach true returns the parent rather than the new root that bind needs. parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_apply_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ApplySuccessBinding bind(View rootView) {
        int id;
        // id keeps the last id tried, so a break out of this labeled block reports exactly the
        // view that was missing.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.done_button;
            TextView doneButton = ViewBindings.findChildViewById(rootView, id);
            if (doneButton == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout, the type getRoot returns, or this cast
            // fails.
            return new ApplySuccessBinding((LinearLayout) rootView, titleText, doneButton);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
