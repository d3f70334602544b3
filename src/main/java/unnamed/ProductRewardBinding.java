/*
 * Binds the reward figure layout: inflate creates the view, and bind finds its two required
 * TextViews, value and label, and wraps them with the root cast to ConstraintLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * One figure of the crowdfunding share card: value over its label.
 */
public final class ProductRewardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView value;
    public final TextView label;

    private ProductRewardBinding(ConstraintLayout rootView, TextView value, TextView label) {
        this.rootView = rootView;
        this.value = value;
        this.label = label;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ProductRewardBinding inflate(LayoutInflater inflater) {
        // Inflating with no parent means root layout attributes that depend on a parent are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static ProductRewardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent serves only for layout params here; the view is added afterwards when
        // attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_reward, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ProductRewardBinding bind(View rootView) {
        int id;
        // The children are checked in order, value before label; the first one missing leaves the
        // block with id naming it, so the report names only that view and the method returns null.
        missingId: {
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(rootView, id);
            if (value == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }
            return new ProductRewardBinding((ConstraintLayout) rootView, value, label);
        }
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
