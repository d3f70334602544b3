/*
 * Exposes the nine child views of item_product_ranking as fields. inflate builds the row and calls
 * bind, which resolves the ids in a fixed order and builds the holder only when all nine exist.
 * Unlike the bindings that report and return null, a missing view here makes bind throw a
 * NullPointerException naming the id. bind therefore never returns null: a caller gets either a
 * full binding or an exception.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.transsion.oraimostore.R;

/**
 * View binding of @layout/item_product_ranking, one product of a ranking: the top-three gradient,
 * the rank icon and number, the picture, title, prices and the add button.
 */
public final class ItemRankingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * rankBadge is bound to v_top_gradient, and rankIcon below to iv_rank_badge. Field names and
     * ids differ, so go by the ids in bind when editing the layout.
     */
    public final View rankBadge;
    public final ImageView productImage;
    public final ImageView rankIcon;
    public final TextView rankText;
    /**
     * contentArea holds middle_container, which the layout must declare as a LinearLayout.
     */
    public final LinearLayout contentArea;
    public final TextView titleText;
    /**
     * finalPriceText is bound to tv_price and marketPriceText to tv_original_price.
     */
    public final TextView finalPriceText;
    public final TextView marketPriceText;
    public final TextView addSkuButton;

    public ItemRankingBinding(ConstraintLayout rootView, View rankBadge, ImageView productImage, ImageView rankIcon, TextView rankText, LinearLayout contentArea, TextView titleText, TextView finalPriceText, TextView marketPriceText, TextView addSkuButton) {
        this.rootView = rootView;
        this.rankBadge = rankBadge;
        this.productImage = productImage;
        this.rankIcon = rankIcon;
        this.rankText = rankText;
        this.contentArea = contentArea;
        this.titleText = titleText;
        this.finalPriceText = finalPriceText;
        this.marketPriceText = marketPriceText;
        this.addSkuButton = addSkuButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRankingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards if requested, so bind always gets the row root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_product_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /** Looks up each view by id; a missing one is reported with its resource name. */
    public static ItemRankingBinding bind(View rootView) {
        // Reassigned before each lookup, so it names the first missing view. For example, with
        // every id up to tv_title found but tv_price missing, the exception names tv_price, and
        // tv_original_price and tv_add_to_cart are never searched.
        int id;
        missingId: {
            id = R.id.v_top_gradient;
            // Typed as plain View, so any kind of view under v_top_gradient satisfies this lookup.
            View rankBadge = ViewBindings.findChildViewById(rootView, id);
            if (rankBadge == null) break missingId;
            id = R.id.iv_product;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) break missingId;
            id = R.id.iv_rank_badge;
            ImageView rankIcon = ViewBindings.findChildViewById(rootView, id);
            if (rankIcon == null) break missingId;
            id = R.id.tv_rank_number;
            TextView rankText = ViewBindings.findChildViewById(rootView, id);
            if (rankText == null) break missingId;
            id = R.id.middle_container;
            LinearLayout contentArea = ViewBindings.findChildViewById(rootView, id);
            if (contentArea == null) break missingId;
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) break missingId;
            id = R.id.tv_price;
            TextView finalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (finalPriceText == null) break missingId;
            id = R.id.tv_original_price;
            TextView marketPriceText = ViewBindings.findChildViewById(rootView, id);
            if (marketPriceText == null) break missingId;
            id = R.id.tv_add_to_cart;
            TextView addSkuButton = ViewBindings.findChildViewById(rootView, id);
            if (addSkuButton == null) break missingId;
            // The root must be a ConstraintLayout for this cast.
            return new ItemRankingBinding((ConstraintLayout) rootView, rankBadge, productImage, rankIcon, rankText, contentArea, titleText, finalPriceText, marketPriceText, addSkuButton);
        }
        // The resource name is resolved before throwing, so the exception text carries the
        // readable id rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
