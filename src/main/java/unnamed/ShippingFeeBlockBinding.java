/*
 * Holds typed references to the views of a shipping-fee block whose root is a
 * SkinConstraintLayout. bind looks up eight child views by id in a fixed order and builds the
 * binding only if all are found. At the first absent view it stops and reports that view's
 * resource name through ErrorReporter.report. getRoot returns the view that was passed to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinConstraintLayout;
import com.garvevio.widget.skin.SkinImageView;
import com.garvevio.widget.skin.SkinTextView;

public final class ShippingFeeBlockBinding implements ViewBinding {
    /**
     * bind passes the root view for both this field and root, so the two refer to the same object.
     */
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

    /**
     * Performs no checks of its own; bind is the path that ensures every view was found.
     */
    public ShippingFeeBlockBinding(SkinConstraintLayout root, SkinImageView ivAddressIcon, SkinImageView ivArrow, SkinImageView ivEmptyAddressIcon, ConstraintLayout layoutAddressRow, SkinConstraintLayout addressRow, SkinTextView tvAddressLabel, SkinTextView tvAddressValue, SkinTextView tvEmptyHint, SkinTextView tvShippingFeeTitle) {
        this.root = root;
        this.ivAddressIcon = ivAddressIcon;
        this.ivArrow = ivArrow;
        this.ivEmptyAddressIcon = ivEmptyAddressIcon;
        this.layoutAddressRow = layoutAddressRow;
        this.addressRow = addressRow;
        this.tvAddressLabel = tvAddressLabel;
        this.tvAddressValue = tvAddressValue;
        this.tvEmptyHint = tvEmptyHint;
        this.tvShippingFeeTitle = tvShippingFeeTitle;
    }

    @Override // unnamed.ViewBinding
    public SkinConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * The view passed in must itself be a SkinConstraintLayout; the cast runs only after the first
     * four lookups succeed, so a wrong root type throws ClassCastException rather than being
     * reported.
     */
    public static ShippingFeeBlockBinding bind(View rootView) {
        int id = ViewIds.iv_address_icon;
        SkinImageView ivAddressIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivAddressIcon != null) {
            id = ViewIds.iv_arrow;
            SkinImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow != null) {
                id = ViewIds.iv_empty_address_icon;
                SkinImageView ivEmptyAddressIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivEmptyAddressIcon != null) {
                    id = ViewIds.layout_address_row;
                    ConstraintLayout layoutAddressRow = ViewBindings.findChildViewById(rootView, id);
                    if (layoutAddressRow != null) {
                        SkinConstraintLayout root = (SkinConstraintLayout) rootView;
                        id = ViewIds.tv_address_label;
                        SkinTextView tvAddressLabel = ViewBindings.findChildViewById(rootView, id);
                        if (tvAddressLabel != null) {
                            id = ViewIds.tv_address_value;
                            SkinTextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
                            if (tvAddressValue != null) {
                                id = ViewIds.tv_empty_hint;
                                SkinTextView tvEmptyHint = ViewBindings.findChildViewById(rootView, id);
                                if (tvEmptyHint != null) {
                                    id = ViewIds.tv_shipping_fee_title;
                                    SkinTextView tvShippingFeeTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (tvShippingFeeTitle != null) {
                                        return new ShippingFeeBlockBinding(root, ivAddressIcon, ivArrow, ivEmptyAddressIcon, layoutAddressRow, root, tvAddressLabel, tvAddressValue, tvEmptyHint, tvShippingFeeTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is updated before each lookup, so this names the first view that was missing.
        // ErrorReporter.report receives the message, and bind returns null if that call returns.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        ErrorReporter.report(message);
        return null;
    }
}
