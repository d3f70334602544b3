/*
 * Binds one order summary row in a RecyclerView: the status header, creation time, grand total, a
 * nested list of ordered products, an item count and, for qualifying orders, a final-payment
 * countdown. The constructor wires the view binding, the nested product adapter and the click
 * handlers that open the order detail screen, and it creates a button controller when hosted in a
 * FragmentActivity. bind() stores the order in orderDetail, which the click handlers, buildTag and
 * resetCountdown read later. The countdown timer is keyed by a tag built from the order number and
 * this holder's hashCode, so it must be cancelled while orderDetail still names the order that
 * started it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.SpannableString;
import android.view.View;

import com.transsion.oraimostore.R;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_cart.activity.OrderDetailActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.OrderDetailProduct;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.MultiTypeDataModel;
import com.garvevio.java_data.listener.Loading;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.java_data.utils.TimeUtil;

import java.util.List;

public class OrderDetailViewHolder extends ListItemViewHolder {
    public final ItemOrderBinding binding;
    public final Context context;
    /**
     * Null when the context is not a FragmentActivity; bind checks for this before touching the
     * buttons.
     */
    public final OrderButtonController statusHelper;
    public final ReviewImageAdapter adapter;
    /**
     * Last bound order; null until the first bind with data.
     */
    public OrderDetailResponse orderDetail;
    /**
     * One timer per holder, reused across binds; each countdown is registered under the tag from
     * buildTag.
     */
    public final KeyedCountDownTimer countdownTimer;
    public int position;
    public boolean detached = false;

    public OrderDetailViewHolder(View itemView, Loading loading) {
        super(itemView);
        this.countdownTimer = new KeyedCountDownTimer(itemView.getContext());
        binding = ItemOrderBinding.bind(itemView);
        this.context = itemView.getContext();
        // Products are stacked vertically inside the row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A tap on the row opens the order detail screen, but only inside an Activity and only
        // after an order has been bound.
        binding.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                Context context = v.getContext();
                if (context instanceof Activity && orderDetail != null) {
                    OrderDetailActivity.launch((Activity) context, orderDetail.order_sn);
                }
            }
        });
        binding.recyclerView.addItemDecoration(new TopSpacingItemDecoration());
        // The nested adapter starts with null data; bind supplies the order's items later.
        adapter = new ReviewImageAdapter(context, LayoutIds.item_order_product, null) {
            @Override
            public void onHolderCreated(ImageViewHolder holder, View view) {
                super.onHolderCreated(holder, view);
                ItemOrderProductBinding orderItemBinding = ItemOrderProductBinding.bind(view);
                if (orderItemBinding == null) {
                    return;
                }
                // Product image taps reuse the row's handler, so they open the same order detail
                // screen.
                orderItemBinding.productImage.setOnClickListener(OrderDetailViewHolder.this::onItemClick);
            }

            @Override
            public void onBindItem(ImageViewHolder holder, Object data, int position) {
                bindProduct(holder, (OrderDetailProduct) data, position);
            }

            public void bindProduct(ImageViewHolder holder, OrderDetailProduct item, int position) {
                ItemOrderProductBinding dataBinding = ItemOrderProductBinding.bind(holder.getItemView());
                // Requests the quarter-size variant of the thumbnail.
                String url = ProductImageUrls.resolveSizedImageUrl(item.main_thumb_image, ImageSize.QUARTER);
                ProductItemView.setHolderImageViewSku(dataBinding.productImage, url, true, ImageLoaderOptions.DEFAULT_PLACEHOLDER, true, true);
                // Title prefix priority: a crowdfunding title wins over a package type, and with
                // neither the plain full title is shown.
                if (StringUtils.isNotEmpty(item.crowdfunding_title)) {
                    // The same placeholder string is passed again as the last argument of
                    // applyAlternatingSpans, so both occurrences must stay identical.
                    String text = String.format("____ %s", item.full_title);
                    int baseColor = ResourceUtils.getColor(dataBinding.getRoot().getContext(), R.color.black);
                    SpannableString spannableString = SpanUtils.applyAlternatingSpans(
                            text,
                            baseColor,
                            new String[]{
                                    item.crowdfunding_title
                            },
                            new int[]{
                                    ResourceUtils.getColor(dataBinding.getRoot().getContext(), R.color.day_night_same_white)
                            },
                            new Object[][]{{new ActivityTagSpan(
                                    new int[]{
                                            ResourceUtils.getColor(
                                                    context,
                                                    R.color.orange_f17c15
                                            ),
                                            ResourceUtils.getColor(
                                                    context,
                                                    R.color.gold_F1BF0A
                                            ),
                                            ResourceUtils.getColor(
                                                    context,
                                                    R.color.theme_green
                                            )
                                    },
                                    ResourceUtils.getColor(dataBinding.getRoot().getContext(), R.color.day_night_same_white)
                            )}},
                            "____");
                    dataBinding.title.setText(spannableString);
                } else if (StringUtils.isNotEmpty(item.package_type)) {
                    Context context = dataBinding.getRoot().getContext();
                    // Night mode is read from the uiMode flags: at night the tag background uses
                    // the same-black color, by day theme green.
                    boolean isDarkMode = (context.getResources().getConfiguration().uiMode
                            & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    int tagTextColor = ResourceUtils.getColor(context, R.color.day_black_night_green);
                    int tagBgColor = ResourceUtils.getColor(context,
                            isDarkMode ? R.color.day_night_same_black : R.color.theme_green);
                    int baseTextColor = ResourceUtils.getColor(dataBinding.getRoot().getContext(), R.color.black);
                    String prefix = "____";
                    String fullText = String.format("%s %s", prefix, item.full_title);
                    SpannableString spannableString = SpanUtils.applyAlternatingSpans(
                            fullText,
                            baseTextColor,
                            new String[]{
                                    item.package_type
                            },
                            new int[]{tagBgColor},
                            new Object[][]{{new ActivityTagSpan(tagTextColor, tagBgColor)}},
                            prefix);
                    dataBinding.title.setText(spannableString);
                } else {
                    dataBinding.title.setText(item.full_title);
                }
                dataBinding.price.setText(FormatUtils.format("%s", item.order_unit_price));
                // When frontendReachGift is set, the quantity prefix is dropped and the gift tag
                // is shown; otherwise the text is the qty label, a colon, the count, then the
                // joined attributes.
                if (item.frontendReachGift) {
                    dataBinding.attributes.setText(getAttributeText(item.attribute));
                } else {
                    dataBinding.attributes.setText(
                            String.format("%s %s", FormatUtils.format("%s:%d", dataBinding.getRoot().getContext().getString(R.string.qty),
                                    item.order_qty), getAttributeText(item.attribute)));
                }
                dataBinding.giftTag.setVisibility(item.frontendReachGift ? View.VISIBLE : View.GONE);
                // Runs on every bind, so a recycled view whose new item has no gift hides the
                // previous item's gift block.
                bindGift(dataBinding, item.gift);
            }

            public final void bindGift(ItemOrderProductBinding binding, ProductEntity.Gift gift) {
                if (binding == null) {
                    return;
                }
                // A null gift hides the whole gift layout and skips the remaining setup.
                if (gift == null) {
                    binding.giftLayout.setVisibility(View.GONE);
                    return;
                }
                binding.giftTip.setText(gift.free_gift_tip);
                ProductItemView.setHolderImageViewSku(binding.giftImage, gift.main_image, false, 0,
                        true, true);
                // Renders as title, space, x and quantity, e.g. "Case x1".
                binding.giftTitle.setText(String.format("%s x%s", gift.main_title, gift.qty));
                binding.giftLayout.setVisibility(View.VISIBLE);
            }

        };
        // Taps reported through the adapter's item listener also go to the order-detail handler.
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, RecyclerView.ViewHolder holder, int position) {
                OrderDetailViewHolder.this.onItemClick(v);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // The button controller needs a FragmentActivity; in any other context the action buttons
        // are left unmanaged.
        if (context instanceof FragmentActivity) {
            this.statusHelper = new OrderButtonController((FragmentActivity) context, binding.statusContainer, loading);
        } else {
            this.statusHelper = null;
        }
    }

    /**
     * Does nothing before a bind or when the view's context is not an Activity.
     */
    private void onItemClick(View view) {
        Context context = view.getContext();
        if (context instanceof Activity && orderDetail != null) {
            OrderDetailActivity.launch((Activity) context, orderDetail.order_sn);
        }
    }

    public final String getAttributeText(List attributes) {
        return FormatUtils.join(attributes);
    }

    @Override
    public void bind(MultiTypeDataModel model, int position) {
        this.position = position;
        // Cancels the previous order's countdown first, while orderDetail still refers to that
        // order; assigning the new order first would cancel under the wrong tag and leave the old
        // timer running.
        resetCountdown();
        // With a null model or null data the views keep showing the previous binding.
        if (model != null && model.data != null) {
            orderDetail = (OrderDetailResponse) model.data;
            // Built after orderDetail is assigned, so the tag names the new order.
            String tag = buildTag();
            // A countdown area appears only for order_type 3 with is_show_final_payment 1; any
            // other combination hides it.
            if (orderDetail.order_type != 3 || orderDetail.is_show_final_payment != 1) {
                resetCountdown();
                binding.countdownLayout.setVisibility(View.GONE);
            } else {
                // can_final_payment 1 shows the badge and a live countdown; any other value shows
                // a static gray tip with the default typeface.
                if (orderDetail.can_final_payment == 1) {
                    binding.finalPaymentBadge.setVisibility(View.VISIBLE);
                    // The listener is set again here because resetCountdown cleared it; the
                    // timer's tag argument is ignored.
                    countdownTimer.setListener((remainingTime, totalTime, timerTag) -> updateCountdown(remainingTime, totalTime));
                    // All timestamps pass through TimeUtil.unifyTimestamp so they share one unit
                    // before reaching the timer.
                    countdownTimer.start(tag, TimeUtil.unifyTimestamp(0L), TimeUtil.unifyTimestamp(orderDetail.frontend_relative_final_payment_timestamp), -65536, 0L, TimeUtil.unifyTimestamp(orderDetail.final_payment_timestamp), null, null);
                    binding.finalPaymentText.setTypeface(FontUtils.getTypeface(binding.getRoot().getContext()));
                    binding.finalPaymentText.setTextColor(ResourceUtils.getColor(binding.getRoot().getContext(), R.color.green_67AA06));
                } else {
                    resetCountdown();
                    binding.finalPaymentBadge.setVisibility(View.GONE);
                    binding.finalPaymentText.setText(ResourceUtils.getString(binding.getRoot().getContext(), R.string.can_final_payment_tip));
                    binding.finalPaymentText.setTypeface(FontUtils.getDefaultTypeface(binding.getRoot().getContext()));
                    binding.finalPaymentText.setTextColor(ResourceUtils.getColor(binding.getRoot().getContext(), R.color.gray2_999999));
                }
                binding.countdownLayout.setVisibility(View.VISIBLE);
            }
            // A missing currency symbol is normalised to an empty string on the shared order
            // object.
            if (orderDetail.order_currency_symbol == null) {
                orderDetail.order_currency_symbol = "";
            }
            if (statusHelper != null) {
                // The listener comes from the base holder and is reattached on every bind.
                statusHelper.setActionListener(listener);
                statusHelper.updateButton(binding.getRoot().getContext(), null, orderDetail);
            }
            // The custom header icon loader runs first; its callback tints the action button with
            // the given color, loads the icon image and reports it as handled. If loadHeaderIcon
            // returns false, a drawable chosen from show status, delivery URL, payment method and
            // refund status is used instead.
            if (!OrderStatusUi.loadHeaderIcon(binding.statusIcon, orderDetail, new OrderStatusUi.IconLoader() {
                @Override
                public boolean load(String uri, String tintColor) {
                    binding.actionButton.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColorHex(tintColor));
                    ProductItemView.setHolderImageViewSku(binding.statusIcon, uri,
                            false, 0,
                            true, false);
                    return true;
                }
            })) {
                binding.statusIcon.setImageDrawable(OrderStatusUi.getSecondaryStatusIcon(context,
                        orderDetail.show_status,
                        orderDetail.delivery_url,
                        orderDetail.payment_method_type,
                        orderDetail.refund_status));
            }
            binding.statusTitle.setText(OrderStatusUi.getStatusTitle(context, orderDetail, orderDetail.show_status, orderDetail.delivery_url, true));
            binding.createdAt.setText(orderDetail.created_at);

            String statusSubtitle = OrderStatusUi.getStatusSubtitle(context, orderDetail, orderDetail.show_status, orderDetail.delivery_url, orderDetail.payment_method_type, orderDetail.refund_status);
            // An empty subtitle hides the view, so a recycled row never shows a stale subtitle.
            if (StringUtils.isNotEmpty(statusSubtitle)) {
                binding.statusSubtitle.setText(statusSubtitle);
                binding.statusSubtitle.setVisibility(View.VISIBLE);
            } else {
                binding.statusSubtitle.setVisibility(View.GONE);
            }
            binding.orderTotal.setText(String.format("%s%s", context.getString(R.string.order_total_with_colon),
                    orderDetail.order_grand_total));
            // Reads items from model.data, the same object just stored in orderDetail.
            adapter.setData(((OrderDetailResponse) model.data).items);
            // Counts above 1 use the plural string, and 0 or 1 use the singular; for example, 3
            // renders as "3 " followed by the items string.
            if (orderDetail.getTotalSkuCount() > 1) {
                binding.itemCount.setText(String.format("%s %s", orderDetail.getTotalSkuCount(),
                        binding.getRoot().getContext().getString(R.string.items)));
            } else {
                binding.itemCount.setText(String.format("%s %s", orderDetail.getTotalSkuCount(),
                        binding.getRoot().getContext().getString(R.string.item)));
            }
        }
    }

    /**
     * Gives tags such as OrderDetailViewHolder[SN123 81234]; the hashCode keeps tags distinct when
     * several holders show the same order.
     */
    public final String buildTag() {
        if (orderDetail != null)
            return String.format("%s[%s %s]", OrderDetailViewHolder.class.getSimpleName(), orderDetail.order_sn, hashCode());
        // With no bound order, it calls Assertions.failIfEnabled and, if that returns, builds a
        // tag using "Unknown" as the order number.
        Assertions.failIfEnabled();
        return String.format("%s[%s %s]", OrderDetailViewHolder.class.getSimpleName(), "Unknown", hashCode());
    }

    /**
     * Timer callback: a negative remaining time hides the countdown area; otherwise the formatted
     * time is wrapped in StringUtils.AR_START and AR_END and shown.
     */
    public final void updateCountdown(long remainingTime, long totalTime) {
        if (binding == null) return;
        if (remainingTime >= 0) {
            String countdownString = CountdownFormatter.format(remainingTime, totalTime);
            String finalPaymentText = String.format("%s%s%s", StringUtils.AR_START, countdownString, StringUtils.AR_END);
            binding.finalPaymentText.setText(finalPaymentText);
            binding.countdownLayout.setVisibility(View.VISIBLE);
        } else {
            binding.countdownLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the countdown so the timer stops delivering updates to this holder once it is
     * detached.
     */
    public void setDetached() {
        detached = true;
        resetCountdown();
    }

    /**
     * Clears the listener before cancelling so no later tick reaches this holder; cancellation is
     * skipped when no order was ever bound, because buildTag needs one.
     */
    public final void resetCountdown() {
        if (countdownTimer != null) {
            countdownTimer.setListener(null);
            if (orderDetail != null) {
                String timerTag = buildTag();
                countdownTimer.cancel(timerTag);
            }
        }
    }
}
