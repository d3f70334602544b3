/*
 * Wraps the inflated withdrawal form layout and holds its seventeen child views, each looked up by
 * id. Callers either inflate the layout through one of the two inflate methods, which both end in
 * bind, or hand an already inflated root to bind directly. bind resolves the views one by one in a
 * fixed order and builds the binding only when every one was found. Otherwise it passes the
 * resource name of the first missing id to ErrorReporter.fail.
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
import com.garvevio.widget.skin.SkinEditText;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_withdraw_form, the withdrawal form: balance, total and minimum, then amount, bank (picked from a drop-down), account number and name, each with its error text, and submit.
 */
public final class ItemWithdrawFormBinding implements ViewBinding {
    /**
     * This is the inflated layout's own root. bind casts the view it is given to LinearLayout, so
     * the layout's top element must be one.
     */
    public final LinearLayout rootView;
    public final TextView totalAmountText;
    public final TextView availableText;
    public final TextView minWithdrawText;
    public final TextView amountLabel;
    /**
     * The amount, bank, account and name inputs are SkinEditText, and bind requires each of those
     * ids to carry that type.
     */
    public final SkinEditText amountInput;
    public final TextView amountError;
    public final TextView bankLabel;
    public final SkinEditText bankInput;
    public final ImageView bankSelector;
    public final TextView bankError;
    public final TextView accountLabel;
    public final SkinEditText accountInput;
    public final TextView accountError;
    public final TextView nameLabel;
    public final SkinEditText nameInput;
    public final TextView nameError;
    public final TextView submitButton;

    /**
     * Assigns the views as given, with no checks. bind reaches this constructor only after every
     * lookup has returned non-null.
     */
    public ItemWithdrawFormBinding(LinearLayout rootView, TextView totalAmountText, TextView availableText, TextView minWithdrawText, TextView amountLabel, SkinEditText amountInput, TextView amountError, TextView bankLabel, SkinEditText bankInput, ImageView bankSelector, TextView bankError, TextView accountLabel, SkinEditText accountInput, TextView accountError, TextView nameLabel, SkinEditText nameInput, TextView nameError, TextView submitButton) {
        this.rootView = rootView;
        this.totalAmountText = totalAmountText;
        this.availableText = availableText;
        this.minWithdrawText = minWithdrawText;
        this.amountLabel = amountLabel;
        this.amountInput = amountInput;
        this.amountError = amountError;
        this.bankLabel = bankLabel;
        this.bankInput = bankInput;
        this.bankSelector = bankSelector;
        this.bankError = bankError;
        this.accountLabel = accountLabel;
        this.accountInput = accountInput;
        this.accountError = accountError;
        this.nameLabel = nameLabel;
        this.nameInput = nameInput;
        this.nameError = nameError;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout's root layout_ attributes have nothing to be resolved against,
     * and the result stays detached.
     */
    public static ItemWithdrawFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemWithdrawFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false lets parent supply layout params while the returned
        // view stays the inflated root. The binding therefore wraps the form and not parent.
        View root = inflater.inflate(R.layout.item_withdraw_form, parent, false);
        if (attachToParent) {
            // parent must be non-null here, since it is only dereferenced when attachToParent is
            // true.
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemWithdrawFormBinding bind(View rootView) {
        // Set before each lookup, so after a break it still names the view that was not found.
        int id;
        // Any break leaves this block at its end and skips the constructor. The first missing view
        // ends the search, and later ids are not tried.
        missingId: {
            id = R.id.total_amount_text;
            TextView totalAmountText = ViewBindings.findChildViewById(rootView, id);
            if (totalAmountText == null) {
                break missingId;
            }
            id = R.id.available_text;
            TextView availableText = ViewBindings.findChildViewById(rootView, id);
            if (availableText == null) {
                break missingId;
            }
            id = R.id.min_withdraw_text;
            TextView minWithdrawText = ViewBindings.findChildViewById(rootView, id);
            if (minWithdrawText == null) {
                break missingId;
            }
            id = R.id.amount_label;
            TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }
            id = R.id.amount_input;
            // The lookup result is cast to the declared type. A view with this id but another
            // class throws ClassCastException instead of being reported as missing.
            SkinEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }
            id = R.id.amount_error;
            TextView amountError = ViewBindings.findChildViewById(rootView, id);
            if (amountError == null) {
                break missingId;
            }
            id = R.id.bank_label;
            TextView bankLabel = ViewBindings.findChildViewById(rootView, id);
            if (bankLabel == null) {
                break missingId;
            }
            id = R.id.bank_input;
            SkinEditText bankInput = ViewBindings.findChildViewById(rootView, id);
            if (bankInput == null) {
                break missingId;
            }
            // bank_selector must resolve to an ImageView, and it is required like the inputs and
            // labels.
            id = R.id.bank_selector;
            ImageView bankSelector = ViewBindings.findChildViewById(rootView, id);
            if (bankSelector == null) {
                break missingId;
            }
            id = R.id.bank_error;
            TextView bankError = ViewBindings.findChildViewById(rootView, id);
            if (bankError == null) {
                break missingId;
            }
            id = R.id.account_label;
            TextView accountLabel = ViewBindings.findChildViewById(rootView, id);
            if (accountLabel == null) {
                break missingId;
            }
            id = R.id.account_input;
            SkinEditText accountInput = ViewBindings.findChildViewById(rootView, id);
            if (accountInput == null) {
                break missingId;
            }
            id = R.id.account_error;
            TextView accountError = ViewBindings.findChildViewById(rootView, id);
            if (accountError == null) {
                break missingId;
            }
            id = R.id.name_label;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }
            id = R.id.name_input;
            SkinEditText nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }
            id = R.id.name_error;
            TextView nameError = ViewBindings.findChildViewById(rootView, id);
            if (nameError == null) {
                break missingId;
            }
            id = R.id.submit_button;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            // Reached only when all seventeen lookups succeeded. The cast throws if the root is
            // not a LinearLayout.
            return new ItemWithdrawFormBinding((LinearLayout) rootView, totalAmountText, availableText, minWithdrawText, amountLabel, amountInput, amountError, bankLabel, bankInput, bankSelector, bankError, accountLabel, accountInput, accountError, nameLabel, nameInput, nameError, submitButton);
        }
        // For a missing R.id.bank_error, the message ends with the app's package name followed by
        // :id/bank_error.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // A null binding comes back only if ErrorReporter.fail returns instead of throwing.
        return null;
    }
}
