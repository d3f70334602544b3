/*
 * Holds one changed-product row's check box, image, title, quantity and tip views so callers can
 * fill and read the row without id lookups. Both inflate overloads inflate the row and hand the
 * root to bind. bind looks up the five children in field order and builds the binding when all
 * exist. Otherwise it reports the first missing id by resource name and returns null if the report
 * call comes back.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_changed_product layout that the code looks up.
 */
public final class ItemChangedProductBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final CheckBox checkBox;
    public final ImageView image;
    public final TextView title;
    public final TextView qty;
    public final TextView tip;

    public ItemChangedProductBinding(LinearLayout rootView, CheckBox checkBox, ImageView image, TextView title, TextView qty, TextView tip) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.image = image;
        this.title = title;
        this.qty = qty;
        this.tip = tip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemChangedProductBinding inflate(LayoutInflater inflater) {
        // A null parent leaves the root's layout_ attributes unconverted, so this overload suits
        // callers that set layout params themselves.
        return inflate(inflater, null, false);
    }

    public static ItemChangedProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params. Adding is done below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_changed_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemChangedProductBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.qty;
            TextView qty = ViewBindings.findChildViewById(rootView, id);
            if (qty == null) {
                break missingId;
            }
            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }
            // The root cast needs a LinearLayout root. check_box is checked first, so it is the id
            // reported if it and tip are both absent.
            return new ItemChangedProductBinding((LinearLayout) rootView, checkBox, image, title, qty, tip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
