/*
 * Binds one crowdfunding product into a view binding: the title with an optional promotion tag,
 * prices, an ambience image, funding and progress figures, a countdown, a supporter count, an
 * optional risk-warning link and a foldable list of selling points. Selling points flow from
 * setProductInfo, which builds the list adapter, to updateSellingPoints, which copies the labels
 * into sellingPoints, to refreshSellingPointFold, which hands either the first three or all of
 * them to the adapter. foldSellingPoints is shared by every row, so a tap on any row folds or
 * unfolds the whole list. An optional DetailHeaderHelper receives the stored ProductInfo and
 * forwarded calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.SellingPointEntity;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Call order matters: setProductInfo (or initSellingPoints) must run before bindSellingPoints,
 * because updateSellingPoints hides the selling-point section while sellingPointAdapter is null.
 * createPresenter and setProductInfo may run in either order, since each passes the stored
 * ProductInfo to a presenter that already exists.
 */
public class CrowdfundingViewHolder {
    public final ZhongChouCommonInfoBinding binding;
    public final CountdownHelper countdownTimer;
    public final ConstraintLayout imageContainer;
    public final ImageView productImage;
    public DetailHeaderHelper presenter;
    /**
     * Starts true, so a list longer than three items first shows only three rows. The value
     * carries over when a new product is bound.
     */
    public boolean foldSellingPoints = true;
    /**
     * Full list of selling points for the current product. The adapter is given either this list
     * or a three-item subList view of it.
     */
    public final List sellingPoints = new ArrayList();
    public ReviewImageAdapter sellingPointAdapter;
    /**
     * Last non-null ProductInfo passed to setProductInfo. It is kept so that createPresenter can
     * pass it to a presenter created later.
     */
    public ProductInfo productInfo;

    public CrowdfundingViewHolder(ZhongChouCommonInfoBinding binding, ImageView productImage, ConstraintLayout imageContainer) {
        this.binding = binding;
        this.productImage = productImage;
        this.imageContainer = imageContainer;
        // The key joins the context's hash code, the class's simple name and this instance's hash
        // code, for example "12345CrowdfundingViewHolder(678)". Holders that share a context
        // therefore get different keys as long as their hash codes differ.
        String format = String.format("%s%s(%s)", Integer.valueOf(binding.getRoot().getContext().hashCode()), getClass().getSimpleName(), Integer.valueOf(hashCode()));
        this.countdownTimer = new CountdownHelper(binding.getRoot().getContext(), format, binding.countdownView);
        countdownTimer.setListener(new ProductDetailCardHeader.CountDownListener());
        // Without LinkMovementMethod, clickable spans in the risk-warning text would not receive
        // taps. With it, the icon span set up in bindProduct can respond.
        binding.riskWarningText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * productId is not read. Each call builds a new adapter that replaces the old one, while
     * sellingPoints keeps its contents.
     */
    public final void initSellingPoints(Context context, long productId) {
        buildSellingPointList(context);
    }

    public final void buildSellingPointList(Context context) {
        binding.sellingPointList.setLayoutManager(new LinearLayoutManager(context));
        // Rows use the selling-point item layout. Items reach this adapter only through
        // refreshSellingPointFold.
        sellingPointAdapter = new ReviewImageAdapter(context, LayoutRes.item_product_detail_selling_point, null) {

            @Override
            public void bindItem(ImageViewHolder itemViewHolder, Object item, int index) {
                bindSellingPoint(itemViewHolder, (SellingPointEntity) item, index);
            }

            public void bindSellingPoint(ImageViewHolder itemViewHolder, SellingPointEntity sellingPointEntity, int index) {
                // The icon URL is resolved at quarter image size and loaded into a 30dp square,
                // with a placeholder drawable shown until it loads.
                String iconUrl = ProductImageUrls.resolveSizedImageUrl(sellingPointEntity.icon, ImageSize.QUARTER);
                GlideImageUtils.loadWithSize(
                        (ImageView) itemViewHolder.getView(ResourceIds.iv_icon),
                        new Size(DensityUtils.dpToPx(30.0f), DensityUtils.dpToPx(30.0f)),
                        iconUrl,
                        ResourceUtils.getDrawable(context, DrawableRes.selling_point_placeholder));
                itemViewHolder.setText(ResourceIds.tv_selling_point, sellingPointEntity.description);
                ImageView ivFold = (ImageView) itemViewHolder.getView(ResourceIds.fold);
                // The fold arrow appears only on the last row shown, and only when there are more
                // than three points. With five points folded, the adapter holds three rows and the
                // arrow sits at index 2. Unfolded, it sits at index 4. With three or fewer points,
                // every row hides the arrow.
                if (sellingPoints.size() > 3) {
                    if (index == getItemCount() - 1) {
                        ivFold.setVisibility(View.VISIBLE);
                        // frontendFold is copied from foldSellingPoints in
                        // refreshSellingPointFold. A down arrow means the list is folded and
                        // tapping expands it; an up arrow means it is expanded.
                        if (sellingPointEntity.frontendFold) {
                            ivFold.setImageResource(DrawableRes.arrow_down_12);
                        } else {
                            ivFold.setImageResource(DrawableRes.icon_12x12_up);
                        }
                        ivFold.setOnClickListener(view -> onFoldClick(view));
                    } else {
                        ivFold.setVisibility(View.GONE);
                    }
                } else {
                    ivFold.setVisibility(View.GONE);
                }
                // A tap anywhere on any row toggles the fold, not only a tap on the arrow. With
                // three or fewer points the flag still flips, but the full list is shown either
                // way.
                itemViewHolder.itemView.setOnClickListener(view -> onFoldClick(view));
            }

            private void onFoldClick(View view) {
                // This toggles the outer holder's flag rather than per-row state, so one tap
                // re-slices the whole list.
                CrowdfundingViewHolder.this.foldSellingPoints = !CrowdfundingViewHolder.this.foldSellingPoints;
                CrowdfundingViewHolder.this.refreshSellingPointFold();
            }
        };
        this.binding.sellingPointList.setAdapter(sellingPointAdapter);
    }

    public final void refreshSellingPointFold() {
        // Each entity is stamped with the current fold state so the row binder can pick the arrow
        // icon.
        Iterator it = this.sellingPoints.iterator();
        while (it.hasNext()) {
            ((SellingPointEntity) it.next()).frontendFold = this.foldSellingPoints;
        }
        // subList(0, 3) is a live view backed by sellingPoints, not a copy.
        if (this.foldSellingPoints && this.sellingPoints.size() > 3) {
            this.sellingPointAdapter.setItems(this.sellingPoints.subList(0, 3));
        } else {
            this.sellingPointAdapter.setItems(this.sellingPoints);
        }
    }

    /**
     * Calls refresh on the presenter if one exists; otherwise it does nothing.
     */
    public void pausePresenter() {
        DetailHeaderHelper baseListPresenter = this.presenter;
        if (baseListPresenter != null) {
            baseListPresenter.refresh();
        }
    }

    /**
     * The message is dropped when createPresenter has not run yet.
     */
    public void forwardToPresenter(String message) {
        DetailHeaderHelper baseListPresenter = this.presenter;
        if (baseListPresenter != null) {
            baseListPresenter.onShippingFeeReceived(message);
        }
    }

    /**
     * context is not read; only ProductInfo drives the update.
     */
    public void bindSellingPoints(Context context, ProductInfo productInfo) {
        updateSellingPoints(productInfo);
    }

    public void bindProduct(Context context, final ProductInfo info) {
        // A null info leaves every view as it was.
        if (info == null) {
            return;
        }
        bindPromotionTitle(info);
        ProductInfo.MainProductEntity mainProductEntity = info.main_product;
        bindMainProduct(mainProductEntity, info.frontendImperfectProduct);
        bindAmbience(context, info.ambience);
        // Shows an empty string when there is no main product or its off-percent text is empty.
        binding.offPercentText.setText(mainProductEntity == null || StringUtils.isEmpty(mainProductEntity.off_percent_text) ? "" : mainProductEntity.off_percent_text);
        // Produces the funded amount followed by a space and the localized "raised" string.
        binding.fundedAmountText.setText(String.format("%s %s", info.funded_amount, ResourceUtils.getString(binding.getRoot().getContext(), StringResources.raised)));
        // Appends a percent sign, so "45" becomes "45%". An empty value clears the text.
        binding.progressPercentText.setText(!StringUtils.isEmpty(info.progress_percent_text) ? String.format("%s%%", info.progress_percent_text) : "");
        // Stage 1 shows the percentage in gray; any other stage shows it in the theme green.
        binding.progressPercentText.setTextColor(ResourceUtils.getColor(context, info.crowdfunding_stage == 1 ? ColorRes.gray2_999999 : ColorRes.theme_green));
        binding.progressBar.setProgress(StringUtils.toInt(info.progress_percent_text));
        countdownTimer.setCountdown(info.crowdfunding_stage, info.start_time, info.end_time, info.frontend_start_timestamp_for_countdown, info.frontend_end_timestamp_for_countdown, info.start_timestamp, info.end_timestamp);
        // In stage 1 the count is remind_me_qty with the pre-booked label; in any other stage it
        // is user_qty with the support label.
        int qty = info.crowdfunding_stage == 1 ? info.remind_me_qty : info.user_qty;
        // The three parts are the number, a space and the label. All three are gray, and only the
        // number is bold.
        SpannableString content = SpanUtils.buildSpannedText(
                new String[]{String.valueOf(qty), " ", info.crowdfunding_stage == 1 ? ResourceUtils.getString(context, StringResources.pre_booked) : ResourceUtils.getString(context, StringResources.support)},
                new Integer[]{ResourceUtils.getColor(context, ColorRes.gray2_999999), ResourceUtils.getColor(context, ColorRes.gray2_999999), ResourceUtils.getColor(context, ColorRes.gray2_999999)},
                new Object[][]{new Object[]{new StyleSpan(Typeface.BOLD)}, null, null});

        binding.supportCountText.setText(content);
        boolean isNotEmpty = StringUtils.isNotEmpty(info.crowdfunding_rule_h5_url);
        // The risk warning is shown only when a rule URL exists. The text gets a clickable 16dp
        // icon that opens that URL.
        if (isNotEmpty) {
            final Spannable linkMessage = IconSpanUtils.withClickableIcon(ResourceUtils.getString(binding.getRoot().getContext(), StringResources.know_oraimo_innovate_risk_warning), ResourceUtils.getDrawable(binding.getRoot().getContext(), DrawableRes.icon_18_description), DensityUtils.dpToPx(16.0f), DensityUtils.dpToPx(16.0f), new ClickListener() {
                @Override
                public void onClick(View widget) {
                    // The dialog needs a FragmentManager, so a tap from a view whose context is
                    // not an AppCompatActivity is ignored.
                    if (!(widget.getContext() instanceof AppCompatActivity)) {
                        return;
                    }
                    DialogHelper.showLinkDialog(((AppCompatActivity) widget.getContext()).getSupportFragmentManager(), "", info.crowdfunding_rule_h5_url, false);
                }
            });
            binding.riskWarningText.setText(linkMessage);
            binding.riskWarningText.setVisibility(View.VISIBLE);
            // Returning here skips the final line that would hide the warning again.
            return;
        }
        binding.riskWarningText.setVisibility(View.GONE);
    }

    public void bindAmbience(Context context, final ProductInfo.Ambience ambience) {
        // Without an ambience, the image is hidden and the content container gets a fixed 8dp top
        // margin.
        if (ambience == null) {
            productImage.setVisibility(View.GONE);
            setImageTopMargin(DensityUtils.dpToPx(8.0f));
            return;
        }
        productImage.setVisibility(View.VISIBLE);
        // The ratio string is built as "w," followed by height:width. For example, a 750-wide,
        // 1000-tall ambience gives "w,1000:750".
        applyAspectRatio(imageContainer, productImage, String.format("w,%s:%s", Integer.valueOf(ambience.height), Integer.valueOf(ambience.width)));
        if (ambience.width > 0) {
            // The top margin is half the image height when scaled to screen width. With a 1080px
            // screen and a 750x1000 ambience: 1080*1000/750 = 1440, halved = 720. The step is
            // skipped when width is 0 or less, which also avoids dividing by zero; the previous
            // margin then stays.
            setImageTopMargin(Math.round(((DensityUtils.getScreenWidth(productImage.getContext()) * ambience.height) / (ambience.width * 1.0f)) / 2.0f));
        }
        // The image load is posted to the view's queue to run 50ms later. ambience is final so the
        // Runnable can capture it.
        productImage.postDelayed(new Runnable() {
            @Override
            public void run() {
                ProductItemView.setHolderImageViewSku(CrowdfundingViewHolder.this.productImage, ambience.image, true, 0, true, false);
            }
        }, 50L);
    }

    public final void bindPromotionTitle(ProductInfo info) {
        if (info.frontendImperfectProduct) {
            if (StringUtils.isNotEmpty(info.promotion_title)) {
                Context context = binding.getRoot().getContext();
                // Masks uiMode with 48 (the night-mode bits) and compares the result with 32
                // (night mode on).
                boolean nightModeState = (context.getResources().getConfiguration().uiMode & 48) == 32;
                int tagColor = ResourceUtils.getColor(context, ColorRes.day_black_night_green);
                int tagTextColor = ResourceUtils.getColor(context, nightModeState ? ColorRes.day_night_same_black : ColorRes.theme_green);
                // The title is prefixed with the marker "____", which is also passed as the last
                // argument. The promotion title and its ActivityTagSpan are supplied for that
                // slot.
                SpannableString content = SpanUtils.applyAlternatingSpans(String.format("____ %s", info.full_title), ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.black), new String[]{info.promotion_title}, new int[]{tagTextColor}, new Object[][]{new Object[]{new ActivityTagSpan(tagColor, tagTextColor)}}, "____");
                binding.titleText.setText(content);
            } else {
                binding.titleText.setText(info.full_title);
            }
        } else {
            // For products without the imperfect flag, only the first promotion label is used. A
            // null or empty list, or a null first entry, falls through to the plain title.
            List<SellingPointEntity> promotion_label = info.promotion_label;
            if (promotion_label != null) {
                if (!promotion_label.isEmpty()) {
                    SellingPointEntity sellingPointEntity = info.promotion_label.get(0);
                    if (sellingPointEntity != null) {
                        // Color.parseColor throws IllegalArgumentException on a malformed color
                        // string. The catch then shows the plain title instead.
                        try {
                            SpannableString content2 = SpanUtils.applyAlternatingSpans(
                                    String.format("____ %s", info.full_title),
                                    ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.black),
                                    new String[]{sellingPointEntity.description},
                                    new int[]{ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.white)},
                                    new Object[][]{new Object[]{new ActivityTagSpan(Color.parseColor(sellingPointEntity.color), ResourceUtils.getColor(binding.getRoot().getContext(), ColorRes.day_night_same_white))}}, "____");
                            binding.titleText.setText(content2);
                        } catch (Exception e) {
                            binding.titleText.setText(info.full_title);
                        }
                        // Returning here keeps the plain-title line below from overwriting the
                        // tagged title.
                        return;
                    }
                }
            }
            binding.titleText.setText(info.full_title);
        }
    }

    public void stopCountdown() {
        countdownTimer.cancel();
    }

    public final void updateSellingPoints(ProductInfo productInfo) {
        // All four conditions must hold. Otherwise both the selling-point title and list are
        // hidden, even when labels exist but no adapter has been built yet.
        if (productInfo != null && productInfo.selling_point_label != null && !productInfo.selling_point_label.isEmpty() && sellingPointAdapter != null) {
            // The list is cleared first, so repeated binds replace the points instead of appending
            // duplicates.
            sellingPoints.clear();
            sellingPoints.addAll(productInfo.selling_point_label);
            refreshSellingPointFold();
            binding.sellingPointTitle.setVisibility(View.VISIBLE);
            binding.sellingPointList.setVisibility(View.VISIBLE);
            return;
        }
        binding.sellingPointTitle.setVisibility(View.GONE);
        binding.sellingPointList.setVisibility(View.GONE);
    }

    /**
     * Clones the layout's current constraints, changes only this view's dimension ratio, then
     * applies them back. A null layout or view does nothing.
     */
    public final void applyAspectRatio(ConstraintLayout constraintLayout, View view, String aspectRatio) {
        if (constraintLayout == null || view == null) {
            return;
        }
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);
        constraintSet.setDimensionRatio(view.getId(), aspectRatio);
        constraintSet.applyTo(constraintLayout);
    }

    public void setProductInfo(ProductInfo productInfo) {
        // A null value keeps the previously stored ProductInfo.
        if (productInfo == null) {
            return;
        }
        // The info is stored before main_product is checked. A later createPresenter can therefore
        // use it even when main_product is null.
        this.productInfo = productInfo;
        ProductEntity productEntity = productInfo.main_product;
        if (productEntity == null) {
            return;
        }
        // This rebuilds the selling-point adapter for every non-null product that has a main
        // product.
        initSellingPoints(this.binding.getRoot().getContext(), productEntity.product_id);
        DetailHeaderHelper baseListPresenter = this.presenter;
        if (baseListPresenter != null) {
            baseListPresenter.setProductInfo(productInfo);
        }
    }

    /**
     * The new presenter is given the stored ProductInfo at once when setProductInfo has already
     * run.
     */
    public void createPresenter(DetailHeaderHelper.OnShippingFeeBlockClickListener listener) {
        if (binding != null) {
            presenter = new DetailHeaderHelper(binding.detailHeader, listener);
            ProductInfo productInfo = this.productInfo;
            if (productInfo != null) {
                presenter.setProductInfo(productInfo);
            }
        }
    }

    public final void setImageTopMargin(int topMargin) {
        if (this.binding != null) {
            ViewGroup.LayoutParams layoutParams = this.binding.contentContainer.getLayoutParams();
            // The margin is changed only when the container's LayoutParams support margins.
            // setLayoutParams then applies the change.
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = topMargin;
                binding.contentContainer.setLayoutParams(layoutParams);
            }
        }
    }

    public void bindMainProduct(ProductInfo.MainProductEntity mainProduct, boolean isFrontendImperfectProduct) {
        // A null main product leaves both price texts unchanged.
        if (mainProduct == null) {
            return;
        }
        this.binding.priceText.setText(ProductPriceText.getPrimaryPriceText(mainProduct));
        this.binding.secondaryPriceText.setText(ProductPriceText.getSecondaryPriceText(mainProduct));
    }
}
