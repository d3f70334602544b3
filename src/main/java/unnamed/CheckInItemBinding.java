/*
 * inflate builds point_home_check_in_item detached, attaches it if asked, and passes it to bind.
 * bind looks up the point and date texts by ID and fails with the name of the first one missing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of one day of the check-in card (layout point_home_check_in_item): its points and its date.
 */
public final class CheckInItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView pointText;
    public final TextView dateText;

    public CheckInItemBinding(ConstraintLayout rootView, TextView pointText, TextView dateText) {
        this.rootView = rootView;
        this.pointText = pointText;
        this.dateText = dateText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent must be non-null when attachToParent is true; the binding always wraps the item's own
     * root.
     */
    public static CheckInItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.point_home_check_in_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CheckInItemBinding bind(View rootView) {
        // id tracks the current lookup, so a missing time view is reported as time even though
        // point_value was found.
        int id = R.id.point_value;
        TextView pointText = ViewBindings.findChildViewById(rootView, id);
        if (pointText != null) {
            id = R.id.time;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText != null) {
                // The cast assumes the item layout's root is a ConstraintLayout.
                return new CheckInItemBinding((ConstraintLayout) rootView, pointText, dateText);
            }
        }
        // If ErrorReporter.fail returns, bind returns null.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
