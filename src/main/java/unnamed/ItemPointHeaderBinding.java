/*
 * Binds the four text views of item_point_header to fields. inflate builds the header row and
 * calls bind. bind checks the ids in the order points_value, rule, point_detail_entry_button,
 * marqueeGroup through nested ifs, and builds the binding only when all four are found. Otherwise
 * it hands the message to ErrorReporter.fail and returns null. The same first-missing-view rule as
 * the labelled-block bindings comes here from the nesting.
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
 * View binding of the header of the points home (layout item_point_header): the points, the rules link, the entry
 * to the points details and the running tips.
 */
public final class ItemPointHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView pointsValue;
    public final TextView rule;
    public final TextView pointDetailEntryButton;
    public final TextView marquee;

    public ItemPointHeaderBinding(ConstraintLayout rootView, TextView pointsValue, TextView rule, TextView pointDetailEntryButton, TextView marquee) {
        this.rootView = rootView;
        this.pointsValue = pointsValue;
        this.rule = rule;
        this.pointDetailEntryButton = pointDetailEntryButton;
        this.marquee = marquee;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPointHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching and then added if asked, so bind always receives the header
        // root itself. A true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_point_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPointHeaderBinding bind(View rootView) {
        // id is reassigned before each lookup, so when the nested checks fall through it holds the
        // first id not found. For example, with rule missing the message names rule, and the later
        // two views are never searched.
        int id = R.id.points_value;
        TextView pointsValue = ViewBindings.findChildViewById(rootView, id);
        if (pointsValue != null) {
            id = R.id.rule;
            TextView rule = ViewBindings.findChildViewById(rootView, id);
            if (rule != null) {
                id = R.id.point_detail_entry_button;
                TextView entry = ViewBindings.findChildViewById(rootView, id);
                if (entry != null) {
                    id = R.id.marqueeGroup;
                    // The view carrying the id marqueeGroup is assigned as a TextView, so the
                    // layout must declare a TextView under that id, otherwise the assignment
                    // throws ClassCastException.
                    TextView marquee = ViewBindings.findChildViewById(rootView, id);
                    if (marquee != null) {
                        // The root must be a ConstraintLayout for this cast.
                        return new ItemPointHeaderBinding((ConstraintLayout) rootView, pointsValue, rule, entry, marquee);
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
