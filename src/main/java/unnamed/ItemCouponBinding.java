/*
 * Binds the coupon item layout, whose root view is itself the CouponView, so root and couponView
 * always refer to the same object.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.widget.CouponView;

public final class ItemCouponBinding implements ViewBinding {
    public final CouponView root;
    public final CouponView couponView;

    public ItemCouponBinding(CouponView root, CouponView couponView) {
        this.root = root;
        this.couponView = couponView;
    }

    @Override
    public CouponView getRoot() {
        return root;
    }

    public static ItemCouponBinding bind(View rootView) {
        if (rootView != null) {
            // A root that is not a CouponView makes this cast throw ClassCastException.
            CouponView couponView = (CouponView) rootView;
            return new ItemCouponBinding(couponView, couponView);
        } else {
            ErrorReporter.report("rootView");
            return null;
        }
    }

    public static ItemCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that bind runs on the new view itself. When attachToParent is
        // true, the view is added afterwards, and parent must then be non-null.
        View root = inflater.inflate(LayoutRes.item_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
