/*
 * RecyclerView holder for one product review. bind fills an optional popular-review banner,
 * helpful and unhelpful counts with their selected state, the score, text, the product SKU block
 * and a grid of review images. The click listeners are created on each bind and capture that
 * call's data, so they act on the review that was bound. Clicks on the helpful views go to the
 * ReviewActionListener, and clicks on the SKU views navigate to product detail.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.transsion.basic.entity.PageEntryDataProductDetail;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.utils.StringUtils;

import java.util.List;

public class ReviewViewHolder extends RecyclerView.ViewHolder {
    public ItemCommentBinding binding;

    /**
     * onReviewClick is fired from the good value and logo, and onReviewAction from the bad value
     * and logo.
     */
    public interface ReviewActionListener {
        void onReviewClick(ReviewInfo review);
        void onReviewAction(ReviewInfo review);
    }

    public ReviewViewHolder(ItemCommentBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bind(ReviewInfo data, ReviewActionListener listener) {
        // Null data returns before anything is touched, leaving the previous review's views and
        // listeners in place.
        if (data == null) {
            return;
        }
        Context context = binding.getRoot().getContext();

        binding.replyContent.setOnExpand(new Runnable() {
            @Override
            public void run() {
                // The unfolded state is stored on the data object itself, not on the holder.
                data.setFrontendUnfold(true);
            }
        });
        // Stays null when there is no popular_review_tip, which hides the banner further down.
        SpannableString rewardText = null;
        if (!StringUtils.isEmpty(data.popular_review_tip)) {
            int goldColor = binding.getRoot().getContext().getColor(ColorResources.ochre_9b491c);
            int tipColor = binding.getRoot().getContext().getColor(ColorResources.ochre_d29954);
            String popularReviewsText = binding.getRoot().getContext().getString(StringResources.popular_reviews);
            // The span carries the popular_reviews text with two ochre colors, 9b491c first and
            // d29954 second.
            TwoColorTextSpan span = new TwoColorTextSpan(popularReviewsText, goldColor, tipColor);

            String separatorLine = "_______________________________________";
            String formatString = "%s%s%s";
            String separator = " | ";

            // fullText is the underscore run, then " | ", then the tip. The same underscore run is
            // passed as the last argument to applyAlternatingSpans.
            String fullText = String.format(formatString, separatorLine, separator, data.popular_review_tip);

            // The popular_reviews text is targeted with three spans at once (text appearance, the
            // two-color span and bold italic), and the per-target color array is null.
            rewardText = SpanUtils.applyAlternatingSpans(
                    fullText,
                    binding.getRoot().getContext().getColor(ColorResources.ochre_9b491c),
                    new String[]{popularReviewsText},
                    null,
                    new Object[][]{{
                            new TextAppearanceSpan(binding.getRoot().getContext(), StyleIds.review_reward),
                            span,
                            new StyleSpan(android.graphics.Typeface.BOLD_ITALIC)
                    }},
                    separatorLine
            );
        }
        
        ClickListener reviewClick = new ClickListener() {
            @Override
            public void onViewClick(View view) {
                // The listener is null-checked at click time, so a null listener makes these
                // clicks do nothing.
                if (listener != null) {
                    listener.onReviewClick(data);
                }
            }
        };
        ClickListener reviewAction = new ClickListener() {
            @Override
            public void onViewClick(View view) {
                if (listener != null) {
                    listener.onReviewAction(data);
                }
            }
        };
        binding.goodValue.setOnClickListener(reviewClick);
        binding.goodLogo.setOnClickListener(reviewClick);
        binding.badValue.setOnClickListener(reviewAction);
        binding.badLogo.setOnClickListener(reviewAction);
        // A missing helpful object shows 0 for both counts.
        binding.goodValue.setText(String.valueOf(data.helpful == null ? 0 : data.helpful.liked));
        binding.badValue.setText(String.valueOf(data.helpful == null ? 0 : data.helpful.unliked));
        // A status of 1 selects the good views and 0 selects the bad ones; any other value leaves
        // both unselected.
        binding.goodValue.setSelected(data.user_helpful_status == 1);
        binding.goodLogo.setSelected(data.user_helpful_status == 1);
        binding.badValue.setSelected(data.user_helpful_status == 0);
        binding.badLogo.setSelected(data.user_helpful_status == 0);
        if (rewardText == null) {
            binding.rewardBg.setVisibility(View.GONE);
        } else {
            binding.rewardText.setText(rewardText);
            binding.rewardBg.setVisibility(View.VISIBLE);
        }
        binding.scoreBar.setScore(data.getStarScore());
        binding.tvDate.setText(data.created_at);
        binding.tvTitle.setText(data.title);
        binding.tvDetail.setText(data.content);

        ClickListener jumpDetailClick = new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Navigation happens only when the row's context is an Activity; otherwise the
                // click is ignored.
                if (!(context instanceof Activity)) {
                    return;
                }
                PageEntryDataProductDetail pageEntryData = new PageEntryDataProductDetail(data.product_id, null);
                ActivityNavigator.navigate((Activity) context, pageEntryData);
            }
        };
        binding.skuBg.setOnClickListener(jumpDetailClick);
        binding.skuIcon.setOnClickListener(jumpDetailClick);
        binding.skuName.setOnClickListener(jumpDetailClick);
        binding.skuInfo.setOnClickListener(jumpDetailClick);
        String imageUrl = ProductImageUrls.resolveSizedImageUrl(data.main_thumb_image, ImageSize.HALF);
        ProductItemView.setHolderImageViewSku(binding.skuIcon, imageUrl, true, ImageLoaderOptions.DEFAULT, true, true);
        binding.skuName.setText(data.full_title);
        String attributeText = FormatUtils.format(data.attribute);
        binding.skuInfo.setText(attributeText);
        // An empty or null formatted attribute text hides the SKU info line.
        binding.skuInfo.setVisibility(TextUtils.isEmpty(attributeText) ? View.GONE : View.VISIBLE);
        List<String> images = data.images;
        // Null or empty image lists hide the grid entirely.
        if (images == null || images.isEmpty()) {
            binding.rvImg.setVisibility(View.GONE);
        } else {
            binding.rvImg.setVisibility(View.VISIBLE);
            // A new four-column layout manager is set on every bind.
            binding.rvImg.setLayoutManager(new GridLayoutManager(context, 4));
            // Holders are reused, so decorations are added only the first time; adding them on
            // each bind would stack the spacing. Example: if toPx(1.0F) gives 3, the divider uses
            // 3 / 2 = 1.5, rounded to 2.
            if (binding.rvImg.getItemDecorationCount() <= 0) {
                DividerDecoration divider = new DividerDecoration(
                        new DividerDecoration.Spacing(0,
                                Math.round(DensityUtils.toPx(1.0F) / 2.0F), 0));
                binding.rvImg.addItemDecoration(divider);
                VerticalListSpacingDecoration spaceDecoration = new VerticalListSpacingDecoration(new VerticalListSpacingDecoration.SpacingValues(0,
                        DensityUtils.toPx(1.0F), 0));
                binding.rvImg.addItemDecoration(spaceDecoration);
            }
            // Image item clicks are deliberately a no-op.
            BaseRecyclerAdapter.OnItemClickListener imgItemClick = new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, RecyclerView.ViewHolder holder, int pos) {
                }
            };
            // A new adapter over data.images is built on each bind, and each item is cast to a
            // String URL before loading.
            ReviewImageAdapter imgAdapter = new ReviewImageAdapter(context, LayoutRes.image_only, data.images) {
                @Override
                public void bindItem(ImageViewHolder holder, Object data, int position) {
                    bindImage(holder, (String) data, position);
                }

                public void bindImage(ImageViewHolder holder, String url, int position) {
                    ImageView imageView = (ImageView) holder.getView(ResourceIds.iv_img);
                    // Loads into the iv_img view of each item, with img_skeleton_picture passed as
                    // the placeholder drawable.
                    GlideImageUtils.loadRounded(imageView, url, 0, DrawableResources.img_skeleton_picture);
                }
            };
            binding.rvImg.setAdapter(imgAdapter.withItemClickListener(imgItemClick));
        }
    }
}
