/*
 * Gives typed fields for the title, points price and selling-point container of the item_point
 * layout. inflate creates the row and bind resolves title, point_value, then rv_selling_point
 * through nested checks. When one is absent, bind sends the message to ErrorReporter.fail and
 * returns null, so no binding is ever made with only some of the views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of the title row of a points product's page (layout item_point): the title, the points price and
 * the selling points.
 */
public final class ItemPointInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;
    public final TextView pointValue;
    public final LinearLayout sellingPoints;

    public ItemPointInfoBinding(ConstraintLayout rootView, TextView title, TextView pointValue, LinearLayout sellingPoints) {
        this.rootView = rootView;
        this.title = title;
        this.pointValue = pointValue;
        this.sellingPoints = sellingPoints;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemPointInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind gets the row root; it is added to the parent only when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemPointInfoBinding bind(View rootView) {
        // Tracks the id being searched. With title and point_value found but rv_selling_point
        // missing, id is left at rv_selling_point and that name goes into the message.
        int id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title != null) {
            id = R.id.point_value;
            TextView pointValue = ViewBindings.findChildViewById(rootView, id);
            if (pointValue != null) {
                id = R.id.rv_selling_point;
                // The view with id rv_selling_point is taken as a LinearLayout, so the layout must
                // declare one under that id.
                LinearLayout sellingPoints = ViewBindings.findChildViewById(rootView, id);
                if (sellingPoints != null) {
                    return new ItemPointInfoBinding((ConstraintLayout) rootView, title, pointValue, sellingPoints);
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
