package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CouponHintPopupBinding implements ViewBinding {
    public final TextView couponHintPopupText;
    public final LinearLayout rootView;

    public CouponHintPopupBinding(LinearLayout rootView, TextView couponHintPopupText) {
        this.rootView = rootView;
        this.couponHintPopupText = couponHintPopupText;
    }

    @Override // unnamed.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view passed in must itself be the root LinearLayout. When the text view is missing,
     * ErrorReporter.report receives its resource name, and bind returns null if that call returns.
     */
    public static CouponHintPopupBinding bind(View rootView) {
        TextView couponHintPopupText = ViewBindings.findChildViewById(rootView, ViewIds.coupon_hint_popup_text);
        if (couponHintPopupText != null) {
            return new CouponHintPopupBinding((LinearLayout) rootView, couponHintPopupText);
        }
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(ViewIds.coupon_hint_popup_text));
        ErrorReporter.report(message);
        return null;
    }
}
