/*
 * Wraps one of two check-in dialog layouts, picked by the coupon flag in inflate, and finds the
 * same four TextViews by id in both. Because bind requires all four, each layout must contain
 * point_earned, point_hint, coupon and confirm. A missing id is passed by resource name to
 * ErrorReporter.fail, and null is returned if that call returns.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of the check-in reward dialog (layouts dialog_check_in_success and, when a coupon came with the
 * reward, dialog_check_in_success_coupon): the points earned, the extra reward, the coupon and the OK button.
 */
public final class DialogCheckInSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView pointsText;
    public final TextView extraText;
    public final TextView couponText;
    public final TextView confirmButton;

    public DialogCheckInSuccessBinding(ConstraintLayout rootView, TextView pointsText, TextView extraText, TextView couponText, TextView confirmButton) {
        this.rootView = rootView;
        this.pointsText = pointsText;
        this.extraText = extraText;
        this.couponText = couponText;
        this.confirmButton = confirmButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * There is no overload without coupon; attachToParent is applied by hand after inflation, so
     * parent must be non-null when it is true.
     */
    public static DialogCheckInSuccessBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, boolean coupon) {
        View root = inflater.inflate(coupon ? R.layout.dialog_check_in_success_coupon : R.layout.dialog_check_in_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCheckInSuccessBinding bind(View rootView) {
        // Nested checks take the place of the labeled block used by the other bindings: id is set
        // before each lookup, so on failure it names the first missing view; for example, a
        // missing coupon leaves R.id.coupon.
        int id = R.id.point_earned;
        TextView pointsText = ViewBindings.findChildViewById(rootView, id);
        if (pointsText != null) {
            id = R.id.point_hint;
            TextView extraText = ViewBindings.findChildViewById(rootView, id);
            if (extraText != null) {
                id = R.id.coupon;
                TextView couponText = ViewBindings.findChildViewById(rootView, id);
                if (couponText != null) {
                    id = R.id.confirm;
                    TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
                    if (confirmButton != null) {
                        // The cast requires both layouts to have a ConstraintLayout root.
                        return new DialogCheckInSuccessBinding((ConstraintLayout) rootView, pointsText, extraText, couponText, confirmButton);
                    }
                }
            }
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
