/*
 * Binds the item_selling_point layout to typed fields for its icon and description. inflate builds
 * the view tree, adds it to the parent only on request and passes the root to bind. bind finds
 * both children by id and wraps them with the root. When a child is absent, bind reports its
 * resource name through ErrorReporter and returns null instead of throwing.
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
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_selling_point layout that the code looks up.
 */
public final class SellingPointItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView ivIcon;
    public final TextView tvDescription;

    public SellingPointItemBinding(LinearLayout rootView, ImageView ivIcon, TextView tvDescription) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvDescription = tvDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SellingPointItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SellingPointItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater gets attachToRoot false, so parent only supplies layout parameters. With
        // attachToParent true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.item_selling_point, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static SellingPointItemBinding bind(View rootView) {
        int id;
        // After a break, id still holds the id that was not found, and that id is what gets
        // reported.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new SellingPointItemBinding((LinearLayout) rootView, ivIcon, tvDescription);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
