/*
 * Binds the crowdfund select layout: inflate creates the view, then bind finds the seven required
 * children by ID and wraps them with the skin-aware root. If any child is missing, bind reports
 * its resource name through ErrorReporter and returns null instead of throwing, so both entry
 * points can hand back null.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garvevio.widget.skin.SkinConstraintLayout;

public final class CrowdfundSelectBinding implements ViewBinding {

    public final ImageView arrow;

    public final TextView label;

    public final View line;

    public final ConstraintLayout logistic;

    public final TextView logisticValue;

    public final SkinConstraintLayout rootView;

    public final ConstraintLayout select;

    public final TextView value;

    /**
     * Stores views that were already found and does no lookups of its own, so callers normally go
     * through bind.
     */
    public CrowdfundSelectBinding(SkinConstraintLayout rootView, ImageView arrow, TextView label, View line, ConstraintLayout logistic, TextView logisticValue, ConstraintLayout select, TextView value) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.label = label;
        this.line = line;
        this.logistic = logistic;
        this.logisticValue = logisticValue;
        this.select = select;
        this.value = value;
    }

    @Override
    public SkinConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching so the root's layout params are still resolved against parent,
     * then adds it by hand when attachToParent is true; parent must be non-null in that case or
     * addView throws NullPointerException.
     */
    public static CrowdfundSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.zhong_chou_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CrowdfundSelectBinding bind(View rootView) {
        // id always holds the ID currently being looked up. The error message below uses it to name
        // exactly which child was not found.
        int id = ViewIds.arrow;
        // Children are checked in a fixed order: arrow, label, line, logistic, logistic_value,
        // select, value; only the first missing one is reported, e.g. if line and value are both
        // absent the message names line.
        ImageView arrow = ViewBindings.findChildViewById(rootView, id);
        if (arrow != null) {
            id = ViewIds.label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label != null) {
                id = ViewIds.line;
                View line = ViewBindings.findChildViewById(rootView, id);
                if (line != null) {
                    id = ViewIds.logistic;
                    ConstraintLayout logistic = ViewBindings.findChildViewById(rootView, id);
                    if (logistic != null) {
                        id = ViewIds.logistic_value;
                        TextView logisticValue = ViewBindings.findChildViewById(rootView, id);
                        if (logisticValue != null) {
                            id = ViewIds.select;
                            ConstraintLayout select = ViewBindings.findChildViewById(rootView, id);
                            if (select != null) {
                                id = ViewIds.value;
                                TextView value = ViewBindings.findChildViewById(rootView, id);
                                if (value != null) {
                                    // The root is cast to SkinConstraintLayout, so a root of
                                    // another type throws ClassCastException even when every child
                                    // was found.
                                    return new CrowdfundSelectBinding((SkinConstraintLayout) rootView, arrow, label, line, logistic, logisticValue, select, value);
                                }
                            }
                        }
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
