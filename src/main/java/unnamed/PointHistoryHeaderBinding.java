/*
 * Binds the points header layout: one lookup, points_value, as a TextView under a ConstraintLayout
 * root. A missing view is reported through ErrorReporter under its resource name. inflate adds the
 * root to the parent only when asked.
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
 * View binding of the header of the points page (layout fragment_point_history_parent_header): the points left.
 */
public final class PointHistoryHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView pointsText;

    public PointHistoryHeaderBinding(ConstraintLayout rootView, TextView pointsText) {
        this.rootView = rootView;
        this.pointsText = pointsText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PointHistoryHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false returns the layout root itself; parent must be non-null when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.fragment_point_history_parent_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointHistoryHeaderBinding bind(View rootView) {
        int id = R.id.points_value;
        TextView pointsText = ViewBindings.findChildViewById(rootView, id);
        if (pointsText != null) {
            // The root must be a ConstraintLayout, or this cast throws.
            return new PointHistoryHeaderBinding((ConstraintLayout) rootView, pointsText);
        }
        // Reached only when points_value was not found.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
