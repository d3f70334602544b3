/*
 * Binds the checkout SKU item layout. bind finds the avatar, name, price and quantity children
 * under a ConstraintLayout root, and the constructor stores each one twice, under its id name and
 * under a second name. A missing child is reported by resource name and makes bind return null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class PointCheckoutItemSkuBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final SkinImageView avatar;
    public final SkinTextView name;
    public final SkinTextView price;
    public final SkinTextView quantity;
    // The names PointCheckoutItemViewHolder reads the same four views by.
    public final SkinImageView skuImage;
    public final SkinTextView titleText;
    public final SkinTextView pointsText;
    public final SkinTextView quantityText;

    /**
     * Each alias field is set from the same argument as its pair. So skuImage, titleText,
     * pointsText and quantityText always hold the same objects as avatar, name, price and
     * quantity, and a new child view needs both assignments here.
     */
    public PointCheckoutItemSkuBinding(ConstraintLayout root, SkinImageView avatar, SkinTextView name, SkinTextView price, SkinTextView quantity) {
        this.root = root;
        this.avatar = avatar;
        this.name = name;
        this.price = price;
        this.quantity = quantity;
        this.skuImage = avatar;
        this.titleText = name;
        this.pointsText = price;
        this.quantityText = quantity;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static PointCheckoutItemSkuBinding bind(View rootView) {
        // The lookup stops at the first missing id, in the order avatar, name, price, quantity.
        SkinImageView avatar = ViewBindings.findChildViewById(rootView, ViewIds3.avatar);
        if (avatar == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.avatar));
            return null;
        }
        SkinTextView name = ViewBindings.findChildViewById(rootView, ViewIds3.name);
        if (name == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.name));
            return null;
        }
        SkinTextView price = ViewBindings.findChildViewById(rootView, ViewIds3.price);
        if (price == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.price));
            return null;
        }
        SkinTextView quantity = ViewBindings.findChildViewById(rootView, ViewIds3.quantity);
        if (quantity == null) {
            ErrorReporter.report("Missing required view with ID: " + rootView.getResources().getResourceName(ViewIds3.quantity));
            return null;
        }
        return new PointCheckoutItemSkuBinding((ConstraintLayout) rootView, avatar, name, price, quantity);
    }

    public static PointCheckoutItemSkuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind runs on the new root. With attachToParent true, the
        // parent must be non-null for addView.
        View root = inflater.inflate(LayoutIds.point_checkout_item_sku, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
