/*
 * Shows one product as a single RecyclerView. The list is built from the product-info response,
 * and later responses (reviews, comments, FAQ, ads, recommendations, manual) are spliced in at
 * slots ranked by typeOrderMap through RecyclerInsertHelper. Requests go out through
 * ProductDetailViewModel, and each result comes back as a LiveDataMessage to onChanged, which
 * dispatches first on dataType and then on the numeric type. The entry data in the launching
 * Intent picks the bottom area: the normal cart/buy bar, the imperfect-promotion bar or the
 * ZhongChou button. Purchases go through a ProductSkuDialog that onRedeemClick builds and that is
 * shown only once the activity is resumed. A tab bar follows which section sits under the
 * navigator as the list scrolls.
 */
package com.transsion.oraimostore.module.home.view;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.FirebaseEventLogger;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.obdeto.business.business_product_detail.activity.CommentListActivity;
import com.obdeto.business.business_product_detail.widget.ZhongChouButton;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.transsion.basic.entity.PageEntryDataCheckout;
import com.transsion.basic.entity.PageEntryDataProductDetail;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.main.view.CartActivity;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.business_common.activity.CommentActivity;
import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.YoutubeData;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.entity.ChatInfo;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.CommentFooter;
import com.garvevio.java_data.entity.CommentHeader;
import com.garvevio.java_data.entity.EventOwner;
import com.garvevio.java_data.entity.FaqTitle;
import com.garvevio.java_data.entity.FrontendProductDetailDescription;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.IntroductionImage;
import com.garvevio.java_data.entity.InvokeType;
import com.garvevio.java_data.entity.ItemSecure;
import com.garvevio.java_data.entity.ProductCountEntity;
import com.garvevio.java_data.entity.ProductDetailReviewFooter;
import com.garvevio.java_data.entity.ProductFaq;
import com.garvevio.java_data.entity.ProductImageBottomSpace;
import com.garvevio.java_data.entity.ProductManual;
import com.garvevio.java_data.entity.ProductSelect;
import com.garvevio.java_data.entity.ProductZhongChouSelect;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.Secure;
import com.garvevio.java_data.entity.SharedElementData;
import com.garvevio.java_data.entity.SharedElementType;
import com.garvevio.java_data.entity.YouMAL;
import com.garvevio.java_data.entity.ZhongChouCommentDeleteType;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.entity.response.DeleteComment;
import com.garvevio.java_data.entity.response.ProductAd;
import com.garvevio.java_data.entity.response.ZhongChouBuy;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.OptionSelected;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.option_utils.AttributeUtils;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.java_data.utils.TimeUtil;
import com.garvevio.widget.ProductBottomButton;
import com.garvevio.widget.controller.VideoWindow;

import java.util.Objects;

import java.io.OutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ActivityNavigator;
import unnamed.AddressRequests;
import unnamed.AnimationListener;
import unnamed.ApiCallback;
import unnamed.PageEventCapable;
import unnamed.AttributeListHolder;
import unnamed.AttributeSelector;
import unnamed.BaseAdapter;
import unnamed.BaseDialogFragment;
import unnamed.BaseNetCallback;
import unnamed.BottomSpacingDecoration;
import unnamed.ButtonConfigFactory;
import unnamed.RoundCornerDrawableFactory;
import unnamed.CartClickRunner;
import unnamed.ChatConfigHolder;
import unnamed.CheckoutTracker;
import unnamed.ColorRes;
import unnamed.ColorResources;
import unnamed.CommentActionListener;
import unnamed.CommentHost;
import unnamed.CommentRunner;
import unnamed.CountdownManager;
import unnamed.CreateDocumentContract;
import unnamed.CrowdfundingDialogFragment;
import unnamed.CsChatRunner;
import unnamed.DensityUtils;
import unnamed.ProductProvider;
import unnamed.DialogHelper;
import unnamed.DimenIds;
import unnamed.DividerDecoration;
import unnamed.ErrorReporter;
import androidx.core.app.SharedElementCallback;
import unnamed.FileDownloader;
import unnamed.FlyToCartAnimator;
import unnamed.FontUtils;
import unnamed.HomeLayoutIds;
import unnamed.ItemSpaceDecoration;
import unnamed.AttributeColorUtils;
import unnamed.PayloadChange;
import unnamed.PayloadType;
import unnamed.LayoutDirectionUtils;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ItemListProvider;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.LoginManager;
import unnamed.ProductManualViewHolder;
import unnamed.NetworkUtils;
import unnamed.OffsetSmoothScroller;
import androidx.lifecycle.DefaultLifecycleObserver;
import unnamed.PageInfo;
import unnamed.PageInfoProvider;
import unnamed.PictureSource;
import unnamed.ProductAddCartHost;
import unnamed.ProductApiHelper;
import unnamed.ProductDetailHeaderViewHolder;
import unnamed.ProductDetailAdapter;
import unnamed.ProductDetailBinding;
import unnamed.ProductDetailCardHeader;
import unnamed.ProductDetailViewModel;
import unnamed.ProductImageUrls;
import unnamed.ProductInfoDialog;
import unnamed.EnterExitCallback;
import unnamed.ReviewContentHolder;
import unnamed.ProductOptionViewHolder;
import unnamed.ProductShareDialog;
import unnamed.ProductSkuDialog;
import unnamed.RatingFragment;
import unnamed.RecyclerInsertHelper;
import unnamed.RecyclerViewUtils;
import unnamed.ReplyRunnable;
import unnamed.ResourceIds;
import unnamed.ResourceUtils;
import unnamed.ReviewListHost;
import unnamed.SafeClickListener;
import unnamed.ScreenUtils;
import unnamed.DetailHeaderHelper;
import unnamed.ShippingFeeRunnable;
import androidx.core.view.WindowCompat;
import unnamed.StatusListener;
import unnamed.StringResources;
import unnamed.ToastUtil;
import androidx.media3.common.Player;
import unnamed.VideoPlayerManager;
import unnamed.VideoViewHolder;
import unnamed.ViewIds;
import androidx.core.view.WindowInsetsControllerCompat;
import unnamed.YouMayAlsoLikeViewHolder;
import unnamed.ZhongChouBuyRunnable;
import unnamed.ZhongChouRemindRunnable;

/**
 * Implements many host and listener interfaces so that adapter view holders, dialogs, the video
 * window and login runners can call back into the page. Works on the inherited mViewBinding,
 * mViewModel and mEntryData, none of which is declared in this class.
 */
public class ProductDetailActivity extends BaseNetActivity<ProductDetailViewModel, ProductDetailBinding> implements LiveDataObserver<LiveDataMessage>, PageEventCapable, PictureSource, ProductProvider, ReviewListHost, ReviewContentHolder.ViewSelectionListener, ProductAddCartHost, ProductOptionViewHolder.OnSelectClickListener, CommentHost, YouMayAlsoLikeViewHolder.OnJumpListener, VideoWindow.ZoomListener, EnterExitCallback, CommentActionListener, PageInfoProvider, VideoWindow.VideoStopper, StatusListener, DetailHeaderHelper.OnShippingFeeBlockClickListener, AnimationListener {

    /**
     * Page type reported to PageInfo and getCurrentPageInfo when the entry carries an imperfect
     * promotion id; every other entry reports "product".
     */
    private static final String page_type_imperfect_product = "imperfect_product";
    /**
     * Caps the comments shown inline by appendCommentHolder; with 8 comments returned, only the
     * first 5 become rows, while the header and footer still carry the full total.
     */
    private static final int COMMENT_COUNT = 5;
    /**
     * Static, so it is shared by every open instance. Event-bus banner-scroll and review
     * shared-element events set it, and the exit shared-element callback reads it once and clears
     * it.
     */
    public static Integer bannerOrReviewSelectedPosition;
    /**
     * True once view_item has been logged for the current visit. onResume resets it and logs again
     * if info is already loaded; the detail-success handler logs only while it is still false.
     */
    private boolean firebasePageExposure;
    /**
     * Read in onCreate from the "key_cart_rule_id" extra, defaulting to 0, and passed to every
     * cart update and sync call.
     */
    private long mCartRuleId;
    /**
     * Network type captured in onCreate only while the field is still null.
     */
    private NetworkUtils.NetworkType mNetworkType;
    /**
     * Product id from the entry data; it stays 0 when the extra is not a
     * PageEntryDataProductDetail.
     */
    private long mProductId;
    /**
     * Comment passed to onReply(Comment, InvokeType), kept so that the no-argument onReply can run
     * again after login through ReplyRunnable.
     */
    private Comment oraimoLoginComment;

    /**
     * Tab id currently drawn bold. Null means every tab is regular, and refreshTabTypeface returns
     * early when asked for the same id again.
     */
    private Integer mLastSelectedTabId;
    /**
     * Ad delivered by Product_ad_success, inserted by insertProductAd and cleared by
     * resetBottomAdData on every reload.
     */
    private ProductAd mProductAd;

    /**
     * Adds the comment-section decorations. There is an 8dp gap where the description bottom meets
     * the comment header and another where the comment footer meets the FAQ title. Three-segment
     * dividers go between header and comment, comment and comment, comment and footer, and header
     * and footer for an empty list. Each decoration is keyed by the pair of view-type ordinals it
     * sits between.
     */
    private void addCommentItemDecoration() {
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(RVViewType.Product_detail_description_image_bottom.ordinal(), RVViewType.product_detail_comment_header.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(RVViewType.product_detail_comment_footer.ordinal(), RVViewType.Product_detail_faq_title.ordinal(), DensityUtils.dpToPx(8)));

        // comment header <-> comment 1
        DividerDecoration decoration = new DividerDecoration(this, RVViewType.product_detail_comment_header.ordinal(), RVViewType.product_detail_comment.ordinal(), 1);
        // Every divider gets its segments from getLineBoundsAndColor, so changing that method
        // restyles review, comment and FAQ dividers together.
        decoration.setLineProvider(((left, top, right, bottom) -> getLineBoundsAndColor(left, top, right, bottom)));
        mViewBinding.recyclerView.addItemDecoration(decoration);

        // comment <-> comment
        decoration = new DividerDecoration(this, RVViewType.product_detail_comment.ordinal(), RVViewType.product_detail_comment.ordinal(), 1);
        decoration.setLineProvider(((left, top, right, bottom) -> getLineBoundsAndColor(left, top, right, bottom)));
        mViewBinding.recyclerView.addItemDecoration(decoration);

        // comment x <-> comment footer
        decoration = new DividerDecoration(this, RVViewType.product_detail_comment.ordinal(), RVViewType.product_detail_comment_footer.ordinal(), 1);
        decoration.setLineProvider(((left, top, right, bottom) -> getLineBoundsAndColor(left, top, right, bottom)));
        mViewBinding.recyclerView.addItemDecoration(decoration);

        // comment header <-> comment footer
        decoration = new DividerDecoration(this, RVViewType.product_detail_comment_header.ordinal(), RVViewType.product_detail_comment_footer.ordinal(), 1);
        decoration.setLineProvider(((left, top, right, bottom) -> getLineBoundsAndColor(left, top, right, bottom)));
        mViewBinding.recyclerView.addItemDecoration(decoration);
    }

    /**
     * Adds the selected SKU to the cart, or selects the new-user gift when the entry carries a
     * gift id, and shares one callback for success and failure. On success it closes the SKU
     * dialog and flies the product image to the cart icon. When the flight ends it updates the
     * badge, pulses it and toasts after a delay.
     */
    private void add2ShoppingCart(final int quantity) {
        ApiCallback callback = new ApiCallback() {
            public void handleSuccess(ProductCountEntity productCountEntity) {
                // The dialog is closed before any binding or lifecycle check, so it closes even
                // when the page is going away.
                if (null != mAddSku3Dialog) {
                    mAddSku3Dialog.onCloseClick();
                }

                // Runs when the fly animation finishes. It re-checks the binding and the activity
                // state because the page may have been destroyed while the animation played.
                Runnable end = new Runnable() {
                    @Override
                    public void run() {
                        if (mViewBinding == null) {
                            return;
                        }

                        if (activityDead()) {
                            return;
                        }

                        // The toast is posted on mHandler with a 300ms delay; onDestroy removes
                        // every mHandler callback, so a pending toast is dropped if the page
                        // closes first.
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showWithColor(getString(StringResources.add_cart_success), ResourceUtils.getColorById(ProductDetailActivity.this, ColorRes.white), 500);
                            }
                        }, 300);
                        // Quantity comes from the server response; bindProductCount2View caps what
                        // is shown at 99.
                        if (productCountEntity != null) {
                            bindProductCount2View(productCountEntity.qty);
                        }
                        FlyToCartAnimator.pulse(mViewBinding.bottomBar.tvCartCount);
                    }
                };
                if (mViewBinding == null) {
                    return;
                }

                if (activityDead()) {
                    return;
                }

                // The flying image starts at the top-left corner as a square whose side is the
                // screen width. The RTL flag passed below lets the animator mirror the start for
                // right-to-left layouts.
                int startX = 0;
                int startY = 0;
                int width = DensityUtils.getScreenWidth(ProductDetailActivity.this);
                int height = DensityUtils.getScreenWidth(ProductDetailActivity.this);
                int endSrcX = 0;
                int endSrcY = 0;

                FlyToCartAnimator.animateToCart(
                        mViewBinding.ivFlyImage,
                        startX,
                        startY,
                        width,
                        height,
                        mViewBinding.animationOrigin,
                        false,
                        LayoutDirectionUtils.isRtl(mViewBinding.getRoot()),
                        DensityUtils.getScreenWidth(ProductDetailActivity.this)
                );
                // The flying image shows the current SKU's main image, so it matches whatever
                // option the user picked.
                ProductInfo productInfo = getProductInfo();
                if (productInfo != null && productInfo.main_product != null) {
                    ProductItemView.setHolderImageViewSku(mViewBinding.ivFlyImage, productInfo.main_product.main_image, true);
                }

                // The path ends at bottomBar.cartAnchor and calls end when done; the numeric
                // arguments are passed to FlyToCartAnimator as they stand.
                FlyToCartAnimator.animateAlongPath(
                        mViewBinding.ivFlyImage,
                        DensityUtils.getScreenWidth(ProductDetailActivity.this),
                        DensityUtils.getScreenWidth(ProductDetailActivity.this),
                        mViewBinding.bottomBar.cartAnchor,
                        mViewBinding.getRoot().getContext(),
                        end,
                        mViewBinding.animationLayer,
                        new int[]{
                                endSrcX,
                                endSrcY,
                                width,
                                height,
                        },
                        80,
                        100,
                        LayoutDirectionUtils.isRtl(mViewBinding.getRoot())
                );
            }

            @Override
            public void onRequestFailed(int code, String message) {
                // A null or empty server message falls back to the generic retry text. The dialog
                // is closed only if it is still showing.
                ToastUtil.showError(!StringUtils.isNotEmpty(message) ? getString(StringResources.operation_failed_retry) : message);
                if (mAddSku3Dialog != null && mAddSku3Dialog.isShowing()) {
                    mAddSku3Dialog.onCloseClick();
                }
            }

            @Override
            public void onSuccess(Object data) {
                handleSuccess((ProductCountEntity) data);
            }
        };

        // The gift path neither tracks add-to-cart nor sends quantity or cart rule; only the gift
        // id is selected.
        if (newUserGiftProduct()) {
            mViewModel.setNewUserGiftSelected(getNewUserGiftProductId(), true, callback);
        } else {
            // Tracks add-to-cart for the selected SKU before sending the request. The request's
            // callbacks forward to the shared callback so that both paths end in the same success
            // and failure handling.
            ProductInfo info = getProductInfo();
            CheckoutTracker.trackAddToCart(this, info.main_product, quantity, "product", "product", "product", info.main_product.sku, "product", info.main_product.sku);
            ProductApiHelper.updateCartQty(info.main_product.product_id, quantity, mCartRuleId, new BaseNetCallback() {
                @Override
                public void onRequestFailed(int errorCode, String errorMessage) {
                    callback.onRequestFailed(errorCode, errorMessage);
                }

                @Override
                public void onSuccess(Object data) {
                    callback.onSuccess(data);
                }
            });
        }
    }

    /**
     * The live SKU dialog. onRedeemClick creates it, its dismiss listener sets it back to null,
     * and the success, failure and remind paths close it through onCloseClick.
     */
    private ProductSkuDialog mAddSku3Dialog;

    /**
     * Wraps the product id and optional gift id in entry data under "BUNDLE_KEY_PAGE_ENTRY_DATA";
     * onCreate and the entry-data helpers read that key. A null context is ignored.
     */
    public static void launch(Context context, long productId, Long newUserGiftProductId) {
        if (context == null) {
            return;
        }

        PageEntryDataProductDetail pageEntryDataProductDetail = new PageEntryDataProductDetail(productId, newUserGiftProductId);
        Intent intent = new Intent().setClass(context, ProductDetailActivity.class).putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryDataProductDetail);
        context.startActivity(intent);
    }

    /**
     * Same as the id-based launch but with a prebuilt entry, which can also carry the imperfect
     * promotion id or ZhongChou flag.
     */
    public static void launch(Context context, PageEntryDataProductDetail entry) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent().setClass(context, ProductDetailActivity.class).putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", entry);
        context.startActivity(intent);
    }

    /**
     * Adds the cart rule id and the only-specific-SKU flag and URL key. With the flag true,
     * requestProductInfo loads by SKU URL key instead of by product id; the gift id here is always
     * null.
     */
    public static void jumpFromCollectOrder(Context context, long productId, long cartRuleId, boolean onlySpecificSku, String onlySpecificSkuUrlKey) {
        if (context == null) {
            return;
        }
        PageEntryDataProductDetail pageEntryData = new PageEntryDataProductDetail(productId, null);
        Intent intent = new Intent().setClass(context, ProductDetailActivity.class)
                .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", pageEntryData).putExtra("key_cart_rule_id", cartRuleId)
                .putExtra("BUNDLE_KEY_ONLY_SPECIFIC_SKU", onlySpecificSku).putExtra("BUNDLE_KEY_ONLY_SPECIFIC_SKU_URL_KEY", onlySpecificSkuUrlKey);
        context.startActivity(intent);
    }

    /**
     * Turns a product-info response into the page. It copies group-level fields onto every SKU,
     * stores info on the view model, sets up the bottom bars and stock notices, and replaces the
     * adapter list with the header, select and secure rows, the description marker, YouTube items,
     * description images and a bottom spacer, plus the review header if there are reviews. The
     * manual is inserted afterwards by rank.
     */
    private void bindInfo2View(ProductInfo info) {
        boolean isZhongChouProduct = isZhongChouProduct();
        if (info != null) {
            if (info.main_product != null) {
                // Copying full_title and track_category_name onto main_product and each SKU means
                // any SKU later picked in handleEvent still carries the group title and tracking
                // category.
                info.main_product.full_title = info.full_title;
                info.main_product.track_category_name = info.track_category_name;
            }
            if (info.products != null) {
                for (ProductInfo.MainProductEntity product : info.products) {
                    if (product == null) {
                        continue;
                    }
                    product.full_title = info.full_title;
                    product.track_category_name = info.track_category_name;
                }
            }
        }

        // Storing info on the view model is what getProductInfo reads, so every later lookup
        // depends on this assignment happening before the bottom-bar refresh below.
        if (mViewModel != null) {
            mViewModel.productInfo = info;
        }

        refreshImperfectProductBottomButton(info, isZhongChouProduct());

        mViewBinding.ivShare.setVisibility(View.VISIBLE);
        mViewBinding.netErrorLayout.getRoot().setVisibility(View.GONE);
        mViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);

        // main_product is the currently selected SKU. Its timestamps are normalised through
        // TimeUtil.unifyTimestamp before refreshImperfectErrorMessage compares them with
        // System.currentTimeMillis.
        ProductInfo.MainProductEntity frontendSkuSelected = info.main_product;
        if (frontendSkuSelected != null) {
            refreshOutOfStockText(frontendSkuSelected);
            refreshImperfectErrorMessage(frontendSkuSelected, TimeUtil.unifyTimestamp(frontendSkuSelected.start_timestamp), TimeUtil.unifyTimestamp(frontendSkuSelected.end_timestamp));
        }

        List<RVData> list = new ArrayList<>();
        list.add(info);
        // A select row appears only when there is more than one SKU. With a single SKU a normal
        // product gets no select row, while a ZhongChou product still gets its own select row with
        // select=false.
        boolean select = info.products != null && info.products.size() > 1;
        if (select && !isZhongChouProduct) {
            list.add(new ProductSelect(info, frontendSkuSelected));
        }
        if (isZhongChouProduct) {
            list.add(new ProductZhongChouSelect(info, frontendSkuSelected, select, info.estimated_shipping_days));
        }
        // A null security list adds no row; an empty list still adds a Secure row with nothing in
        // it.
        List<ItemSecure> securities = info.security;
        if (securities != null) {
            Secure secure = new Secure();
            secure.secureList.addAll(securities);
            list.add(secure);
        }
        // 商品详情
        list.add(new FrontendProductDetailDescription(null));

        // Blank codes are skipped; each remaining code becomes its own YoutubeData item, kept in
        // server order.
        List<String> youtube_code = info.youtube_code;
        if (youtube_code != null && !youtube_code.isEmpty()) {
            for (String code : youtube_code) {
                if (StringUtils.isEmpty(code)) {
                    continue;
                }

                YoutubeData youtubeData = new YoutubeData();
                youtubeData.frontendVideoId = code;
                list.add(youtubeData);
            }
        }

        List<IntroductionImage> description;
        // Night mode is read from the uiMode night mask. Dark screenshots are used only when that
        // list is non-null and non-empty; otherwise the light list is used, and a null light list
        // adds no images.
        boolean isDarkMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (isDarkMode && info.description_dark_screenshot != null && !info.description_dark_screenshot.isEmpty()) {
            description = info.description_dark_screenshot;
        } else {
            description = info.description_screenshot;
        }
        if (description != null) {
            list.addAll(description);
        }

        list.add(new ProductImageBottomSpace());

        // 评论
        if (isZhongChouProduct) {
            // ZhongChou products load comments, which come back through get_product_comment_list_*
            // to appendCommentHolder. Other products add the review header here and request
            // reviews, passing -1 as the second argument.
            mViewModel.requestCommentList(true, info.product_group_id);
        } else {
            if (info.review != null && info.review.review_qty > 0) {
                list.add(info.review);
                mViewModel.requestReviewList(info.product_group_id, -1);
            } else {
                // With no reviews both review and comment tabs are hidden. setReviewTabVisibility
                // also counts toward currentTabCount, which the FAQ answer needs before the
                // product tab is recomputed.
                setReviewTabVisibility(false);
                setCommentTabVisibility(false);
            }
        }

        // 商品信息
        BaseAdapter.replaceItems(mAdapter, mAdapter, list);

        // 产品说明书
        if (null != mRecyclerInsertHelper && null != info.product_manual) {
            // The manual goes in through the insert helper, so it lands at its typeOrderMap rank
            // (5): after any recommendation row and before the description marker, whatever the
            // current list holds.
            List<RVData> itemList = new ArrayList<>();
            itemList.add(info.product_manual);
            mRecyclerInsertHelper.insert(itemList, viewTypeResolver);
        }

        // The back-to-top button is hidden after a rebuild; refreshTopButtonStatus shows it again
        // once the list scrolls past the status bar height.
        mViewBinding.ivBackToTop.setVisibility(View.GONE);
    }

    /**
     * Shows the cart count, capped at 99: 150 shows "99". A count of 0 or less makes the badge
     * INVISIBLE, so its layout space is kept.
     */
    private void bindProductCount2View(int count) {
        if (mViewBinding == null) {
            return;
        }
        // Math.min caps the displayed number only; the visibility test below still uses the raw
        // count.
        mViewBinding.bottomBar.tvCartCount.setText(String.valueOf(Math.min(99, count)));
        mViewBinding.bottomBar.tvCartCount.setVisibility(count > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Puts the selected quantity in the cart through syncCartItem, or selects the new-user gift,
     * and then opens checkout with a "buyitnow" entry. The last constructor argument is 3 for gift
     * entries and 2 otherwise. Failures toast the message or the retry text and close the dialog
     * if it is showing.
     */
    private void buyItNow(final int quantity) {
        ApiCallback callback = new ApiCallback() {
            @Override
            public void onRequestFailed(int code, String message) {
                ToastUtil.showError(!StringUtils.isNotEmpty(message) ? getString(StringResources.operation_failed_retry) : message);
                if (mAddSku3Dialog != null && mAddSku3Dialog.isShowing()) {
                    mAddSku3Dialog.onCloseClick();
                }
            }

            @Override
            public void onSuccess(Object data) {
                // refer_type_for_reach_gift is set to 2 for every buy-now checkout opened from
                // this path.
                PageEntryDataCheckout pageEntryDataCheckout = new PageEntryDataCheckout("buyitnow", imperfectPromotionId(), newUserGiftProduct() ? 3 : 2);
                pageEntryDataCheckout.refer_type_for_reach_gift = 2;
                ActivityNavigator.openCheckout(ProductDetailActivity.this, pageEntryDataCheckout);
                if (null != mAddSku3Dialog) {
                    mAddSku3Dialog.onCloseClick();
                }
            }
        };

        if (newUserGiftProduct()) {
            mViewModel.selectNewUserGift(getNewUserGiftProductId(), callback);
        } else {
            ProductInfo info = getProductInfo();
            // Buy-now tracking happens before the cart sync, so it is recorded even if the sync
            // later fails.
            CheckoutTracker.trackBuyNow(this, info.main_product, quantity, "product", "buyitnow", "product", "product", info.main_product.sku, "product", info.main_product.sku);
            ProductApiHelper.syncCartItem(info.main_product.product_id, quantity, mCartRuleId, new BaseNetCallback() {
                @Override
                public void onRequestFailed(int errorCode, String errorMessage) {
                    callback.onRequestFailed(errorCode, errorMessage);
                }

                @Override
                public void onSuccess(Object data) {
                    callback.onSuccess(data);
                }
            });
        }
    }

    /**
     * Lazily caches the only-specific-SKU URL key from the Intent. A missing Intent caches "". If
     * the extra is absent, getStringExtra returns null, the cache stays null and the Intent is
     * read again on the next call.
     */
    public String getSpecificSkuUrlKey() {
        if (onlySpecificSkuUrlKey != null) {
            return onlySpecificSkuUrlKey;
        }
        Intent intent = getIntent();
        if (intent == null) {
            onlySpecificSkuUrlKey = "";
        } else {
            onlySpecificSkuUrlKey = intent.getStringExtra("BUNDLE_KEY_ONLY_SPECIFIC_SKU_URL_KEY");
        }
        return onlySpecificSkuUrlKey;
    }

    private String onlySpecificSkuUrlKey = null;


    /**
     * Shows the pending SKU dialog only if it exists, is not already showing and the activity is
     * alive. The tag includes the dialog's hashCode, so each instance gets its own fragment tag.
     */
    private void doShowAddSkuDialog() {
        if (mAddSku3Dialog != null && !mAddSku3Dialog.isShowing() && !activityDead()) {
            mAddSku3Dialog.showDialog(getSupportFragmentManager(), String.format("%s(%s)", ProductSkuDialog.class.getSimpleName(), mAddSku3Dialog.hashCode()));
        }
    }

    /**
     * Scans only the RecyclerView's attached children, visits the first
     * ProductDetailHeaderViewHolder found and stops. Nothing is visited when the header is
     * scrolled off screen and detached.
     */
    private void forEachHeaderHolder(HeaderHolderVisitor visitor) {
        if (mViewBinding == null || mViewBinding.recyclerView == null) {
            return;
        }
        RecyclerView rv = mViewBinding.recyclerView;
        int childCount = rv.getChildCount();
        int index = 0;
        while (index < childCount) {
            View child = rv.getChildAt(index);
            if (child != null) {
                RecyclerView.ViewHolder viewHolder = rv.getChildViewHolder(child);
                if (viewHolder instanceof ProductDetailHeaderViewHolder) {
                    visitor.visit((ProductDetailHeaderViewHolder) viewHolder);
                    break;
                }
            }

            index += 1;
        }
    }

    /**
     * Returns three configs for the SKU dialog. Slot 0 is the main button: add-to-cart and buy-now
     * side by side when needSelect is true, otherwise a single add-to-cart button when showAddCart
     * is true, otherwise a single buy-now button. Slots 1 and 2 share one quantity config from
     * ButtonConfigFactory. For example, (false, true) from the bar's add-to-cart gives a single
     * add button.
     */
    private ProductBottomButton.ButtonConfig[] getButtonConfig(boolean needSelect, boolean showAddCart) {
        ProductBottomButton.ButtonConfig qtyConfig = ButtonConfigFactory.create(this);
        return new ProductBottomButton.ButtonConfig[]{
                needSelect ? new ProductBottomButton.ButtonConfig()
                        .setSingleButton(false)
                        .setLeftText(ResourceUtils.getStringById(this, StringResources.add_to_cart))
                        .setRightText(ResourceUtils.getStringById(this, StringResources.buy_it_now))
                        .setLeftClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart)
                        .setRightClickType(ProductBottomButton.ButtonConfig.ClickType.buyNow)
                        : showAddCart ? new ProductBottomButton.ButtonConfig()
                        .setSingleButton(true)
                        .setShowExtra(false)
                        .setEnabled(true)
                        .setSingleText(ResourceUtils.getStringById(this, StringResources.add_to_cart))
                        .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(ResourceUtils.getStringById(this, ColorResources.day_black_night_green)))
                        .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart)
                        : new ProductBottomButton.ButtonConfig()
                        .setSingleButton(true)
                        .setShowExtra(false)
                        .setEnabled(true)
                        .setSingleText(ResourceUtils.getStringById(this, StringResources.buy_it_now))
                        .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(ResourceUtils.getStringById(this, ColorResources.day_black_night_green)))
                        .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.buyNow),
                qtyConfig,
                qtyConfig,
        };
    }

    /**
     * Returns the first CrowdfundingDialogFragment among the manager's fragments, or null if none
     * is attached.
     */
    private CrowdfundingDialogFragment getCommentDialog() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        if (supportFragmentManager == null) {
            return null;
        }

        List<Fragment> fragments = supportFragmentManager.getFragments();
        if (fragments == null) {
            return null;
        }

        for (Fragment fragment : fragments) {
            if (fragment instanceof CrowdfundingDialogFragment) {
                return (CrowdfundingDialogFragment) fragment;
            }
        }

        return null;
    }

    /**
     * Builds three divider segments over the same vertical span, each narrower than the last: the
     * full width in the background color, a white band inset 8dp on each side, and the line color
     * inset 20dp on each side.
     */
    private DividerDecoration.DividerSegment[] getLineBoundsAndColor(float left, float top, float right, float bottom) {
        float[] bounds1 = new float[]{left, top, right, bottom};
        int color1 = ResourceUtils.getColorById(this, ColorRes.background);
        DividerDecoration.DividerSegment segment1 = new DividerDecoration.DividerSegment(bounds1, color1);

        float[] bounds2 = new float[]{left + DensityUtils.dpToPx(8f), top, right - DensityUtils.dpToPx(8f), bottom};
        int color2 = ResourceUtils.getColorById(this, ColorRes.white);
        DividerDecoration.DividerSegment segment2 = new DividerDecoration.DividerSegment(bounds2, color2);

        float[] bounds3 = new float[]{left + DensityUtils.dpToPx(20f), top, right - DensityUtils.dpToPx(20f), bottom};
        int color3 = ResourceUtils.getColorById(this, ColorRes.line);
        DividerDecoration.DividerSegment segment3 = new DividerDecoration.DividerSegment(bounds3, color3);

        DividerDecoration.DividerSegment[] ss = new DividerDecoration.DividerSegment[]{segment1, segment2, segment3};

        return ss;
    }

    /**
     * The navigator height is used as the smooth-scroll offset for tab taps, as the y coordinate
     * probed for the current section, and as the scroll distance over which the tab bar fades in.
     */
    private int getNavigatorHeight() {
        return getResources().getDimensionPixelSize(DimenIds.product_detail_navigator_height);
    }

    /**
     * Null when no product info has been stored yet; the comment entry points return early in that
     * case.
     */
    private Long getProductGroupId() {
        ProductInfo info = getProductInfo();
        if (info == null) {
            return null;
        }
        return info.product_group_id;
    }

    /**
     * Product info lives on the view model, so this stays null until bindInfo2View stores it, or
     * whenever the view model is null.
     */
    private ProductInfo getProductInfo() {
        if (mViewModel == null) {
            return null;
        }
        return mViewModel.productInfo;
    }

    /**
     * ZhongChou dialog configs. Stage 1 gives a single "remind me" button with the extra area
     * shown; any other stage gives a single pay-deposit button. Slots 1 and 2 are null. Product
     * info must already be stored, because crowdfunding_stage is read without a null check.
     */
    private ProductBottomButton.ButtonConfig[] getZhongChouButtonConfig() {
        return new ProductBottomButton.ButtonConfig[]{
                getProductInfo().crowdfunding_stage == 1 ?
                        new ProductBottomButton.ButtonConfig()
                                .setSingleButton(true)
                                .setShowExtra(true)
                                .setEnabled(true)
                                .setSingleText(ResourceUtils.getStringById(this, StringResources.remind_me))
                                .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(ResourceUtils.getStringById(this, ColorResources.day_black_night_green)))
                                .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.ZhongChou_remind_me) :
                        new ProductBottomButton.ButtonConfig()
                                .setSingleButton(true)
                                .setShowExtra(false)
                                .setEnabled(true)
                                .setSingleText(ResourceUtils.getStringById(this, StringResources.pay_deposit_support))
                                .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(ResourceUtils.getStringById(this, ColorResources.day_black_night_green)))
                                .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.ZhongChou_buy)
                ,
                null,
                null
        };
    }

    private boolean imperfect() {
        return imperfectPromotionId() != null;
    }

    /**
     * Returns the imperfect promotion id from the entry data, or null for any other entry type;
     * imperfect() and the checkout paths depend on this.
     */
    private Integer imperfectPromotionId() {
        if (!(mEntryData instanceof PageEntryDataProductDetail)) {
            return null;
        }

        PageEntryDataProductDetail detail = (PageEntryDataProductDetail) mEntryData;
        return detail.imperfectProductPromotionId;
    }

    /**
     * Wires every listener that does not depend on loaded data: the live-data subscription, back,
     * share, retry, cart icon, bottom bar, list scroll and the five tab buttons.
     */
    private void initListener() {
        // Observing with the activity as lifecycle owner means LiveData delivers messages only
        // while the activity is at least started.
        mViewModel.getLiveData().observe(this, this);
        mViewBinding.ivBack.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onBackPressed();
            }
        });
        mViewBinding.ivShare.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // The share click is tracked before the network check, so an offline tap is still
                // recorded. Offline shows an error and stops. ZhongChou products open
                // ProductInfoDialog; others open ProductShareDialog. Info may be null here.
                ProductInfo info = getProductInfo();
                ProductEntity entity = info != null ? info.main_product : null;
                if (entity != null) {
                    CheckoutTracker.trackShareClick(ProductDetailActivity.this, entity.sku, entity.track_final_price);
                }
                if (!NetworkUtils.isNetworkAvailable(ProductDetailActivity.this)) {
                    ToastUtil.showError(getString(StringResources.srl_header_net_error));
                    return;
                }

                if (isZhongChouProduct()) {
                    ProductInfoDialog.newInstance(info).showSafely(getSupportFragmentManager());
                    return;
                }

                ProductShareDialog.newInstance(info).showSafely(getSupportFragmentManager());
            }
        });
        mViewBinding.netErrorLayout.getRoot().setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Retry reloads the product and, except for imperfect entries, the cart count.
                requestProductInfo();
                if (!imperfect()) {
                    mViewModel.requestProductCount();
                }
            }
        });
        {
            // Only the cart icon uses this listener, and it dispatches by id to onCartClick.
            SafeClickListener onClickListener = new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    int viewId = v.getId();
                    if (viewId == ResourceIds.iv_cart) {
                        onCartClick();
                        return;
                    }
                }
            };
            mViewBinding.bottomBar.ivCart.setOnClickListener(onClickListener);
        }
        // Both add and buy from the bar open the SKU dialog with needSelect false. The listener
        // returns true for every click type, including ones it ignores.
        mViewBinding.bottomBar.bottomButton.setClickListener(new ProductBottomButton.ClickListener() {
            @Override
            public boolean onClick(ProductBottomButton.ButtonConfig.ClickType clickType, Integer qty) {
                switch (clickType) {
                    case addToCart:
                        showAddCartOrBuyDialog(false, true);
                        break;
                    case buyNow:
                        showAddCartOrBuyDialog(false, false);
                        break;
                    case StockReminder:
                        stockReminder();
                        break;
                    default:
                        break;
                }
                return true;
            }
        });
        mViewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    refreshTabByScrolledPosition();
                    ProductInfo productInfo = getProductInfo();
                    if (productInfo != null && productInfo.main_product != null && productInfo.main_product.videoExists()) {
                        // Threshold example: with a screen 1080px wide and 10dp equal to 30px,
                        // playback switches to the window once the vertical offset reaches 1110px.
                        if (recyclerView.computeVerticalScrollOffset() >= DensityUtils.getScreenWidth(ProductDetailActivity.this) + DensityUtils.dpToPx(10)) {
                            resumeVideoInWindow();
                            return;
                        }
                        List<RecyclerViewUtils.ViewHolderPosition> holders = RecyclerViewUtils.getVisibleViewHolders(recyclerView);
                        if (holders == null) {
                            return;
                        }
                        for (RecyclerViewUtils.ViewHolderPosition vhp : holders) {
                            if (vhp == null) {
                                continue;
                            }
                            RecyclerView.ViewHolder holder = vhp.viewHolder;
                            if (!(holder instanceof ProductDetailHeaderViewHolder)) {
                                continue;
                            }
                            ProductDetailHeaderViewHolder pbvh2 = (ProductDetailHeaderViewHolder) holder;
                            pbvh2.setPlaying(true);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                refreshTopButtonStatus();
                if (recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_DRAGGING) {
                    return;
                }

                refreshTabByScrolledPosition();
            }
        });

        // Resetting the remembered tab makes the next refreshTabTypeface call apply its typeface
        // instead of returning early.
        mLastSelectedTabId = null;
        // All five tabs share one listener; scrollBySelectedId picks the target section from the
        // tapped view's id.
        View.OnClickListener clickListener = v -> {
            scrollBySelectedId(v.getId());
        };
        mViewBinding.tabProduct.setOnClickListener(clickListener);
        mViewBinding.tabDescription.setOnClickListener(clickListener);
        mViewBinding.tabReview.setOnClickListener(clickListener);
        mViewBinding.tabComments.setOnClickListener(clickListener);
        mViewBinding.tabFaq.setOnClickListener(clickListener);
    }

    /**
     * Builds the adapter with the image launcher, the ZhongChou flag and a manual click handler,
     * and routes its loading callbacks to the loading view. It adds every gap, divider and
     * bottom-spacing decoration, then sets the adapter and layout manager. Finally it creates the
     * insert helper over typeOrderMap, which initViews fills.
     */
    private void initRecyclerView() {
        mAdapter = new ProductDetailAdapter(mLauncher, isZhongChouProduct(), new ProductManualViewHolder.Listener() {
            @Override
            public void onManualClick(ProductManual manual) {
                // A manual with a null or empty URL is ignored; otherwise the URL opens with
                // ACTION_VIEW in a new task.
                if (manual == null || manual.url == null || manual.url.isEmpty()) {
                    return;
                }
                Intent fileIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(manual.url));
                fileIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(fileIntent);
            }
        });
        mAdapter.setItemListener(this);
        // The primary and secondary adapter callbacks map to showing and hiding the loading view.
        mAdapter.setPrimaryCallback(new Callback() {
            @Override
            public Object onCall(Object[] objects) {
                startLoading();
                return null;
            }
        });
        mAdapter.setSecondaryCallback(new Callback() {
            @Override
            public Object onCall(Object[] objects) {
                endLoading();
                return null;
            }
        });
        // Each ItemSpaceDecoration pairs an upper and a lower view type with an 8dp gap. The pairs
        // cover every neighbour a top row can have, because optional rows may be absent, for
        // example a header followed straight by the secure row when there is no select row.
        RVViewType type = RVViewType.product_detail_header;
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type.ordinal(), RVViewType.Product_detail_select.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type.ordinal(), RVViewType.Product_detail_zhong_chou_select.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type.ordinal(), RVViewType.Product_detail_secure.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type.ordinal(), RVViewType.Product_detail_you_m_a_l.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type.ordinal(), RVViewType.Product_detail_manual.ordinal(), DensityUtils.dpToPx(8)));
        RVViewType type1 = RVViewType.Product_detail_select;
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type1.ordinal(), RVViewType.Product_detail_secure.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type1.ordinal(), RVViewType.Product_detail_you_m_a_l.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type1.ordinal(), RVViewType.Product_detail_manual.ordinal(), DensityUtils.dpToPx(8)));
        RVViewType type2 = RVViewType.Product_detail_zhong_chou_select;
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type2.ordinal(), RVViewType.Product_detail_secure.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type2.ordinal(), RVViewType.Product_detail_you_m_a_l.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type2.ordinal(), RVViewType.Product_detail_manual.ordinal(), DensityUtils.dpToPx(8)));
        RVViewType type3 = RVViewType.Product_detail_secure;
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type3.ordinal(), RVViewType.Product_detail_you_m_a_l.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type3.ordinal(), RVViewType.Product_detail_manual.ordinal(), DensityUtils.dpToPx(8)));
        RVViewType type4 = RVViewType.Product_detail_you_m_a_l;
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(type4.ordinal(), RVViewType.Product_detail_manual.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(RVViewType.Product_detail_description_image_bottom.ordinal(), RVViewType.product_detail_review_header.ordinal(), DensityUtils.dpToPx(8)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(RVViewType.product_detail_review_footer.ordinal(), RVViewType.Product_detail_faq_title.ordinal(), DensityUtils.dpToPx(8)));

        // review header <-> review
        DividerDecoration decoration = new DividerDecoration(this, RVViewType.product_detail_review_header.ordinal(), RVViewType.product_detail_review.ordinal(), 1);
        decoration.setLineProvider(((left, top, right, bottom) -> getLineBoundsAndColor(left, top, right, bottom)));
        mViewBinding.recyclerView.addItemDecoration(decoration);

        // review <-> review
        decoration = new DividerDecoration(this, RVViewType.product_detail_review.ordinal(), RVViewType.product_detail_review.ordinal(), 1);
        decoration.setLineProvider(((left, top, right, bottom) -> getLineBoundsAndColor(left, top, right, bottom)));
        mViewBinding.recyclerView.addItemDecoration(decoration);

        // faq title <-> faq
        decoration = new DividerDecoration(this, RVViewType.Product_detail_faq_title.ordinal(), RVViewType.Product_detail_faq.ordinal(), 1);
        decoration.setLineProvider(((left, top, right, bottom) -> getLineBoundsAndColor(left, top, right, bottom)));
        mViewBinding.recyclerView.addItemDecoration(decoration);

        // faq <-> faq
        decoration = new DividerDecoration(this, RVViewType.Product_detail_faq.ordinal(), RVViewType.Product_detail_faq.ordinal(), 1);
        decoration.setLineProvider(((left, top, right, bottom) -> getLineBoundsAndColor(left, top, right, bottom)));
        mViewBinding.recyclerView.addItemDecoration(decoration);

        // Adds a 9dp bottom spacing to the list.
        BottomSpacingDecoration bsd = new BottomSpacingDecoration(this, DensityUtils.dpToPx(9f));
        mViewBinding.recyclerView.addItemDecoration(bsd);

        // Comment decorations are added here too, so ZhongChou comment rows are styled without any
        // further setup.
        addCommentItemDecoration();

        mViewBinding.recyclerView.setAdapter(mAdapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The helper gets the same adapter for both roles and typeOrderMap, which decides where
        // later inserts land.
        mRecyclerInsertHelper = new RecyclerInsertHelper(mAdapter, mAdapter, typeOrderMap);
    }

    /**
     * Registered as a field initialiser because ActivityResult launchers must be registered before
     * the activity is started. It is handed to the adapter and returned by getBigPictureLauncher.
     */
    private final ActivityResultLauncher mLauncher = ProductImgActivity.getLauncher(this, null);

    // 说明书文件下载
    private final ActivityResultLauncher mCreateDocumentLauncher = registerForActivityResult(
            new CreateDocumentContract("application/pdf"),
            uri -> {
                // Writes the manual only if the user picked a target and a manual is pending.
                // pendingManual is cleared whether or not a file was chosen, so a cancelled picker
                // leaves nothing behind.
                if (uri != null && this.pendingManual != null) {
                    downloadManualToUri(this.pendingManual.url, (Uri) uri);
                }
                this.pendingManual = null;
            }
    );

    /**
     * Created in initRecyclerView; every inserted section (manual, reviews, comments, FAQ, ad,
     * recommendations) goes through it.
     */
    private RecyclerInsertHelper mRecyclerInsertHelper;
    /**
     * Carries the delayed toasts; onDestroy clears all of its callbacks.
     */
    final Handler mHandler = new Handler();
    /**
     * Counts how many of the review and FAQ answers have set their tab visibility. The product tab
     * is recomputed once the count reaches 2, and requestProductInfo resets it to 0.
     */
    private final AtomicInteger currentTabCount = new AtomicInteger();
    /**
     * Incremented on each recommendation insert attempt and reset to 0 on reload.
     */
    private final AtomicInteger youMALReadyToDisplay = new AtomicInteger(0);
    /**
     * Incremented on each ad insert attempt and reset to 0 on reload.
     */
    private final AtomicInteger productAdReadyToDisplay = new AtomicInteger(0);

    private ProductDetailAdapter mAdapter;
    /**
     * Maps a view-type ordinal to its section rank. The insert helper uses it to place rows, so
     * FAQ rows (16, 17) land after comments (13 to 15) and before the ad (18), whichever response
     * arrives first.
     */
    private final Map<Integer, Integer> typeOrderMap = new HashMap<>();

    /**
     * Inserts the stored ad at its rank; nothing happens while mProductAd is null.
     */
    private void insertProductAd() {
        int yes = productAdReadyToDisplay.incrementAndGet();
        if (yes < 1 || mProductAd == null) {
            return;
        }

        List<RVData> list = new ArrayList<>();
        list.add(mProductAd);
        mRecyclerInsertHelper.insert(list, viewTypeResolver);
    }

    /**
     * Inserts the recommendation row at rank 4. It is skipped when there is no result or its kkk
     * list is null or empty.
     */
    private void insertYouMALData() {
        int yes = youMALReadyToDisplay.incrementAndGet();
        if (yes < 1) {
            return;
        }

        if (youMAL == null || youMAL.kkk == null || youMAL.kkk.isEmpty()) {
            return;
        }

        List<RVData> list = new ArrayList<>();
        list.add(youMAL);
        mRecyclerInsertHelper.insert(list, viewTypeResolver);
    }

    /**
     * Converts an RVData to its view-type ordinal for the insert helper. A null view type logs the
     * item as JSON, reports an error and returns 0, the ordinal of the first RVViewType constant.
     */
    private final RecyclerInsertHelper.ViewTypeResolver viewTypeResolver = new RecyclerInsertHelper.ViewTypeResolver() {
        @Override
        public int resolve(Object holder) {
            return toViewType((RVData) holder);
        }

        public int toViewType(RVData rvData) {
            RVViewType rvType = rvData.getViewType();
            if (rvType == null) {
                Log.e("Oraimo Error", GsonUtil.toJson(rvData));
                ErrorReporter.report();
                return 0;
            }

            return rvType.ordinal();
        }
    };

    /**
     * Uses the cached chat config. With a link it opens the web page and refreshes the link
     * quietly. Without a link and with the flag set it shows loading and requests the link with
     * true; the get_chat_config_ok reply then calls back here with false, so the request happens
     * at most once per tap.
     */
    private void onCsChatButtonClick(boolean showLoadingIfChatNotRequestedEver) {
        ChatInfo chatInfo = ChatConfigHolder.get();
        if (chatInfo == null) {
            return;
        }

        if (!StringUtils.isEmpty(chatInfo.link)) {
            String link = chatInfo.link;
            CommWebActivity.jumpWithUrl(this, link);
            mViewModel.getChatLink(false);
            return;
        }

        if (showLoadingIfChatNotRequestedEver) {
            startLoading();
            mViewModel.getChatLink(true);
        }
    }

    /**
     * Builds and schedules the SKU dialog. It returns early if a dialog is showing, info is null
     * or a dialog is already pending. A ZhongChou product at stage 1 sends a remind request
     * instead, or toasts if already reminded. Otherwise it picks three button configs, creates the
     * dialog with the attributes and payment amounts, wires its listeners and schedules the show.
     */
    private void onRedeemClick(ProductInfo productInfo, ProductBottomButton.ButtonConfig[] buttonConfig) {
        if (mAddSku3Dialog != null && mAddSku3Dialog.isShowing()) {
            return;
        }

        if (productInfo == null) {
            return;
        }

        if (addSkuDialogPendingShowing) {
            return;
        }
        ProductInfo info = getProductInfo();
        Log.e("ORaimo Error", "onRedeemClick");
        if (isZhongChouProduct() && productInfo.crowdfunding_stage == 1) {
            if (null != zhongChouHaveReminder && zhongChouHaveReminder) {
                ToastUtil.showError(ResourceUtils.getStringById(this, StringResources.arrival_reminder_successful));
                return;
            }
            if (mViewModel != null && info != null) {
                startLoading();
                mViewModel.requestCrowdfundingRemind(info.product_group_id);
            }
            return;
        }

        final ProductInfo finalInfo = productInfo;

        final boolean isZhongChou = isZhongChouProduct();

        ArrayList<AttributeEntity> attrs = productInfo.attribute;

        ProductBottomButton.ButtonConfig[] zhongChouConfig = getZhongChouButtonConfig();

        // ZhongChou products always use their own configs and ignore buttonConfig, so
        // onZhongChouBuy can pass null. For other products a null array gives three null configs.
        final ProductBottomButton.ButtonConfig config1 = isZhongChou ?
                zhongChouConfig[0] :
                buttonConfig == null ? null : buttonConfig[0];
        final ProductBottomButton.ButtonConfig config2 = isZhongChou ?
                zhongChouConfig[1] :
                buttonConfig == null ? null : buttonConfig[1];
        final ProductBottomButton.ButtonConfig config3 = isZhongChou ?
                zhongChouConfig[2] :
                buttonConfig == null ? null : buttonConfig[2];

        String firstDeposit = productInfo.main_product == null ? null : productInfo.main_product.first_payment_amount;
        String frontendFinalPaymentAmount = productInfo.main_product == null ? null : productInfo.main_product.final_payment_amount;
        mAddSku3Dialog = ProductSkuDialog.newInstance(attrs, 1,
                config1,
                config2,
                config3, isZhongChou, productInfo.can_pay_part_amount, firstDeposit, frontendFinalPaymentAmount, newUserGiftProduct());

        if (isZhongChou) {
            // At ZhongChou stage 3 the dialog button becomes a gray, unclickable label:
            // "successful" when progress is at least 100, otherwise "ended". A progress of 87
            // gives "ended".
            mAddSku3Dialog.setSelectionListener(new ProductSkuDialog.ButtonBoundListener() {
                @Override
                public void onButtonConfigured(ProductBottomButton container) {
                    if (finalInfo.crowdfunding_stage == 3) {
                        int progress = StringUtils.toInt(finalInfo.progress_percent_text);
                        String text = progress >= 100 ? ResourceUtils.getStringById(ProductDetailActivity.this, StringResources.successful) : ResourceUtils.getStringById(ProductDetailActivity.this, StringResources.ended);
                        container.applyConfig(new ProductBottomButton.ButtonConfig()
                                .setSingleButton(true)
                                .setShowExtra(false)
                                .setEnabled(true)
                                .setSingleText(text)
                                .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(ResourceUtils.getStringById(ProductDetailActivity.this, ColorResources.day_night_same_gray_cccccc)))
                                .setSingleClickType(null));
                    }
                }
            });
        }

        // Dismissing clears both the dialog reference and the pending flag, so the next click can
        // build a new dialog.
        mAddSku3Dialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                mAddSku3Dialog = null;
                addSkuDialogPendingShowing = false;
            }
        });

        // Routes dialog button clicks by type; a null quantity returns false before any action is
        // taken.
        mAddSku3Dialog.setActionListener(new ProductBottomButton.TypedClickListener() {
            @Override
            public boolean onClick(ProductBottomButton.ButtonConfig.ClickType clickType, Integer qty, Integer depositQty) {
                final ProductInfo info = getProductInfo();
                if (qty == null) {
                    return false;
                }
                switch (clickType) {
                    case addToCart:
                        add2ShoppingCart(qty);
                        break;
                    case buyNow:
                        if (info != null && info.main_product != null) {
                            // Imperfect promotion buys skip the cart sync. They open checkout
                            // directly with an "imperfect" entry carrying the promotion id,
                            // product id and quantity, and tracking runs after checkout opens.
                            Integer promotionId = imperfectPromotionId();
                            if (promotionId != null) {
                                PageEntryDataCheckout entryData = new PageEntryDataCheckout("imperfect", promotionId, info.main_product.product_id, qty, 2, newUserGiftProduct() ? 3 : 2);
                                ActivityNavigator.openCheckout(ProductDetailActivity.this, entryData);
                                CheckoutTracker.trackBuyNow(ProductDetailActivity.this, info.main_product, qty, "product", "buyitnow", "imperfect", "product", info.main_product.sku, "product", info.main_product.sku);
                                return false;
                            }

                            buyItNow(qty);
                            break;
                        } else {
                            return false;
                        }
                    case ZhongChou_buy:
                        // A ZhongChou purchase needs a deposit quantity. Loading shows only when
                        // buyCrowdfunding accepts the request, and the result arrives as
                        // zhong_chou_success or zhong_chou_failed.
                        if (mViewModel == null) {
                            return false;
                        }
                        if (info != null && info.main_product != null && depositQty != null) {
                            if (mViewModel.buyCrowdfunding(info.main_product.product_id, qty, depositQty)) {
                                startLoading();
                            }
                            return true;
                        } else {
                            return false;
                        }
                    case ZhongChou_remind_me:
                        if (null == info || mViewModel == null) {
                            return false;
                        }

                        mViewModel.requestCrowdfundingRemind(info.product_group_id);
                        return true;
                    case StockReminder:
                        // Gift entries refuse the stock reminder; everyone else goes through
                        // stockReminder, which returns whether a request was sent.
                        if (newUserGiftProduct()) {
                            return false;
                        }
                        return stockReminder();
                    default:
                        return false;
                }
                return true;
            }
        });

        mAddSku3Dialog.setOnShowListener(new BaseDialogFragment.OnShowListener() {
            @Override
            public void onShow() {
                // On show, the dialog gets the group title, the SKU and a quantity limit.
                // Imperfect entries cap stock by limit_qty (stock 10 and limit 2 give 2); others
                // use stock as is.
                ProductInfo.MainProductEntity mainProductEntity = finalInfo.main_product;
                int qty = 0;

                if (imperfect()) {
                    qty = Math.min(mainProductEntity.qty, mainProductEntity.limit_qty);
                } else {
                    qty = mainProductEntity.qty;
                }

                mAddSku3Dialog.bindProduct(finalInfo.full_title, mainProductEntity, qty);
            }
        });


        // Shows now if resumed, otherwise on the next onResume. The flag is set afterwards so that
        // clicks while waiting cannot build a second dialog; the dismiss listener and onDestroy
        // reset it.
        showAddSkuDialogWhenResumed();
        addSkuDialogPendingShowing = true;
    }

    private boolean addSkuDialogPendingShowing = false;

    /**
     * Runs after the review list has slid in. It shows a title such as "Reviews(12)" built from
     * review_qty and hides the share button.
     */
    private void onReviewListFragmentEnter() {
        if (mViewBinding == null) {
            return;
        }

        mViewBinding.tvReviewTitle.setVisibility(View.VISIBLE);
        mViewBinding.ivShare.setVisibility(View.INVISIBLE);
        ProductInfo info = getProductInfo();
        if (info != null && info.review != null) {
            mViewBinding.tvReviewTitle.setText(String.format("%s(%s)", getString(StringResources.reviews), info.review.review_qty));
        }
    }

    /**
     * Runs after the review list has slid out: it recomputes the tab highlight, hides the title
     * and restores the share button.
     */
    private void onReviewListFragmentExit() {
        if (mViewBinding == null) {
            return;
        }

        refreshTabByScrolledPosition();
        mViewBinding.tvReviewTitle.setVisibility(View.GONE);
        mViewBinding.ivShare.setVisibility(View.VISIBLE);
    }

    /**
     * Every chat icon ends here and goes through the login-gated onCsChatButtonClick.
     */
    private void onZhongChouChatClick(View v) {
        onCsChatButtonClick();
    }

    private Boolean onlySpecificSku = null;

    /**
     * Lazily caches the "BUNDLE_KEY_ONLY_SPECIFIC_SKU" extra; a missing Intent or extra gives
     * false.
     */
    private boolean onlySpecificSku() {
        if (onlySpecificSku != null) {
            return onlySpecificSku;
        }
        Intent intent = getIntent();
        if (intent == null) {
            onlySpecificSku = false;
        } else {
            onlySpecificSku = intent.getBooleanExtra("BUNDLE_KEY_ONLY_SPECIFIC_SKU", false);
        }
        return onlySpecificSku;
    }

    /**
     * Loads chat config and shows or hides the chat entry in the normal bar, the imperfect bar and
     * the ZhongChou button together. The entry is shown only when has_config_chat is 1. Runs on
     * every resume and after get_chat_config_ok.
     */
    private void refreshChatButton() {
        ChatConfigHolder.load(new ChatConfigHolder.Callback() {
            @Override
            public void onLoaded(ChatInfo info) {
                if (mViewBinding == null) {
                    return;
                }
                boolean isShow = info != null && info.has_config_chat == 1;
                showCSButton(isShow);
                showImperfectCSButton(isShow);
                showZhongChouChatButton(isShow);
            }
        });
    }

    /**
     * Does nothing for non-imperfect entries. Checks run in order: a start in the future shows
     * "not started" and disables buy; an end in the past shows "ended" and disables; a non-zero
     * status shows the unavailable text or the status tips while buy stays enabled; otherwise the
     * message is hidden. For example, a 10:00 start checked at 9:00 shows "not started".
     */
    private void refreshImperfectErrorMessage(ProductInfo.MainProductEntity imperfectSku, long startTimestamp, long endTimestamp) {
        if (!imperfect()) {
            return;
        }
        long now = System.currentTimeMillis();
        if (startTimestamp > now) {
            mViewBinding.imperfectBottomBar.tvErrorMessage.setVisibility(View.VISIBLE);
            mViewBinding.imperfectBottomBar.tvErrorMessage.setText(getString(StringResources.imperfect_activity_start_yet));
            setImperfectButtonEnabled(false);
            return;
        }

        if (endTimestamp < now) {
            mViewBinding.imperfectBottomBar.tvErrorMessage.setVisibility(View.VISIBLE);
            mViewBinding.imperfectBottomBar.tvErrorMessage.setText(getString(StringResources.imperfect_activity_ended));
            setImperfectButtonEnabled(false);
            return;
        }

        if (imperfectSku.product_status != 0) {
            mViewBinding.imperfectBottomBar.tvErrorMessage.setVisibility(View.VISIBLE);
            if (imperfectSku.frontendUnavailable) {
                mViewBinding.imperfectBottomBar.tvErrorMessage.setText(String.format("%s, %s", getString(StringResources.unavailable), getString(StringResources.please_select_another_items_2)));
            } else {
                mViewBinding.imperfectBottomBar.tvErrorMessage.setText(String.format("%s, %s", imperfectSku.product_status_tips, getString(StringResources.please_select_another_items_2)));
            }
            setImperfectButtonEnabled(true);
        } else {
            mViewBinding.imperfectBottomBar.tvErrorMessage.setVisibility(View.GONE);
            setImperfectButtonEnabled(true);
        }

    }

    private void refreshImperfectProductBottomButton(ProductInfo productInfo, boolean zhongChou) {
        // Only PageEntryDataProductDetail entries set up bottom bars; other entry types leave them
        // as laid out.
        if (!(mEntryData instanceof PageEntryDataProductDetail)) {
            return;
        }

        PageEntryDataProductDetail dpd = (PageEntryDataProductDetail) mEntryData;
        boolean preSale = dpd.imperfectProductPromotionId != null;

        // ZhongChou shows its own button and hides both bars. Imperfect (preSale) entries show the
        // imperfect bar. Everything else shows the normal bar.
        mViewBinding.zhongChouButton.setVisibility(zhongChou ? View.VISIBLE : View.GONE);

        mViewBinding.bottomBar.getRoot().setVisibility(zhongChou || preSale ? View.GONE : View.VISIBLE);
        if (!preSale) {
            // Reads info back from the view model, which bindInfo2View set just before calling
            // here.
            ProductInfo info = getProductInfo();
            if (info != null && info.products != null && info.products.size() > 1) {
                mViewBinding.bottomBar.bottomButton.applyConfig(new ProductBottomButton.ButtonConfig()
                        .setSingleButton(false)
                        .setLeftText(ResourceUtils.getStringById(this, StringResources.add_to_cart))
                        .setRightText(ResourceUtils.getStringById(this, StringResources.buy_it_now))
                        .setLeftClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart)
                        .setRightClickType(ProductBottomButton.ButtonConfig.ClickType.buyNow));
            } else {
                // Single-SKU case. If every SKU is unavailable or sold out, a first-SKU status of
                // 1 gives an enabled "arrival reminder" button. Any other status gives a disabled
                // gray button showing that SKU's status tips. Otherwise add and buy are shown
                // together.
                boolean allSkuOutOfStock = info.allSkuUnavailableOrSoldOut();
                if (allSkuOutOfStock) {
                    boolean canRemind = info.getFirstSkuStatus() == 1;
                    String text = canRemind ? ResourceUtils.getStringById(this, StringResources.arrival_reminder) : info.getFirstSkuStatusTips();
                    RoundCornerDrawableFactory.RoundCornerStyle style = new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(ResourceUtils.getStringById(this, canRemind ? ColorResources.day_black_night_green : ColorResources.divider_dddddd));
                    mViewBinding.bottomBar.bottomButton.applyConfig(new ProductBottomButton.ButtonConfig()
                            .setSingleButton(true)
                            .setEnabled(canRemind)
                            .setShowExtra(canRemind)
                            .setStyle(style)
                            .setSingleText(text)
                            .setSingleClickType(canRemind ? ProductBottomButton.ButtonConfig.ClickType.StockReminder : ProductBottomButton.ButtonConfig.ClickType.buyNow));
                } else {
                    mViewBinding.bottomBar.bottomButton.applyConfig(new ProductBottomButton.ButtonConfig()
                            .setSingleButton(false)
                            .setLeftText(ResourceUtils.getStringById(this, StringResources.add_to_cart))
                            .setRightText(ResourceUtils.getStringById(this, StringResources.buy_it_now))
                            .setLeftClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart)
                            .setRightClickType(ProductBottomButton.ButtonConfig.ClickType.buyNow));
                }
            }
        }

        mViewBinding.imperfectBottomBar.getRoot().setVisibility(zhongChou || !preSale ? View.GONE : View.VISIBLE);
        // The buy listener is set again on every refresh; each time it opens the single buy-now
        // dialog.
        mViewBinding.imperfectBottomBar.btnBuyNow.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                onBuyNowClick();
            }
        });

        if (zhongChou) {
            refreshZhongChouButton(productInfo);
        }
    }

    /**
     * Builds the stock notice for the selected SKU; the unavailable flag takes precedence over the
     * status tips. The notice appears in the ZhongChou notice bar or the normal bar's out-of-stock
     * text, and neither flag gives an empty, hidden notice.
     */
    private void refreshOutOfStockText(ProductInfo.MainProductEntity frontendSkuSelected) {
        if (frontendSkuSelected == null || mViewBinding == null) {
            return;
        }
        String text = "";
        if (frontendSkuSelected.frontendUnavailable) {
            text = String.format("%s, %s", getString(StringResources.unavailable), getString(StringResources.please_select_another_items_2));
        } else if (frontendSkuSelected.product_status != 0) {
            text = String.format("%s, %s", frontendSkuSelected.product_status_tips, getString(StringResources.please_select_another_items_2));
        }
        boolean hasOrderNotice = frontendSkuSelected.frontendUnavailable || frontendSkuSelected.product_status != 0;

        boolean zhongChou = isZhongChouProduct();
        if (zhongChou) {
            mViewBinding.zhongChouNoticeBar.setVisibility(hasOrderNotice ? View.VISIBLE : View.GONE);
            mViewBinding.tvZhongChouNotice.setVisibility(hasOrderNotice ? View.VISIBLE : View.GONE);
            mViewBinding.tvZhongChouNotice.setText(text);
        } else {
            mViewBinding.bottomBar.tvOutOfStock.setVisibility(hasOrderNotice ? View.VISIBLE : View.GONE);
            mViewBinding.bottomBar.tvOutOfStock.setText(text);
        }
    }

    /**
     * Skipped unless the description or FAQ tab is visible. The tab bar is visible once scrolled
     * and fades in linearly over the navigator height: with a 150px navigator, a 75px scroll gives
     * alpha 0.5 and 150px or more gives 1. It then finds the view type at y equal to the navigator
     * height, maps it to a section through the adapter and bolds that tab.
     */
    private void refreshTabByScrolledPosition() {
        if (mViewBinding == null || (mViewBinding.tabDescription.getVisibility() != View.VISIBLE && mViewBinding.tabFaq.getVisibility() != View.VISIBLE)) {
            return;
        }

        RecyclerView.LayoutManager layoutManager = mViewBinding.recyclerView.getLayoutManager();
        if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
            return;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        int first = linearLayoutManager.findFirstVisibleItemPosition();
        View currentView = linearLayoutManager.findViewByPosition(first);
        int end = linearLayoutManager.findLastVisibleItemPosition();
        View nextView = linearLayoutManager.findViewByPosition(first + 1);
        int pass = mViewBinding.recyclerView.computeVerticalScrollOffset();
        mViewBinding.tabBar.setVisibility(pass > 0 ? View.VISIBLE : View.GONE);
        int offset = getNavigatorHeight();
        float alpha = Math.min(1.f, Math.max(0f, pass * ((float) (1 / (float) offset))));
        mViewBinding.tabBar.setAlpha(alpha);
        mViewBinding.tabBarBackground.setAlpha(alpha);
        mViewBinding.tabBarDivider.setAlpha(alpha);

        // With fewer than two laid-out rows, or inconsistent positions, the highlight is cleared
        // instead of guessed.
        if (currentView == null || nextView == null || end < first) {
            Log.e("ORaimo Error", String.format("\n[currentView]\n%s\n[nextView]\n[%s]\n[startIndex]\n%s\n[endIndex]\n%s", currentView, nextView, first, end));
            refreshTabTypeface(null);
            return;
        }

        linearLayoutManager.getDecoratedTop(nextView);
        getNavigatorHeight();
        Integer currentType = RecyclerViewUtils.getItemViewTypeAtY(mViewBinding.recyclerView, offset);

        Integer viewCategory = mAdapter.toCategory(currentType);
        // Rows that belong to no section, such as the ad or load-more rows, clear the highlight.
        if (viewCategory == null) {
            refreshTabTypeface(null);
            return;
        }

        // adapter categories: 0 product, 1 description, 2 review, 3 comments, 4 faq
        switch (viewCategory) {
            case 0:
                refreshTabTypeface(ViewIds.tab_product);
                break;
            case 1: {
                refreshTabTypeface(ViewIds.tab_description);
                break;
            }
            case 2:
                refreshTabTypeface(ViewIds.tab_review);
                break;
            case 3:
                refreshTabTypeface(ViewIds.tab_comments);
                break;
            case 4:
                refreshTabTypeface(ViewIds.tab_faq);
                break;
        }
    }

    /**
     * Bolds the TextView child whose id matches and sets every other TextView in the tab bar to
     * regular; null sets all to regular. Asking for the current id again does nothing.
     */
    private void refreshTabTypeface(Integer viewId) {
        if (Objects.equals(mLastSelectedTabId, viewId)) {
            return;
        }
        mLastSelectedTabId = viewId;
        for (int i = 0; i < mViewBinding.tabBar.getChildCount(); ++i) {
            View v = mViewBinding.tabBar.getChildAt(i);
            if (v instanceof TextView) {
                if (viewId == null) {
                    ((TextView) v).setTypeface(FontUtils.regular(this));
                } else {
                    ((TextView) v).setTypeface(v.getId() == viewId ? FontUtils.bold(this) : FontUtils.regular(this));
                }
            }
        }
    }

    /**
     * Shown once the scroll offset exceeds the status bar height. Alpha is the excess over 600dp,
     * clamped to 0 to 1; with a 72px status bar and 600dp equal to 1800px, an offset of 972 gives
     * 900/1800 = 0.5.
     */
    private void refreshTopButtonStatus() {
        int scrollBottomHeight = mViewBinding.recyclerView.computeVerticalScrollOffset();
        int showZone = DensityUtils.getStatusBarHeight(this);
        if (scrollBottomHeight > showZone) {
            int move = scrollBottomHeight - showZone;
            int thre = DensityUtils.dpToPx(600);
            float alpha = Math.max(0, Math.min(((float) move) / ((float) thre), 1));
            mViewBinding.ivBackToTop.setAlpha(alpha);
            mViewBinding.ivBackToTop.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.ivBackToTop.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the ZhongChou button by stage. Stage 3 gives "successful" at 100% progress or
     * more, otherwise "ended". Stage 1 gives an inactive remind look if is_remind is 1, otherwise
     * an active one. Any other stage gives no action if all SKUs are sold out, otherwise pay
     * deposit.
     */
    private void refreshZhongChouButton(ProductInfo info) {
        if (mViewBinding == null || info == null) {
            return;
        }

        ZhongChouButton.ButtonConfig config = new ZhongChouButton.ButtonConfig();

        config.setChatClickListener2(v -> onZhongChouChatClick(v));

        ZhongChouButton.ButtonConfig.ConfigCustomizer configCustomizer = new ZhongChouButton.ButtonConfig.ConfigCustomizer() {
            @Override
            public ZhongChouButton.ButtonConfig customize(Context context, ZhongChouButton.ButtonConfig config) {
                int status = info.crowdfunding_stage;
                if (status == 3) {
                    int ratio = StringUtils.toInt(info.progress_percent_text);
                    boolean success = ratio >= 100;
                    if (success) {
                        return ZhongChouButton.ButtonConfig.applySuccessful(context, config);
                    }
                    return ZhongChouButton.ButtonConfig.applyEnded(context, config);
                }

                if (status == 1) {
                    boolean haveRemind = info.is_remind == 1;
                    if (haveRemind) {
                        return ZhongChouButton.ButtonConfig.applyRemindInactive(context, config);
                    } else {
                        return ZhongChouButton.ButtonConfig.applyRemindActive(context, config);
                    }
                } else {
                    if (info.allSkuSoldOut()) {
                        return ZhongChouButton.ButtonConfig.applyNone(context, config);
                    }
                    return ZhongChouButton.ButtonConfig.applyPayDeposit(context, config);
                }
            }
        };
        // Button clicks go to onZhongChouBuy, which checks login before opening the dialog.
        config.setClickListener(this::onZhongChouBuy);
        ZhongChouButton.ButtonConfig.apply(this, config, configCustomizer, mViewBinding.zhongChouButton);
    }

    /**
     * Forwards a deleted comment to every open comments dialog first, even when the inline list
     * cannot be updated. It then removes the first inline Comment with the same id; if none is
     * found the list is left alone.
     */
    private void removeCommentHolder(Comment comment) {
        List<Fragment> fs = getSupportFragmentManager().getFragments();
        if (fs != null) {
            for (Fragment f : fs) {
                if (!(f instanceof CrowdfundingDialogFragment)) {
                    continue;
                }

                CrowdfundingDialogFragment cdf = (CrowdfundingDialogFragment) f;
                cdf.forwardComment(comment);
            }
        }

        if (mAdapter == null || comment == null) {
            ErrorReporter.report();
            return;
        }

        Integer removeAt = mAdapter.indexOf(new ItemListProvider.Matcher() {
            @Override
            public boolean matches(Object option) {
                return option instanceof Comment && ((Comment) option).id == comment.id;
            }
        });
        if (removeAt == null) {
            return;
        }

        BaseAdapter.removeAt(mAdapter, removeAt, 1);

    }

    /**
     * Removes any review-list fragment left by the manager, for example one restored after
     * recreation. Exceptions, such as committing after state is saved, are printed and reported
     * instead of thrown.
     */
    private void removeExistingFragment() {
        try {
            Fragment f = getSupportFragmentManager().findFragmentByTag(RatingFragment.class.getSimpleName());
            if (f != null) {
                getSupportFragmentManager().beginTransaction().remove(f).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.report(e);
        }
    }

    /**
     * Resets the page and loads the product. It restores the initial tabs, clears recommendation
     * and ad state, empties the list and shows loading. One request then goes out by precedence:
     * gift id, then imperfect promotion id, then only-specific SKU, then ZhongChou, then plain
     * product id.
     */
    private void requestProductInfo() {
        restoreTabInitialStatus();
        resetYouMALData();
        resetBottomAdData();
        BaseAdapter.replaceItems(mAdapter, mAdapter, null);
        mViewBinding.ivShare.setVisibility(View.INVISIBLE);
        mViewBinding.tabBar.setVisibility(View.VISIBLE);

        mViewBinding.netErrorLayout.getRoot().setVisibility(View.GONE);
        mViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        startLoading();
        // Resetting the counter makes the product tab wait for both the review and FAQ answers of
        // this load before it is recomputed.
        currentTabCount.set(0);

        Integer pid = imperfectPromotionId();
        Long newUserGiftProductId = getNewUserGiftProductId();
        if (newUserGiftProductId != null) {
            ProductDetailViewModel m = mViewModel;
            m.requestProductInfo(newUserGiftProductId);
        } else if (pid != null) {
            ProductDetailViewModel m = mViewModel;
            m.requestProductInfoByType(pid, mProductId);
        } else if (onlySpecificSku()) {
            ProductDetailViewModel m = mViewModel;
            m.requestProductInfoBySku(mProductId, getSpecificSkuUrlKey());
        } else {
            boolean zhongChou = isZhongChouProduct();
            if (zhongChou) {
                ProductDetailViewModel m = mViewModel;
                m.requestCrowdfundingInfo(mProductId);
            } else {
                ProductDetailViewModel m = mViewModel;
                m.requestProductInfoById(mProductId);
            }
        }
    }

    /**
     * Clears the ad and its counter so a reload cannot insert the ad from the previous load.
     */
    private void resetBottomAdData() {
        productAdReadyToDisplay.set(0);
        mProductAd = null;
    }

    /**
     * Clears the recommendation result and its counter for the same reason.
     */
    private void resetYouMALData() {
        youMALReadyToDisplay.set(0);
        youMAL = null;
    }

    /**
     * Before data arrives only the description tab is visible; review, comment, FAQ and product
     * tabs appear as their answers come in.
     */
    private void restoreTabInitialStatus() {
        mViewBinding.tabProduct.setVisibility(View.GONE);
        mViewBinding.tabDescription.setVisibility(View.VISIBLE);
        mViewBinding.tabReview.setVisibility(View.GONE);
        mViewBinding.tabComments.setVisibility(View.GONE);
        mViewBinding.tabFaq.setVisibility(View.GONE);
    }

    /**
     * Slides the review list to translationX 0 over 300ms and then runs onReviewListFragmentEnter.
     */
    private void reviewListFragmentAppear(View view) {
        view.animate().translationX(0).setDuration(300).withEndAction(new Runnable() {
            @Override
            public void run() {
                onReviewListFragmentEnter();
            }
        }).start();
    }

    /**
     * Slides the review list off screen by the screen width plus 10dp, to the right or to the left
     * in RTL. This matches the parked position set in initViews, so onBackPressed can treat
     * translationX 0 as open.
     */
    private void reviewListFragmentDisappear(View view) {
        if (LayoutDirectionUtils.isRtl(view)) {
            view.animate().translationX(-DensityUtils.getScreenWidth(ProductDetailActivity.this) - DensityUtils.dpToPx(10)).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    onReviewListFragmentExit();
                }
            }).start();
        } else {
            view.animate().translationX(DensityUtils.getScreenWidth(ProductDetailActivity.this) + DensityUtils.dpToPx(10)).setDuration(300).withEndAction(new Runnable() {
                @Override
                public void run() {
                    onReviewListFragmentExit();
                }
            }).start();
        }
    }

    @SuppressLint("NonConstantResourceId")
    private void scrollBySelectedId(int selectedId) {
        RecyclerView.LayoutManager layoutManager = mViewBinding.recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        int offset = getNavigatorHeight();
        RecyclerView.SmoothScroller smoothScroller = new OffsetSmoothScroller(ProductDetailActivity.this, offset);
        Integer targetPosition = null;
        if (selectedId == ViewIds.tab_product) {
            targetPosition = 0;
        } else if (selectedId == ViewIds.tab_description) {
            targetPosition = mAdapter.indexOfType(RVViewType.product_detail_description);
        } else if (selectedId == ViewIds.tab_review) {
            targetPosition = mAdapter.indexOfType(RVViewType.product_detail_review_header);
        } else if (selectedId == ViewIds.tab_comments) {
            targetPosition = mAdapter.indexOfType(RVViewType.product_detail_comment_header);
        } else {
            targetPosition = mAdapter.indexOfType(RVViewType.Product_detail_faq_title);
        }

        if (targetPosition == null) {
            return;
        }

        smoothScroller.setTargetPosition(targetPosition);
        layoutManager.startSmoothScroll(smoothScroller);
    }

    /**
     * The comment tab recomputes the product tab directly, without the review/FAQ counter.
     */
    private void setCommentTabVisibility(boolean show) {
        mViewBinding.tabComments.setVisibility(show ? View.VISIBLE : View.GONE);

        setProductTabVisibility();
    }

    /**
     * Each call counts toward currentTabCount. If reviews answer first the count is 1 and nothing
     * changes; when the FAQ answer arrives the count reaches 2 and the product tab is recomputed.
     */
    private void setFaqTabVisibility(boolean show) {
        mViewBinding.tabFaq.setVisibility(show ? View.VISIBLE : View.GONE);
        if (currentTabCount.incrementAndGet() >= 2) {
            setProductTabVisibility();
        }
    }

    /**
     * Enabled buttons use the black/green color and disabled ones gray.
     */
    private void setImperfectButtonEnabled(boolean enabled) {
        mViewBinding.imperfectBottomBar.btnBuyNow.setEnabled(enabled);
        mViewBinding.imperfectBottomBar.btnBuyNow.setRoundColor(ResourceUtils.getColorById(this, enabled ? ColorRes.day_black_night_green : ColorRes.day_night_same_gray_cccccc));
    }

    /**
     * The product tab is visible only while at most two tab-bar children are visible, itself
     * included: description, review and FAQ visible gives 3 and hides it.
     */
    private void setProductTabVisibility() {
        mViewBinding.tabProduct.setVisibility(tabCount() > 2 ? View.GONE : View.VISIBLE);
    }

    private void setReviewTabVisibility(boolean show) {
        mViewBinding.tabReview.setVisibility(show ? View.VISIBLE : View.GONE);
        if (currentTabCount.incrementAndGet() >= 2) {
            setProductTabVisibility();
        }
    }

    /**
     * Start coordinates for flying a recommendation card's image to the cart; returns null once
     * the binding is gone.
     */
    private int[] setStartViewPosition(View view) {
        if (mViewBinding == null) {
            return null;
        }
        return FlyToCartAnimator.computeOffset(mViewBinding.ivFlyImage, view, mViewBinding.animationOrigin, LayoutDirectionUtils.isRtl(view), DensityUtils.getScreenWidth(ProductDetailActivity.this));
    }

    /**
     * The first argument goes to getButtonConfig as needSelect and the second as showAddCart.
     */
    private void showAddCartOrBuyDialog(boolean showBuy, boolean showAddCart) {
        ProductInfo productInfo = getProductInfo();
        ProductBottomButton.ButtonConfig[] buttonConfig = getButtonConfig(showBuy, showAddCart);
        onRedeemClick(productInfo, buttonConfig);
    }

    /**
     * Shows the dialog now if resumed. Otherwise it adds a one-shot lifecycle observer that
     * removes itself on the first onResume and then shows the dialog.
     */
    private void showAddSkuDialogWhenResumed() {
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            doShowAddSkuDialog();
            return;
        }

        getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                owner.getLifecycle().removeObserver(this);
                doShowAddSkuDialog();
            }
        });
    }

    /**
     * Animates the normal bar's chat container between 0 and 44dp. The chat icon becomes visible
     * when a show finishes and GONE when a hide finishes; each runnable re-checks the binding.
     */
    private void showCSButton(boolean isShow) {
        if (mViewBinding == null) {
            return;
        }
        int from = isShow ? 0 : DensityUtils.dpToPx(44);
        int to = isShow ? DensityUtils.dpToPx(44) : 0;
        boolean slideIn = isShow;
        final View view = mViewBinding.bottomBar.csContainer;

        Runnable onForwardEnd = new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    if (mViewBinding == null) {
                        return;
                    }
                    mViewBinding.bottomBar.ivChat.setVisibility(View.VISIBLE);
                }
            }
        };

        Runnable onBackwardEnd = new Runnable() {
            @Override
            public void run() {
                if (!isShow) {
                    if (mViewBinding == null) {
                        return;
                    }
                    mViewBinding.bottomBar.ivChat.setVisibility(View.GONE);
                }
            }
        };

        FlyToCartAnimator.animateReveal(view, from, to, slideIn, onForwardEnd, onBackwardEnd);
    }

    /**
     * Same reveal for the imperfect bar, over 48dp, toggling the container itself instead of the
     * icon.
     */
    private void showImperfectCSButton(boolean isShow) {
        if (mViewBinding == null) {
            return;
        }
        int from = isShow ? 0 : DensityUtils.dpToPx(48);
        int to = isShow ? DensityUtils.dpToPx(48) : 0;
        boolean slideIn = isShow;
        final View view = mViewBinding.imperfectBottomBar.csContainer;

        Runnable onForwardEnd = new Runnable() {
            @Override
            public void run() {
                if (isShow) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        };
        Runnable onBackwardEnd = new Runnable() {
            @Override
            public void run() {
                if (!isShow) {
                    view.setVisibility(View.GONE);
                }
            }
        };

        FlyToCartAnimator.animateReveal(view, from, to, slideIn, onForwardEnd, onBackwardEnd);
    }

    private void showZhongChouChatButton(boolean isShow) {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.zhongChouButton.setChatVisible(isShow);
    }

    /**
     * Refuses when there is no SKU or the SKU was already reminded this session, toasting in the
     * second case. Otherwise it shows loading and requests the reminder; Remind_success adds the
     * id to the set. Returns whether a request was sent.
     */
    private boolean stockReminder() {
        ProductInfo productInfo = getProductInfo();
        if (productInfo == null || productInfo.main_product == null) {
            return false;
        }

        if (haveReminderProductIds.contains(productInfo.main_product.product_id)) {
            ToastUtil.showError(ResourceUtils.getStringById(this, StringResources.arrival_reminder_successful));
            return false;
        }
        startLoading();
        mViewModel.requestRemind(productInfo.main_product.product_id);

        return true;
    }

    /**
     * Counts the tab bar's visible children: each null child is skipped and each hidden child
     * subtracts one from the child count.
     */
    private int tabCount() {
        int childCount = mViewBinding.tabBar.getChildCount();
        int count = childCount;
        for (int i = 0; i < childCount; ++i) {
            View view = mViewBinding.tabBar.getChildAt(i);
            if (view == null) {
                continue;
            }

            if (view.getVisibility() != View.VISIBLE) {
                count -= 1;
            }
        }

        return count;
    }

    /**
     * After a SKU change, rebuilds the header's picture list for that SKU; the first adapter item
     * must be the ProductInfo. It attaches the SKU and its gift flag only to the first non-video
     * picture.
     */
    private void updateBannerData(ProductInfo.MainProductEntity frontendSkuSelected) {
        if (frontendSkuSelected == null) {
            return;
        }
        if (mAdapter == null) {
            return;
        }
        List<Object> items = mAdapter.getItems();
        if (items == null || items.isEmpty()) {
            return;
        }
        Object item = items.get(0);
        if (!(item instanceof ProductInfo)) {
            return;
        }

        ProductInfo info = (ProductInfo) item;
        List<BigPicture> frontendBannerData = info.frontendBannerData;
        if (frontendBannerData == null || frontendBannerData.isEmpty()) {
            return;
        }
        ProductImageUrls.buildPictureList(info.frontendBannerData, frontendSkuSelected);
        for (BigPicture bp : frontendBannerData) {
            if (bp == null) {
                continue;
            }

            if (bp.video()) {
                continue;
            }

            bp.frontendSkuSelected = frontendSkuSelected;
            frontendSkuSelected.product_type = frontendSkuSelected.product_type;
            bp.frontendBuyOneGetOneFree = frontendSkuSelected.gift;
            break;
        }
    }

    @Override
    public void add2Cart(View view, ProductEntity sku, long pid, long cartRuleId) {
        CheckoutTracker.trackAddToCart(this, sku, 1, "product", "product", "product", sku.sku, "recommend", ResourceUtils.getStringById(this, StringResources.you_may_also_like));
        startLoading();
        {
            ApiCallback callback = new ApiCallback() {
                public void handleSuccess(ProductCountEntity productCountEntity) {
                    endLoading();
                    ToastUtil.showError(getString(StringResources.add_cart_success));

                    if (imperfect()) {
                        return;
                    }

                    Runnable end = new Runnable() {
                        @Override
                        public void run() {
                            if (mViewBinding == null) {
                                return;
                            }

                            if (activityDead()) {
                                return;
                            }

                            mHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showWithColor(getString(StringResources.add_cart_success), ResourceUtils.getColorById(ProductDetailActivity.this, ColorRes.white), 500);
                                }
                            }, 300);
                            if (productCountEntity != null) {
                                bindProductCount2View(productCountEntity.qty);
                            }
                            FlyToCartAnimator.pulse(mViewBinding.bottomBar.tvCartCount);
                        }
                    };
                    if (mViewBinding == null) {
                        return;
                    }

                    if (activityDead()) {
                        return;
                    }
                    // The flight starts where the tapped view is and uses its width and height as
                    // the image size.
                    int start[] = setStartViewPosition(view);
                    ProductItemView.setHolderImageViewSku(mViewBinding.ivFlyImage, sku.main_thumb_image, true);
                    FlyToCartAnimator.animateAlongPath(
                            mViewBinding.ivFlyImage,
                            view.getWidth(),
                            view.getHeight(),
                            mViewBinding.bottomBar.cartAnchor,
                            mViewBinding.getRoot().getContext(),
                            end,
                            mViewBinding.animationLayer,
                            start,
                            40,
                            60,
                            LayoutDirectionUtils.isRtl(mViewBinding.getRoot())
                    );
                }

                @Override
                public void onRequestFailed(int code, String message) {
                    // Failure hides loading and toasts the server message as received.
                    endLoading();
                    ToastUtil.showError(message);
                }

                @Override
                public void onSuccess(Object data) {
                    handleSuccess((ProductCountEntity) data);
                }
            };
            ProductApiHelper.updateCartQty(pid, 1, cartRuleId, callback);
        }
    }

    /**
     * Latest recommendation result, cleared by resetYouMALData on reload.
     */
    private YouMAL youMAL;

    @Override
    public Map<String, Object> attributes() {
        ProductInfo info = getProductInfo();
        if (info == null) {
            return Collections.emptyMap();
        }
        ProductEntity entity = info.main_product;

        Map<String, Object> map = new HashMap<>();
        if (entity != null) {
            map.put("item_id", entity.sku);
            String price = entity.track_final_price;
            if (StringUtils.isNumber(price)) {
                map.put("price", price);
            }
            map.put("source", imperfect() ? "imperfect" : "product");
        }

        return map;
    }

    public void endLoading() {
        if (mViewBinding == null) {
            return;
        }

        mViewBinding.loadingView.hide();
    }

    @Override
    public String eventName() {
        return "view_item";
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public ProductEntity get() {
        ProductInfo info = getProductInfo();
        if (info == null) {
            return null;
        }
        return info.main_product;
    }

    @Override
    public ActivityResultLauncher getBigPictureLauncher() {
        return mLauncher;
    }

    /**
     * Keys comments by product and comment id: product 42 and comment 7 give "[42]-[7]", and a
     * null comment gives "[42]-[]".
     */
    public String getCommentKey(Comment entry) {
        return String.format("[%s]-[%s]", mProductId, entry == null ? "" : entry.id);
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        ProductInfo info = getProductInfo();
        PageInfo pi = new PageInfo();
        pi.pageType = imperfect() ? page_type_imperfect_product : "product";
        pi.sku = info == null || info.main_product == null ? "" : info.main_product.sku;

        return pi;
    }

    public Long getNewUserGiftProductId() {
        if (!(mEntryData instanceof PageEntryDataProductDetail)) {
            return null;
        }

        PageEntryDataProductDetail detail = (PageEntryDataProductDetail) mEntryData;
        return detail.new_user_gift_product_id;
    }

    @Override
    public ArrayList<String> getPictureNameList() {
        ProductInfo info = getProductInfo();
        if (info == null) {
            return null;
        }
        ArrayList<AttributeEntity> attrs = info.attribute;
        if (attrs == null || attrs.isEmpty()) {
            return null;
        }
        return AttributeColorUtils.getColorNames(attrs);
    }

    @Override
    public ArrayList<String> getUrlList() {
        ProductInfo info = getProductInfo();
        if (info == null) {
            return null;
        }
        ArrayList<AttributeEntity> attrs = info.attribute;
        ArrayList<String> list = AttributeColorUtils.getColorImages(attrs);
        if (list != null && !list.isEmpty()) {
            return list;
        }
        list = null;
        if (info.main_product != null) {
            list = new ArrayList<>();
            String url = info.main_product.main_image;
            url = ProductImageUrls.resolveSizedImageUrl(url, ImageSize.FULL);
            list.add(url);
        }
        return list;
    }

    @Override
    public ProductDetailBinding getViewBinding() {
        return ProductDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if (event == null) {
            return;
        }
        final ProductInfo info = getProductInfo();
        // The contextHashcode check limits the event to this page instance, so another open detail
        // page ignores it.
        if (event.type == EventType.OptionSelected.val && event.data instanceof OptionSelected && ((OptionSelected) event.data).contextHashcode == hashCode()) {
            long aid = ((OptionSelected) event.data).aid;
            long oid = ((OptionSelected) event.data).oid;
            // Marks the picked option, appends the pair to the stored selection and recomputes
            // attribute availability before resolving which SKU the selection matches.
            AttributeSelector.select(info.attribute, aid, oid);
            List<long[]> selected = AttributeListHolder.get(info.attribute);
            selected.add(new long[]{aid, oid});
            new AttributeUtils().refreshAttributeData(info.products, info.attribute, selected);

            ProductInfo.MainProductEntity sku = AttributeUtils.getProductBySelectedAttrs(info);
            // When no SKU matches, rows, banner and notices keep the previous SKU, but an open
            // dialog still reloads its image and attribute list.
            if (sku != null) {
                mAdapter.updateAttributes(sku);
                info.main_product = sku;
                updateBannerData(sku);
                PageInfo.update(imperfect() ? page_type_imperfect_product : "product", sku.sku);

                mAdapter.updateSelectBars(info, sku);

                ProductItemView.setHolderImageViewSku(mViewBinding.ivFlyImage, sku.main_image, false, 0, true, true);
                refreshOutOfStockText(sku);
                refreshImperfectErrorMessage(sku, TimeUtil.unifyTimestamp(sku.start_timestamp), TimeUtil.unifyTimestamp(sku.end_timestamp));
            }

            if (mAddSku3Dialog != null && mAddSku3Dialog.isShowing()) {
                mAddSku3Dialog.loadMainImage(((OptionSelected) event.data).main_thumb_image);
                if (sku != null) {
                    int qty;
                    // Same quantity rule as the dialog's show listener: imperfect entries cap
                    // stock by limit_qty.
                    if (imperfect()) {
                        qty = Math.min(sku.qty, sku.limit_qty);
                    } else {
                        qty = sku.qty;
                    }
                    mAddSku3Dialog.bindProduct(info.full_title, sku, qty);
                }
                mAddSku3Dialog.setAttributeList(info.attribute);
                if (sku != null) {
                    String first = sku.first_payment_amount;
                    String second = sku.final_payment_amount;
                    mAddSku3Dialog.bindZhongChouAmounts(first, second);
                }
            }
        } else if (event.type == EventType.Product_detail_count_down_started.val) {
            // Both countdown boundaries reload the product so the page picks up the state after
            // the switch.
            requestProductInfo();
        } else if (event.type == EventType.Product_detail_count_down_end.val) {
            requestProductInfo();
        } else if (event.type == EventType.Product_detail_imperfect_count_down_started.val && event.data instanceof EventOwner && ((EventOwner) event.data).contextHashcode == hashCode()) {
            // Buy is enabled first; the recomputed message can disable it again if the window has
            // already ended.
            setImperfectButtonEnabled(true);
            if (info != null && info.main_product != null) {
                ProductInfo.MainProductEntity frontendSkuSelected = info.main_product;
                refreshImperfectErrorMessage(frontendSkuSelected, TimeUtil.unifyTimestamp(frontendSkuSelected.start_timestamp), TimeUtil.unifyTimestamp(frontendSkuSelected.end_timestamp));
            }
        } else if (event.type == EventType.Product_detail_imperfect_count_down_end.val && event.data instanceof EventOwner && ((EventOwner) event.data).contextHashcode == hashCode()) {
            setImperfectButtonEnabled(false);
            if (info != null && info.main_product != null) {
                ProductInfo.MainProductEntity frontendSkuSelected = info.main_product;
                refreshImperfectErrorMessage(frontendSkuSelected, TimeUtil.unifyTimestamp(frontendSkuSelected.start_timestamp), TimeUtil.unifyTimestamp(frontendSkuSelected.end_timestamp));
            }
        } else if (event.type == EventType.Login_successfully.val) {
            requestProductInfo();
        } else if (event.type == EventType.Product_detail_banner_scroll_position.val || event.type == EventType.SharedElementProductDetailReview.val || event.type == EventType.SharedElementProductDetailReviewIndividual.val) {
            if (event.data instanceof SharedElementData) {
                // Stored for the exit shared-element callback, which uses it once to map the
                // returning transition.
                bannerOrReviewSelectedPosition = ((SharedElementData) event.data).position;
            }
        }
        // Checked outside the else-if chain. It requests the address list and, on success, pauses
        // the visible header's banner; failures are ignored.
        if (event.type == EventType.Address_deleted.val) {
            AddressRequests.requestAddressList(0, new ApiCallback() {
                public void handleSuccess(List list) {
                    forEachHeaderHolder(new HeaderHolderVisitor() {
                        @Override
                        public void visit(ProductDetailHeaderViewHolder holder) {
                            holder.pauseBanner();
                        }
                    });
                }

                @Override
                public void onRequestFailed(int code, String message) {
                }

                @Override
                public void onSuccess(Object data) {
                    handleSuccess((List) data);
                }
            });
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    public boolean isZhongChouProduct() {
        // False unless the entry is a PageEntryDataProductDetail whose zhongChouProduct flag is
        // true; a null flag counts as false.
        if (!(mEntryData instanceof PageEntryDataProductDetail)) {
            return false;
        }

        Boolean zhongChouProduct = ((PageEntryDataProductDetail) mEntryData).zhongChouProduct;
        if (zhongChouProduct == null) {
            return false;
        }
        return zhongChouProduct;
    }

    public boolean newUserGiftProduct() {
        return getNewUserGiftProductId() != null;
    }

    /**
     * Manual waiting for the document picker's result; the create-document callback clears it.
     */
    private ProductManual pendingManual;

    @Override
    public void initEvent() {
        super.initEvent();
        ScreenUtils.setFullScreen(this, false);
        initListener();
        initRecyclerView();
        requestProductInfo();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // Cleared first, so running this again rebuilds the ranks instead of keeping old entries.
        typeOrderMap.clear();

        // Ranks run from the header at 0 to the end marker at 20 and define the vertical order of
        // sections for every insert.
        typeOrderMap.put(RVViewType.product_detail_header.ordinal(), 0);

        typeOrderMap.put(RVViewType.Product_detail_select.ordinal(), 1);
        typeOrderMap.put(RVViewType.Product_detail_zhong_chou_select.ordinal(), 2);
        typeOrderMap.put(RVViewType.Product_detail_secure.ordinal(), 3);
        typeOrderMap.put(RVViewType.Product_detail_you_m_a_l.ordinal(), 4);
        typeOrderMap.put(RVViewType.Product_detail_manual.ordinal(), 5);

        typeOrderMap.put(RVViewType.product_detail_description.ordinal(), 6);
        typeOrderMap.put(RVViewType.Product_detail_description_youtube.ordinal(), 7);
        typeOrderMap.put(RVViewType.Product_detail_description_image.ordinal(), 8);
        typeOrderMap.put(RVViewType.Product_detail_description_image_bottom.ordinal(), 9);

        typeOrderMap.put(RVViewType.product_detail_review_header.ordinal(), 10);
        typeOrderMap.put(RVViewType.product_detail_review.ordinal(), 11);
        typeOrderMap.put(RVViewType.product_detail_review_footer.ordinal(), 12);

        typeOrderMap.put(RVViewType.product_detail_comment_header.ordinal(), 13);
        typeOrderMap.put(RVViewType.product_detail_comment.ordinal(), 14);
        typeOrderMap.put(RVViewType.product_detail_comment_footer.ordinal(), 15);

        typeOrderMap.put(RVViewType.Product_detail_faq_title.ordinal(), 16);
        typeOrderMap.put(RVViewType.Product_detail_faq.ordinal(), 17);
        typeOrderMap.put(RVViewType.Product_ad.ordinal(), 18);

        typeOrderMap.put(RVViewType.load_more.ordinal(), 19);
        typeOrderMap.put(RVViewType.end.ordinal(), 20);

        mViewBinding.bottomBar.ivChat.setOnClickListener(v -> onZhongChouChatClick(v));
        mViewBinding.imperfectBottomBar.ivChat.setOnClickListener(v -> onZhongChouChatClick(v));
        // 设置RTL
        if (LayoutDirectionUtils.isRtl(mViewBinding.getRoot())) {
            // Parks the review list one screen width plus 10dp off screen, to the left in RTL,
            // matching reviewListFragmentDisappear.
            mViewBinding.reviewListContainer.setTranslationX(-DensityUtils.getScreenWidth(this) - DensityUtils.dpToPx(10));
        } else {
            mViewBinding.reviewListContainer.setTranslationX(DensityUtils.getScreenWidth(this) + DensityUtils.dpToPx(10));
        }

        // The fullscreen container is pushed below the status bar by its height.
        ViewGroup.LayoutParams lp = mViewBinding.fullscreenContainer.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).topMargin = ScreenUtils.getStatusBarHeight(this);
            mViewBinding.fullscreenContainer.setLayoutParams(lp);
        }

        // On return from picture or review screens, remaps the first transition name to the right
        // view. If any mapped view is tagged as a Review element, the view saved by onViewSelected
        // is used; otherwise the header's banner view at the stored position is used. The position
        // is used once.
        setExitSharedElementCallback(new SharedElementCallback() {
            @Override
            public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                super.onMapSharedElements(names, sharedElements);
                Integer position = bannerOrReviewSelectedPosition;
                if (position == null) {
                    return;
                }

                if (names == null || names.isEmpty()) {
                    return;
                }

                // Cleared before the name and view checks, so a failed mapping does not reuse a
                // stale position later.
                bannerOrReviewSelectedPosition = null;
                String transitionName = names.get(0);
                if (StringUtils.isEmpty(transitionName)) {
                    return;
                }

                boolean empty = true;
                if (sharedElements != null && !sharedElements.isEmpty()) {
                    for (Map.Entry<String, View> entry : sharedElements.entrySet()) {
                        if (entry == null) {
                            continue;
                        }
                        View v = entry.getValue();
                        if (v == null) {
                            continue;
                        }

                        Object tag = v.getTag(HomeLayoutIds.shared_element_type);
                        if (tag instanceof SharedElementType && tag == SharedElementType.Review) {
                            empty = false;
                        }
                    }
                }
                if (empty) {
                    // The banner can be mapped only while adapter row 0 is bound to a header
                    // holder.
                    RecyclerView.ViewHolder holder = mViewBinding.recyclerView.findViewHolderForAdapterPosition(0);
                    if (holder instanceof ProductDetailHeaderViewHolder) {
                        ProductDetailHeaderViewHolder banner = (ProductDetailHeaderViewHolder) holder;
                        View view = banner.getBannerView(position);
                        sharedElements.put(transitionName, view);
                    }
                } else if (null != reviewSharedElement) {
                    sharedElements.put(transitionName, reviewSharedElement);
                    reviewSharedElement = null;
                }
            }
        });

        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        ConstraintLayout.LayoutParams lp2 = (ConstraintLayout.LayoutParams) mViewBinding.ivBack.getLayoutParams();
        // Back and share sit 8dp below the status bar.
        lp2.topMargin = DensityUtils.dpToPx(8) + statusBarHeight;
        mViewBinding.ivBack.setLayoutParams(lp2);
        lp2 = (ConstraintLayout.LayoutParams) mViewBinding.ivShare.getLayoutParams();
        lp2.topMargin = statusBarHeight + DensityUtils.dpToPx(8);
        mViewBinding.ivShare.setLayoutParams(lp2);

        // Jumps to the top without animating and hides the tab bar at zero alpha; the next scroll
        // brings it back.
        mViewBinding.ivBackToTop.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                mViewBinding.recyclerView.scrollToPosition(0);
                mViewBinding.tabBar.setAlpha(0f);
                mViewBinding.tabBarBackground.setAlpha(0f);
                mViewBinding.tabBarDivider.setAlpha(0f);
                mViewBinding.tabBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Opens CommentActivity with a CommentEntry; its callback returns the hint string built by
     * buildHint.
     */
    private ActivityResultLauncher commentLauncher = CommentActivity.getLauncher(this, new Callback() {

        private String buildHint(CommentActivity.CommentEntry... entries) {
            return "";
        }

        @Override
        public Object onCall(Object[] objects) {
            return buildHint((CommentActivity.CommentEntry[]) objects);
        }
    });

    public void onAnimation(boolean open, float current) {
    }

    @Override
    public void onBackPressed() {
        if (mViewBinding != null && mViewBinding.videoWindow.collapseIfExpanded()) {
            return;
        }

        if (mViewBinding.fullscreenContainer.getVisibility() != View.VISIBLE) {
            if (mViewBinding.reviewListContainer.getTranslationX() == 0.f) {
                reviewListFragmentDisappear(mViewBinding.reviewListContainer);
                return;
            }
            super.onBackPressed();
        } else {
            if (mAdapter == null) {
                return;
            }
            Integer position = mAdapter.indexOfType(RVViewType.Product_detail_description_youtube);
            if (position == null) {
                return;
            }
            // The character '0' is passed to the payload as it stands.
            mAdapter.notifyItemChanged(position, new PayloadChange(PayloadType.YouTube_toggle_fullscreen, '0'));
        }
    }

    public void onBuyNowClick() {
        // The imperfect bar's buy opens the dialog with a single buy-now button.
        showAddCartOrBuyDialog(false, false);
    }

    public void onCartClick() {
        // Logged-out users get a CartClickRunner stored in the app's pendingLoginHandle and start
        // login; logged-in users are tracked and taken to the cart.
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new CartClickRunner(this);
            LoginManager.startLogin(false);
        } else {
            CheckoutTracker.trackCartEntry(this, "product_detail");
            CartActivity.launch(ProductDetailActivity.this, null);
        }
    }

    @Override
    public void onChanged(LiveDataMessage m) {
        if (m == null) {
            return;
        }

        if (m.dataType != null) {
            switch (m.dataType) {
                case zhong_chou_remind_success:
                    onChanged_zhong_chou_remind_success();
                    return;
                case zhong_chou_remind_failed:
                    onChanged_zhong_chou_remind_failed(m);
                    return;
                case zhong_chou_success:
                    onChanged_zhong_chou_success(m);
                    return;
                case zhong_chou_failed:
                    onChanged_zhong_chou_failed(m);
                    return;
                case delete_comment_success:
                    onChanged_delete_comment_success(m);
                    return;
                case delete_comment_failed:
                    endLoading();
                    return;
                case get_chat_config_ok:
                    onChanged_get_chat_config_ok(m);
                    break;
                case Remind_success:
                    onChanged_Remind_success(m);
                    break;
                case Remind_failed:
                    onChanged_Remind_failed(m);
                    break;
                case Product_recommend_list_success:
                    onChanged_Product_recommend_list_success(m);
                    break;
                case Product_ad_success:
                    onChanged_Product_ad_success(m);
                    break;
                case Product_faq_list_success:
                    endLoading();
                    // A FAQ success whose value is not a list hides the FAQ tab, which still
                    // counts toward the product-tab counter.
                    if (!(m.value instanceof List)) {
                        setFaqTabVisibility(false);
                        return;
                    }
                    onChanged_Product_faq_list_success(m);
                    break;
                case Product_faq_list_failed:
                    onChanged_Product_faq_list_failed(m);
                    break;
                case get_product_comment_list_success:
                    onChanged_get_product_comment_list_success(m);
                    return;
                case get_product_comment_list_failed:
                    onChanged_get_product_comment_list_failed();
                    return;
                default:
                    break;
            }
        }

        // message types: 1 product info, 2 review list, 4 review list cleared, 5 cart count
        switch (m.type) {
            case 1:
                if (m.value instanceof ProductInfo) {
                    onChanged_Product_detail_success(m);
                } else {
                    onChanged_Product_detail_failed(m);
                }
                break;
            case 2:
                onChanged_TYPE_Product_detail_review_success(m);
                break;
            case 4:
                onChanged_TYPE_Product_detail_review_failed();
                break;
            case 5:
                onChanged_value_product_count(m);
                return;
            default:
                break;
        }

        endLoading();
    }

    @Override
    public void onCommentButtonClick() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new CommentRunner(this);
            LoginManager.startLogin(false);
            return;
        }
        Long productGroupId = getProductGroupId();
        if (productGroupId == null) {
            return;
        }

        String hint = ResourceUtils.getStringById(this, StringResources.write_your_comment);
        String groupKey = getCommentKey(null);
        InvokeType type = InvokeType.xin_zeng_yi_ji_ping_lun;
        CommentActivity.CommentEntry report = new CommentActivity.CommentEntry(hint, groupKey, null, null, type, null, productGroupId);
        commentLauncher.launch(report);
    }

    @Override
    public void onCommentListEntryClick(int commentCount, Comment entry) {
        if (entry == null) {
            return;
        }
        Bundle b = new Bundle();
        b.putSerializable("BUNDLE_KEY_COMMENT", entry);
        b.putLong("BUNDLE_KEY_CROWDFUNDING_PRODUCT_GROUP_ID", mProductId);
        String title = ResourceUtils.getStringById(this, StringResources.n_replies);
        String suffix = "";
        if (commentCount > 0) {
            suffix = commentCount + "";
        }

        title = String.format(title, suffix);
        b.putString("BUNDLE_KEY_ZHONG_CHOU_DIALOG_TITLE", title);
        CrowdfundingDialogFragment f = new CrowdfundingDialogFragment();
        f.setArguments(b);
        f.show(getSupportFragmentManager(), CrowdfundingDialogFragment.class.getSimpleName());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (mNetworkType == null) {
            mNetworkType = NetworkUtils.getNetworkType(this);
        }

        Intent intent = getIntent();
        Serializable serializableExtra = intent.getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA");
        if (serializableExtra instanceof PageEntryDataProductDetail) {
            mProductId = ((PageEntryDataProductDetail) serializableExtra).product_id;
        }

        mCartRuleId = intent.getLongExtra("key_cart_rule_id", 0L);
        super.onCreate(savedInstanceState);

        removeExistingFragment();
        if (ChatConfigHolder.get() == null) {
            mViewModel.getChatLink(false);
        }
        forEachHeaderHolder(new HeaderHolderVisitor() {
            @Override
            public void visit(ProductDetailHeaderViewHolder holder) {
                holder.pauseBanner();
            }
        });
    }

    @Override
    public void onDelete(Comment comment, ZhongChouCommentDeleteType type) {
        if (mViewModel == null) {
            return;
        }

        startLoading();
        CrowdfundingDialogFragment f = getCommentDialog();
        if (f != null) {
            f.startLoading();
        }
        mViewModel.deleteComment(comment, type);
    }

    @Override
    public void onDestroy() {
        addSkuDialogPendingShowing = false;
        mHandler.removeCallbacksAndMessages(null);
        VideoPlayerManager.clearPositions();
        CountdownManager.getInstance().removeListenerByKey(String.valueOf(hashCode()));
        CountdownManager.getInstance().removeListenersWithPrefix(String.format("%s%s", hashCode(), ProductDetailCardHeader.class.getSimpleName()));
        CountdownManager.getInstance().removeListenersWithPrefix(String.format("%s%s", hashCode(), "ProductDetailZhongChouCommonInfo"));
        VideoPlayerManager.setMuted(true);
        VideoPlayerManager.releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onEnter(View view) {
        mViewBinding.fullscreenContainer.addView(view);
        mViewBinding.fullscreenContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onExit() {
        mViewBinding.fullscreenContainer.setVisibility(View.GONE);
        mViewBinding.fullscreenContainer.removeAllViews();
    }

    @Override
    public void onJump(long productId) {
        launch(this, productId, null);
    }

    @Override
    public void onMoreCommentButtonClick() {
        Long productGroupId = getProductGroupId();
        if (productGroupId == null) {
            return;
        }
        CommentListActivity.launch(this, productGroupId, mProductId);
    }

    @Override
    public void onNetError() {
        endLoading();
        mViewBinding.ivShare.setVisibility(View.INVISIBLE);
        mViewBinding.tabBar.setVisibility(View.GONE);

        mViewBinding.netErrorLayout.getRoot().setVisibility(View.VISIBLE);
        mViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAdapter != null && mViewBinding != null) {
            mAdapter.releaseHolders(mViewBinding.recyclerView);
        }
        VideoPlayerManager.pausePlayback();
    }

    public void onReply() {
        // Logged-out users get a ReplyRunnable and start login. Otherwise it opens a second-level
        // comment editor replying to the remembered comment, keyed with that comment's id.
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new ReplyRunnable(this);
            LoginManager.startLogin(false);
            return;
        }

        Long productGroupId = getProductGroupId();
        if (productGroupId == null) {
            return;
        }

        String hint = ResourceUtils.getStringById(this, StringResources.write_your_comment);
        String groupKey = getCommentKey(oraimoLoginComment);
        InvokeType type = InvokeType.xin_zeng_er_ji_ping_lun;
        Comment entry = oraimoLoginComment;

        CommentActivity.CommentEntry report = new CommentActivity.CommentEntry(hint, groupKey, null, null, type, entry, productGroupId);
        commentLauncher.launch(report);
    }

    @Override
    public void onResume() {
        super.onResume();
        firebasePageExposure = false;
        ProductInfo info = getProductInfo();
        if (info != null) {
            FirebaseEventLogger.logViewItem(this, info.main_product, "");
            firebasePageExposure = true;
        }

        resumeVideo(true);

        refreshChatButton();
    }

    @Override
    public void onSelectClick() {
        showAddCartOrBuyDialog(true, true);
    }

    @Override
    public void onShippingFeeBlockClicked() {
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new ShippingFeeRunnable(this);
            LoginManager.startLogin(false);
            return;
        }
        String url = null;
        ProductInfo info = getProductInfo();
        url = info == null ? null : info.shipping_fee_h5_url;
        if (StringUtils.isEmpty(url)) {
            return;
        }
        DialogHelper.showLinkDialog(getSupportFragmentManager(), "", url, false);
    }

    @Override
    public void onShippingFeeModuleUpdate(final String url) {
        forEachHeaderHolder(new HeaderHolderVisitor() {
            @Override
            public void visit(ProductDetailHeaderViewHolder holder) {
                holder.updateSelection(url);
            }
        });
    }

    @Override
    public void onStart() {
        removeExistingFragment();
        super.onStart();
        if (!imperfect()) {
            mViewModel.requestProductCount();
        }
    }

    @Override
    public void onStatusChanged(Player mediaPlayer, int playbackState) {
        if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
            return;
        }
        if (mViewBinding == null) {
            return;
        }
        List<RecyclerViewUtils.ViewHolderPosition> holders = RecyclerViewUtils.getVisibleViewHolders(mViewBinding.recyclerView);
        for (RecyclerViewUtils.ViewHolderPosition vhp : holders) {
            RecyclerView.ViewHolder holder = vhp.viewHolder;
            if (!(holder instanceof VideoViewHolder)) {
                continue;
            }
            VideoViewHolder vvh = (VideoViewHolder) holder;
            vvh.pause();
            break;
        }
    }

    /**
     * View saved by onViewSelected and handed to the exit shared-element callback, which clears it
     * after use.
     */
    private View reviewSharedElement;

    @Override
    public void onViewSelected(View view) {
        reviewSharedElement = view;
    }

    public void onZhongChouBuy() {
        // Logged-out users get a ZhongChouBuyRunnable and start login; otherwise the dialog is
        // built with ZhongChou configs, since onRedeemClick ignores the null array for ZhongChou
        // products.
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new ZhongChouBuyRunnable(this);
            LoginManager.startLogin(false);
            return;
        }
        onRedeemClick(getProductInfo(), null);
    }

    public void onZhongChouRemind() {
        // Only the login gate is handled here; the ZhongChouRemindRunnable is kept in
        // pendingLoginHandle for after login.
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new ZhongChouRemindRunnable(this);
            LoginManager.startLogin(false);
            return;
        }
    }

    public void onZoomAnimationEnd(boolean open) {

    }

    public void onZoomAnimationStart(boolean open) {
    }

    @Override
    public void onZoomEnded(boolean open) {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        WindowCompat.setDecorFitsSystemWindows(window, false);
        WindowInsetsControllerCompat appearance = new WindowInsetsControllerCompat(window, window.getDecorView());
        appearance.setAppearanceLightStatusBars(!open);
        window.setNavigationBarColor(open ? ResourceUtils.getColorById(this, ColorRes.black) : 0);
    }

    @Override
    public boolean outsidePageSystem() {
        return true;
    }

    public void resumeVideo(boolean smoothScroll) {
        // An expanded video window resumes its own video. Otherwise the header holder at adapter
        // row 0 gets the flag passed to setPlaying.
        if (mViewBinding == null) {
            return;
        }

        if (mViewBinding.videoWindow.isExpanded()) {
            mViewBinding.videoWindow.resumeVideo(false, null);
        } else {
            RecyclerView.ViewHolder holder = mViewBinding.recyclerView.findViewHolderForAdapterPosition(0);
            if (holder instanceof ProductDetailHeaderViewHolder) {
                ((ProductDetailHeaderViewHolder) holder).setPlaying(smoothScroll);
            }
        }
    }

    public void resumeVideoInWindow() {
        // Resumes the floating window only if it is attached and not already playing.
        if (mViewBinding == null) {
            return;
        }

        if (mViewBinding.videoWindow.getParent() == null) {
            return;
        }

        if (mViewBinding.videoWindow.isVideoPlaying()) {
            return;
        }

        mViewBinding.videoWindow.resumeVideo(true, null);
    }

    @Override
    public void showReviewListFragment(Long productGroupId) {
        addReviewListFragment(productGroupId);

        reviewListFragmentAppear(mViewBinding.reviewListContainer);
    }

    public void startLoading() {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.loadingView.show();
    }

    @Override
    public void stopVideo() {
        if (mViewBinding == null) {
            return;
        }

        RecyclerView.ViewHolder holder = mViewBinding.recyclerView.findViewHolderForAdapterPosition(0);
        if (!(holder instanceof ProductDetailHeaderViewHolder)) {
            return;
        }

        ProductDetailHeaderViewHolder bannerHolder = (ProductDetailHeaderViewHolder) holder;
        bannerHolder.recycleBanner();
    }

    private void addReviewListFragment(Long productGroupId) {
        // Removes any existing review-list fragment in its own commit, then adds a new one to
        // fragment_container with a fade. It is given the loaded group id and the requested id.
        ProductInfo info = getProductInfo();
        if (info == null) {
            return;
        }
        String tag = RatingFragment.class.getSimpleName();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (fragment != null) {
            transaction.remove(fragment);
            transaction.commit();
        }
        fragment = RatingFragment.newInstance(info.product_group_id, productGroupId);
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(ViewIds.fragment_container, fragment, tag).setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    /**
     * Adds the comment section. Every returned comment is marked level 1, the first five become
     * rows, and a header and footer carrying the total wrap them. A null entity gives a header and
     * footer with total 0. With a total of 23 and 10 returned: header(23), five comments,
     * footer(23).
     */
    private void appendCommentHolder(BasePageableEntity<Comment> pageableEntity) {
        List<RVData> list = new ArrayList<>();
        int commentSize = pageableEntity != null && pageableEntity.data != null ? pageableEntity.data.size() : 0;
        if (commentSize > 0) {
            List<Comment> comments = pageableEntity.data;
            for (Comment c : comments) {
                if (c == null) {
                    continue;
                }
                c.frontendLevel = 1;
            }
            list.addAll(comments.subList(0, Math.min(COMMENT_COUNT, comments.size())));
        }

        list.add(0, new CommentHeader(pageableEntity == null ? 0 : pageableEntity.total, getProductGroupId(), mProductId));
        list.add(new CommentFooter(pageableEntity != null ? pageableEntity.total : 0));

        mRecyclerInsertHelper.insert(list, viewTypeResolver);
    }

    /**
     * Opens an output stream on the chosen URI and downloads the manual into it through
     * SaveCallback. A null stream or an exception shows the retry toast.
     */
    private void downloadManualToUri(String downloadUrl, Uri targetUri) {
        try {
            OutputStream os = getContentResolver().openOutputStream(targetUri);
            if (os == null) {
                ToastUtil.showError(getString(StringResources.operation_failed_retry));
                return;
            }
            SaveCallback cb = new SaveCallback(this, os);
            FileDownloader.download(downloadUrl, os, cb);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showError(getString(StringResources.operation_failed_retry));
            return;
        }
    }

    private void onChanged_Product_detail_success(LiveDataMessage msg) {
        // Handles a successful product load. For non-ZhongChou products it requests FAQ, then ads
        // and recommendations. It resolves the selected SKU and rebuilds the banner pictures
        // before bindInfo2View. After that it logs view_item once per visit, uploads the AppEvent
        // once, and binds side videos to the floating window.
        ProductInfo info = (ProductInfo) msg.value;
        do {
            if (info == null) {
                break;
            }
            boolean zhongChou = isZhongChouProduct();
            if (!zhongChou) {
                mViewModel.requestProductFaq(info.product_group_id);
            }

            // Marks the info as imperfect and assigns attribute ids to options before the selected
            // SKU is resolved from them.
            info.frontendImperfectProduct = imperfect();
            info.setAttributeIdForOption(false);
        } while (false);
        ProductInfo.MainProductEntity entity = AttributeUtils.getProductBySelectedAttrs(info);
        Bundle bundle = new Bundle();
        if (null != entity) {
            bundle.putString("sku", entity.sku);
        }
        FirebaseAnalytics.getInstance(this).logEvent("获取商详成功", bundle);
        do {
            if (entity == null) {
                break;
            }
            ProductItemView.setHolderImageViewSku(mViewBinding.ivFlyImage, entity.main_image, false, 0, true, true);
        } while (false);
        // Banner data is rebuilt from info.image on every load, so pictures from a previous load
        // do not pile up.
        info.frontendBannerData.clear();
        List<BigPicture> bps = BigPicture.generateList(info.image);
        for (BigPicture picture : bps) {
            if (picture == null) {
                continue;
            }
            info.frontendBannerData.add(picture);
        }
        ProductImageUrls.buildPictureList(info.frontendBannerData, entity);
        bindInfo2View(info);

        ProductInfo info1 = getProductInfo();
        do {
            if (info1 != null && info1.main_product != null) {
                PageInfo.update(imperfect() ? page_type_imperfect_product : "product", info1.main_product.sku);
            }

        } while (false);
        do {
            if (firebasePageExposure) {
                break;
            }
            firebasePageExposure = true;
            FirebaseEventLogger.logViewItem(this, info.main_product, "");
        } while (false);
        // uploaded and setUploaded make the view_item AppEvent go out only once, even across
        // reloads.
        if (!uploaded()) {
            setUploaded();
            AppEvent appEvent = new AppEvent();
            appEvent.event_type = eventName();
            appEvent.attributes = attributes();
            TrackingFileProducer.getInstance(this, OraimoStoreApp::uploadAppEvent).track(this, appEvent, true);
        }

        boolean zhongChou = isZhongChouProduct();
        if (!zhongChou) {
            mViewModel.requestProductAds(info.product_group_id);
            // Recommendations are requested with the network type code and the main product id, or
            // 0 when there is no main product.
            mViewModel.requestRecommendList(info.product_group_id, String.valueOf(NetworkUtils.getNetworkType(this).code), info.main_product == null ? 0 : info.main_product.product_id);
        }

        List<ProductInfo.MainProductEntity.Video> side_video = info.side_video;
        if (side_video == null) {
            return;
        }

        for (ProductInfo.MainProductEntity.Video video : side_video) {
            ProductImageUrls.resolveVideoUrls(video);
        }
        // Side videos autoplay in the floating window only when the selected SKU has no video of
        // its own; a SKU with a header video gives false.
        boolean autoPlay = info1 == null || info1.main_product == null ? true : !info1.main_product.videoExists();
        mViewBinding.videoWindow.setAutoPlayInFloatWindow(autoPlay);
        mViewBinding.videoWindow.bindVideos(side_video);
    }

    /**
     * Set true by zhong_chou_remind_success; onRedeemClick then toasts instead of sending another
     * remind request.
     */
    private Boolean zhongChouHaveReminder = null;
    /**
     * Product ids reminded in this session, filled by Remind_success and checked by stockReminder.
     */
    private final Set<Long> haveReminderProductIds = new HashSet<>();

    private void onChanged_Product_detail_failed(LiveDataMessage msg) {
        // Shows the empty layout; onChanged hides loading afterwards.
        mViewBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Unfolds the first FAQ, drops null entries, and wraps any remaining ones with a FaqTitle and
     * a bottom spacer. The tab shows when the list has more than one item, so one FAQ gives
     * [title, faq, spacer] and the tab shows, while none gives an empty list and a hidden tab.
     */
    private void onChanged_Product_faq_list_success(LiveDataMessage msg) {
        List<RVData> list = (List<RVData>) msg.value;
        if (list.size() > 0) {
            RVData rvData = list.get(0);
            if (rvData instanceof ProductFaq) {
                ((ProductFaq) rvData).frontendUnfold = true;
            }
        }
        List<RVData> displayList = new ArrayList<>();
        for (RVData data : list) {
            if (data == null) {
                continue;
            }
            displayList.add(data);
        }
        if (!displayList.isEmpty()) {
            displayList.add(0, new FaqTitle());
            displayList.add(new ProductImageBottomSpace());
        }
        if (displayList.size() > 1) {
            setFaqTabVisibility(true);
        } else {
            setFaqTabVisibility(false);
        }
        mRecyclerInsertHelper.insert(displayList, viewTypeResolver);
    }

    private void onChanged_Product_ad_success(LiveDataMessage value) {
        // Only ProductAd values are kept; anything else is ignored.
        if (value.value instanceof ProductAd) {
            mProductAd = (ProductAd) value.value;
            insertProductAd();
        }
    }

    private void onChanged_Product_faq_list_failed(LiveDataMessage m) {
        // Hides the FAQ tab, which still counts toward the product-tab counter, and toasts the
        // message in m.key when present.
        setFaqTabVisibility(false);
        endLoading();
        String message = m.key;
        if (StringUtils.isNotEmpty(message)) {
            ToastUtil.showError(message);
        }
    }

    private void onChanged_Product_recommend_list_success(LiveDataMessage value) {
        // Wraps the recommended products with the current SKU, or "" after reporting when no SKU
        // is selected, and inserts them at rank 4.
        if (value.value instanceof List) {
            ProductInfo info = getProductInfo();
            String sku = "";
            if (info != null && info.main_product != null) {
                sku = info.main_product.sku;
            } else {
                ErrorReporter.report();
            }
            youMAL = new YouMAL((List<ProductEntity>) value.value, sku);
            insertYouMALData();
        }
    }

    private void onChanged_Remind_failed(LiveDataMessage m) {
        // Hides loading and toasts the server message in m.key when present.
        endLoading();
        String message = m.key;
        if (StringUtils.isNotEmpty(message)) {
            ToastUtil.showError(message);
        }
    }

    private void onChanged_Remind_success(LiveDataMessage m) {
        // Closes the dialog, records the reminded product id when the value is a Long, and toasts
        // success.
        endLoading();
        if (null != mAddSku3Dialog && mAddSku3Dialog.isShowing()) {
            mAddSku3Dialog.onCloseClick();
        }
        Object value = m.value;
        if (value instanceof Long) {
            haveReminderProductIds.add((Long) value);
        }
        ToastUtil.showError(ResourceUtils.getStringById(this, StringResources.arrival_reminder_successful));
    }

    private void onChanged_TYPE_Product_detail_review_failed() {
        // Adds no rows and hides the review tab; the header added in bindInfo2View stays.
        ArrayList<RVData> list = new ArrayList<>();
        BaseAdapter.addItems(mAdapter, mAdapter, list);
        setReviewTabVisibility(false);
    }

    private void onChanged_TYPE_Product_detail_review_success(LiveDataMessage m) {
        // Adds up to four reviews and a footer under the header that bindInfo2View already placed.
        // An empty or null result hides the review tab instead.
        BasePageableEntity<Comment> data = (BasePageableEntity<Comment>) m.value;
        List<RVData> list = new ArrayList<>();

        if (data == null || data.data == null || data.data.isEmpty()) {
            setReviewTabVisibility(false);
        } else {
            list.addAll(data.data.subList(0, Math.min(4, data.data.size())));

            list.add(new ProductDetailReviewFooter());
            mRecyclerInsertHelper.insert(list, viewTypeResolver);
            setReviewTabVisibility(true);
        }
    }

    private void onChanged_value_product_count(LiveDataMessage value) {
        // The value is cast straight to Integer and shown as the cart badge.
        bindProductCount2View((Integer) value.value);
    }

    private void onChanged_get_chat_config_ok(LiveDataMessage m) {
        // A true value means the request came from a tap, so chat opens with the new link without
        // requesting again. The chat entry is then refreshed either way.
        endLoading();
        if (m.value instanceof Boolean) {
            boolean click = (boolean) m.value;
            if (click) {
                onCsChatButtonClick(false);
            }
        }
        refreshChatButton();
    }

    private void onChanged_delete_comment_success(LiveDataMessage msg) {
        // Only DeleteComment values trigger removal of the comment from the page and the dialogs.
        endLoading();
        if (msg.value instanceof DeleteComment) {
            DeleteComment dc = (DeleteComment) msg.value;
            Comment comment = dc.comment;
            removeCommentHolder(comment);
        }
    }

    private void onChanged_zhong_chou_success(LiveDataMessage msg) {
        // Opens checkout with a "crowdfunding" entry built from the purchase's pid, quanKuan and
        // qty, then closes the dialog. It returns early if no SKU is loaded.
        endLoading();
        if (!(msg.value instanceof ZhongChouBuy)) {
            return;
        }

        long pid = ((ZhongChouBuy) msg.value).pid;
        int quanKuan = ((ZhongChouBuy) msg.value).quanKuan;
        int qty = ((ZhongChouBuy) msg.value).qty;

        ProductInfo info = getProductInfo();
        if (info == null || info.main_product == null) {
            return;
        }
        ActivityNavigator.openCheckout(this, new PageEntryDataCheckout(2, "crowdfunding", pid, quanKuan, false, qty, null, null));
        if (null != mAddSku3Dialog) {
            mAddSku3Dialog.onCloseClick();
        }
    }

    private void onChanged_zhong_chou_failed(LiveDataMessage m) {
        // Toasts the message when present; loading is hidden either way.
        if (StringUtils.isNotEmpty(m.key)) {
            ToastUtil.showError(m.key);
        }
        endLoading();
    }

    private void onChanged_zhong_chou_remind_failed(LiveDataMessage m) {
        // Closes the dialog and toasts m.key as received.
        endLoading();
        if (null != mAddSku3Dialog) {
            mAddSku3Dialog.onCloseClick();
        }
        ToastUtil.showError(m.key);
    }

    private void onChanged_zhong_chou_remind_success() {
        // Remembers that the reminder is set, so onRedeemClick does not send it again.
        zhongChouHaveReminder = true;
        endLoading();
        if (null != mAddSku3Dialog) {
            mAddSku3Dialog.onCloseClick();
        }
    }

    private void onChanged_get_product_comment_list_success(LiveDataMessage m) {
        // A paged result inserts the comment section and shows its tab; any other value hides the
        // tab.
        Object v = m.value;
        if (v instanceof BasePageableEntity) {
            BasePageableEntity<Comment> comments = (BasePageableEntity<Comment>) v;
            appendCommentHolder(comments);
            setCommentTabVisibility(true);
        } else {
            setCommentTabVisibility(false);
        }
    }

    private void onChanged_get_product_comment_list_failed() {
        // A failed load still shows the tab and a comment header and footer with total 0, giving
        // the user a place to write a comment.
        setCommentTabVisibility(true);
        BasePageableEntity<Comment> entity = new BasePageableEntity<>();
        entity.data = new ArrayList<>();
        appendCommentHolder(entity);
    }

    public void onZhongChouRemind(View view) {
        // View-argument overload for click bindings; it goes through the same login gate.
        onZhongChouRemind();
    }

    public void onZhongChouBuy(View view) {
        // View-argument overload that goes through the same login-gated buy.
        onZhongChouBuy();
    }

    public void onCsChatButtonClick() {
        // Logged-out users get a CsChatRunner and start login; logged-in users open chat, with
        // loading if no link is cached.
        if (!LoginManager.isLoggedIn()) {
            OraimoStoreApp.pendingLoginHandle = new CsChatRunner(this);
            LoginManager.startLogin(false);
            return;
        }
        onCsChatButtonClick(true);
    }

    @Override
    public void onReply(Comment oraimoLoginComment, InvokeType type) {
        this.oraimoLoginComment = oraimoLoginComment;
        onReply();
    }

    /**
     * Callback for forEachHeaderHolder, called with the single visible header holder.
     */
    public interface HeaderHolderVisitor {
        void visit(ProductDetailHeaderViewHolder holder);
    }
}
