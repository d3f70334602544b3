/*
 * Turns one point history row into its three text views. bind looks them up in the order action,
 * date, amount. The first missing one ends the checks, its id's resource name goes to
 * ErrorReporter.fail, and null is returned if that call comes back. inflate never lets the
 * inflater attach and adds the root to the parent itself only when asked.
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
 * View binding of one point record (layout item_point_history): what earned or used the points, when, and the
 * signed amount.
 */
public final class PointsItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView action;
    public final TextView actionDate;
    public final TextView amount;

    public PointsItemBinding(ConstraintLayout rootView, TextView action, TextView actionDate, TextView amount) {
        this.rootView = rootView;
        this.action = action;
        this.actionDate = actionDate;
        this.amount = amount;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static PointsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_point_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PointsItemBinding bind(View rootView) {
        // ViewBindings.findChildViewById returns null rather than throwing for an absent id, which
        // is what lets each step fall through to the report.
        int id = R.id.action;
        TextView action = ViewBindings.findChildViewById(rootView, id);
        if (action != null) {
            id = R.id.action_date;
            TextView actionDate = ViewBindings.findChildViewById(rootView, id);
            if (actionDate != null) {
                id = R.id.amount;
                TextView amount = ViewBindings.findChildViewById(rootView, id);
                if (amount != null) {
                    // The root is cast to ConstraintLayout, so the layout's top view must be that
                    // type or the cast throws.
                    return new PointsItemBinding((ConstraintLayout) rootView, action, actionDate, amount);
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
