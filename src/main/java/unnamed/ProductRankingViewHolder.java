/*
 * Shows one product ranking row. bind stores the item and draws its rank styling, image, title and
 * prices. The card click and the add-SKU button later act on that stored item, so clicks before
 * any bind, or after binding null, do nothing. Card clicks go to the supplied onItemClick, while
 * the add button opens an add-SKU dialog through an H5AddSku3DialogLauncher that this holder owns
 * and that releaseDialog releases.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Triple;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garvevio.business_common.utils.AndroidFunctions;
import com.garvevio.business_common.utils.H5AddSku3DialogLauncher;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.response.ProductRankingItem;

public final class ProductRankingViewHolder extends RecyclerView.ViewHolder {
    public static final int OTHER_COLOR;
    public static final int TOP1_COLOR;
    public static final int TOP2_COLOR;
    public static final int TOP3_COLOR;
    public final ItemRankingBinding binding;
    public final H5AddSku3DialogLauncher addSkuDialog;
    public final Function1 onItemClick;
    /**
     * The item last passed to bind, possibly null; read by both click handlers.
     */
    public ProductRankingItem rankingItem;
    public static final Companion Companion = new Companion(null);

    public ProductRankingViewHolder(ItemRankingBinding binding, Function1 onItemClick) {
        super(binding.getRoot());
        this.binding = binding;
        this.onItemClick = onItemClick;
        this.addSkuDialog = new H5AddSku3DialogLauncher();
        View.OnClickListener onCardClick = view -> {
            ProductRankingItem currentItem = rankingItem;
            if (currentItem == null) {
                return;
            }
            onItemClick.invoke(currentItem);
        };

        binding.getRoot().setOnClickListener(onCardClick);
        // The same listener on root and content area, so either passes the current item to
        // onItemClick.
        binding.contentArea.setOnClickListener(onCardClick);
        // Adds Paint.STRIKE_THRU_TEXT_FLAG (16) while keeping the existing flags, so the market
        // price is drawn struck through.
        binding.marketPriceText.setPaintFlags(binding.marketPriceText.getPaintFlags() | 16);
        binding.addSkuButton.setOnClickListener(this::onAddSkuClick);
    }

    public final void bindRankBadge(int rank) {
        Triple styleInputs;
        // Ranks 1, 2 and 3 get their own icon, color and badge background; every other value,
        // including 0 or negatives, gets the other icon and color and no badge.
        if (rank != 1) {
            if (rank != 2) {
                if (rank != 3) {
                    styleInputs = new Triple(DrawableRes.ic_rank_other, Integer.valueOf(OTHER_COLOR), null);
                } else {
                    styleInputs = new Triple(DrawableRes.ic_rank_top3, Integer.valueOf(TOP3_COLOR), DrawableRes.bg_product_ranking_top_gradient_top3);
                }
            } else {
                styleInputs = new Triple(DrawableRes.ic_rank_top2, Integer.valueOf(TOP2_COLOR), DrawableRes.bg_product_ranking_top_gradient_top2);
            }
        } else {
            styleInputs = new Triple(DrawableRes.ic_rank_top1, Integer.valueOf(TOP1_COLOR), DrawableRes.bg_product_ranking_top_gradient_top1);
        }
        int iconRes = ((Number) styleInputs.getFirst()).intValue();
        int textColor = ((Number) styleInputs.getSecond()).intValue();
        Integer badgeRes = (Integer) styleInputs.getThird();

        // Reset on every bind, whatever card this recycled holder showed before.
        this.binding.getRoot().setBackgroundResource(DrawableRes.bg_product_ranking_card);
        if (badgeRes == null) {
            this.binding.rankBadge.setVisibility(View.GONE);
        } else {
            this.binding.rankBadge.setVisibility(View.VISIBLE);
            this.binding.rankBadge.setBackgroundResource(badgeRes);
        }
        this.binding.rankIcon.setImageResource(iconRes);
        this.binding.rankText.setTextColor(textColor);

        // Size follows rank <= 3, not the style branch: ranks 1 to 3 get a 28x32 dp icon and rank
        // 5 gets 24x28, while rank 0 takes the other style but the larger size.
        float iconWidth = rank <= 3 ? 28.0f : 24.0f;
        float iconHeight = rank <= 3 ? 32.0f : 28.0f;
        ViewGroup.LayoutParams params = this.binding.rankIcon.getLayoutParams();
        params.width = DensityUtils.dpToPx(iconWidth);
        params.height = DensityUtils.dpToPx(iconHeight);
        this.binding.rankIcon.setLayoutParams(params);

        // Top ranks show no number over their icon, e.g. rank 2 shows an empty string and rank 7
        // shows "7"; rank 0 also shows empty.
        this.binding.rankText.setText(rank <= 3 ? "" : String.valueOf(rank));
    }

    /**
     * Builds the H5 request for the add-SKU dialog; for skuId 42 the action params are sku_id 42,
     * currentSkuCount 1, sku_type normal, show_dialog 1 and button_list [1,2].
     */
    public final AndroidFunctions.H5Params buildAddSkuParams(long skuId) {
        JsonArray buttonList = new JsonArray();
        buttonList.add(1);
        buttonList.add(2);

        JsonObject actionParams = new JsonObject();
        actionParams.addProperty("sku_id", skuId);
        actionParams.addProperty("currentSkuCount", 1);
        actionParams.addProperty("sku_type", "normal");
        actionParams.addProperty("show_dialog", 1);
        actionParams.add("button_list", buttonList);

        AndroidFunctions.H5Params params = new AndroidFunctions.H5Params();
        params.action_type = AndroidFunctions.ActionType.open_add_sku3_dialog.code;
        params.action_params = actionParams;
        return params;
    }

    public final void onAddSkuClick(View v) {
        ProductRankingItem currentItem = this.rankingItem;
        if (currentItem == null) {
            return;
        }
        // Without a product there is no id to send, so nothing opens; the product's product_id is
        // passed as the sku id.
        ProductEntity product = currentItem.product;
        if (product == null) {
            return;
        }
        Context context = this.binding.getRoot().getContext();
        this.addSkuDialog.showSkuDialog(context, buildAddSkuParams(product.product_id));
    }

    public final void releaseDialog() {
        this.addSkuDialog.release();
    }

    public final void bind(int position, ProductRankingItem rankingItem) {
        ProductEntity product;
        // Stored before the null checks, so the click handlers always see the latest item passed
        // in, even a null one.
        this.rankingItem = rankingItem;
        if (rankingItem == null || (product = rankingItem.product) == null) {
            return;
        }
        bindRankBadge(rankingItem.rank);

        Context context = this.binding.getRoot().getContext();
        ImageRequestOptions options2 = new ImageRequestOptions(context, false, ResourceUtils.getColor(context, ColorRes.day_night_same_white_f9f9f9), ColorRes.line);
        String url2 = product.main_thumb_image;
        // Prefers the thumbnail and falls back to main_image only when the thumbnail is null; an
        // empty thumbnail string is still used.
        if (url2 == null) {
            url2 = product.main_image;
        }
        GlideImageUtils.loadRoundedWithPlaceholder(this.binding.productImage, ProductImageUrls.resolveSizedImageUrl(url2, ImageSize.FULL), 0, options2);
        this.binding.titleText.setText(product.full_title);

        this.binding.finalPriceText.setText(product.final_price);

        CharSequence marketPrice = product.market_price;
        // Market price shows only when it is non-empty and differs from the final price. Otherwise
        // the text is cleared and the view is GONE.
        boolean showMarket = (marketPrice == null || marketPrice.length() == 0 || Intrinsics.areEqual(marketPrice, product.final_price)) ? false : true;
        // For example a market price of 12.00 with a final price of 9.90 is shown struck through,
        // while equal strings hide it.
        this.binding.marketPriceText.setText(showMarket ? marketPrice : null);
        this.binding.marketPriceText.setVisibility(showMarket ? View.VISIBLE : View.GONE);
    }

    static {
        TOP1_COLOR = Color.parseColor("#763C0B");
        TOP2_COLOR = Color.parseColor("#3F4055");
        TOP3_COLOR = Color.parseColor("#923800");
        OTHER_COLOR = Color.parseColor("#7E7E7E");
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public Companion() {
        }
    }
}
