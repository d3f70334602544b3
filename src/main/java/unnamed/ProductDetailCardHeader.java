/*
 * Fills one product detail header from a ProductInfo: a title with a promotion tag, the review
 * score, a rank tag, prices and return points, a low-stock banner, a flash-sale countdown bar, a
 * wish button, an ambience image and a selling-point list that folds to three rows. bindProduct
 * stores the product and wires the adapter, the wish button and the click handlers, while bindAll
 * draws the display parts. bindSellingPoints only shows data once bindProduct has built the
 * adapter. The countdown runs in a KeyedCountDownTimer under buildKey, so starting and resetting
 * address the same entry.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.RankInfo;
import com.garvevio.java_data.SellingPointEntity;
import com.garvevio.java_data.entity.EventOwner;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.java_data.utils.TimeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailCardHeader {
    public final FlashSaleItemBinding binding;
    public final Callback cancelCallback;
    public final Callback wishCallback;
    /**
     * Built from the root view's context; this header's entry in it is addressed by buildKey.
     */
    public final KeyedCountDownTimer countDownTimer;
    public final ImageView ambienceImage;
    public final ConstraintLayout sellingPointList;
    /**
     * Set only by bindProduct; bindReturnPoint, initDetailHelper, the wish callback and
     * onReturnPointClick read it.
     */
    public ProductInfo product;
    /**
     * Rebuilt on every bindActions call and null before the first one, which makes
     * bindSellingPoints hide the list.
     */
    public ReviewImageAdapter sellingPointAdapter;
    /**
     * Full selling-point list; when folded, the adapter holds only a three-item subList view of
     * it.
     */
    public final List sellingPoints = new ArrayList();
    /**
     * Starts folded, is toggled by tapping a selling-point row, and keeps its value across
     * rebinds.
     */
    public boolean sellingPointsFolded = true;
    /**
     * Set by bindRank and passed to the ranking launch in onRankClick; cleared when no valid rank
     * exists.
     */
    public RankInfo rankInfo;
    /**
     * Null until initDetailHelper runs; every use checks for null.
     */
    public DetailHeaderHelper detailHelper;
    /**
     * Created once by initWishView, and only for a ComponentActivity context.
     */
    public FavoriteButtonBinder wishHelper;
    /**
     * Created by updateCountDown the first time stock is low.
     */
    public LowStockBanner countDownHelper;

    public ProductDetailCardHeader(FlashSaleItemBinding binding, Callback cancelCallback, Callback wishCallback, ImageView ambienceImage, ConstraintLayout sellingPointList) {
        this.binding = binding;
        this.cancelCallback = cancelCallback;
        this.wishCallback = wishCallback;
        this.countDownTimer = new KeyedCountDownTimer(binding.getRoot().getContext());
        this.ambienceImage = ambienceImage;
        this.sellingPointList = sellingPointList;
    }

    /**
     * Posts an EventBus event when the regular product's countdown starts and another when it
     * finishes.
     */
    public static class CountDownListener implements KeyedCountDownTimer.CountDownCallback {
        @Override
        public void onStart() {
            EventBus.getDefault().post(new BaseEvent(EventType.Product_detail_count_down_started));
        }

        @Override
        public void onFinish() {
            EventBus.getDefault().post(new BaseEvent(EventType.Product_detail_count_down_end));
        }
    }

    /**
     * Counterpart for the imperfect-product timer that tags each event with an EventOwner built
     * from ownerId; startCountDown passes the root context's hashCode.
     */
    public static class ImperfectCountDownListener implements KeyedCountDownTimer.CountDownCallback {
        public final int ownerId;

        public ImperfectCountDownListener(int ownerId) {
            this.ownerId = ownerId;
        }

        @Override
        public void onStart() {
            EventBus.getDefault().post(new BaseEvent(EventType.Product_detail_imperfect_count_down_started, new EventOwner(this.ownerId, '0')));
        }

        @Override
        public void onFinish() {
            EventBus.getDefault().post(new BaseEvent(EventType.Product_detail_imperfect_count_down_end, new EventOwner(this.ownerId, '0')));
        }
    }

    /**
     * Shows the tag only for a rank with a non-empty name and a rank above 0; rank 3 reads "#3".
     * Otherwise it hides the tag and clears both the click listener and rankInfo, so a stale rank
     * cannot be launched. Nothing happens when the binding has no rank tag.
     */
    public final void bindRank(ProductInfo productInfo) {
        if (binding != null && binding.rankTag != null) {
            if (productInfo != null && productInfo.rank_info != null && !StringUtils.isEmpty(productInfo.rank_info.name) && productInfo.rank_info.rank > 0) {
                rankInfo = productInfo.rank_info;
                binding.rankTag.getRoot().setVisibility(View.VISIBLE);
                binding.rankTag.rankName.setText(productInfo.rank_info.name);
                binding.rankTag.rankNumber.setText("#" + productInfo.rank_info.rank);
                binding.rankTag.getRoot().setOnClickListener(this::onRankClick);
            } else {
                binding.rankTag.getRoot().setVisibility(View.GONE);
                binding.rankTag.getRoot().setOnClickListener(null);
                rankInfo = null;
            }
        }
    }

    /**
     * A missing review hides the whole score block. With zero reviews the star bar hides and a
     * no-comment string replaces the count; otherwise the count renders in parentheses with a
     * reviews label. star_level is shown in both cases.
     */
    public final void bindReview(Context context, ProductInfo productInfo) {
        ProductInfo.ReviewOverview review = productInfo.review;
        if (review == null) {
            binding.layoutScore.setVisibility(View.GONE);
        } else {
            binding.layoutScore.setVisibility(View.VISIBLE);
            binding.scoreBar.setVisibility(review.review_qty > 0 ? View.VISIBLE : View.GONE);
            float score = review.getStarScore();
            binding.scoreBar.setScore(score);
            if (review.review_qty <= 0) {
                binding.tvScoreCount.setText(context.getString(StringResources.no_comment));
            } else {
                binding.tvScoreCount.setText(String.format("(%s %s)", FormatUtils.format("%s", review.getReviewQtyStr()),
                        ResourceUtils.getString(binding.getRoot().getContext(), StringResources.reviews)));
            }
            binding.tvScoreValue.setText(review.star_level);
        }
    }

    /**
     * Marks every entity with the current fold state so rows draw the right arrow. The adapter
     * then gets the first three items when folded with more than 3, and all of them otherwise: 5
     * points show 3 folded and 5 unfolded, and 3 or fewer always show in full. subList is a view
     * backed by sellingPoints, so any structural change to the list must be followed by this
     * method before the adapter reads it again.
     */
    public final void applySellingPointFold() {
        Iterator i = sellingPoints.iterator();
        while (i.hasNext()) {
            SellingPointEntity entity = (SellingPointEntity)i.next();
            entity.frontendFold = sellingPointsFolded;
        }
        if (sellingPointsFolded && sellingPoints.size() > 3) {
            sellingPointAdapter.setData(sellingPoints.subList(0, 3));
        } else {
            sellingPointAdapter.setData(sellingPoints);
        }

    }

    /**
     * Cancels only this header's entry, since the key combines the context and instance hashes.
     */
    public void resetCountDown() {
        countDownTimer.cancel(buildKey());
    }

    /**
     * Needs the adapter built by bindActions; without it the section hides even when labels exist.
     * Replaces the list contents but keeps the current fold state.
     */
    public final void bindSellingPoints(ProductInfo productInfo) {
        if (productInfo != null && productInfo.selling_point_label != null && !productInfo.selling_point_label.isEmpty() && sellingPointAdapter != null) {
            sellingPoints.clear();
            sellingPoints.addAll(productInfo.selling_point_label);
            applySellingPointFold();
            binding.sellingPointBg.setVisibility(View.VISIBLE);
            binding.rvSellingPoint.setVisibility(View.VISIBLE);
        } else {
            binding.sellingPointBg.setVisibility(View.GONE);
            binding.rvSellingPoint.setVisibility(View.GONE);
        }
    }

    /**
     * Null is ignored. The actions are wired only when there is a main product, and the new
     * adapter receives data only through applySellingPointFold, reached via bindSellingPoints.
     */
    public void bindProduct(ProductInfo productInfo) {
        if (productInfo != null) {
            product = productInfo;
            if (productInfo.main_product != null) {
                bindActions(binding.getRoot().getContext(), productInfo.main_product.product_id, productInfo.frontendImperfectProduct);
                if (detailHelper != null) {
                    detailHelper.setProductInfo(productInfo);
                }

            }
        }
    }

    /**
     * Empty or null hides the whole points row. The info icon appears only if the stored product
     * has a return_point_url, so bindProduct must run first for the icon to show.
     */
    public final void bindReturnPoint(String returnPoint) {
        if (StringUtils.isEmpty(returnPoint)) {
            binding.priceLine.setVisibility(View.GONE);
            binding.priceIcon.setVisibility(View.GONE);
            binding.pointsReturnValue.setVisibility(View.GONE);
            binding.pointsReturnLabel.setVisibility(View.GONE);
            binding.pointsReturnIcon.setVisibility(View.GONE);
        } else {
            binding.priceLine.setVisibility(View.VISIBLE);
            binding.priceIcon.setVisibility(View.VISIBLE);
            binding.pointsReturnValue.setVisibility(View.VISIBLE);
            binding.pointsReturnLabel.setVisibility(View.VISIBLE);
            binding.pointsReturnIcon.setVisibility(this.product != null && StringUtils.isNotEmpty(this.product.return_point_url) ? View.VISIBLE : View.GONE);
            binding.pointsReturnValue.setText(returnPoint);
        }
    }

    /**
     * A product that is already bound is pushed to the new helper at once, and a later bindProduct
     * pushes it then, so these two calls can run in either order.
     */
    public void initDetailHelper(DetailHeaderHelper.OnShippingFeeBlockClickListener listener) {
        if (binding != null) {
            detailHelper = new DetailHeaderHelper(binding.layoutShippingFee, listener);
            if (product != null) {
                detailHelper.setProductInfo(product);
            }
        }

    }

    /**
     * Takes effect only when the root layout's params carry margins; setting the params again
     * makes the view apply the new margin.
     */
    public final void setAmbienceTopMargin(int topMargin) {
        if (binding != null) {
            ViewGroup.LayoutParams layoutParams = this.binding.rootLayout.getLayoutParams();
            if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams)layoutParams).topMargin = topMargin;
                binding.rootLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * A numeric return_point of 0 or less hides the points row, so "0" hides it and "15" shows it;
     * a non-numeric value goes to bindReturnPoint unchanged. For imperfect products the wish
     * button state is left untouched.
     */
    public void bindMainProduct(ProductInfo.MainProductEntity mainProductEntity, boolean isImperfect) {
        if (mainProductEntity == null) {
            return;
        }
        updateCountDown(mainProductEntity.time_remain_description, mainProductEntity.qty);
        binding.tvPrice.setText(ProductPriceText.formatPrice(mainProductEntity));
        binding.tvPriceInvalid.setText(ProductPriceText.formatInvalidPrice(mainProductEntity));
        if (StringUtils.isNumber(mainProductEntity.return_point) && StringUtils.toInt(mainProductEntity.return_point) <= 0) {
            bindReturnPoint(null);
        } else {
            bindReturnPoint(mainProductEntity.return_point);
        }
        if (!isImperfect) {
            binding.likeButton.setSelected(mainProductEntity.is_wish == 1);
            binding.likeButton.setTag(ResourceIds.product_id, mainProductEntity.product_id);
        }
        this.startCountDown(mainProductEntity, isImperfect);
    }

    /**
     * Selects the like button only when productId matches the main product. It then writes is_wish
     * (1 or 0) into the main product and into the first matching entry of products, stopping at
     * that first match.
     */
    public final void updateWishState(ProductInfo productInfo, long productId, boolean isWish) {
        ProductEntity mainProduct;
        if (productInfo != null && (mainProduct = productInfo.main_product) != null && mainProduct.product_id == productId) {
            this.binding.likeButton.setSelected(isWish);
        }

        if (productInfo != null) {
            if ((mainProduct = productInfo.main_product) != null && mainProduct.product_id == productId) {
                mainProduct.is_wish = isWish ? 1 : 0;
            }
            List products = productInfo.products;
            if (products != null) {
                Iterator iterator = products.iterator();
                while (iterator.hasNext()) {
                    ProductEntity entity = (ProductEntity)iterator.next();
                    if (entity != null && entity.product_id == productId) {
                        entity.is_wish = isWish ? 1 : 0;
                        return;
                    }
                }
            }
        }

    }

    /**
     * Shows the low-stock banner only for 1 to 9 units: qty 5 shows it, while 0 or 10 hides a
     * banner that already exists.
     */
    public final void updateCountDown(String description, int qty) {
        if (qty > 0 && qty < 10) {
            if (countDownHelper == null) {
                countDownHelper = new LowStockBanner(binding.getRoot().getContext(), binding.stockArea);
            }

            countDownHelper.show(binding.getRoot().getContext(), description, qty);
        } else if (countDownHelper != null) {
            countDownHelper.hide();
        }

    }

    /**
     * Joins the context hash, the class name and the instance hash, e.g.
     * "123ProductDetailCardHeader(456)", so two headers in one context normally use different
     * timer entries.
     */
    public final String buildKey() {
        if (binding == null) {
            ErrorReporter.report();
            return "";
        } else {
            return String.format("%s%s(%s)", binding.getRoot().getContext().hashCode(), ProductDetailCardHeader.class.getSimpleName(), this.hashCode());
        }
    }

    /**
     * Acts only while no binder exists: later calls leave the existing binder and tag alone, and a
     * context that is not a ComponentActivity gets no binder.
     */
    public final void initWishView(Context context, long productId) {
        if (wishHelper == null) {
            binding.likeButton.setTag(ResourceIds.product_id, productId);
            if (context instanceof ComponentActivity) {
                // Updates the cached wish flags when both values arrive, then calls wishCallback
                // with a one-element array holding an empty string; onCancel only forwards to
                // cancelCallback the same way.
                wishHelper = new FavoriteButtonBinder((ComponentActivity)context, binding.likeButton, new FavoriteCallback() {
                    @Override
                    public void onWishChanged(Long productId, Boolean newValue) {
                        if (productId != null && newValue != null) {
                            updateWishState(product, productId, newValue);
                        }
                        if (wishCallback != null) {
                            wishCallback.onCall(new String[]{""});
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (cancelCallback != null) {
                            cancelCallback.onCall(new String[]{""});
                        }
                    }
                });
            }
        }
    }

    /**
     * Shows and binds the wish button only for regular products; imperfect ones hide it.
     */
    public final void bindActions(Context context, long productId, boolean isImperfect) {
        this.setupSellingPointList(context);
        if (!isImperfect) {
            binding.likeButton.setVisibility(View.VISIBLE);
            this.initWishView(context, productId);
        } else {
            binding.likeButton.setVisibility(View.GONE);
        }
        binding.pointsReturnIcon.setOnClickListener(this::onReturnPointClick);
    }

    /**
     * Creates a fresh vertical list and adapter on each call; the rows read sellingPoints and
     * sellingPointsFolded from this header.
     */
    public final void setupSellingPointList(Context context) {
        binding.rvSellingPoint.setLayoutManager(new LinearLayoutManager(context));
        sellingPointAdapter = new ReviewImageAdapter(context, LayoutRes.item_product_detail_selling_point, null) {
            @Override
            public void bindItem(ImageViewHolder holder, Object item, int position) {
                bindSellingPoint(holder, (SellingPointEntity)item, position);
            }

            public void bindSellingPoint(ImageViewHolder holder, SellingPointEntity item, int position) {
                // The icon is requested at quarter size and loaded into a 30 dp square with a
                // placeholder.
                String iconUrl = ProductImageUrls.resolveSizedImageUrl(item.icon, ImageSize.QUARTER);
                int size = DensityUtils.dp2px(30.0F);
                GlideImageUtils.loadWithSize((ImageView)holder.getView(ResourceIds.iv_icon),
                        new Size(size, size), iconUrl, ResourceUtils.getDrawable(context, DrawableRes.selling_point_placeholder));
                holder.setText(ResourceIds.tv_selling_point, item.description);
                ImageView foldView = (ImageView)holder.getView(ResourceIds.fold);
                // The arrow shows only on the last visible row, and only with more than 3 points.
                // Five points folded give 3 rows with a down arrow on row 2; unfolded they give 5
                // rows with an up arrow on row 4.
                if (sellingPoints.size() > 3 && position == sellingPointAdapter.getItemCount() - 1) {
                    foldView.setVisibility(View.VISIBLE);
                    if (item.frontendFold) {
                        foldView.setImageResource(DrawableRes.arrow_down_12);
                    } else {
                        foldView.setImageResource(DrawableRes.icon_12x12_up);
                    }

                    foldView.setOnClickListener(this::onFoldClick);
                } else {
                    foldView.setVisibility(View.GONE);
                }

                // Tapping any row toggles the fold, not only tapping the arrow.
                holder.itemView.setOnClickListener(this::onFoldClick);
            }

            // Flips the shared flag and applies it again, which swaps the adapter's data.
            public final void onFoldClick(View view) {
                sellingPointsFolded = !sellingPointsFolded;
                applySellingPointFold();
            }
        };
        binding.rvSellingPoint.setAdapter(sellingPointAdapter);
    }

    public void release() {
        if (detailHelper != null) {
            detailHelper.refresh();
        }

    }

    /**
     * Skips when there is no context. The launch goes through ReflectiveLauncher with the context
     * and the current rankInfo, and any failure is logged as a warning instead of being thrown.
     */
    public final void onRankClick(View view) {
        Context context;
        if (view == null) {
            context = null;
        } else {
            context = view.getContext();
        }
        if (context == null) {
            return;
        }
        try {
            ReflectiveLauncher launcher = new ReflectiveLauncher();
            launcher.launch(ApiCode.PRODUCT_RANKING_ACTIVITY_LAUNCH, new Object[]{context, this.rankInfo});

        } catch (Exception e) {
            Log.w("ProductDetailCardHeader", "Failed to launch ProductRankingActivity via reflection", e);
        }

    }

    /**
     * Opens the dialog for the stored product's return_point_url, only when the view sits in a
     * FragmentActivity that can supply a fragment manager.
     */
    public final void onReturnPointClick(View view) {
        Context context = view.getContext();
        if (product != null && context instanceof FragmentActivity) {
            DialogHelper.showLinkDialog(((FragmentActivity)context).getSupportFragmentManager(), "", product.return_point_url, false);
        }

    }

    /**
     * Passes the text on as shipping-fee data; it is dropped when initDetailHelper has not run.
     */
    public void updateHeaderText(String text) {
        if (detailHelper != null) {
            detailHelper.onShippingFeeReceived(text);
        }

    }

    public void onSellingPointsChanged(Context context, ProductInfo productInfo) {
        bindSellingPoints(productInfo);
    }

    /**
     * Neither stores the product nor wires actions, which is left to bindProduct; null input does
     * nothing.
     */
    public void bindAll(Context context, ProductInfo productInfo) {
        if (productInfo != null) {
            bindTitle(productInfo);
            bindReview(context, productInfo);
            bindRank(productInfo);
            bindMainProduct(productInfo.main_product, productInfo.frontendImperfectProduct);
            bindAmbience(context, productInfo.ambience);
        }
    }

    /**
     * Starts the timer only while the sale has not ended and its start is not after its end, with
     * both timestamps passed through TimeUtil.unifyTimestamp before the comparison with the
     * current time. Every other case, including a null entity, falls through to reset the timer
     * and hide the bar.
     */
    public final void startCountDown(ProductInfo.MainProductEntity mainProductEntity, boolean isImperfect) {
        Context context = binding.getRoot().getContext();
        String key = buildKey();
        long nowTimestamp = System.currentTimeMillis();
        if (mainProductEntity != null) {
            long errorEndTimestamp = TimeUtil.unifyTimestamp(mainProductEntity.end_timestamp);
            if (nowTimestamp < errorEndTimestamp) {
                long errorStartTimestamp = TimeUtil.unifyTimestamp(mainProductEntity.start_timestamp);
                if (errorStartTimestamp <= errorEndTimestamp) {
                    countDownTimer.setTextListener(new KeyedCountDownTimer.TimerTextListener() {
                        @Override
                        public void onTextChanged(CharSequence text) {
                            binding.flashSaleBar.countDownText.setText(text);
                        }
                    });
                    // Timer color comes from time_remain_detail.end_color. A missing detail, or
                    // any exception from Color.parseColor, falls back to the theme color.
                    int timerColor;
                    try {
                        if (mainProductEntity.time_remain_detail == null) {
                            timerColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorResources.theme_green);
                        } else {
                            timerColor = Color.parseColor(mainProductEntity.time_remain_detail.end_color);
                        }
                    } catch (Exception e) {
                        timerColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorResources.theme_green);
                    }

                    // Imperfect and regular products use different white resources, applied to
                    // both the label and the timer text.
                    int drawableId;
                    if (isImperfect) {
                        drawableId = ColorResources.white;
                    } else {
                        drawableId = ColorResources.day_night_same_white;
                    }

                    int text_color = ResourceUtils.getColor(context, drawableId);
                    binding.flashSaleBar.timeRemainText.setTextColor(text_color);
                    countDownTimer.setTextColor(text_color);
                    countDownTimer.start(key, TimeUtil.unifyTimestamp(errorStartTimestamp), TimeUtil.unifyTimestamp(errorEndTimestamp), timerColor, 0L, 0L, null, null);
                    if (binding != null) {
                        Context rootContext = binding.getRoot().getContext();
                        if (rootContext != null) {
                            KeyedCountDownTimer timer = countDownTimer;
                            // The callback depends on the product type; the imperfect one carries
                            // the root context's hashCode as its owner.
                            if (isImperfect) {
                                timer.setCallback(new ImperfectCountDownListener(rootContext.hashCode()));
                            } else {
                                timer.setCallback(new CountDownListener());
                            }

                            binding.flashSaleBar.timeRemainText.setText(mainProductEntity.time_remain_description);
                            ProductInfo.MainProductEntity.TimeRemainDetail detail = mainProductEntity.time_remain_detail;
                            // Without a detail or a description the bar is hidden, but the timer
                            // started above keeps running under this key.
                            if (detail == null || !StringUtils.isNotEmpty(mainProductEntity.time_remain_description)) {
                                binding.flashSaleBar.getRoot().setVisibility(View.GONE);
                                return;
                            }

                            // A missing gradient color falls back to a fixed default hex, and the
                            // gradient runs left to right.
                            String start = detail.start_color;
                            if (StringUtils.isEmpty(start)) {
                                start = "#82e600";
                            }

                            String end = detail.end_color;
                            if (StringUtils.isEmpty(end)) {
                                end = "#82e600";
                            }

                            binding.flashSaleBar.gradientLayout.applyBackgroundResource(
                                    (new RoundCornerDrawableFactory.RoundCornerStyle())
                                            .setColorHex(start)
                                            .setEndColorHex(end)
                                            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT.name())
                            );
                            // An empty app_icon hides the icon.
                            if (StringUtils.isEmpty(detail.app_icon)) {
                                binding.flashSaleBar.appIcon.setVisibility(View.GONE);
                            } else {
                                ProductItemView.setHolderImageViewSku(binding.flashSaleBar.appIcon, detail.app_icon, true, 0, true, false);
                                binding.flashSaleBar.appIcon.setVisibility(View.VISIBLE);
                            }

                            binding.flashSaleBar.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                    return;
                }
            }
        }

        // Reached when the entity is null, the sale has ended or the start follows the end. For
        // example, an end 1000 ms in the past cancels this header's entry and hides the bar.
        resetCountDown();
        binding.flashSaleBar.getRoot().setVisibility(View.GONE);
    }

    /**
     * Without ambience the image hides and the layout gets an 8 dp top margin. Otherwise the image
     * takes a "w,height:width" ratio, e.g. "w,300:600", and the margin is half the image height
     * scaled to the screen width: 1080 px gives 1080*300/600/2 = 270 px. A width of 0 or less
     * skips the margin, avoiding a division by zero. The image load is posted to run 50 ms later.
     */
    public void bindAmbience(Context context, ProductInfo.Ambience ambience) {
        if (ambience == null) {
            ambienceImage.setVisibility(View.GONE);
            setAmbienceTopMargin(DensityUtils.dp2px(8.0F));
        } else {
            ambienceImage.setVisibility(View.VISIBLE);
            DimensionRatioUtils.setDimensionRatio(sellingPointList, ambienceImage, String.format("w,%s:%s", ambience.height, ambience.width));

            if (ambience.width > 0) {
                setAmbienceTopMargin(Math.round(DensityUtils.getScreenWidth(ambienceImage.getContext()) * ambience.height / (ambience.width * 1.0F) / 2.0F));
            }

            ambienceImage.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ProductItemView.setHolderImageViewSku(ambienceImage, ambience.image, true, 0, true, false);
                }
            }, 50L);
        }

    }

    /**
     * An imperfect product with a promotion title, or any other product with a first promotion
     * label, gets text starting with a "____" placeholder. SpanUtils.applyAlternatingSpans
     * receives that text with the tag text, its color and an ActivityTagSpan. Every other case
     * shows the plain full_title.
     */
    public final void bindTitle(ProductInfo productInfo) {
        int primaryColor;
        if (productInfo.frontendImperfectProduct) {
            if (StringUtils.isNotEmpty(productInfo.promotion_title)) {
                primaryColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorResources.black);
                Context context = binding.getRoot().getContext();
                // uiMode masked with 48 and compared with 32 tests the framework's night-mode-yes
                // flag; in night mode the tag text uses a black resource instead of the theme
                // color.
                boolean nightMode = (context.getResources().getConfiguration().uiMode & 48) == 32;
                int fireColor = ResourceUtils.getColor(context, ColorResources.day_black_night_green);
                int greenThemeColor = ResourceUtils.getColor(context, nightMode ? ColorResources.day_night_same_black :
                        ColorResources.theme_green);

                String text = String.format("____ %s", productInfo.full_title);
                Object[][] spanArrays = {
                        {new ActivityTagSpan(fireColor, greenThemeColor)}
                };

                SpannableString formattedTitle = SpanUtils.applyAlternatingSpans(
                        text,
                        primaryColor,
                        new String[]{productInfo.promotion_title},
                        new int[]{greenThemeColor},
                        spanArrays,
                        "____"
                );

                binding.tvName.setText(formattedTitle);
            } else {
                binding.tvName.setText(productInfo.full_title);
            }
        } else {
            if (productInfo.promotion_label != null && !productInfo.promotion_label.isEmpty()) {
                // Only the first promotion label is used; a null entry also ends at the plain
                // title below.
                SellingPointEntity entity = productInfo.promotion_label.get(0);
                if (entity != null) {
                    try {
                        primaryColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorResources.black);
                        String titleText = String.format("____ %s", productInfo.full_title);
                        int secondColor = ResourceUtils.getColor(binding.getRoot().getContext(), ColorResources.white);
                        int entityColor = Color.parseColor(entity.color);
                        Object[][] spanArgs = {
                                {new ActivityTagSpan(entityColor, secondColor)}
                        };
                        SpannableString formatted = SpanUtils.applyAlternatingSpans(
                                titleText,
                                primaryColor,
                                new String[]{entity.description},
                                new int[]{secondColor},
                                spanArgs,
                                "____"
                        );
                        binding.tvName.setText(formatted);
                        return;
                    } catch (Exception ignored) {
                        // an unparsable label color falls back to the plain title
                    }
                }
            }

            binding.tvName.setText(productInfo.full_title);
        }
    }
}
