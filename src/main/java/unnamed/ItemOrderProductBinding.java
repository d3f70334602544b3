/*
 * Binds item_order_product, a LinearLayout root with nine child fields: the product image, title,
 * attributes and price, plus a gift tag and a gift row with image, title and tip. inflate builds
 * the tree and calls bind, which looks the nine views up in declared order and wraps them only if
 * all are present. Otherwise the first missing id is reported by resource name and null is
 * returned. The gift views are therefore required in the layout just like the product views.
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
 * Binding of item_order_product: one product of an order card in the order list.
 */
public final class ItemOrderProductBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView productImage;
    public final TextView title;
    public final TextView attributes;
    public final TextView price;
    public final TextView giftTag;
    /**
     * Container of the gift image, title and tip; it and those three views are separate lookups,
     * so each must carry its own id.
     */
    public final LinearLayout giftLayout;
    public final ImageView giftImage;
    public final TextView giftTitle;
    public final TextView giftTip;

    /**
     * Keeps the ten references unchecked; bind passes them after nine successful lookups.
     */
    public ItemOrderProductBinding(LinearLayout rootView, ImageView productImage, TextView title, TextView attributes, TextView price, TextView giftTag, LinearLayout giftLayout, ImageView giftImage, TextView giftTitle, TextView giftTip) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.title = title;
        this.attributes = attributes;
        this.price = price;
        this.giftTag = giftTag;
        this.giftLayout = giftLayout;
        this.giftImage = giftImage;
        this.giftTitle = giftTitle;
        this.giftTip = giftTip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemOrderProductBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    public static ItemOrderProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done below so that the return value stays the inflated root that bind
        // expects.
        View root = inflater.inflate(R.layout.item_order_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemOrderProductBinding bind(View rootView) {
        int id;
        // A break leaves id at the failed lookup; if gift_image is missing, the seventh lookup
        // fails, id is R.id.gift_image, and gift_title and gift_tip are not searched.
        missingId: {
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.attributes;
            TextView attributes = ViewBindings.findChildViewById(rootView, id);
            if (attributes == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            // From here on the lookups concern the gift; a layout missing any of them fails bind
            // even if all product views are present.
            id = R.id.gift_tag;
            TextView giftTag = ViewBindings.findChildViewById(rootView, id);
            if (giftTag == null) {
                break missingId;
            }
            id = R.id.gift_layout;
            LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
            if (giftLayout == null) {
                break missingId;
            }
            id = R.id.gift_image;
            ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
            if (giftImage == null) {
                break missingId;
            }
            id = R.id.gift_title;
            TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
            if (giftTitle == null) {
                break missingId;
            }
            id = R.id.gift_tip;
            TextView giftTip = ViewBindings.findChildViewById(rootView, id);
            if (giftTip == null) {
                break missingId;
            }
            // Requires the root to be a LinearLayout; otherwise the cast throws.
            return new ItemOrderProductBinding((LinearLayout) rootView, productImage, title, attributes, price, giftTag, giftLayout, giftImage, giftTitle, giftTip);
        }
        // Resolves the numeric id to its package:id/entry name for the message; the report comes
        // before the null return.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
