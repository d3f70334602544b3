/*
 * Binds the checkout risk layout, whose only looked-up child is the risk warning text. inflate
 * builds the view detached and adds it to the parent only when asked. bind returns the binding, or
 * null after an error report when the text view is missing.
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
 * Holds the views of the layout_checkout_risk layout that the code looks up.
 */
public final class CheckoutRiskBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView tvRiskWarning;

    public CheckoutRiskBinding(LinearLayout rootView, TextView tvRiskWarning) {
        this.rootView = rootView;
        this.tvRiskWarning = tvRiskWarning;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CheckoutRiskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CheckoutRiskBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView below does so once when attachToParent is set,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_checkout_risk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CheckoutRiskBinding bind(View rootView) {
        int id;
        // The labelled block gives a single exit to the report with id set to the missing view's
        // id.
        missingId: {
            id = R.id.tv_risk_warning;
            TextView tvRiskWarning = ViewBindings.findChildViewById(rootView, id);
            if (tvRiskWarning == null) {
                break missingId;
            }
            // The root must be a LinearLayout or the cast throws.
            return new CheckoutRiskBinding((LinearLayout) rootView, tvRiskWarning);
        }
        // Converts the failed id to its resource name for the report; the caller then gets null.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
