package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.response.CrowdfundingProduct;
import com.garvevio.java_data.utils.StringUtils;
import com.obdeto.business_activity.ZhongChouListActivity;
import com.transsion.basic.entity.PageEntryDataZhongChouProductDetail;

/**
 * One crowdfunding campaign of the list: picture, title, prices, how far the funding has come,
 * the countdown to its start or end, and its action: an upcoming campaign offers the start
 * reminder, a running one its support (the product page). A tap on the card opens the product page.
 * The countdown runs on CountdownManager under a key that starts with this class's simple name
 * (the list removes them all by that prefix when it closes).
 */
public class CrowdfundingProductViewHolder extends RecyclerView.ViewHolder {
    public final ViewPagerItemBinding binding;
    public CrowdfundingProduct product;
    public CountdownListener countdownListener;

    public CrowdfundingProductViewHolder(ViewPagerItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.marketPrice.setPaintFlags(binding.marketPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        itemView.setOnClickListener(v -> openProduct());
    }

    public void bind(CrowdfundingProduct product) {
        this.product = product;
        Context context = itemView.getContext();
        GlideImageUtils.loadImage(binding.image, ProductImageUrls.resolveSizedImageUrl(product.main_image, ImageSize.QUARTER));
        binding.title.setText(product.full_title);
        binding.price.setText(product.final_price);
        binding.marketPrice.setText(product.market_price);
        binding.offPercent.setText(StringUtils.isEmpty(product.off_percent_text) ? "" : product.off_percent_text);
        binding.progressBar.setProgress(StringUtils.toInt(product.progress_percent_text));
        binding.progressText.setText(StringUtils.isEmpty(product.progress_percent_text) ? "" : product.progress_percent_text);
        binding.fundedAmount.setText(String.format("%s %s", product.funded_amount, context.getString(StringResources.raised)));
        // Before the start the count is of those waiting for it; afterwards of its backers.
        boolean upcoming = product.frontendStatus == 1;
        binding.backers.setText(String.format("%s %s", upcoming ? product.remind_me_qty : product.user_qty,
                context.getString(upcoming ? StringResources.pre_booked : StringResources.backers)));
        bindCountdown(context);
        bindButton(context);
    }

    private void bindCountdown(Context context) {
        release();
        final long target;
        final String label;
        if (product.frontendStatus == 1) {
            target = product.frontend_start_timestamp_for_countdown;
            label = context.getString(StringResources.starts_in);
        } else if (product.frontendStatus == 2) {
            target = product.frontend_end_timestamp_for_countdown;
            label = context.getString(StringResources.ends_in);
        } else {
            binding.countdown.setText(context.getString(StringResources.ended));
            return;
        }
        showTimeLeft(label, target);
        countdownListener = new CountdownListener(String.format("%s(%s)", getClass().getSimpleName(), hashCode()), target, null) {
            @Override
            public void onTick() {
                showTimeLeft(label, target);
            }
        };
        CountdownManager.getInstance().addListener(countdownListener);
    }

    private void showTimeLeft(String label, long target) {
        String[] time = TimeUtils.formatDuration(target - System.currentTimeMillis());
        binding.countdown.setText(String.format("%s %sd %s:%s:%s", label, time[0], time[1], time[2], time[3]));
    }

    private void bindButton(Context context) {
        binding.button.setVisibility(View.VISIBLE);
        binding.button.setEnabled(true);
        if (product.frontendStatus == 1) {
            boolean reminded = product.is_remind == 1;
            binding.button.setText(context.getString(reminded ? StringResources.reminded : StringResources.remind_me));
            binding.button.setEnabled(!reminded);
            binding.button.setOnClickListener(v -> {
                if (v.getContext() instanceof ZhongChouListActivity) {
                    ((ZhongChouListActivity) v.getContext()).onRemindClick(product.crowdfunding_product_group_id);
                }
            });
        } else if (product.frontendStatus == 2) {
            binding.button.setText(context.getString(StringResources.support));
            binding.button.setOnClickListener(v -> openProduct());
        } else {
            binding.button.setVisibility(View.GONE);
            binding.button.setOnClickListener(null);
        }
    }

    /** The campaign's product page, through the router of its target type. */
    public void openProduct() {
        if (product == null) {
            return;
        }
        PageEntryDataZhongChouProductDetail entry = new PageEntryDataZhongChouProductDetail((int) product.crowdfunding_product_id);
        entry.jump(itemView.getContext(), entry, false);
    }

    /** Stops this row's countdown. */
    public void release() {
        if (countdownListener != null) {
            CountdownManager.getInstance().removeListener(countdownListener);
            countdownListener = null;
        }
    }
}
