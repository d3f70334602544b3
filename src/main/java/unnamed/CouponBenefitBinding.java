/*
 * View binding for a layout whose root is itself the only text view, so root and text hold the
 * same SkinTextView. inflate builds the view and then hands it to bind.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.widget.skin.SkinTextView;

public final class CouponBenefitBinding implements ViewBinding {

    public final SkinTextView root;

    public final SkinTextView text;

    public CouponBenefitBinding(SkinTextView root, SkinTextView text) {
        this.root = root;
        this.text = text;
    }

    /**
     * Casts rootView directly, so a root of another view type throws ClassCastException. A null
     * root is reported and null is returned.
     */
    public static CouponBenefitBinding bind(View rootView) {
        if (rootView != null) {
            SkinTextView root = (SkinTextView) rootView;
            return new CouponBenefitBinding(root, root);
        }
        ErrorReporter.missingView("rootView");
        return null;
    }

    public static CouponBenefitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching it, so bind receives the new root itself. When
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(LayoutResources.item_coupon_benefit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkinTextView getRoot() {
        return this.root;
    }
}
