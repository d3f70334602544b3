package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

/**
 * Typed references to the shipping fee block views. root and addressRow both refer to the bound
 * view.
 */
public final class ShippingFeeBlockBinding implements ViewBinding {
    public final SkinConstraintLayout addressRow;
    public final SkinImageView ivAddressIcon;
    public final SkinImageView ivArrow;
    public final SkinImageView ivEmptyAddressIcon;
    public final ConstraintLayout layoutAddressRow;
    public final SkinConstraintLayout root;
    public final SkinTextView tvAddressLabel;
    public final SkinTextView tvAddressValue;
    public final SkinTextView tvEmptyHint;
    public final SkinTextView tvShippingFeeTitle;

    public ShippingFeeBlockBinding(SkinConstraintLayout skinConstraintLayout, SkinImageView skinImageView, SkinImageView skinImageView2, SkinImageView skinImageView3, ConstraintLayout constraintLayout, SkinConstraintLayout skinConstraintLayout2, SkinTextView skinTextView, SkinTextView skinTextView2, SkinTextView skinTextView3, SkinTextView skinTextView4) {
        this.root = skinConstraintLayout;
        this.ivAddressIcon = skinImageView;
        this.ivArrow = skinImageView2;
        this.ivEmptyAddressIcon = skinImageView3;
        this.layoutAddressRow = constraintLayout;
        this.addressRow = skinConstraintLayout2;
        this.tvAddressLabel = skinTextView;
        this.tvAddressValue = skinTextView2;
        this.tvEmptyHint = skinTextView3;
        this.tvShippingFeeTitle = skinTextView4;
    }

    @Override // unnamed.ViewBinding
    public SkinConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The bound view must be a SkinConstraintLayout, or the cast below fails.
     */
    public static ShippingFeeBlockBinding bind(View view) {
        int id = ViewIds.iv_address_icon;
        SkinImageView skinImageView = ViewBindings.findChildViewById(view, id);
        if (skinImageView != null) {
            id = ViewIds.iv_arrow;
            SkinImageView skinImageView2 = ViewBindings.findChildViewById(view, id);
            if (skinImageView2 != null) {
                id = ViewIds.iv_empty_address_icon;
                SkinImageView skinImageView3 = ViewBindings.findChildViewById(view, id);
                if (skinImageView3 != null) {
                    id = ViewIds.layout_address_row;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
                    if (constraintLayout != null) {
                        SkinConstraintLayout skinConstraintLayout = (SkinConstraintLayout) view;
                        id = ViewIds.tv_address_label;
                        SkinTextView skinTextView = ViewBindings.findChildViewById(view, id);
                        if (skinTextView != null) {
                            id = ViewIds.tv_address_value;
                            SkinTextView skinTextView2 = ViewBindings.findChildViewById(view, id);
                            if (skinTextView2 != null) {
                                id = ViewIds.tv_empty_hint;
                                SkinTextView skinTextView3 = ViewBindings.findChildViewById(view, id);
                                if (skinTextView3 != null) {
                                    id = ViewIds.tv_shipping_fee_title;
                                    SkinTextView skinTextView4 = ViewBindings.findChildViewById(view, id);
                                    if (skinTextView4 != null) {
                                        return new ShippingFeeBlockBinding(skinConstraintLayout, skinImageView, skinImageView2, skinImageView3, constraintLayout, skinConstraintLayout, skinTextView, skinTextView2, skinTextView3, skinTextView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is updated before each lookup, so this names the first view that was missing.
        // ErrorReporter2.a receives the message, and bind returns null if that call returns.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        ErrorReporter.report(message);
        return null;
    }
}
