/*
 * Holds one buy-together row's views (product image, title, attribute text, final and market
 * prices, and a check box) so callers can fill and read the row without id lookups. The inflate
 * overloads inflate the row and pass the root to bind, which can also be called on an existing
 * row. bind looks up the six child views in field order and builds the binding only when all
 * exist. Otherwise it reports the first missing id by resource name and returns null if the report
 * call returns.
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
 * Holds the views of the item_buy_together layout that the code looks up.
 */
public final class ItemBuyTogetherBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView image;
    public final TextView title;
    public final TextView attribute;
    public final TextView finalPrice;
    public final TextView marketPrice;
    /**
     * checkBox is a real CheckBox, so the row carries its own checked state through isChecked and
     * setChecked.
     */
    public final CheckBox checkBox;

    public ItemBuyTogetherBinding(LinearLayout rootView, ImageView image, TextView title, TextView attribute, TextView finalPrice, TextView marketPrice, CheckBox checkBox) {
        this.rootView = rootView;
        this.image = image;
        this.title = title;
        this.attribute = attribute;
        this.finalPrice = finalPrice;
        this.marketPrice = marketPrice;
        this.checkBox = checkBox;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemBuyTogetherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemBuyTogetherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params. It is added below only on
        // request, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.item_buy_together, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemBuyTogetherBinding bind(View rootView) {
        int id;
        missingId: {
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
            id = R.id.attribute;
            TextView attribute = ViewBindings.findChildViewById(rootView, id);
            if (attribute == null) {
                break missingId;
            }
            id = R.id.final_price;
            TextView finalPrice = ViewBindings.findChildViewById(rootView, id);
            if (finalPrice == null) {
                break missingId;
            }
            id = R.id.market_price;
            TextView marketPrice = ViewBindings.findChildViewById(rootView, id);
            if (marketPrice == null) {
                break missingId;
            }
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            // Reached only when all six lookups succeed. If title and check_box are both absent,
            // title is reported since it is checked first.
            return new ItemBuyTogetherBinding((LinearLayout) rootView, image, title, attribute, finalPrice, marketPrice, checkBox);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
