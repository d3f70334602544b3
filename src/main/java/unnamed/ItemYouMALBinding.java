/*
 * Binds the views of the item_you_m_a_l layout: eighteen required children, one of them an
 * included layout wrapped by ImageTextBinding. inflate() inflates without attaching, adds the root
 * to the parent only when asked, then calls bind(). bind() looks up each child by id in a fixed
 * order and stops at the first one not found. It then reports that id's resource name through
 * ErrorReporter and returns null; otherwise it returns a binding holding every view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.lihang.ShadowLayout;
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;

/**
 * A view binding that provides direct, type-safe access to any views in the inflated view with
 * `android:id`.
 */
public final class ItemYouMALBinding implements ViewBinding {

    /**
     * bind() casts the given root to ConstraintLayout, so a root of another class throws
     * ClassCastException.
     */
    public final ConstraintLayout rootView;


    /**
     * Wrapper for the included bundle_tag layout, not the raw view.
     */
    public final ImageTextBinding bundleTagLayout;

    public final ShadowLayout buyOneGetOneFreeBg;

    public final SkinConstraintLayout cart;

    public final ImageView giftImage;

    public final TextView giftTag;

    public final ImageView image;

    public final ShadowLayout imageBg;

    public final ShadowLayout imageContainer;

    public final TextView name;

    public final TextView price;

    public final TextView price2;

    public final SkinConstraintLayout reviewContainer;

    public final TextView reviewCount;

    public final TextView score;

    public final ImageView star;

    /**
     * The two Guidelines are required like the visible views, so a layout without them yields null
     * from bind().
     */
    public final Guideline textEndEdge;

    public final Guideline textStartEdge;

    public final SkinTextView tvTag;

    /**
     * Stores the references without checks; only bind() ensures none of them is null.
     */
    public ItemYouMALBinding(ConstraintLayout rootView, ImageTextBinding bundleTagLayout,
            ShadowLayout buyOneGetOneFreeBg, SkinConstraintLayout cart, ImageView giftImage,
            TextView giftTag, ImageView image, ShadowLayout imageBg, ShadowLayout imageContainer,
            TextView name, TextView price, TextView price2, SkinConstraintLayout reviewContainer,
            TextView reviewCount, TextView score, ImageView star, Guideline textEndEdge,
            Guideline textStartEdge, SkinTextView tvTag) {
        this.rootView = rootView;
        this.bundleTagLayout = bundleTagLayout;
        this.buyOneGetOneFreeBg = buyOneGetOneFreeBg;
        this.cart = cart;
        this.giftImage = giftImage;
        this.giftTag = giftTag;
        this.image = image;
        this.imageBg = imageBg;
        this.imageContainer = imageContainer;
        this.name = name;
        this.price = price;
        this.price2 = price2;
        this.reviewContainer = reviewContainer;
        this.reviewCount = reviewCount;
        this.score = score;
        this.star = star;
        this.textEndEdge = textEndEdge;
        this.textStartEdge = textStartEdge;
        this.tvTag = tvTag;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemYouMALBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so the root itself is returned; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_you_m_a_l, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns null rather than throwing when a required view is missing, so callers must check the
     * result.
     */
    public static ItemYouMALBinding bind(View rootView) {
        int id;
        // Each lookup assigns id first, so after a break id names the view that was missing.
        missingId: {
            id =  ViewIds.bundle_tag;
            View bundleTag = ViewBindings.findChildViewById(rootView, id);
            if (bundleTag == null) {
                break missingId;
            }
        // The included layout is bound through ImageTextBinding.bind, so its own required views
        // are checked there.
        ImageTextBinding bundleTagLayout = ImageTextBinding.bind(bundleTag);

        id = ViewIds.buy_one_get_one_free_bg;
        // findChildViewById is generic, so a found view of the wrong class fails with
        // ClassCastException at this assignment.
        ShadowLayout buyOneGetOneFreeBg = ViewBindings.findChildViewById(rootView, id);
        if (buyOneGetOneFreeBg == null) {
            break missingId;
        }

        id = ViewIds.cart;
        SkinConstraintLayout cart = ViewBindings.findChildViewById(rootView, id);
        if (cart == null) {
            break missingId;
        }

        id = ViewIds.gift_image;
        ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
        if (giftImage == null) {
            break missingId;
        }

        id = ViewIds.gift_tag;
        TextView giftTag = ViewBindings.findChildViewById(rootView, id);
        if (giftTag == null) {
            break missingId;
        }

        id = ViewIds.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            break missingId;
        }

        id = ViewIds.image_bg;
        ShadowLayout imageBg = ViewBindings.findChildViewById(rootView, id);
        if (imageBg == null) {
            break missingId;
        }

        id = ViewIds.image_container;
        ShadowLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
        if (imageContainer == null) {
            break missingId;
        }

        id = ViewIds.name;
        TextView name = ViewBindings.findChildViewById(rootView, id);
        if (name == null) {
            break missingId;
        }

        id = ViewIds.price;
        TextView price = ViewBindings.findChildViewById(rootView, id);
        if (price == null) {
            break missingId;
        }

        id = ViewIds.price_2;
        // price and price2 are separate required views; both must exist.
        TextView price2 = ViewBindings.findChildViewById(rootView, id);
        if (price2 == null) {
            break missingId;
        }

        id = ViewIds.review_container;
        SkinConstraintLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
        if (reviewContainer == null) {
            break missingId;
        }

        id = ViewIds.review_count;
        TextView reviewCount = ViewBindings.findChildViewById(rootView, id);
        if (reviewCount == null) {
            break missingId;
        }

        id = ViewIds.score;
        TextView score = ViewBindings.findChildViewById(rootView, id);
        if (score == null) {
            break missingId;
        }

        id = ViewIds.star;
        ImageView star = ViewBindings.findChildViewById(rootView, id);
        if (star == null) {
            break missingId;
        }

        id = ViewIds.text_end_edge;
        // Guidelines are found by id the same way as ordinary views.
        Guideline textEndEdge = ViewBindings.findChildViewById(rootView, id);
        if (textEndEdge == null) {
            break missingId;
        }

        id = ViewIds.text_start_edge;
        Guideline textStartEdge = ViewBindings.findChildViewById(rootView, id);
        if (textStartEdge == null) {
            break missingId;
        }

        id = ViewIds.tv_tag;
        SkinTextView tvTag = ViewBindings.findChildViewById(rootView, id);
        if (tvTag == null) {
            break missingId;
        }

        // Reached only when all eighteen lookups succeeded.
        return new ItemYouMALBinding((ConstraintLayout) rootView, bundleTagLayout, buyOneGetOneFreeBg,
                    cart, giftImage, giftTag, image, imageBg, imageContainer, name, price, price2,
            reviewContainer, reviewCount, score, star, textEndEdge, textStartEdge,
                    tvTag);
        }
        // Turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Null marks that at least one required view was absent.
        return null;
    }
}
