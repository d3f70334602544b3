/*
 * Fills one affiliate order row of a RecyclerView from an AffiliateOrder. bindOrder writes four
 * label, colon and value lines, the status text, the product thumbnail and the level badge into
 * the binding supplied at construction. Each label line comes from SpanUtils.buildSpannedText with
 * three parallel arrays of parts, colors and style spans, so index i of each array describes the
 * same piece of text.
 */
package unnamed;

import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.entity.response.AffiliateOrder;
import com.garvevio.widget.skin.SkinImageView;

import java.util.Arrays;

public final class AffiliateOrderViewHolder extends RecyclerView.ViewHolder {
    public final AffiliateOrderItemBinding binding;

    public final void bindOrder(AffiliateOrder affiliateOrder) {
        // A null order leaves every view as it was, so a recycled holder keeps the previous row's
        // content.
        if (affiliateOrder == null) {
            return;
        }
        // Parts are label, separator and value; all three are black and only the value gets
        // StyleSpan(1), which is Typeface.BOLD, so the line reads as a plain label and colon
        // followed by the value in bold.
        this.binding.createdTimeText.setText(SpanUtils.buildSpannedText(new String[]{this.binding.getRoot().getContext().getString(StringResources.affiliate_subordinate_label_created_time), ": ", affiliateOrder.created_at}, new Integer[]{ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black)}, new StyleSpan[][]{null, null, {new StyleSpan(1)}}));
        this.binding.orderNumberText.setText(SpanUtils.buildSpannedText(new String[]{this.binding.getRoot().getContext().getString(StringResources.affiliate_order_label_order_number), ": ", affiliateOrder.order_sn}, new Integer[]{ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black)}, new StyleSpan[][]{null, null, {new StyleSpan(1)}}));
        this.binding.estimatedIncomeText.setText(SpanUtils.buildSpannedText(new String[]{this.binding.getRoot().getContext().getString(StringResources.affiliate_order_label_estimated_income), ": ", affiliateOrder.commission_number}, new Integer[]{ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black)}, new StyleSpan[][]{null, null, {new StyleSpan(1)}}));
        TextView textView = this.binding.amountText;
        String amountLabel = this.binding.getRoot().getContext().getString(StringResources.affiliate_order_label_amount);
        // Formatting with %s turns a null grand_total into the text null and any other value into
        // its toString, whereas the other rows pass their fields directly.
        String amount = String.format("%s", Arrays.copyOf(new Object[]{affiliateOrder.grand_total}, 1));
        String[] amountParts = {amountLabel, ": ", amount};
        textView.setText(SpanUtils.buildSpannedText(amountParts, new Integer[]{ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black), ResourceUtils.getColor(this.binding.getRoot().getContext(), ColorRes.black)}, new StyleSpan[][]{null, null, {new StyleSpan(1)}}));
        this.binding.statusText.setText(affiliateOrder.order_status_text);
        SkinImageView skinImageView = this.binding.productImage;
        AffiliateOrder.Product product = affiliateOrder.product;
        // A missing product passes a null image url rather than dereferencing product.
        ProductItemView.setHolderImageViewSku(skinImageView, product != null ? product.main_thumb_image : null, true);
        // The badge shows only for level 2.
        this.binding.levelBadge.setVisibility(affiliateOrder.affiliate_user_level != 2 ? View.GONE : View.VISIBLE);
    }

    /**
     * The binding's root becomes the holder's itemView.
     */
    public AffiliateOrderViewHolder(AffiliateOrderItemBinding affiliateOrderItemBinding) {
        super(affiliateOrderItemBinding.getRoot());
        this.binding = affiliateOrderItemBinding;
    }
}
