/*
 * Fills one order-detail card from an OrderDetailResponse. bind inflates a ViewStub on first use
 * and binds the inflated view. It then fills the status header, product list, discount summary and
 * total in that order, and finally toggles the point-order views. The showImage and showPrice
 * flags set at construction go to every product row. Each list-filling step clears its container
 * first, so binding again with a new response replaces rows instead of adding more.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewStub;

import androidx.constraintlayout.widget.Group;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.OrderDetailProduct;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.PriceFormatter;
import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.entity.ReachGift;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailSection {
    /**
     * Null until the first bind. ViewStub.inflate works only once, so the result is kept and
     * reused on later binds.
     */
    public View inflatedView;
    public final boolean showImage;
    public final boolean showPrice;
    public final ViewStub stub;

    public OrderDetailSection(ViewStub stub, boolean showImage, boolean showPrice) {
        this.stub = stub;
        this.showImage = showImage;
        this.showPrice = showPrice;
    }

    /**
     * Returns null and adds nothing when value is null or blank after trimming, for example "  ".
     * Callers must check the result before styling the row.
     */
    public final DetailRowView addRow(final Context context, OrderItemBinding binding, SpannableString title, String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        DetailRowView row = new DetailRowView(context);
        row.setContent(title, value);
        binding.summary.addView(row);
        return row;
    }

    public final DetailRowView addTextRow(Context context, OrderItemBinding binding, String title, String value) {
        return addRow(context, binding, new SpannableString(title), value);
    }

    public final void bindDiscounts(Context context, OrderItemBinding binding, OrderDetailResponse response) {
        binding.summary.removeAllViews();
        // The products-total row is added first. It is styled only if it was actually added, which
        // depends on the formatted price not being blank.
        DetailRowView totalRow = addTextRow(context, binding, context.getString(StringRes.products_total), PriceFormatter.getShowPrice("", response.order_cart_amount, true));
        if (totalRow != null) {
            totalRow.makeBold();
            totalRow.setValueColor(ResourceUtils.getColor(context, ColorRes.black));
        }
        List<CheckoutEntity.KV> discountDetails = response.discount_detail;
        if (discountDetails == null || discountDetails.isEmpty()) {
            return;
        }
        for (CheckoutEntity.KV detail : discountDetails) {
            // Entries that are null or lack a title or a value are skipped, so no half-empty rows
            // appear.
            if (detail != null && !StringUtils.isEmpty(detail.title) && !StringUtils.isEmpty(detail.value)) {
                addTextRow(context, binding, detail.title, detail.value);
            }
        }
    }

    public final void bindProducts(Context context, OrderItemBinding binding, OrderDetailResponse response, boolean compact, boolean isPointOrder) {
        binding.skuList.removeAllViews();
        List<OrderDetailProduct> items = response.items;
        if (items == null || items.isEmpty()) {
            return;
        }
        // Only the first product row gets a top divider; the flag flips right after it.
        boolean addedTopDivider = false;
        for (OrderDetailProduct item : items) {
            ProductRowView row = new ProductRowView(context, this.showImage, this.showPrice, compact, isPointOrder);
            if (!addedTopDivider) {
                row.showTopDivider();
                addedTopDivider = true;
            }
            row.setData(item);
            binding.skuList.addView(row);
        }
        // Gift rows come after the product rows and never get a top divider. Because an empty
        // items list returns early above, gifts are shown only when there is at least one product.
        List<ReachGift> reachGifts = response.reach_gifts;
        if (reachGifts == null || reachGifts.isEmpty()) {
            return;
        }
        List<OrderDetailProduct> gifts = new ArrayList<>();
        for (ReachGift reachGift : reachGifts) {
            OrderDetailProduct gift = OrderDetailProduct.getInstance(reachGift);
            // Reach gifts that do not convert to a product come back null and are dropped here.
            if (gift != null) {
                gifts.add(gift);
            }
        }
        for (OrderDetailProduct gift : gifts) {
            ProductRowView row = new ProductRowView(context, this.showImage, this.showPrice, compact, isPointOrder);
            row.setData(gift);
            binding.skuList.addView(row);
        }
    }

    public final void bindStatus(Context context, OrderItemBinding binding, OrderDetailResponse response) {
        if (response == null) {
            return;
        }
        binding.titleBg.setRoundColor(OrderStatusUi.getHeaderColor(context, response, response.show_status));
        // The loader callback shows the SKU image and reports success. When loadHeaderIcon returns
        // false, the generic icon for the status, delivery and payment state is used instead.
        if (!OrderStatusUi.loadHeaderIcon(binding.icon, response, new OrderStatusUi.IconLoader() {
            @Override
            public boolean load(String sku, String imgUrl) {
                ProductItemView.setHolderImageViewSku(binding.icon, sku, false);
                return true;
            }
        })) {
            binding.icon.setImageDrawable(OrderStatusUi.getStatusIcon(context, response.show_status, response.delivery_url, response.payment_method_type, response.refund_status));
        }
        binding.orderStatus.setText(OrderStatusUi.getStatusTitle(context, response, response.show_status, response.delivery_url, false));
        String subtitle = OrderStatusUi.getStatusSubtitle(context, response, response.show_status, response.delivery_url, response.payment_method_type, response.refund_status);
        // With no subtitle the view is set to GONE rather than emptied, so it takes no space.
        if (StringUtils.isNotEmpty(subtitle)) {
            binding.statusSubtitle.setText(subtitle);
            binding.statusSubtitle.setVisibility(View.VISIBLE);
        } else {
            binding.statusSubtitle.setVisibility(View.GONE);
        }
    }

    public final void bindTotals(Context context, OrderItemBinding binding, OrderDetailResponse response) {
        SpannableString label;
        // When tax is shown, the label has two parts: the total text in the normal text colour and
        // the VAT note in the accent colour. Otherwise it is plain text.
        if (response.showTax()) {
            label = SpanUtils.buildColoredText(new String[]{context.getString(StringRes.order_total_with_colon), context.getString(StringRes.including_vat)}, new int[]{ThemeColors.textColor(context), ThemeColors.accentColor(context)});
        } else {
            label = new SpannableString(context.getString(StringRes.order_total_with_colon));
        }
        binding.orderTotal.labelView.setText(label);
        String fmtAmount = String.format("%s", PriceFormatter.getShowPrice("", response.order_grand_total, true));
        binding.orderTotal.valueView.setText(fmtAmount);
    }

    public void bind(Context context, OrderDetailResponse response, boolean isPointOrder, boolean compact) {
        if (response == null) {
            return;
        }
        if (this.inflatedView == null) {
            this.inflatedView = this.stub.inflate();
        }
        OrderItemBinding sectionBinding = OrderItemBinding.bind(this.inflatedView);
        // A null binding stops here, leaving the section unfilled.
        if (sectionBinding == null) {
            return;
        }
        bindStatus(context, sectionBinding, response);
        bindProducts(context, sectionBinding, response, compact, isPointOrder);
        bindDiscounts(context, sectionBinding, response);
        bindTotals(context, sectionBinding, response);
        Group pointOrderGroup = sectionBinding.pointOrderGroup;
        // Point orders hide the group and show the spacer, and other orders do the reverse, so
        // exactly one of the two is visible.
        if (isPointOrder) {
            pointOrderGroup.setVisibility(View.GONE);
            sectionBinding.pointOrderSkuTopSpace.setVisibility(View.VISIBLE);
        } else {
            pointOrderGroup.setVisibility(View.VISIBLE);
            sectionBinding.pointOrderSkuTopSpace.setVisibility(View.GONE);
        }
    }
}
