/*
 * Keeps typed references to the root LinearLayout and five child views of the SKU pay layout: the
 * two payment tabs, the instalment detail container and two amount texts. bind looks each child up
 * under the given root in a fixed order and passes them to the constructor, which only stores
 * them.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garvevio.widget.skin.SkinTextView;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/layout_sku_pay, the full / instalment payment choice of a crowdfunding product in the SKU dialog.
 */
public final class SkuPayLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SkinTextView fullPayTab;
    public final SkinTextView partPayTab;
    public final LinearLayout partPayDetail;
    public final TextView firstPayAmountText;
    public final TextView finalPayAmountText;

    public SkuPayLayoutBinding(LinearLayout rootView, SkinTextView fullPayTab, SkinTextView partPayTab, LinearLayout partPayDetail, TextView firstPayAmountText, TextView finalPayAmountText) {
        this.rootView = rootView;
        this.fullPayTab = fullPayTab;
        this.partPayTab = partPayTab;
        this.partPayDetail = partPayDetail;
        this.firstPayAmountText = firstPayAmountText;
        this.finalPayAmountText = finalPayAmountText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static SkuPayLayoutBinding bind(View rootView) {
        int id;
        // Lookups run in declaration order and stop at the first miss, so only that id is
        // reported: with part_pay_detail and final_pay_amount_text both absent, the message names
        // part_pay_detail alone.
        missingId: {
            id = R.id.full_pay_tab;
            SkinTextView fullPayTab = ViewBindings.findChildViewById(rootView, id);
            if (fullPayTab == null) {
                break missingId;
            }
            id = R.id.part_pay_tab;
            SkinTextView partPayTab = ViewBindings.findChildViewById(rootView, id);
            if (partPayTab == null) {
                break missingId;
            }
            id = R.id.part_pay_detail;
            LinearLayout partPayDetail = ViewBindings.findChildViewById(rootView, id);
            if (partPayDetail == null) {
                break missingId;
            }
            id = R.id.first_pay_amount_text;
            TextView firstPayAmountText = ViewBindings.findChildViewById(rootView, id);
            if (firstPayAmountText == null) {
                break missingId;
            }
            id = R.id.final_pay_amount_text;
            TextView finalPayAmountText = ViewBindings.findChildViewById(rootView, id);
            if (finalPayAmountText == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new SkuPayLayoutBinding((LinearLayout) rootView, fullPayTab, partPayTab, partPayDetail, firstPayAmountText, finalPayAmountText);
        }
        // Runs only when a lookup broke out of the block; getResourceName turns the failing id
        // into its full resource name for the message, and null is returned if fail does not
        // throw.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
