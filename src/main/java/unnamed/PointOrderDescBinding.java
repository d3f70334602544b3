/*
 * Binds a ConstraintLayout row holding a label TextView and a value TextView. inflate builds the
 * row from its layout and then calls bind, which looks up both views by ID and, if either is
 * missing, reports that resource name through ErrorReporter and returns null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class PointOrderDescBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView label;

    public final TextView value;

    public PointOrderDescBinding(ConstraintLayout rootView,
                                 TextView label,
                                 TextView value) {
        this.rootView = rootView;
        this.label = label;
        this.value = value;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PointOrderDescBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view by hand lets the parent supply
        // layout parameters while the caller's flag alone decides attachment; with attachToParent
        // true, parent must not be null.
        View root = inflater.inflate(PointOrderLayouts.item_point_order_desc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointOrderDescBinding bind(View rootView) {
        int id = PointOrderViewIds.label;
        TextView label = ViewBindings.findChildViewById(rootView, id);
        if (label != null) {
            id = PointOrderViewIds.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value != null) {
                // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                return new PointOrderDescBinding((ConstraintLayout) rootView, label, value);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.missingView("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
