/*
 * Wraps the item_coupon_choice layout, a LinearLayout holding a radio button and three text views,
 * in one object with a field per view. inflate builds the tree from the layout and always ends in
 * bind. bind walks radio, name, details and validate in that order and builds the binding only
 * when all four exist. On the first missing view it stops, reports that view's resource name and
 * returns null, so callers of either path must handle null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_coupon_choice layout that the code looks up.
 */
public final class ItemCouponChoiceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton radio;
    public final TextView name;
    public final TextView details;
    public final TextView validate;

    /**
     * Takes the views as given; bind reaches it only after every lookup returned a non-null view.
     */
    public ItemCouponChoiceBinding(LinearLayout rootView, RadioButton radio, TextView name, TextView details, TextView validate) {
        this.rootView = rootView;
        this.radio = radio;
        this.name = name;
        this.details = details;
        this.validate = validate;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemCouponChoiceBinding inflate(LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout parameters from, so the root's
        // own layout_ attributes are not applied until a container adds it.
        return inflate(inflater, null, false);
    }

    public static ItemCouponChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding afterwards keeps the return value the
        // inflated root rather than the parent, which bind needs as its argument.
        View root = inflater.inflate(R.layout.item_coupon_choice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemCouponChoiceBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out here with id naming the missing view; for instance, a tree
        // lacking details leaves id as R.id.details, and validate is never searched.
        missingId: {
            id = R.id.radio;
            RadioButton radio = ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }
            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }
            id = R.id.details;
            TextView details = ViewBindings.findChildViewById(rootView, id);
            if (details == null) {
                break missingId;
            }
            id = R.id.validate;
            TextView validate = ViewBindings.findChildViewById(rootView, id);
            if (validate == null) {
                break missingId;
            }
            // Throws ClassCastException if the root of the given tree is not a LinearLayout.
            return new ItemCouponChoiceBinding((LinearLayout) rootView, radio, name, details, validate);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
