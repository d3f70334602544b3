/*
 * Shows a product redeemed with points and drives its redeem flow. initEvent shows a loading view
 * and asks the view model for the detail, using the id from the page entry data. The live-data
 * observer then turns the returned ProductInfo into an ordered row list (header pictures, rank
 * item, spacing, optional description and video rows) for the adapter. The redeem button either
 * checks out at once or opens the attribute dialog; checkout needs a login, calls
 * pointBeforeCheckout and opens the checkout screen on success. Option-selected events from the
 * event bus replace the selected main product and refresh the pictures, price, stock text and
 * dialog. The fields productInfo, bottomSheet, pendingLogin and uploaded are the state these paths
 * share.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.SharedElementCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business_mine.point.checkout.PointCheckoutActivity;
import com.obdeto.business_mine.point.detail.PointProductDetailActivity;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataPointProductDetail;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.PointDescFooter;
import com.garvevio.java_data.PointDescHeader;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.SellingPointEntity;
import com.garvevio.java_data.YoutubeData;
import com.garvevio.java_data.entity.BigImageResult;
import com.garvevio.java_data.entity.BigPicture;
import com.garvevio.java_data.entity.ChatInfo;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.IntroductionImage;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.OptionSelected;
import com.garvevio.java_data.option_utils.AttributeUtils;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/**
 * Also acts as the PictureSource for the picture viewer, supplying colour names and image URLs
 * that are built from the product's attributes.
 */
public final class PointProductDetailFragment extends BaseNetworkFragment<MineViewModel, PointProductDetailBinding>
        implements PictureSource {

    public static final Companion Companion = new Companion();

    /**
     * Set once the page record and view_item event have been sent, so a repeated detail success
     * does not send them again; it is saved and restored through the instance-state bundle.
     */
    public boolean uploaded;
    /**
     * Attribute dialog created in buyNow; it can stay non-null after being dismissed, which is why
     * every use also checks isShowing.
     */
    public ProductAttributeDialog bottomSheet;
    /**
     * Banner page index read once by the exit shared-element callback and cleared there; while it
     * is null, no shared element is remapped.
     */
    public Integer pendingPosition;
    /**
     * Null until the detail request succeeds; buyNow, handleEvent and the picture getters return
     * early while it is null.
     */
    public ProductInfo productInfo;
    /**
     * True when checkout starts straight from the redeem button, so requestCheckout also shows the
     * full-page loading view; false when it comes from the dialog's Redeem event. Null counts as
     * false.
     */
    public Boolean pendingLogin;

    @NonNull
    @Override
    public PointProductDetailBinding getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return PointProductDetailBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void initView() {
        // The base setup runs first, because everything below uses mViewBinding.
        super.initView();

        mViewBinding.csIconContainer.setOnClickListener(new SingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When logged out this starts login; otherwise it opens chat.
                onChatClicked();
            }
        });
        mViewBinding.backImage.setOnClickListener(v -> {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish(); // Handle back press
            }
        });

        initBuyButton();

        // The title bar's opacity is recomputed on every scroll step from the list's total
        // vertical offset.
        mViewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                updateHeaderAlpha();
            }
        });
        // The base spacing is built from the values 0, 0 and 17dp. Each ItemSpaceDecoration below
        // receives a pair of row view-type ordinals and a 9dp gap: header then selling point,
        // selling point then tip, and tip then description header.
        mViewBinding.recyclerView.addItemDecoration(
                new VerticalListSpacingDecoration(
                        new VerticalListSpacingDecoration.SpacingValues(0,0, DensityUtils.dpToPx(17f))
                )
        );
        mViewBinding.recyclerView.addItemDecoration(
                new ItemSpaceDecoration(RVViewType.PointProDetailHeader.ordinal(),RVViewType.PointProDetailSellingPoint.ordinal(),DensityUtils.dpToPx(9f))
        );
        mViewBinding.recyclerView.addItemDecoration(
                new ItemSpaceDecoration(RVViewType.PointProDetailSellingPoint.ordinal(),RVViewType.PointProDetailTip.ordinal(),DensityUtils.dpToPx(9f))
        );
        mViewBinding.recyclerView.addItemDecoration(
                new ItemSpaceDecoration(RVViewType.PointProDetailTip.ordinal(),RVViewType.PointProDetailDescHeader.ordinal(),DensityUtils.dpToPx(9f))
        );

        // The adapter receives the activity's launcher only when the host is
        // PointProductDetailActivity; under any other host it receives null.
        PointProductDetailActivity activity = null;
        Activity hostActivity = getActivity();
        if (hostActivity instanceof PointProductDetailActivity) {
            activity = (PointProductDetailActivity) hostActivity;
        }
        PointDetailAdapter pointDetailAdapter = new PointDetailAdapter(activity != null ? activity.getMLauncher() : null);
        mViewBinding.recyclerView.setAdapter(pointDetailAdapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setHasFixedSize(true);
        // Sizes the status-bar spacer before the first layout.
        adjustImageHeight();
        initExitSharedElementCallback();
    }
    public void initExitSharedElementCallback() {

        // On the way back from the picture viewer, points the first transition name at the banner
        // page the user last viewed, so the exit animation lands on the right image.
        setExitSharedElementCallback(
                new SharedElementCallback() {
                    @Override
                    public void onMapSharedElements(List<String> names, Map<String, View> sharedElements1) {
                        super.onMapSharedElements(names, sharedElements1);
                        if (pendingPosition != null && names != null && !names.isEmpty()) {
                            int pos = pendingPosition;
                            // Cleared before the lookups, so a stale index is never reused even
                            // when no view is found.
                            pendingPosition = null;
                            ProductBannerViewHolder holder = null;
                            String name = names.get(0);
                            if (!StringUtils.isEmpty(name)) {
                                // The banner holder is looked for at adapter position 0, because
                                // the success handler always puts the header row first.
                                RecyclerView.ViewHolder viewHolder = mViewBinding.recyclerView.findViewHolderForAdapterPosition(0);
                                if (viewHolder instanceof ProductBannerViewHolder) {
                                    holder = (ProductBannerViewHolder) viewHolder;
                                }
                                if (holder != null) {
                                    View view = holder.getView(pos);
                                    if (view != null && sharedElements1 != null) {
                                        sharedElements1.put(name, view);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void initEvent() {
        super.initEvent();

        mViewModel.getLiveData().observe(this, new LiveDataObserver<LiveDataMessage>(){
            @Override
            public void onChanged(LiveDataMessage liveMessage) {
                // Messages without a type are ignored; any type not handled below also returns
                // without doing anything.
                LiveDataType dataType = liveMessage.dataType;
                if (dataType == null) {
                    return;
                }
                switch (dataType) {
                    case Point_product_detail_success:
                        // The divider and redeem bar appear only once a detail has loaded.
                        mViewBinding.line.setVisibility(View.VISIBLE);
                        mViewBinding.buttonBackground.setVisibility(View.VISIBLE);
                        mViewBinding.redeemButton.setVisibility(View.VISIBLE);
                        mViewBinding.loadingView.hide();
                        ProductInfo productInfo = liveMessage.value instanceof ProductInfo ? (ProductInfo) liveMessage.value : null;
                        if (productInfo != null) {
                            PointProductDetailFragment.this.productInfo = productInfo;
                            productInfo.setAttributeIdForOption(true);
                            updateBuyButton(productInfo);
                            // Header pictures come from productInfo.image with null entries
                            // dropped; buildPictureList then merges the main product's pictures
                            // into the same list.
                            PointDetailHeaderData headerData = new PointDetailHeaderData();
                            headerData.getItems().clear();
                            for (BigPicture bigPicture : BigPicture.generateList(productInfo.image)) {
                                if (bigPicture != null) {
                                    headerData.getItems().add(bigPicture);
                                }
                            }
                            ProductImageUrls.buildPictureList(headerData.getItems(),productInfo.main_product);
                            RankItem rankItem = new RankItem();
                            rankItem.setTitle(productInfo.full_title);
                            // The displayed price is the point cost of the main product, or 0 when
                            // there is no main product.
                            rankItem.setPrice(productInfo.main_product!=null ? productInfo.main_product.exchange_point : 0L);
                            List<SellingPointEntity> sellingPointList = productInfo.selling_point_label;
                            if (sellingPointList != null) {
                                rankItem.setSellingPoints(new ArrayList<>());
                                rankItem.getSellingPoints().addAll(sellingPointList);
                            }
                            boolean hasDesc = false;
                            Context ctx = PointProductDetailFragment.this.getContext();
                            // In night mode the dark screenshots are used only when that list is
                            // non-empty. For example, a product with no dark screenshots falls
                            // back to description_screenshot; in day mode the normal list is
                            // always used.
                            List<IntroductionImage> descriptionList = (ctx.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
                                    ?
                                    (productInfo.description_dark_screenshot != null && productInfo.description_dark_screenshot.size() != 0
                                            ? productInfo.description_dark_screenshot
                                            : productInfo.description_screenshot)
                                    :
                                    productInfo.description_screenshot;

                            DescriptionGroup descriptionGroup;
                            if (descriptionList == null || descriptionList.isEmpty()) {
                                descriptionGroup = null;
                            } else {
                                hasDesc = true;
                                descriptionGroup = new DescriptionGroup();
                                descriptionGroup.setItems(new ArrayList<>());
                                descriptionGroup.getItems().addAll(descriptionList);
                            }

                            // The row order is header (index 0), rank item (index 1), spacing,
                            // then description rows. handleEvent and the shared-element callback
                            // depend on indices 0 and 1. Example: no screenshots and two non-empty
                            // video ids give header, rank, spacing, desc header, video, video,
                            // footer, which is 7 rows.
                            ArrayList<Object> resultList = new ArrayList<>();
                            resultList.add(headerData);
                            resultList.add(rankItem);
                            resultList.add(new SpacingItemModel());
                            if (hasDesc) {
                                resultList.add(new PointDescHeader());
                            }

                            List<String> youtubeCodeList = productInfo.youtube_code;
                            if (youtubeCodeList != null) {
                                for (String youtubeId : youtubeCodeList) {
                                    if (StringUtils.isNotEmpty(youtubeId)) {
                                        // The description header is added once at most: before the
                                        // screenshots when they exist, otherwise before the first
                                        // non-empty video id.
                                        if (!hasDesc) {
                                            resultList.add(new PointDescHeader());
                                            hasDesc = true;
                                        }
                                        YoutubeData youtubeData = new YoutubeData();
                                        youtubeData.frontendVideoId = youtubeId;
                                        resultList.add(youtubeData);
                                    }
                                }
                            }

                            if (descriptionGroup != null) {
                                resultList.add(descriptionGroup);
                            }
                            // A footer closes the description block whenever a header was added.
                            if (hasDesc) {
                                resultList.add(new PointDescFooter());
                            }
                            RecyclerView.Adapter<?> adapter = mViewBinding.recyclerView.getAdapter();
                            // Hands the whole new row list to the adapter from offset 0, using
                            // LoadMode.none.
                            BaseAdapter.update(adapter, resultList, 0, BaseAdapter.LoadMode.none);

                            // Only the page record and the view_item upload are guarded by
                            // uploaded; the view-item log below runs on every success and again in
                            // onResume.
                            if (!uploaded) {
                                uploaded = true;
                                PageInfo.record("point_product", productInfo.main_product != null ? productInfo.main_product.sku : "");
                                // 构建跟踪属性
                                AppEvent appEvent = new AppEvent();
                                appEvent.event_type = "view_item";
                                appEvent.attributes = buildTrackingAttributes(productInfo);
                                TrackingFileProducer.getInstance(getContext(), null).track(getContext(), appEvent, true);
                            }

                            FirebaseEventLogger.logViewItem(PointProductDetailFragment.this.getContext(), productInfo.main_product,"point_product");
                            return;
                        }
                        return;
                    case Point_product_detail_failed:
                        mViewBinding.loadingView.hide();
                        // A failure hides the loading view and shows a toast only when the payload
                        // is a String.
                        String message = liveMessage.value instanceof String ? (String) liveMessage.value : null;
                        if (message!=null) {
                            ToastUtil.showToast(message);
                            return;
                        }
                        else {
                            return;
                        }
                    // Arrives after openChat asked for a chat link. isUserAction is false here, so
                    // if the link is still empty no further request is made and the request cannot
                    // repeat in a loop.
                    case get_chat_config_ok:
                        endLoading();
                        if (Objects.equals(liveMessage.value instanceof Boolean ? (Boolean) liveMessage.value : null, Boolean.TRUE)) {
                            openChat(false);
                        }
                        return;
                    // The dialog is closed before navigating. The checkout screen receives the
                    // current main product's point_product_type, or 0 when there is none.
                    case Point_before_checkout_success:
                        if(bottomSheet!=null  && bottomSheet.isShowing()){
                            bottomSheet.dismiss();
                        }
                        endLoading();
                        FragmentActivity activity = getActivity();
                        if (activity!=null) {
                            PointCheckoutActivity.Navigator navigator = PointCheckoutActivity.Companion;
                            int type=0;
                            ProductInfo currentInfo = PointProductDetailFragment.this.productInfo;
                            if (currentInfo != null && currentInfo.main_product != null) {
                                type=currentInfo.main_product.point_product_type;
                            }
                            navigator.start(activity, type);
                        }
                        return;
                    case Point_before_checkout_failed:
                        if(bottomSheet!=null  && bottomSheet.isShowing()){
                            // The dialog stops its own loading first; endLoading then hides the
                            // page loading view and also dismisses the dialog if it is still
                            // showing.
                            bottomSheet.endLoading();
                        }
                        endLoading();
                        String obj1 = liveMessage.value instanceof String ? (String) liveMessage.value : null;
                        if (obj1!=null) {
                            ToastUtil.showToast(obj1);
                            return;
                        }
                        else {
                            return;
                        }
                    default:
                        return;
                }
            }
        });

        // Loading stays visible until one of the detail messages arrives. The id falls back to 0
        // when the entry data is not a point-detail entry.
        mViewBinding.loadingView.show();
        MineViewModel viewModel = mViewModel;
        PageEntryDataPointProductDetail pointProductDetail = null;
        PageEntryData pageEntryData = mEntryData;
        if ((pageEntryData instanceof PageEntryDataPointProductDetail)) {
            pointProductDetail = (PageEntryDataPointProductDetail) pageEntryData;
        }
        viewModel.getPointProductDetail(pointProductDetail != null ? pointProductDetail.pointProductId : 0L);
    }

    public void onChatClicked() {
        // When logged out, a ChatLoginCallback is stored as the app-wide pending login handle
        // before login starts, and the method returns without opening chat.
        if(!LoginManager.isLoggedIn()){
            OraimoStoreApp.pendingLoginHandle = new ChatLoginCallback(this);
            LoginManager.startLogin(false);
            return;
        }
        openChat(true);
    }

    public void initBuyButton() {

        mViewBinding.redeemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                buyNow();
            }
        });
    }

    /**
     * The button's enabled state uses the total stock of all products, while the stock text uses
     * only the main product. Example: product quantities 0 and 3 give a total of 3, so the button
     * is enabled, yet a main product with quantity 0 still shows the out-of-stock text.
     */
    public void updateBuyButton(ProductInfo productInfo) {
        if(productInfo==null){
            return;
        }
        if(getContext()==null){
            return;
        }
        boolean outOfStock = isOutOfStock(productInfo.products);
        mViewBinding.redeemButton.setEnabled(!outOfStock);
        if(getContext()!=null){
            mViewBinding.redeemButton.setTextColor(ResourceUtils.getColor(getContext(), outOfStock? ColorResources.day_night_same_white : ColorResources.black));
        }

        mViewBinding.outOfStockText.setVisibility(productInfo.main_product != null && productInfo.main_product.qty <= 0 ? View.VISIBLE : View.GONE);
        // Out of stock gives a flat gray button; in stock gives a gold gradient running from the
        // start colour to the end colour.
        if(outOfStock) {
            mViewBinding.redeemButton.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColor(requireContext().getColor(ColorResources.day_night_same_gray_cccccc)).setEndColor(requireContext().getColor(ColorResources.day_night_same_gray_cccccc)));
        }else{
            mViewBinding.redeemButton.applyStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColor(requireContext().getColor(ColorResources.gold_e9bf72)).setEndColor(requireContext().getColor(ColorResources.gold_edd184)));
        }
    }

    public void adjustImageHeight() {
        // The spacer height is set only when its layout params are margin params. The params are
        // then set again so the new height is applied to the layout.
        int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
        ViewGroup.LayoutParams lp = mViewBinding.statusBarSpace.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParams = null;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) lp;
        }
        if (layoutParams != null) {
            layoutParams.height = statusBarHeight;
        }
        mViewBinding.statusBarSpace.setLayoutParams(mViewBinding.statusBarSpace.getLayoutParams());
    }

    /**
     * Only results of type "Product_detail_banner" move the adapter's banner to the returned
     * position; null results and other types are ignored.
     */
    public void onBigImageResult(BigImageResult result) {
        RecyclerView.Adapter<?> adapter = mViewBinding.recyclerView.getAdapter();
        PointDetailAdapter pointDetailAdapter;
        if (adapter instanceof PointDetailAdapter) {
            pointDetailAdapter = (PointDetailAdapter) adapter;
        } else {
            pointDetailAdapter = null;
        }
        if (pointDetailAdapter != null && result != null) {
            String type = result.type;
            if (type != null && type.equals("Product_detail_banner")) {
                pointDetailAdapter.updateBannerPosition(result.position);
            }
        }
    }

    /**
     * 更新标题背景透明度
     */
    public void updateHeaderAlpha() {
        int scrollY = mViewBinding.recyclerView.computeVerticalScrollOffset();
        float screenScrollY = (float) DensityUtils.getScreenHeight(getContext());
        // alpha = 1 - scrollY / (screenHeight - backImageHeight), clamped to the range 0 to 1, and
        // the title's opacity is 1 - alpha. Example: a 2000px screen and a 100px back image give
        // 1900; a scroll of 950 makes the title half opaque, and any scroll of 1900 or more makes
        // it fully opaque.
        float alpha = ((float) scrollY * (-1f / (screenScrollY - mViewBinding.backImage.getHeight())) + 1f);
        alpha = RangesKt.coerceAtLeast(0.0f, RangesKt.coerceAtMost(alpha, 1.0f));
        mViewBinding.titleBackground.setAlpha(1f - alpha);
        mViewBinding.activityTitle.setAlpha(1f - alpha);
    }

    private void buyNow() {
        // A second tap while the dialog is open, or a tap before the detail has loaded, does
        // nothing.
        if (bottomSheet != null && bottomSheet.isShowing()) {
            return;
        }
        if (productInfo == null) {
            return;
        }
        // 埋点
        CheckoutTracker.trackBuyNow(
                getContext(),
                productInfo.main_product,
                1,
                "product",
                "buyitnow",
                "point_product",
                "product",
                productInfo.main_product != null ? productInfo.main_product.sku : null,
                "product",
                productInfo.main_product != null ? productInfo.main_product.sku : null
        );
        // A product without attributes skips the dialog and checks out directly, with pendingLogin
        // set to true so the full-page loading view is shown.
        if (productInfo.attribute == null || productInfo.attribute.isEmpty()) {
            pendingLogin = true;
            requestCheckout();
            return;
        }
        bottomSheet = ProductAttributeDialog.newInstance(productInfo.attribute);
        // The dialog header and button state are filled in only after the dialog is shown, using
        // the main product at that moment and its main image.
        bottomSheet.setOnShowListener(new BaseDialogFragment.OnShowListener()  {
            @Override
            public void onShow() {
                if(bottomSheet!=null){
                    bottomSheet.showProductHeader(productInfo.full_title, productInfo.main_product, productInfo.main_product!=null ? productInfo.main_product.main_image : null);
                }
                if(bottomSheet!=null){
                    bottomSheet.updateButtonState(productInfo);
                }
            }

        });
        bottomSheet.showSafely(getChildFragmentManager());
    }

    /**
     * Returns an empty string when the product, the main product or its sku is missing.
     */
    public String getMainSku() {
        return (productInfo == null || productInfo.main_product == null || productInfo.main_product.sku == null)
        ? ""
        : productInfo.main_product.sku;
    }

    public boolean hasProductInfo() {
        return productInfo != null;
    }

    /**
     * The price sent is the main product's point cost, not a currency amount. An empty map is
     * returned when there is no product or no main product.
     */
    public  Map<String, Object>buildTrackingAttributes(ProductInfo productInfo) {
        if (productInfo == null || productInfo.main_product == null) {
            return Collections.emptyMap();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("item_id", productInfo.main_product.sku);
        map.put("price", productInfo.main_product.exchange_point);  // 这里用金币兑换点数
        map.put("source", "point_product");
        return map;
    }

    /**
     * Hides the page loading view and dismisses the attribute dialog if it is showing.
     */
    private void endLoading() {
        mViewBinding.loadingView.hide();
        if (bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.dismiss();
        }
    }
    public void requestCheckout() {

        // When logged out, a DelegatingRunnable is stored as the pending login handle and login
        // starts. pendingLogin keeps its value until then, so that run knows which loading view to
        // show.
        if(!LoginManager.isLoggedIn()){
            OraimoStoreApp.pendingLoginHandle = new DelegatingRunnable(this);
            LoginManager.startLogin(false);
            return;
        }
        boolean requestCheckout = pendingLogin != null ? pendingLogin : false;
        // The product to check out comes from the attributes currently selected; when none
        // matches, nothing is requested and no loading view is shown.
        ProductInfo.MainProductEntity mp = AttributeUtils.getProductBySelectedAttrs(productInfo);
        if (mp == null) {
            return;
        }


        long productId = mp.point_product_id;
        if (bottomSheet!=null && bottomSheet != null && bottomSheet.isShowing()) {
            bottomSheet.startLoading();
        }
        if (requestCheckout) {
            mViewBinding.loadingView.show();
        }
        // The answer arrives as a Point_before_checkout success or failure message in the
        // observer.
        mViewModel.pointBeforeCheckout(productId);
    }

    public boolean isOutOfStock(List<ProductInfo.MainProductEntity> list) {
        // A null list counts as out of stock, and so does an empty list, because its total is 0.
        // Null items are skipped, and the check is on the sum of all quantities, not on each item.
        if (list == null) {
            return true;
        }

        int totalQty = 0;
        for (ProductInfo.MainProductEntity item : list) {
            if (item != null) {
                totalQty += item.qty;
            }
        }

        return totalQty <= 0;
    }

    /**
     * 打开聊天
     */
    public void openChat(boolean isUserAction) {
        // Without a cached chat config nothing happens. A cached link opens the web page at once
        // and refreshes the link with false. With no link, a request is made only for a user
        // action; it shows loading and its reply arrives as get_chat_config_ok.
        ChatInfo chatConfig = ChatConfigHolder.getChatConfig();
        if (chatConfig == null) return;
        if (!StringUtils.isEmpty(chatConfig.link)) {
            CommWebActivity.jumpWithUrl(getContext(), chatConfig.link);
            mViewModel.getChatLink(false);
        } else if (isUserAction) {
            startLoading();
            mViewModel.getChatLink(true);
        }
    }

    private void startLoading() {
        if (mViewBinding != null && mViewBinding.loadingView != null) {
            mViewBinding.loadingView.show();
        }
    }

    public void observeChatConfig() {
        // Called from onResume. The button is shown only when has_config_chat equals 1, and the
        // callback does nothing once the view binding is gone.
        ChatConfigHolder.load(chatInfo -> {
            if (mViewBinding == null) return;
            boolean visible = chatInfo != null && chatInfo.has_config_chat == 1;
            setChatButtonVisible(visible);
        });
    }

    public void setChatButtonVisible(boolean visible) {
        if (mViewBinding == null) return;
        View csImage = mViewBinding.csImage;
        // Animates between 0 and 48dp, growing when shown and shrinking when hidden. The first
        // callback makes the view visible when showing; the second hides it when hiding.
        int from = visible ? 0 : DensityUtils.dpToPx(48f);
        int to = visible ? DensityUtils.dpToPx(48f) : 0;

        VisibilityAnimator.animateVisibility(
                csImage,
                from,
                to,
                visible,
                () -> {
                    if (visible) {
                        csImage.setVisibility(View.VISIBLE);
                    }
                },
                () -> {
                    if (!visible) {
                        csImage.setVisibility(View.GONE);
                    }
                }
        );
    }

    @Override
    public boolean needEventBus() {
        // Turns on event-bus delivery, which is how handleEvent receives the OptionSelected and
        // Redeem events.
        return true;
    }

    @Override
    public ArrayList<String> getPictureNameList() {
        // Colour names come from the attributes; null is returned when there are no attributes.
        if (this.productInfo != null && this.productInfo.attribute != null && !this.productInfo.attribute.isEmpty()) {
            return AttributeColorUtils.getColorNames(this.productInfo.attribute);
        }
        return null;
    }

    @Override
    public ArrayList<String> getUrlList() {

        if (productInfo == null) {
            return null;
        }
        // Colour images from the attributes take priority. Otherwise a single full-size main image
        // is returned, or null when there is no main product.
        ArrayList<String> colorImages = AttributeColorUtils.getColorImages(productInfo != null ? productInfo.attribute : null);
        if (colorImages != null && !colorImages.isEmpty()) {
            return colorImages;
        }
        if (productInfo.main_product == null) {
            return null;
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(ProductImageUrls.resolveSizedImageUrl(productInfo.main_product.main_image, ImageSize.FULL));
        return result;
    }

    @Override
    public void handleEvent(BaseEvent event) {
        if(event == null){
            return;
        }
        // An option selection records the chosen option, refreshes which attribute options are
        // available, resolves the matching product, and then updates the stock text, header
        // pictures, price and dialog.
        if(event.type == EventType.OptionSelected.val){//option selected
            if(productInfo == null){
                return;
            }
            Object data = event.data;
            OptionSelected optionSelected = data instanceof OptionSelected ? ((OptionSelected) data) : null;
            if(optionSelected == null){
                return;
            }
            long aid = optionSelected.aid;
            long oid = optionSelected.oid;
            AttributeSelector.selectOption(productInfo.attribute, aid, oid);
            List<long[]> selected = AttributeListHolder.getSelectedAttributes(productInfo.attribute);
            // The chosen attribute and option pair is appended to the list returned for the
            // current selection before the attribute data is refreshed.
            selected.add(new long[]{aid, oid});
            new AttributeUtils().refreshAttributeData(productInfo.products, productInfo.attribute, selected);
            ProductInfo.MainProductEntity mainProduct= productInfo!=null ? AttributeUtils.getProductBySelectedAttrs(productInfo) : null;
            if(mainProduct != null){
                mViewBinding.outOfStockText.setVisibility(mainProduct.qty <= 0 ? View.VISIBLE : View.GONE);
                // The hint text separates an unavailable combination from one that is only out of
                // stock, and appends the prompt to select another item.
                if(mainProduct.frontendUnavailable){
                    mViewBinding.outOfStockText.setText(String.format("%s, %s", getString(StringResources.unavailable), getString(StringResources.please_select_another_items_2)));
                }else{
                    mViewBinding.outOfStockText.setText(String.format("%s, %s", getString(StringResources.out_of_stock),getString(StringResources.please_select_another_items_2)));
                }
                RecyclerView.Adapter<?> adapter1 = mViewBinding.recyclerView.getAdapter();
                PointDetailAdapter adapter;
                if(adapter1 instanceof PointDetailAdapter){
                    adapter = ((PointDetailAdapter)adapter1);
                }else{
                    adapter = null;
                }
                List<Object> items6 = adapter != null ? adapter.getItems() : null;
                Object headerItem = items6 != null ? CollectionsKt.getOrNull(items6, 0) : null;
                PointDetailHeaderData pointDetailHeaderData = headerItem instanceof PointDetailHeaderData ? (PointDetailHeaderData) headerItem : null;
                // Header pictures are rebuilt in place from the new product's images;
                // notifyItemChanged(0) below then redraws the banner.
                if(pointDetailHeaderData != null){
                    ArrayList<BigPicture> itemList = pointDetailHeaderData.getItems();
                    if (itemList != null) {
                        ProductImageUrls.buildPictureList(itemList, mainProduct);
                    }
                }

                RecyclerView.Adapter<?> adapter2 = mViewBinding.recyclerView.getAdapter();
                PointDetailAdapter adapter3;
                if(adapter2 instanceof PointDetailAdapter){
                    adapter3 = ((PointDetailAdapter)adapter2);
                }else{
                    adapter3 = null;
                }
                List<Object> items = adapter3 != null ? adapter3.getItems() : null;
                Object rankElement = items != null ? CollectionsKt.getOrNull(items, 1) : null;
                RankItem rankItem = rankElement instanceof RankItem ? (RankItem) rankElement : null;
                // The rank item keeps the new point cost, so the list shows it when position 1 is
                // redrawn.
                if(rankItem != null){
                    rankItem.setPrice(mainProduct.exchange_point);
                }
                RecyclerView.Adapter<?> adapter4 = mViewBinding.recyclerView.getAdapter();
                PointDetailAdapter adapter5;
                if(adapter4 instanceof PointDetailAdapter){
                    adapter5 = ((PointDetailAdapter)adapter4);
                }else{
                    adapter5 = null;
                }
                if(adapter5 != null){
                    // Both header and rank rows are redrawn with a sku-selected payload: the
                    // product for position 0 and its point cost for position 1.
                    adapter5.notifyItemChanged(0, new PayloadChange(PayloadType.Point_product_detail_sku_selected, mainProduct));
                }
                RecyclerView.Adapter<?> adapter6 = mViewBinding.recyclerView.getAdapter();
                PointDetailAdapter adapter7;
                if(adapter6 instanceof PointDetailAdapter){
                    adapter7 = ((PointDetailAdapter)adapter6);
                }else{
                    adapter7 = null;
                }
                if(adapter7 != null){
                    adapter7.notifyItemChanged(1, new PayloadChange(PayloadType.Point_product_detail_sku_selected,Long.valueOf(mainProduct.exchange_point)));
                }
            }
            // The product resolved here becomes the main product even when it is null; getMainSku
            // then returns an empty string and getUrlList returns null unless colour images exist.
            productInfo.main_product = mainProduct;
            // An open dialog is refreshed with the option's thumbnail, the updated attributes and
            // the button state.
            if (bottomSheet != null && bottomSheet.isShowing()) {
                if(bottomSheet!=null){
                    bottomSheet.showProductHeader(productInfo.full_title, mainProduct, optionSelected.main_thumb_image);
                }

                if(bottomSheet!=null){
                    bottomSheet.setAttributes(productInfo.attribute);
                }

                if(bottomSheet!=null){
                    bottomSheet.updateButtonState(productInfo);
                }
            }
        }else if(event.type == EventType.Redeem.val){//redeem
            // A redeem from the dialog shows loading only inside the dialog, not on the page.
            pendingLogin = false;
            requestCheckout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logs a view-item event on every resume once a detail has loaded, then reloads the chat
        // config to update the chat button.
        if(productInfo != null){
            Context context = getContext();
            ProductInfo productInfo = this.productInfo;
            FirebaseEventLogger.logViewItem(context, productInfo.main_product, "point_product");
        }
        observeChatConfig();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

       super.onSaveInstanceState(outState);
       // Saves uploaded so a recreated fragment does not resend the one-time tracking.
       outState.putBoolean("BUNDLE_KEY_UPLOADED", uploaded);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores the flag only when there is saved state; a fresh instance starts with false.
        if (savedInstanceState != null) {
            uploaded = savedInstanceState.getBoolean("BUNDLE_KEY_UPLOADED");
        }
    }

    /**
     * Has no members; the static Companion field holds an instance of it.
     */
    public static final class Companion{
        public Companion() {
        }

    }
}
