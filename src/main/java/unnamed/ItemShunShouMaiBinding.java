/*
 * Gives typed access to the views of the item_shun_shou_mai layout: a LinearLayout root plus
 * sixteen required children, among them text views for color, name, prices and quantity, a
 * free-gift group, a gift container and skin widget views. inflate builds the view tree and hands
 * it to bind. bind finds each child by its ResourceIds entry in a fixed order and constructs the
 * binding only when every one exists. Callers then read the public fields; nothing here sets the
 * views' contents.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import com.lihang.ShadowLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class ItemShunShouMaiBinding implements ViewBinding {

    /**
     * The inflated root; bind casts it to LinearLayout, so the layout's top element must be one.
     */
    public final LinearLayout rootView;
    public final TextView color;
    /**
     * The free-gift views, that is the image, its ShadowLayout wrapper, the arrow and the
     * SkinTextView tag, are all required children.
     */
    public final ImageView freeGiftImage;
    public final ShadowLayout freeGiftImageContainer;
    public final ImageView freeGiftRightArrow;
    public final SkinTextView freeGiftTag;
    public final LinearLayout giftContainer;
    public final TextView giftNameAndQuantity;
    /**
     * SkinImageView and SkinTextView fields keep those widget types, so callers use their API
     * without casting.
     */
    public final SkinImageView icon;
    public final SkinTextView name;
    public final ShadowLayout pictureContainer;
    /**
     * price and price_2 are two separate text views, both required.
     */
    public final TextView price;
    public final TextView price2;
    public final TextView qty;
    public final SkinTextView reachGiftTag;
    /**
     * The Space widget is required by bind like every visible child.
     */
    public final Space row2Space;
    public final SkinImageView select;

    public ItemShunShouMaiBinding(LinearLayout rootView, TextView color,
                                   ImageView freeGiftImage, ShadowLayout freeGiftImageContainer, ImageView freeGiftRightArrow,
                                   SkinTextView freeGiftTag, LinearLayout giftContainer, TextView giftNameAndQuantity,
                                   SkinImageView icon, SkinTextView name, ShadowLayout pictureContainer, TextView price,
                                   TextView price2, TextView qty, SkinTextView reachGiftTag, Space row2Space, SkinImageView select) {
        // Stores each view as given without null checks; only bind guarantees that none is null.
        this.rootView = rootView;
        this.color = color;
        this.freeGiftImage = freeGiftImage;
        this.freeGiftImageContainer = freeGiftImageContainer;
        this.freeGiftRightArrow = freeGiftRightArrow;
        this.freeGiftTag = freeGiftTag;
        this.giftContainer = giftContainer;
        this.giftNameAndQuantity = giftNameAndQuantity;
        this.icon = icon;
        this.name = name;
        this.pictureContainer = pictureContainer;
        this.price = price;
        this.price2 = price2;
        this.qty = qty;
        this.reachGiftTag = reachGiftTag;
        this.row2Space = row2Space;
        this.select = select;
    }

    public static ItemShunShouMaiBinding bind(View rootView) {
        // id is reassigned before every lookup, so when a lookup fails it still holds that view's
        // ID for the error message.
        int id = ResourceIds.color;
        TextView color = ViewBindings.findChildViewById(rootView, id);
        // Each check nests the next lookup, so the first missing view ends the search and no later
        // view is looked up.
        if (color != null) {
            id = ResourceIds.free_gift_image;
            ImageView freeGiftImage = ViewBindings.findChildViewById(rootView, id);
            if (freeGiftImage != null) {
                id = ResourceIds.free_gift_image_container;
                // findChildViewById returns its result typed by the assignment, so a view of
                // another type under this ID fails here with ClassCastException.
                ShadowLayout freeGiftImageContainer = ViewBindings.findChildViewById(rootView, id);
                if (freeGiftImageContainer != null) {
                    id = ResourceIds.free_gift_right_arrow;
                    ImageView freeGiftRightArrow = ViewBindings.findChildViewById(rootView, id);
                    if (freeGiftRightArrow != null) {
                        id = ResourceIds.free_gift_tag;
                        SkinTextView freeGiftTag = ViewBindings.findChildViewById(rootView, id);
                        if (freeGiftTag != null) {
                            id = ResourceIds.gift_container;
                            LinearLayout giftContainer = ViewBindings.findChildViewById(rootView, id);
                            if (giftContainer != null) {
                                id = ResourceIds.gift_name_and_quantity;
                                TextView giftNameAndQuantity = ViewBindings.findChildViewById(rootView, id);
                                if (giftNameAndQuantity != null) {
                                    id = ResourceIds.icon;
                                    SkinImageView icon = ViewBindings.findChildViewById(rootView, id);
                                    if (icon != null) {
                                        id = ResourceIds.name;
                                        SkinTextView name = ViewBindings.findChildViewById(rootView, id);
                                        if (name != null) {
                                            id = ResourceIds.picture_container;
                                            ShadowLayout pictureContainer = ViewBindings.findChildViewById(rootView, id);
                                            if (pictureContainer != null) {
                                                id = ResourceIds.price;
                                                TextView price = ViewBindings.findChildViewById(rootView, id);
                                                if (price != null) {
                                                    id = ResourceIds.price_2;
                                                    TextView price2 = ViewBindings.findChildViewById(rootView, id);
                                                    if (price2 != null) {
                                                        id = ResourceIds.qty;
                                                        TextView qty = ViewBindings.findChildViewById(rootView, id);
                                                        if (qty != null) {
                                                            id = ResourceIds.reach_gift_tag;
                                                            SkinTextView reachGiftTag = ViewBindings.findChildViewById(rootView, id);
                                                            if (reachGiftTag != null) {
                                                                id = ResourceIds.row_2_space;
                                                                Space row2Space = ViewBindings.findChildViewById(rootView, id);
                                                                if (row2Space != null) {
                                                                    id = ResourceIds.select;
                                                                    SkinImageView select = ViewBindings.findChildViewById(rootView, id);
                                                                    if (select != null) {
                                                                        // Reached only when all sixteen children were found.
                                                                        return new ItemShunShouMaiBinding((LinearLayout) rootView, color,
                                                                                freeGiftImage, freeGiftImageContainer, freeGiftRightArrow, freeGiftTag,
                                                                                giftContainer, giftNameAndQuantity, icon, name, pictureContainer,
                                                                                price, price2, qty, reachGiftTag,
                                                                                row2Space, select);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after any failed lookup; getResourceName turns the numeric id into its resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // If ErrorReporter.report returns, the caller receives null instead of a partial binding
        // and must check for it.
        return null;
    }

    public static ItemShunShouMaiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind works on the new root itself, then attaches it once
        // by hand when requested.
        View root = inflater.inflate(LayoutRes.item_shun_shou_mai, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemShunShouMaiBinding.bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
