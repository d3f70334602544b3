/*
 * Gives typed access to the bank row's root FrameLayout and its bank-name TextView. Callers reach
 * it through either inflate overload, or by calling bind on a view they already inflated. Both
 * paths end in bind, which finds the child by id and builds the binding; if the child is absent,
 * it reports the missing id's resource name and returns null.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_affiliate_bank, a bank in the withdrawal bank drop-down.
 */
public final class ItemAffiliateBankBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView bankName;

    public ItemAffiliateBankBinding(FrameLayout rootView, TextView bankName) {
        this.rootView = rootView;
        this.bankName = bankName;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemAffiliateBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemAffiliateBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout params without adding the
        // view. The add happens on the next line only when asked, and parent must be non-null
        // then.
        View root = inflater.inflate(R.layout.item_affiliate_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemAffiliateBankBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.bank_name;
            TextView bankName = ViewBindings.findChildViewById(rootView, id);
            if (bankName == null) {
                break missingId;
            }
            return new ItemAffiliateBankBinding((FrameLayout) rootView, bankName);
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
