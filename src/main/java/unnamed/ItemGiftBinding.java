/*
 * Binds the item_gift layout, a LinearLayout root with eleven child fields: a skinned card
 * container, an image, several text views and two skinned buttons. inflate creates the tree and
 * hands it to bind, which runs one lookup per field in declared order and stops at the first that
 * returns null. A binding is created only when all lookups succeed. Otherwise the id of the failed
 * lookup is reported by its resource name and null comes back.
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
import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the item_gift layout that the code looks up.
 */
public final class ItemGiftBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot returns this view.
     */
    public final LinearLayout rootView;
    public final SkinConstraintLayout cardView;
    public final ImageView image;
    public final TextView title;
    public final TextView attribute;
    public final TextView attributes;
    public final TextView price;
    public final TextView statusText;
    public final TextView statusTips;
    public final TextView detailButton;
    public final SkinTextView claimButton;
    public final SkinTextView addToCartButton;

    /**
     * Keeps the views in the order bind passes them; the public constructor does no checks of its
     * own.
     */
    public ItemGiftBinding(LinearLayout rootView, SkinConstraintLayout cardView, ImageView image, TextView title, TextView attribute, TextView attributes, TextView price, TextView statusText, TextView statusTips, TextView detailButton, SkinTextView claimButton, SkinTextView addToCartButton) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.image = image;
        this.title = title;
        this.attribute = attribute;
        this.attributes = attributes;
        this.price = price;
        this.statusText = statusText;
        this.statusTips = statusTips;
        this.detailButton = detailButton;
        this.claimButton = claimButton;
        this.addToCartButton = addToCartButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemGiftBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next line so that bind receives the inflated root, not the
        // parent.
        View root = inflater.inflate(R.layout.item_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemGiftBinding bind(View rootView) {
        int id;
        // The label lets each null check leave the whole block with one break, keeping id equal to
        // the lookup that failed.
        missingId: {
            // The card container is looked up first, so a tree without it is reported under
            // card_view before anything else is searched.
            id = R.id.card_view;
            SkinConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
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
            id = R.id.attribute;
            TextView attribute = ViewBindings.findChildViewById(rootView, id);
            if (attribute == null) {
                break missingId;
            }
            id = R.id.attribute;
            TextView attributes = ViewBindings.findChildViewById(rootView, id);
            if (attributes == null) {
                break missingId;
            }
            // If price is absent, id is R.id.price at the break, the report names price, and no
            // later lookup runs.
            id = R.id.price;
            TextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusTips = ViewBindings.findChildViewById(rootView, id);
            if (statusTips == null) {
                break missingId;
            }
            id = R.id.detail_button;
            TextView detailButton = ViewBindings.findChildViewById(rootView, id);
            if (detailButton == null) {
                break missingId;
            }
            id = R.id.claim_button;
            SkinTextView claimButton = ViewBindings.findChildViewById(rootView, id);
            if (claimButton == null) {
                break missingId;
            }
            id = R.id.claim_button;
            SkinTextView addToCartButton = ViewBindings.findChildViewById(rootView, id);
            if (addToCartButton == null) {
                break missingId;
            }
            // Reached only after every lookup returned a view; the root must be a LinearLayout or
            // the cast throws.
            return new ItemGiftBinding((LinearLayout) rootView, cardView, image, title, attribute, attributes, price, statusText, statusTips, detailButton, claimButton, addToCartButton);
        }
        // getResourceName turns the numeric id into the package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
