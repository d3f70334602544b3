/*
 * Binds the views of a cart item layout to typed fields. bind looks up five required children by
 * ID, in a fixed order. At the first missing view it reports that view's resource name through
 * ErrorReporter and returns null, so callers must handle a null binding. The root passed in must
 * be a ConstraintLayout, because it is cast for the binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class ItemCartBinding implements ViewBinding {
    public final AppCompatCheckBox checkBox;
    public final SkinTextView bottomButton;
    public final SkinTextView discountedPrice;
    public final SkinTextView price;
    public final SkinTextView wishlist;
    public final ConstraintLayout rootView;

    public ItemCartBinding(ConstraintLayout rootView,
            AppCompatCheckBox checkBox, SkinTextView bottomButton,
            SkinTextView discountedPrice, SkinTextView price,
            SkinTextView wishlist) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.bottomButton = bottomButton;
        this.discountedPrice = discountedPrice;
        this.price = price;
        this.wishlist = wishlist;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemCartBinding bind(View rootView) {
        // Holds the ID currently being looked up, so after a break it names the view that was
        // missing.
        int id;
        // A break out of this block skips the constructor and falls through to the error report.
        missingId: {
            id = R.id.cb_all;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.tv_btn_bottom;
            SkinTextView bottomButton = ViewBindings.findChildViewById(rootView, id);
            if (bottomButton == null) {
                break missingId;
            }

            id = R.id.tv_discounted_price;
            SkinTextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
            if (discountedPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            SkinTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.wishlist;
            SkinTextView wishlist = ViewBindings.findChildViewById(rootView, id);
            if (wishlist == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout throws ClassCastException here, after all five
            // views were found.
            return new ItemCartBinding((ConstraintLayout) rootView, checkBox, bottomButton,
                    discountedPrice, price, wishlist);
        }
        // For example, if tv_price is absent, its full resource name is reported and the wishlist
        // lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
