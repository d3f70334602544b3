package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CouponHintPopupBinding implements ViewBinding {
    public final TextView couponHintPopupText;
    public final LinearLayout rootView;

    public CouponHintPopupBinding(LinearLayout linearLayout, TextView textView) {
        this.rootView = linearLayout;
        this.couponHintPopupText = textView;
    }

    @Override // unnamed.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The view passed in must itself be the root LinearLayout. When the text view is missing,
     * ErrorReporter2.a receives its resource name, and bind returns null if that call returns.
     */
    public static CouponHintPopupBinding bind(View view) {
        TextView textView = ViewBindings.findChildViewById(view, ViewIds.coupon_hint_popup_text);
        if (textView != null) {
            return new CouponHintPopupBinding((LinearLayout) view, textView);
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.coupon_hint_popup_text));
        ErrorReporter.report(message);
        return null;
    }
}
