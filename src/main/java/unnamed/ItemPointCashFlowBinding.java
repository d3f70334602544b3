/*
 * Holds the root and six child views of a list-item layout, built either from an existing view or
 * by inflating that layout. inflate creates the layout, attaches it if asked, and passes the
 * created view to bind. bind looks up each required child by ID and returns either a complete
 * binding or null after reporting which view is missing.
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

public final class ItemPointCashFlowBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView amount;
    public final SkinTextView createTime;
    public final TextView estimatedIncome;
    public final TextView orderNumber;
    public final TextView status;
    public final SkinTextView whichLevel;

    public ItemPointCashFlowBinding(ConstraintLayout rootView,
                                           TextView amount,
                                           SkinTextView createTime,
                                           TextView estimatedIncome,
                                           TextView orderNumber,
                                           TextView status,
                                           SkinTextView whichLevel) {
        this.rootView = rootView;
        this.amount = amount;
        this.createTime = createTime;
        this.estimatedIncome = estimatedIncome;
        this.orderNumber = orderNumber;
        this.status = status;
        this.whichLevel = whichLevel;
    }

    /**
     * Returns the ConstraintLayout passed to the constructor, which bind takes from the view it
     * was given.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Children are looked up in a fixed order, and the lookups stop at the first one that is
     * absent. viewId always holds the ID tried last, so the report names exactly that view.
     * rootView must be a ConstraintLayout or the cast in the success branch fails.
     */
    public static ItemPointCashFlowBinding bind(View rootView) {
        int viewId = ViewIdConstants.amount;
        TextView amount = ViewBindings.findChildViewById(rootView, viewId);
        if (amount != null) {
            viewId = ViewIdConstants.create_time;
            SkinTextView createTime = ViewBindings.findChildViewById(rootView, viewId);
            if (createTime != null) {
                viewId = ViewIdConstants.estimated_income;
                TextView estimatedIncome = ViewBindings.findChildViewById(rootView, viewId);
                if (estimatedIncome != null) {
                    viewId = ViewIdConstants.order_number;
                    TextView orderNumber = ViewBindings.findChildViewById(rootView, viewId);
                    if (orderNumber != null) {
                        viewId = ViewIdConstants.status;
                        TextView status = ViewBindings.findChildViewById(rootView, viewId);
                        if (status != null) {
                            viewId = ViewIdConstants.which_level;
                            SkinTextView whichLevel = ViewBindings.findChildViewById(rootView, viewId);
                            if (whichLevel != null) {
                                return new ItemPointCashFlowBinding(
                                        (ConstraintLayout) rootView,
                                        amount,
                                        createTime,
                                        estimatedIncome,
                                        orderNumber,
                                        status,
                                        whichLevel);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the caller then receives null and has to
        // handle a missing binding.
        ErrorReporter.report(
                "Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(viewId)));
        return null;
    }

    public static ItemPointCashFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the item's own root rather than
        // parent, which is the view bind needs; attaching is then done by hand. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(LayoutIds.item_point_cash_flow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
