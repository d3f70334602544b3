/*
 * Ties the three text views of the layout_order_success_zhong_chou layout to typed fields. A
 * binding comes either from inflate, which creates the layout and passes its root to bind, or from
 * bind called directly on an existing root, as OrderSuccessBinding does for its included block.
 * bind returns null after reporting the first view it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_order_success_zhong_chou layout that the code looks up.
 */
public final class OrderSuccessZhongChouBinding implements ViewBinding {
    /**
     * Root of the block; bind casts the given view to LinearLayout, so another root type throws
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final TextView statusText;
    public final TextView installmentText;
    public final TextView shippingDaysText;

    public OrderSuccessZhongChouBinding(LinearLayout rootView, TextView statusText, TextView installmentText, TextView shippingDaysText) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.installmentText = installmentText;
        this.shippingDaysText = shippingDaysText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static OrderSuccessZhongChouBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false, so the parent only shapes the root's layout params; the root is added
     * by hand when attachToParent is true, which needs a non-null parent.
     */
    public static OrderSuccessZhongChouBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_order_success_zhong_chou, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static OrderSuccessZhongChouBinding bind(View rootView) {
        // Keeps the id of the current lookup so the error path can name the missing view.
        int id;
        missingId: {
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.installment_text;
            TextView installmentText = ViewBindings.findChildViewById(rootView, id);
            if (installmentText == null) {
                break missingId;
            }
            id = R.id.shipping_days_text;
            TextView shippingDaysText = ViewBindings.findChildViewById(rootView, id);
            if (shippingDaysText == null) {
                break missingId;
            }
            return new OrderSuccessZhongChouBinding((LinearLayout) rootView, statusText, installmentText, shippingDaysText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
