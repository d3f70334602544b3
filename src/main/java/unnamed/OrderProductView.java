/*
 * Renders one product row of an order. setData stores the product, binds thumbnail, title,
 * attribute line, price, reach-gift badge and an optional gift row, and makes the row and the
 * thumbnail open a detail page. The three flags fixed at construction pick the variant: pointMode
 * shows a point amount instead of a price, crowdfunding changes the title tag and the link target,
 * and pointOrder sends clicks to the point product page.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.transsion.basic.entity.PageEntryDataProductDetail;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.OrderDetailProduct;
import com.garvevio.java_data.PriceFormatter;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.utils.StringTransform;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

public class OrderProductView extends FrameLayout {
    public final OrderProductBinding binding;
    public final boolean pointMode;
    public final boolean crowdfunding;
    public final boolean pointOrder;
    public OrderDetailProduct product;

    public OrderProductView(Context context, boolean pointMode, boolean pointOrder, boolean crowdfunding) {
        super(context);
        this.binding = OrderProductBinding.inflate(LayoutInflater.from(context), this, true);
        this.pointMode = pointMode;
        this.pointOrder = pointOrder;
        this.crowdfunding = crowdfunding;
    }

    /**
     * In point mode the text is the unit point quantity after StringTransform.addComma, then a
     * space and the variety string. Otherwise the order unit price goes through PriceFormatter.
     */
    public final String formatPrice(OrderDetailProduct product) {
        if (pointMode) {
            return String.format("%s %s",
                (Object) StringTransform.addComma(product.unit_point_qty),
                    getContext().getString(StringRes.variety));
        }
        return PriceFormatter.getShowPrice("", product.order_unit_price, true);
    }

    /**
     * Builds the line under the title. A null product gives an empty string, and a null or empty
     * attribute list gives only the quantity label and order_qty. Otherwise the attributes are
     * joined with commas: [Red, XL] with quantity 2 gives "Red,XL,", the trailing comma is cut,
     * and the result is "<qty>:2 Red,XL", or just "Red,XL" for a reach gift.
     */
    public final String attributeText(OrderDetailProduct product) {
        if (product == null) {
            return "";
        }
        List<String> attributes = product.attribute;
        if (attributes == null) {
            return String.format("%s:%s",
                getContext().getString(StringRes.qty),
                product.order_qty);
        }
        if (attributes.isEmpty()) {
            return String.format("%s:%s",
                getContext().getString(StringRes.qty),
                product.order_qty);
        }
        StringBuilder sb = new StringBuilder();
        for (String attr : attributes) {
            sb.append(attr).append(",");
        }
        int len = sb.length();
        if (len > 0) {
            sb.delete(len - 1, len);
            if (product.frontendReachGift) {
                return sb.toString();
            } else {
                return String.format("%s:%s %s",
                    getContext().getString(StringRes.qty),
                    product.order_qty, sb);
            }
        } else {
            if (!product.frontendReachGift) {
                return String.format("%s:%s", getContext().getString(StringRes.qty), product.order_qty);
            } else {
                return "";
            }
        }
    }
    public void hide() {
        OrderProductBinding vb = binding;
        if (vb == null) {
            return;
        }
        vb.hiddenView.setVisibility(View.GONE);
    }

    /**
     * Acts only when the context is an Activity and a product is bound. pointOrder is checked
     * before crowdfunding, so a view with both flags opens the point product page.
     */
    public final void onItemClick(View view) {
        Context context;
        if (!((context = this.getContext()) instanceof Activity)) {
            return;
        }
        OrderDetailProduct p;
        if ((p = this.product) != null) {
            if (this.pointOrder) {
                ActivityNavigator.openPointProduct((Activity) context, p.point_product_id);
            } else if (this.crowdfunding) {
                PageEntryDataProductDetail pt = new PageEntryDataProductDetail(p.crowdfunding_product_id, null);
                pt.zhongChouProduct = true;
                ActivityNavigator.openCrowdfunding((Activity) context, pt);
            } else {
                ActivityNavigator.openProductDetail((Activity) context, p.product_id, null);
            }
        }
    }

    /**
     * A null gift hides the gift row. Otherwise the row shows tip, image and "title xqty", and a
     * tap opens the gift's product detail when the context is an Activity.
     */
    public final void bindGift(final ProductEntity.Gift gift) {
        if (gift == null) {
            binding.giftContainer.setVisibility(View.GONE);
            return;
        }
        binding.giftContainer.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View view) {
                if (!(OrderProductView.this.getContext() instanceof Activity)) {
                    return;
                }
                ActivityNavigator.openProductDetail((Activity) OrderProductView.this.getContext(), gift.gift_product_id, null);
            }
        });
        binding.giftTip.setText(gift.free_gift_tip);
        ProductItemView.setHolderImageViewSku(binding.giftImage,
                gift.main_image, false, 0, true, true);
        binding.giftTitle.setText(String.format("%s x%s", gift.main_title, gift.qty));
        binding.giftContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A null product is stored and returns early, leaving the previously bound views unchanged.
     */
    public void setData(OrderDetailProduct product) {
        this.product = product;
        if (product == null) {
            return;
        }
        binding.getRoot().setOnClickListener(view -> this.onItemClick(view));
        binding.thumbnail.setOnClickListener(view -> this.onItemClick(view));
        String thumbnailUrl = ProductImageUrls.resolveSizedImageUrl(
                product.main_thumb_image,
                ImageSize.QUARTER);
        ProductItemView.setHolderImageViewSku(
                binding.thumbnail,
                thumbnailUrl, true,
                ImageLoaderOptions.DEFAULT,
                true, true
        );
        // A tagged title is built when either package_type or crowdfunding_title is non-empty. The
        // tag text is crowdfunding_title for crowdfunding views and package_type otherwise.
        if (StringUtils.isNotEmpty(product.package_type) || StringUtils.isNotEmpty(product.crowdfunding_title)) {
            ActivityTagSpan tagSpan;
            if (crowdfunding) {
                tagSpan = new ActivityTagSpan(new int[]{
                        ResourceUtils.getColor(getContext(), ColorRes.orange_f17c15),
                        ResourceUtils.getColor(getContext(), ColorRes.gold_F1BF0A),
                        ResourceUtils.getColor(getContext(), ColorRes.theme_green)
                }, ResourceUtils.getColor(getContext(), ColorRes.day_night_same_white));
            } else {
                // Masking uiMode with 0x30 isolates the night-mode bits, and 32 is the night
                // value, so in dark mode the tag background becomes black instead of theme green.
                boolean isNightMode = (binding.getRoot().getContext().getResources().getConfiguration().uiMode & 0x30) == 32;
                int skinTextColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.day_black_night_green);
                int bgColor = ResourceUtils.getColor(binding.getRoot().getContext(), isNightMode ? ColorRes.day_night_same_black : ColorRes.theme_green);
                tagSpan = new ActivityTagSpan(skinTextColor, bgColor);
            }
            // The title gets a "____ " prefix, and the same "____" marker is the last argument to
            // SpanUtils.applyAlternatingSpans, together with the tag text, its color and tagSpan.
            String titleAdd = String.format("____ %s", product.full_title);
            SpannableString spanable = SpanUtils.applyAlternatingSpans(titleAdd,
                    ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.black), new String[]{
                            crowdfunding ? product.crowdfunding_title : product.package_type
                    }, new int[] {
                            crowdfunding ? ResourceUtils.getColor(getContext(), ColorRes.white) : ResourceUtils.getColor(getContext(), ColorRes.theme_green)
                    }, new Object[][] {{
                            tagSpan
                    }},"____");
            binding.title.setText(spanable);
        } else {
            binding.title.setText(product.full_title);
        }
        binding.attributeView.setText(attributeText(product));
        binding.price.setText(formatPrice(product));
        binding.giftBadge.setVisibility(
                product.frontendReachGift ? View.VISIBLE : View.GONE);
        bindGift(product.gift);
    }
}
