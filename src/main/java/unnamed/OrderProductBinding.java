/*
 * Ties the views of the card_order_sku layout, one product row with its gift line, to typed
 * fields. inflate builds the layout and hands its root to bind. bind checks the ten child views in
 * a fixed order and stops at the first one absent: it reports that view's resource name and
 * returns null instead of a binding, so every caller must allow for null.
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
 * Binding of card_order_sku: one product row of the order detail page (OrderProductView).
 */
public final class OrderProductBinding implements ViewBinding {
    /**
     * Root of the row; bind casts the given view to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    public final LinearLayout rootView;
    /**
     * The view with id top_divider, held as a plain View rather than a subclass.
     */
    public final View hiddenView;
    public final ImageView thumbnail;
    public final TextView title;
    public final TextView attributeView;
    public final TextView price;
    /**
     * The gift fields (badge, container, image, title and tip) are all required by bind, so a row
     * layout without a gift part cannot be bound, whatever the product.
     */
    public final TextView giftBadge;
    public final LinearLayout giftContainer;
    public final ImageView giftImage;
    public final TextView giftTitle;
    public final TextView giftTip;

    public OrderProductBinding(LinearLayout rootView, View hiddenView, ImageView thumbnail, TextView title, TextView attributeView, TextView price, TextView giftBadge, LinearLayout giftContainer, ImageView giftImage, TextView giftTitle, TextView giftTip) {
        this.rootView = rootView;
        this.hiddenView = hiddenView;
        this.thumbnail = thumbnail;
        this.title = title;
        this.attributeView = attributeView;
        this.price = price;
        this.giftBadge = giftBadge;
        this.giftContainer = giftContainer;
        this.giftImage = giftImage;
        this.giftTitle = giftTitle;
        this.giftTip = giftTip;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent with attachToRoot false, so the parent only supplies the root's
     * layout params; the root is added to the parent here when attachToParent is true, which needs
     * a non-null parent.
     */
    public static OrderProductBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.card_order_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static OrderProductBinding bind(View rootView) {
        // Tracks the id of the current lookup; a break leaves the labelled block with it still
        // set, and the error path turns it into the resource name to report.
        int id;
        missingId: {
            id = R.id.top_divider;
            View hiddenView = ViewBindings.findChildViewById(rootView, id);
            if (hiddenView == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.attribute_view;
            TextView attributeView = ViewBindings.findChildViewById(rootView, id);
            if (attributeView == null) {
                break missingId;
            }
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.gift_badge;
            TextView giftBadge = ViewBindings.findChildViewById(rootView, id);
            if (giftBadge == null) {
                break missingId;
            }
            id = R.id.gift_container;
            LinearLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
            if (giftContainer == null) {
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
            // Reached only when all ten lookups succeeded.
            return new OrderProductBinding((LinearLayout) rootView, hiddenView, thumbnail, title, attributeView, price, giftBadge, giftContainer, giftImage, giftTitle, giftTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
