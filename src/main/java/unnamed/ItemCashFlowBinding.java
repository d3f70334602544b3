package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinTextView;

/**
 * View binding for R.layout.item_cash_flow, in which all six child views are required.
 */
public final class ItemCashFlowBinding implements ViewBinding {

    public final TextView amount;

    public final SkinTextView createTime;

    public final TextView estimatedIncome;

    public final TextView orderNumber;

    public final ConstraintLayout root;

    public final TextView status;

    public final SkinTextView whichLevel;

    public ItemCashFlowBinding(ConstraintLayout root, TextView amount, SkinTextView createTime, TextView estimatedIncome, TextView orderNumber, TextView status, SkinTextView whichLevel) {
        this.root = root;
        this.amount = amount;
        this.createTime = createTime;
        this.estimatedIncome = estimatedIncome;
        this.orderNumber = orderNumber;
        this.status = status;
        this.whichLevel = whichLevel;
    }

    public static ItemCashFlowBinding bind(View rootView) {
        // i always holds the id being looked up, so the failure message names the first missing
        // view.
        int i = R.id.amount;
        TextView textView = ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            i = R.id.create_time;
            SkinTextView skinTextView = ViewBindings.findChildViewById(rootView, i);
            if (skinTextView != null) {
                i = R.id.estimated_income;
                TextView textView2 = ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null) {
                    i = R.id.order_number;
                    TextView textView3 = ViewBindings.findChildViewById(rootView, i);
                    if (textView3 != null) {
                        i = R.id.status;
                        TextView textView4 = ViewBindings.findChildViewById(rootView, i);
                        if (textView4 != null) {
                            i = R.id.which_level;
                            SkinTextView skinTextView2 = ViewBindings.findChildViewById(rootView, i);
                            if (skinTextView2 != null) {
                                // The root view must be a ConstraintLayout, or this cast throws
                                // ClassCastException.
                                return new ItemCashFlowBinding((ConstraintLayout) rootView, textView, skinTextView, textView2, textView3, textView4, skinTextView2);
                            }
                        }
                    }
                }
            }
        }
        // The null return is reached only if BindingErrors.fail returns.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    public static ItemCashFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached, then added by hand when attachToParent is true. parent must
        // be non-null in that case.
        View root = inflater.inflate(R.layout.item_cash_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
