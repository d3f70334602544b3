/*
 * View binding for the cash-flow list item layout. inflate builds the layout and hands its root to
 * bind, which looks up six child views by id and wraps them with the ConstraintLayout root,
 * stopping at the first missing one.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

public final class ItemCashFlowBinding implements ViewBinding {

    public final TextView amount;

    public final SkinTextView createTime;

    public final TextView estimatedIncome;

    public final TextView orderNumber;

    public final ConstraintLayout root;

    public final TextView status;

    public final SkinTextView whichLevel;

    /**
     * Fields keep the views found by bind; the constructor does no lookup of its own.
     */
    public ItemCashFlowBinding(ConstraintLayout root, TextView amount, SkinTextView createTime, TextView estimatedIncome, TextView orderNumber, TextView status, SkinTextView whichLevel) {
        this.root = root;
        this.amount = amount;
        this.createTime = createTime;
        this.estimatedIncome = estimatedIncome;
        this.orderNumber = orderNumber;
        this.status = status;
        this.whichLevel = whichLevel;
    }

    /**
     * rootView must be a ConstraintLayout, since it is cast to one once all six views are found.
     */
    public static ItemCashFlowBinding bind(View rootView) {
        // id always holds the id being looked up, so the failure message names the first missing
        // view.
        int id = R.id.amount;
        TextView amount = ViewBindings.findChildViewById(rootView, id);
        if (amount != null) {
            id = R.id.create_time;
            SkinTextView createTime = ViewBindings.findChildViewById(rootView, id);
            if (createTime != null) {
                id = R.id.estimated_income;
                TextView estimatedIncome = ViewBindings.findChildViewById(rootView, id);
                if (estimatedIncome != null) {
                    id = R.id.order_number;
                    TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
                    if (orderNumber != null) {
                        id = R.id.status;
                        TextView status = ViewBindings.findChildViewById(rootView, id);
                        if (status != null) {
                            id = R.id.which_level;
                            SkinTextView whichLevel = ViewBindings.findChildViewById(rootView, id);
                            if (whichLevel != null) {
                                return new ItemCashFlowBinding((ConstraintLayout) rootView, amount, createTime, estimatedIncome, orderNumber, status, whichLevel);
                            }
                        }
                    }
                }
            }
        }
        // Reports the missing view's resource name through ErrorReporter.fail; null is returned
        // only if that call returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ItemCashFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for its layout params without attaching; the root is added
        // afterwards only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.item_cash_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
