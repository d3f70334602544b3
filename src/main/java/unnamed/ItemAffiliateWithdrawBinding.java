/*
 * Holds the views of one withdrawal-history row so a caller can fill status, date, amount, name,
 * bank and card number, and show or hide the cancel area, without searching by id. The two inflate
 * overloads inflate the row layout and hand the root to bind; bind may also be called directly on
 * an existing row. bind checks the thirteen child views one by one and builds the binding only
 * when all are found; otherwise it reports the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_withdraw_history, a withdrawal in the history: status, date, amount, name, bank, account number, and cancel while it waits.
 */
public final class ItemAffiliateWithdrawBinding implements ViewBinding {
    /**
     * The root is typed LinearLayout because bind casts the inflated root to it, so a layout whose
     * root is another type fails there with a ClassCastException.
     */
    public final LinearLayout rootView;
    public final ImageView ivStatus;
    public final TextView tvStatus;
    public final TextView tvCreatedAt;
    public final TextView tvAmountLabel;
    public final TextView tvAmount;
    public final TextView tvNameLabel;
    public final TextView tvCardName;
    public final TextView tvBankNameLabel;
    public final TextView tvBankName;
    public final TextView tvAccountNumberLabel;
    public final TextView tvCardNumber;
    public final FrameLayout cancelLayout;
    public final TextView btnCancel;

    public ItemAffiliateWithdrawBinding(LinearLayout rootView, ImageView ivStatus, TextView tvStatus, TextView tvCreatedAt, TextView tvAmountLabel, TextView tvAmount, TextView tvNameLabel, TextView tvCardName, TextView tvBankNameLabel, TextView tvBankName, TextView tvAccountNumberLabel, TextView tvCardNumber, FrameLayout cancelLayout, TextView btnCancel) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.tvStatus = tvStatus;
        this.tvCreatedAt = tvCreatedAt;
        this.tvAmountLabel = tvAmountLabel;
        this.tvAmount = tvAmount;
        this.tvNameLabel = tvNameLabel;
        this.tvCardName = tvCardName;
        this.tvBankNameLabel = tvBankNameLabel;
        this.tvBankName = tvBankName;
        this.tvAccountNumberLabel = tvAccountNumberLabel;
        this.tvCardNumber = tvCardNumber;
        this.cancelLayout = cancelLayout;
        this.btnCancel = btnCancel;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemAffiliateWithdrawBinding inflate(LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not turned into LayoutParams, so
        // this overload suits views that get their params elsewhere.
        return inflate(inflater, null, false);
    }

    public static ItemAffiliateWithdrawBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses parent for layout params.
        // Adding the view is done below, and a null parent with attachToParent true throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_withdraw_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemAffiliateWithdrawBinding bind(View rootView) {
        // id is set before each lookup so that, when a lookup fails and the block is left, it
        // still names the view that was not found.
        int id;
        // The labeled block acts as a single exit for every failed lookup: break skips the
        // constructor call and lands on the reporting code.
        missingId: {
            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }
            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }
            id = R.id.tv_created_at;
            TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatedAt == null) {
                break missingId;
            }
            id = R.id.tv_amount_label;
            TextView tvAmountLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountLabel == null) {
                break missingId;
            }
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }
            id = R.id.tv_name_label;
            TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvNameLabel == null) {
                break missingId;
            }
            id = R.id.tv_card_name;
            TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
            if (tvCardName == null) {
                break missingId;
            }
            id = R.id.tv_bank_name_label;
            TextView tvBankNameLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvBankNameLabel == null) {
                break missingId;
            }
            id = R.id.tv_bank_name;
            TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
            if (tvBankName == null) {
                break missingId;
            }
            id = R.id.tv_account_number_label;
            TextView tvAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountNumberLabel == null) {
                break missingId;
            }
            id = R.id.tv_card_number;
            TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNumber == null) {
                break missingId;
            }
            id = R.id.cancel_layout;
            FrameLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
            if (cancelLayout == null) {
                break missingId;
            }
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            // Reached only after all thirteen lookups succeed. The lookups run in field order, so
            // with both tv_status and btn_cancel absent, tv_status is the one reported.
            return new ItemAffiliateWithdrawBinding((LinearLayout) rootView, ivStatus, tvStatus, tvCreatedAt, tvAmountLabel, tvAmount, tvNameLabel, tvCardName, tvBankNameLabel, tvBankName, tvAccountNumberLabel, tvCardNumber, cancelLayout, btnCancel);
        }
        // getResourceName turns the int id into its package:type/entry name for the message, and
        // null is returned once the reporter call comes back.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
