/*
 * Binds the checkout footer that shows the total, deposit label, saved amount and submit button.
 * inflate always inflates the layout detached and adds it to the parent itself when asked. bind
 * then looks up every child by id, and returns null after an error report if any id is absent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * Holds the views of the layout_checkout_bottom_total layout that the code looks up.
 */
public final class CheckoutBottomTotalBinding implements ViewBinding {
    /**
     * The inflated layout's root, returned by getRoot and expected to be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final LinearLayout layoutDetail;
    public final TextView tvTotalLabel;
    public final TextView totalLabel;
    public final TextView tvTotalAmount;
    public final TextView depositLabel;
    public final ImageView expandIcon;
    public final TextView tvSaved;
    public final TextView savedAmount;
    public final SkinTextView btnSubmit;
    public final SkinTextView submitButton;

    public CheckoutBottomTotalBinding(LinearLayout rootView, LinearLayout layoutDetail, TextView tvTotalLabel, TextView totalLabel, TextView tvTotalAmount, TextView depositLabel, ImageView expandIcon, TextView tvSaved, TextView savedAmount, SkinTextView btnSubmit, SkinTextView submitButton) {
        this.rootView = rootView;
        this.layoutDetail = layoutDetail;
        this.tvTotalLabel = tvTotalLabel;
        this.totalLabel = totalLabel;
        this.tvTotalAmount = tvTotalAmount;
        this.depositLabel = depositLabel;
        this.expandIcon = expandIcon;
        this.tvSaved = tvSaved;
        this.savedAmount = savedAmount;
        this.btnSubmit = btnSubmit;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static CheckoutBottomTotalBinding inflate(LayoutInflater inflater) {
        // With no parent there is nothing to attach to, and the layout parameters of the root are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    public static CheckoutBottomTotalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The false keeps the inflater from attaching, so the view is added once, by addView
        // below, and only when attachToParent is set. The parent must then be non-null.
        View root = inflater.inflate(R.layout.layout_checkout_bottom_total, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static CheckoutBottomTotalBinding bind(View rootView) {
        int id;
        // The labelled block lets any failed lookup jump to the shared report below. id still
        // holds the id that failed, and since lookups run in field order, the first missing one is
        // reported.
        missingId: {
            id = R.id.layout_detail;
            LinearLayout layoutDetail = ViewBindings.findChildViewById(rootView, id);
            if (layoutDetail == null) {
                break missingId;
            }
            id = R.id.tv_total_label;
            TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalLabel == null) {
                break missingId;
            }
            id = R.id.tv_total_label;
            TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }
            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }
            id = R.id.deposit_label;
            TextView depositLabel = ViewBindings.findChildViewById(rootView, id);
            if (depositLabel == null) {
                break missingId;
            }
            id = R.id.expand_icon;
            ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
            if (expandIcon == null) {
                break missingId;
            }
            id = R.id.tv_saved;
            TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
            if (tvSaved == null) {
                break missingId;
            }
            id = R.id.tv_saved;
            TextView savedAmount = ViewBindings.findChildViewById(rootView, id);
            if (savedAmount == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            SkinTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }
            id = R.id.btn_submit;
            SkinTextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new CheckoutBottomTotalBinding((LinearLayout) rootView, layoutDetail, tvTotalLabel, totalLabel, tvTotalAmount, depositLabel, expandIcon, tvSaved, savedAmount, btnSubmit, submitButton);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Callers get null instead of a binding with empty fields, so they must check the result.
        return null;
    }
}
