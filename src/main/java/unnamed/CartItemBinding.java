/*
 * Wraps one inflated cart-product row so its child views can be reached through typed fields. The
 * inflate methods build the row, and bind then looks the children up one by one in a fixed order.
 * The first id not found stops the lookup: bind reports that id's resource name and returns null,
 * so callers of either inflate or bind must handle a null result. The root view must be a
 * SwipeMenuLayout, because bind casts to it and getRoot returns it typed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.SwipeMenuLayout;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_cart_product layout that the code looks up.
 */
public final class CartItemBinding implements ViewBinding {
    /**
     * The same object as swipeLayout. This one is the value getRoot returns.
     */
    public final SwipeMenuLayout rootView;
    /** The root itself: the row slides sideways to show its menu. */
    public final SwipeMenuLayout swipeLayout;
    /**
     * In an instance built by bind, none of these view fields is null, because bind returns early
     * for any missing id.
     */
    public final LinearLayout contentLayout;
    public final AppCompatCheckBox checkBox;
    public final ImageView productImage;
    public final TextView titleText;
    public final LinearLayout optionLayout;
    public final TextView attributeText;
    public final ImageView optionArrow;
    public final TextView priceText;
    public final TextView statusTips;
    public final LinearLayout giftLayout;
    public final ImageView giftImage;
    public final TextView giftTip;
    public final TextView giftTitle;
    public final TextView wishlistButton;
    public final TextView deleteButton;

    /**
     * Stores every argument as given, with no null checks. Only bind guarantees that the views
     * exist.
     */
    public CartItemBinding(SwipeMenuLayout rootView, LinearLayout contentLayout, AppCompatCheckBox checkBox, ImageView productImage, TextView titleText, LinearLayout optionLayout, TextView attributeText, ImageView optionArrow, TextView priceText, TextView statusTips, LinearLayout giftLayout, ImageView giftImage, TextView giftTip, TextView giftTitle, TextView wishlistButton, TextView deleteButton) {
        this.rootView = rootView;
        // Aliases the root, so both fields point at one view.
        this.swipeLayout = rootView;
        this.contentLayout = contentLayout;
        this.checkBox = checkBox;
        this.productImage = productImage;
        this.titleText = titleText;
        this.optionLayout = optionLayout;
        this.attributeText = attributeText;
        this.optionArrow = optionArrow;
        this.priceText = priceText;
        this.statusTips = statusTips;
        this.giftLayout = giftLayout;
        this.giftImage = giftImage;
        this.giftTip = giftTip;
        this.giftTitle = giftTitle;
        this.wishlistButton = wishlistButton;
        this.deleteButton = deleteButton;
    }

    @Override
    public SwipeMenuLayout getRoot() {
        // Returns the typed SwipeMenuLayout rather than a plain View, so callers need no cast.
        return rootView;
    }

    public static CartItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    public static CartItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params. Attaching is always
        // left to the step below, so root is the row itself and never the parent. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_cart_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // May return null when a view is missing, so inflate can return null too.
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CartItemBinding bind(View rootView) {
        // Keeps the id of the lookup in progress, so that after a failed check the code below the
        // block can name exactly which view was missing.
        int id;
        // Each failed lookup breaks out of this labelled block to the reporting code. Only a full
        // run of successful lookups reaches the return inside it.
        missingId: {
            id = R.id.content_layout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.check_box;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.product_image;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.option_layout;
            LinearLayout optionLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout == null) {
                break missingId;
            }
            id = R.id.attribute_text;
            TextView attributeText = ViewBindings.findChildViewById(rootView, id);
            if (attributeText == null) {
                break missingId;
            }
            id = R.id.option_arrow;
            ImageView optionArrow = ViewBindings.findChildViewById(rootView, id);
            if (optionArrow == null) {
                break missingId;
            }
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }
            id = R.id.status_tips;
            TextView statusTips = ViewBindings.findChildViewById(rootView, id);
            if (statusTips == null) {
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
            id = R.id.gift_tip;
            TextView giftTip = ViewBindings.findChildViewById(rootView, id);
            if (giftTip == null) {
                break missingId;
            }
            id = R.id.gift_title;
            TextView giftTitle = ViewBindings.findChildViewById(rootView, id);
            if (giftTitle == null) {
                break missingId;
            }
            id = R.id.wishlist_button;
            TextView wishlistButton = ViewBindings.findChildViewById(rootView, id);
            if (wishlistButton == null) {
                break missingId;
            }
            id = R.id.delete_button;
            TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
            if (deleteButton == null) {
                break missingId;
            }
            // Casts the root to SwipeMenuLayout. A layout whose root is some other type would
            // throw ClassCastException here.
            return new CartItemBinding((SwipeMenuLayout) rootView, contentLayout, checkBox, productImage, titleText, optionLayout, attributeText, optionArrow, priceText, statusTips, giftLayout, giftImage, giftTip, giftTitle, wishlistButton, deleteButton);
        }
        // Turns the numeric id into its full resource name in the package:type/entry form, for
        // example ending in id/gift_tip.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Reports rather than throws, so a broken layout yields a null binding instead of a crash
        // at this point.
        return null;
    }
}
