/*
 * Holds the root and the seven child views of the item_affiliate_order layout, so an adapter can
 * fill one order row without repeated id lookups. Both inflate overloads end in bind, which looks
 * the children up one by one and builds the binding only when all are found. The first missing
 * view stops the lookup and is reported through ErrorReporter with its resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garvevio.widget.skin.SkinImageView;
import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_affiliate_order, an order in the affiliate order lists: product picture, level-two badge, status, date, order number, amount and estimated income.
 */
public final class AffiliateOrderItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SkinImageView productImage;
    public final TextView levelBadge;
    public final TextView statusText;
    public final TextView createdTimeText;
    public final TextView orderNumberText;
    public final TextView amountText;
    public final TextView estimatedIncomeText;

    public AffiliateOrderItemBinding(ConstraintLayout rootView, SkinImageView productImage, TextView levelBadge, TextView statusText, TextView createdTimeText, TextView orderNumberText, TextView amountText, TextView estimatedIncomeText) {
        this.rootView = rootView;
        this.productImage = productImage;
        this.levelBadge = levelBadge;
        this.statusText = statusText;
        this.createdTimeText = createdTimeText;
        this.orderNumberText = orderNumberText;
        this.amountText = amountText;
        this.estimatedIncomeText = estimatedIncomeText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the row's root gets no layout parameters from a parent and is not
     * attached.
     */
    public static AffiliateOrderItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AffiliateOrderItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached; when attachToParent is true the root is added
        // by hand afterwards, and a null parent in that case throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_affiliate_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static AffiliateOrderItemBinding bind(View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // of the view that was not found.
        int id;
        missingId: {
            id = R.id.product_image;
            SkinImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }
            id = R.id.level_badge;
            TextView levelBadge = ViewBindings.findChildViewById(rootView, id);
            if (levelBadge == null) {
                break missingId;
            }
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }
            id = R.id.created_time_text;
            TextView createdTimeText = ViewBindings.findChildViewById(rootView, id);
            if (createdTimeText == null) {
                break missingId;
            }
            id = R.id.order_number_text;
            TextView orderNumberText = ViewBindings.findChildViewById(rootView, id);
            if (orderNumberText == null) {
                break missingId;
            }
            id = R.id.amount_text;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }
            id = R.id.estimated_income_text;
            TextView estimatedIncomeText = ViewBindings.findChildViewById(rootView, id);
            if (estimatedIncomeText == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a root of another type throws
            // ClassCastException here.
            return new AffiliateOrderItemBinding((ConstraintLayout) rootView, productImage, levelBadge, statusText, createdTimeText, orderNumberText, amountText, estimatedIncomeText);
        }
        // getResourceName turns the numeric id into its resource name for the message; for
        // example, the id of level_badge when that view is absent.
        ErrorReporter.fail("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        // If ErrorReporter.fail returns rather than throwing, the caller receives null instead of
        // a binding.
        return null;
    }
}
