/*
 * Shows the wishlist as a two-column product grid with pull-to-refresh, paged load-more, an edit
 * mode for batch unliking, and a SKU dialog for adding an item to the cart or buying it now. List
 * pages, product details, reminder results and failures all arrive through the one observer
 * registered in initData, which branches on the message type. Event-bus events start the detail
 * fetch for the dialog and apply option picks to the held product. The dialog's buttons then call
 * the cart APIs for the SKU matching the chosen attributes. The edit-mode listeners in this
 * package call back into switchEditMode, mAdapter, wishlistBar and unlike.
 */
package com.garvevio.business_cart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.basic.entity.PageEntryDataCheckout;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.ProductCountEntity;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.OptionSelected;
import com.garvevio.java_data.option_utils.AttributeUtils;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.ProductBottomButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.ActivityNavigator;
import unnamed.AppInfoProvider;
import unnamed.AttributeColorUtils;
import unnamed.AttributeListHolder;
import unnamed.AttributeSelector;
import unnamed.BaseNetCallback;
import unnamed.ButtonConfigFactory;
import unnamed.CheckoutTracker;
import unnamed.ClickListener;
import unnamed.EmptyRecommendView;
import unnamed.EmptyStatePresenter;
import unnamed.ItemSpacingDecoration;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.LoadMoreScrollListener;
import unnamed.Logger;
import unnamed.NavigationSection;
import unnamed.PageInfo;
import unnamed.PageInfoProvider;
import unnamed.PageUtils;
import unnamed.PictureSource;
import unnamed.ProductApiHelper;
import unnamed.ProductCartAdapter;
import unnamed.ProductExposureTracker;
import unnamed.ProductImageUrls;
import unnamed.ProductSkuDialog;
import unnamed.RecommendProductConfig;
import unnamed.ResourceUtils;
import unnamed.ProductGridTopSpacingDecoration;
import unnamed.StringResources;
import unnamed.ToastUtil;
import unnamed.WishListViewModel;
import unnamed.WishlistBinding;
import unnamed.WishlistBottomBar;
import unnamed.DrawableRes;

public class WishlistActivity extends BaseTitleActivity<WishListViewModel, WishlistBinding> implements SwipeRefreshLayout.OnRefreshListener, PictureSource, PageInfoProvider {
    /**
     * Posts the delayed exposure flush after a page arrives; onDestroy removes all of its pending
     * callbacks so that flush cannot run once the activity is destroyed.
     */
    private final Handler handler = new Handler();
    /**
     * Ids of products whose stock reminder succeeded in this activity instance; a repeat reminder
     * tap on one of them only shows the success toast instead of sending another request.
     */
    private final Set<Long> haveReminderProductIds = new HashSet<>();
    private final ActivityResultLauncher mLauncher = ProductImgActivity.getLauncher(this, null);
    /**
     * Set only by switchEditMode; it is copied onto each product of a newly loaded page and
     * decides which title button initTitleRightPart shows.
     */
    private boolean editMode;
    /**
     * Package-private so the edit-mode listeners in this package can select, deselect and collect
     * items directly.
     */
    ProductCartAdapter mAdapter;
    private LoadMoreScrollListener loadMoreScrollListener;
    /**
     * Package-private for EditModeClickListener, which installs the select-all and unlike
     * listeners on it; created last in initViews.
     */
    WishlistBottomBar wishlistBar;
    /**
     * True once exposure has been flushed since the last onResume, either by flushPending there or
     * by the delayed flush the observer schedules; while true, later pages schedule no further
     * flush.
     */
    private boolean haveExposureWhenResume;
    /**
     * The SKU dialog, or null; the dismiss listener clears it, so a non-null value that reports
     * isShowing means a dialog is on screen.
     */
    private ProductSkuDialog mAddSku3Dialog;
    /**
     * Product detail the dialog works on. It is cleared when an add-to-cart click starts a fetch
     * and set when the detail arrives, so option events and cart actions in between are ignored.
     */
    private ProductInfo mProduct;
    private ProductExposureTracker exposureHelper;
    private EmptyRecommendView emptyViewRecommendList;

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, WishlistActivity.class));
    }

    /**
     * Syncs the chosen quantity of the SKU matching the currently selected attributes into the
     * cart. On success it opens checkout as a buy-it-now order and closes the dialog. It does
     * nothing when no product is held or no SKU matches the selection.
     */
    private void buyItNow(int qty) {
        ProductEntity selectedProduct;
        if (mProduct != null && (selectedProduct = AttributeUtils.getProductBySelectedAttrs(mProduct)) != null) {
            ProductApiHelper.syncCartItem(selectedProduct.product_id, qty, 0L, new BaseNetCallback() {
                @Override
                public void onSuccess(Object o) {
                    PageEntryDataCheckout checkout = new PageEntryDataCheckout("buyitnow", null, 2);
                    checkout.refer_type_for_reach_gift = 2;
                    ActivityNavigator.navigateToCheckout(WishlistActivity.this, checkout);
                    if (mAddSku3Dialog != null)
                        mAddSku3Dialog.onCloseClick();
                }

                @Override
                public void onRequestFailed(int code, String message) {
                    super.onRequestFailed(code, message);
                    // isNotEmpty is negated, so an empty or missing message falls back to the
                    // generic retry text; either way the open dialog is then closed.
                    ToastUtil.show(!StringUtils.isNotEmpty(message) ? getString(StringResources.operation_failed_retry) : message);
                    if (mAddSku3Dialog != null && mAddSku3Dialog.isShowing()) {
                        mAddSku3Dialog.onCloseClick();
                    }
                }
            });
        }
    }

    /**
     * Builds a dialog only when none is showing, so repeated detail responses do not stack
     * dialogs. Its button bar has add to cart on the left and buy it now on the right, and the
     * default config fills the other two config slots.
     */
    private void showAddCartDialog(ProductInfo productInfo) {
        if (mAddSku3Dialog == null || !mAddSku3Dialog.isShowing()) {
            if (productInfo == null) return;
            ProductBottomButton.ButtonConfig defaultConfig = ButtonConfigFactory.create(this);
            mAddSku3Dialog = ProductSkuDialog.newInstance(productInfo.attribute, 1, new ProductBottomButton.ButtonConfig().setSingleButton(false).setLeftText(ResourceUtils.getString(this, StringResources.add_to_cart)).setRightText(ResourceUtils.getString(this, StringResources.buy_it_now)).setLeftClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart).setRightClickType(ProductBottomButton.ButtonConfig.ClickType.buyNow), defaultConfig, defaultConfig, false, null, null, null, false);
            // Dropping the reference on dismiss lets the next add-to-cart click build a fresh
            // dialog.
            mAddSku3Dialog.setOnDismissListener(() -> mAddSku3Dialog = null);
            // Returns true when a click came with a quantity and false when qty is null. Each
            // action reads the SKU from mProduct's current selection, not from the productId
            // argument.
            mAddSku3Dialog.setActionListener((clickType, qty, productId) -> {
                if (qty != null) {
                    ProductEntity p;
                    switch (clickType) {
                        case buyNow:
                            buyItNow(qty);
                            break;
                        case addToCart:
                            add2ShoppingCart(qty);
                            break;
                        // For a product already reminded here, only the toast shows; otherwise the
                        // request goes to the view model, and the Remind_success message later
                        // records the id and closes the dialog.
                        case StockReminder:
                            if (mProduct == null) break;
                            p = AttributeUtils.getProductBySelectedAttrs(mProduct);
                            if (p == null) break;
                            if (haveReminderProductIds.contains(p.product_id)) {
                                ToastUtil.show(ResourceUtils.getString(this, StringResources.arrival_reminder_successful));
                            } else {
                                startLoading();
                                mViewModel.remindMe(p.product_id);
                            }
                            break;
                    }
                    return true;
                }
                return false;
            });

            // Binds the title and main product once the dialog is visible, using the productInfo
            // passed in rather than mProduct.
            mAddSku3Dialog.setOnShowListener(() -> {
                ProductInfo.MainProductEntity mainProductEntity = productInfo.main_product;
                mAddSku3Dialog.bindProduct(productInfo.full_title, mainProductEntity, mainProductEntity.qty);
            });
            mAddSku3Dialog.showSafely(getSupportFragmentManager());
        }
    }

    /**
     * Uses the same SKU selection rule as buyItNow. It tracks the add-to-cart, then updates the
     * cart quantity. onSuccess casts the result to ProductCountEntity and routes it to
     * onAddCartSuccess, which is a plain method of this callback, not an override.
     */
    private void add2ShoppingCart(int qty) {
        ProductEntity selectedProduct;
        if (mProduct != null && (selectedProduct = AttributeUtils.getProductBySelectedAttrs(mProduct)) != null) {
            CheckoutTracker.trackAddToCart(this, selectedProduct, qty, "wishlist", "product", "wishlist", "wishlist", "list", "wishlist");
            ProductApiHelper.updateCartQty(selectedProduct.product_id, qty, 0L, new BaseNetCallback() {
                public void onAddCartSuccess(ProductCountEntity entity) {
                    ToastUtil.show(getString(StringResources.add_cart_success));
                    if (mAddSku3Dialog != null)
                        mAddSku3Dialog.onCloseClick();
                }

                @Override
                public void onSuccess(Object o) {
                    onAddCartSuccess((ProductCountEntity) o);
                }

                @Override
                public void onRequestFailed(int code, String message) {
                    super.onRequestFailed(code, message);
                    ToastUtil.show(!StringUtils.isNotEmpty(message) ? getString(StringResources.operation_failed_retry) : message);
                    if (mAddSku3Dialog != null && mAddSku3Dialog.isShowing()) {
                        mAddSku3Dialog.onCloseClick();
                    }
                }
            });
        }
    }

    /**
     * An add-to-cart event carrying a Long product id clears mProduct, shows loading and fetches
     * the detail; the detail returns through the observer and opens the dialog. An option event
     * applies its aid/oid pair to the held product's attributes. It then recomputes the attribute
     * data with that pair added to the selection list and refreshes the open dialog's image,
     * product and attribute list.
     */
    @Override
    public void handleEvent(BaseEvent baseEvent) {
        super.handleEvent(baseEvent);
        if (baseEvent != null) {
            if (baseEvent.type == EventType.Wish_add_cart_click.val) {
                if (baseEvent.data instanceof Long) {
                    mProduct = null;
                    startLoading();
                    mViewModel.fetchProductDetail((Long) baseEvent.data);
                }
            } else if (baseEvent.type == EventType.OptionSelected.val && mProduct != null) {
                // The event data is cast without a type check, so an OptionSelected event must
                // carry an OptionSelected payload.
                long aid = ((OptionSelected) baseEvent.data).aid;
                long oid = ((OptionSelected) baseEvent.data).oid;
                AttributeSelector.selectOption(mProduct.attribute, aid, oid);
                List<long[]> selectedAttrList = AttributeListHolder.getSelectionList(mProduct.attribute);
                selectedAttrList.add(new long[]{aid, oid});
                new AttributeUtils().refreshAttributeData(mProduct.products, mProduct.attribute, selectedAttrList);
                if (mAddSku3Dialog != null && mAddSku3Dialog.isShowing()) {
                    mAddSku3Dialog.loadMainImage(((OptionSelected) baseEvent.data).main_thumb_image);
                    // The dialog's product is rebound only when the new selection matches a SKU;
                    // the attribute list is refreshed either way.
                    ProductInfo.MainProductEntity entity = AttributeUtils.getProductBySelectedAttrs(mProduct);
                    if (entity != null) {
                        mAddSku3Dialog.bindProduct(mProduct.full_title, entity, entity.qty);
                    }
                    mAddSku3Dialog.setAttributeList(mProduct.attribute);
                }
            }
        }
    }

    /**
     * Counts products through the adapter, or returns 0 before the adapter exists.
     */
    private int getProductCount() {
        return mAdapter == null ? 0 : mAdapter.getProductCount();
    }

    /**
     * Registers the single wishlist observer, then shows loading and requests the first page;
     * refresh and load-more results return through the same observer.
     */
    @Override
    public void initData() {
        super.initData();
        this.mViewModel.observeWishList(this, new LiveDataObserver() {
            public void handleMessage(LiveDataMessage liveDataMessage) {
                // A null message only clears the loading, refresh and load-more indicators.
                if (liveDataMessage == null) {
                    mContentViewBinding.loadingView.hideLoading();
                    stopRefreshIndicators();
                    return;
                }
                // A failed list load shows the message in key, or a retry text. When value is
                // Boolean true, it also switches to the error state. In every case the list itself
                // is left untouched.
                if (liveDataMessage.dataType == LiveDataType.get_wish_list_failed) {
                    stopRefreshIndicators();
                    ToastUtil.show(StringUtils.isNotEmpty(liveDataMessage.key) ? liveDataMessage.key : getString(StringResources.operation_failed_retry));
                    endLoading();
                    if (liveDataMessage.value instanceof Boolean && (Boolean) liveDataMessage.value) {
                        onRequestError(null);
                        return;
                    }
                } else if (liveDataMessage.dataType == LiveDataType.Option_dialog_product_detail_in_wish_success) {
                    endLoading();

                    if (liveDataMessage.value instanceof ProductInfo) {
                        mProduct = (ProductInfo) liveDataMessage.value;
                        mProduct.setAttributeIdForOption(false);
                        showAddCartDialog(mProduct);
                    }

                } else if (liveDataMessage.dataType == LiveDataType.Option_dialog_product_detail_in_wish_failed) {
                    endLoading();
                    ToastUtil.show(liveDataMessage.key);

                } else if (liveDataMessage.dataType == LiveDataType.Remind_success) {
                    // The product id carried in value is recorded so a repeat reminder tap shows
                    // only the toast.
                    endLoading();
                    if (mAddSku3Dialog != null && mAddSku3Dialog.isShowing()) {
                        mAddSku3Dialog.onCloseClick();
                    }
                    if (liveDataMessage.value instanceof Long) {
                        haveReminderProductIds.add((Long) liveDataMessage.value);
                    }
                    ToastUtil.show(ResourceUtils.getString(WishlistActivity.this, StringResources.arrival_reminder_successful));

                } else {
                    // Any other message type is handled as a list page when its value is a
                    // BasePageableEntity; otherwise only the indicators are cleared.
                    mContentViewBinding.loadingView.hideLoading();
                    stopRefreshIndicators();
                    if (liveDataMessage.value instanceof BasePageableEntity) {
                        boolean needScrollToTop;
                        BasePageableEntity pageableEntity = (BasePageableEntity) liveDataMessage.value;
                        // Tags the page's items with the wishlist page and section plus the
                        // referrer; when this returns false, a log event is written instead.
                        if (!ProductEntity.setPageAndSection(pageableEntity.data, "wishlist", "wishlist", "list", "wishlist", PageInfo.getReferrerName(), PageInfo.getReferrerType(), null)) {
                            Logger.logEvent(AppInfoProvider.getInstance().getContext(), "埋点 view_list", String.format("type: %s, name: %s", "wishlist", "wishlist"));
                        }
                        // Each incoming product copies the current editMode, so a page loaded
                        // while editing shows its items in edit mode too.
                        if (pageableEntity.data != null) {
                            for (Object item : pageableEntity.data) {
                                if (item instanceof ProductEntity) {
                                    ((ProductEntity) item).frontendEditMode = editMode;
                                }
                            }
                        }
                        // Pages after the first are appended and counted on top of the products
                        // already shown; page 1 replaces the list and rebuilds the title buttons.
                        // Despite its name, the flag only chooses append or replace.
                        needScrollToTop = pageableEntity.current_page > 1;
                        int firstPageCount = !needScrollToTop ? 0 : getProductCount();
                        int addCount = pageableEntity.data == null ? 0 : pageableEntity.data.size();
                        // For example, page 2 with 10 products shown and 10 arriving passes 20
                        // with the total to canLoadMore.
                        boolean hasMore = PageUtils.canLoadMore(false, pageableEntity.total, firstPageCount + addCount, 10);
                        if (needScrollToTop) {
                            mAdapter.appendItems(pageableEntity.data, hasMore);
                        } else {
                            mAdapter.replaceItems(pageableEntity.data, hasMore);
                            initTitleRightPart();
                            // An empty first page hides the grid and shows the recommendation
                            // empty view built by buildEmptyConfig.
                            if (pageableEntity.data == null || pageableEntity.data.isEmpty()) {
                                mContentViewBinding.recyclerView.setVisibility(View.GONE);
                                if (emptyViewRecommendList != null)
                                    emptyViewRecommendList.show(buildEmptyConfig());
                            } else {
                                mContentViewBinding.recyclerView.setVisibility(View.VISIBLE);
                                if (emptyViewRecommendList != null)
                                    emptyViewRecommendList.hide();
                            }
                        }
                        // Load-more stops when total is positive and the adapter already holds at
                        // least that many products, or when total is 0 or less. For example, total
                        // 25 with 25 shown stops it, while 20 shown keeps it going.
                        if (loadMoreScrollListener != null)
                            loadMoreScrollListener.setNoMoreData(pageableEntity.total > 0 && (getProductCount() >= (pageableEntity.total)) || pageableEntity.total <= 0);
                        // Every page replaces the pending exposure list with all products now in
                        // the adapter. If nothing has been flushed since the last resume, a flush
                        // is scheduled 500 ms later, and the flag then blocks further scheduling.
                        if (exposureHelper != null) {
                            exposureHelper.setPendingProducts(extractProductDataList());
                            if (!haveExposureWhenResume) {
                                haveExposureWhenResume = true;
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        exposureHelper.flushPending();
                                    }
                                }, 500);
                            }
                        }
                    }
                }
            }

            // The value is cast to LiveDataMessage; a null value reaches the null branch of
            // handleMessage.
            @Override
            public void onChanged(Object value) {
                handleMessage((LiveDataMessage) value);
            }
        });
        mContentViewBinding.loadingView.showLoading();
        mViewModel.loadWishList(true);
    }

    /**
     * Returns only the ProductEntity items of the adapter, in order, skipping other item types;
     * the result is empty when the adapter or its items are missing.
     */
    private List<ProductEntity> extractProductDataList() {
        if (mAdapter == null) {
            return Collections.emptyList();
        }
        List<?> allItem = mAdapter.getItems();
        if (allItem == null) {
            return Collections.emptyList();
        }
        List<ProductEntity> list = new ArrayList<>();
        for (Object item : allItem) {
            if (item instanceof ProductEntity) {
                list.add((ProductEntity) item);
            }
        }
        return list;
    }

    @Override
    public WishlistBinding getContentViewBinding() {
        return WishlistBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets up the empty view, adapter, grid, exposure tracker, refresh and load-more listeners,
     * and the bottom bar.
     */
    @Override
    public void initViews(Bundle bundle) {
        super.initViews(bundle);
        initTitle(StringResources.wishlist);
        emptyViewRecommendList = new EmptyRecommendView(this);
        emptyViewRecommendList.attachTo(mContentViewBinding.emptyView);
        // An existing adapter is kept, along with the items it holds.
        if (mAdapter == null) {
            mAdapter = new ProductCartAdapter(this, null);
        }
        // Two columns, so a span of 2 fills a row and a span of 1 fills half of it.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter == null) {
                    // Before the adapter exists, every position takes one cell.
                    return 1;
                }
                int itemViewType = mAdapter.getItemViewType(position);
                // view types 0 and 2 take the full row
                if (itemViewType == 0 || itemViewType == 2) {
                    return 2;
                }
                return 1;
            }
        });
        // Created once; it watches the grid's scrolling, receives products from the observer and
        // reports them on pause.
        if (exposureHelper == null) {
            exposureHelper = new ProductExposureTracker(mContentViewBinding.recyclerView);
            exposureHelper.attachScrollListener();
        }

        mContentViewBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mContentViewBinding.recyclerView.addItemDecoration(new ItemSpacingDecoration());
        mContentViewBinding.recyclerView.addItemDecoration(new ProductGridTopSpacingDecoration());
        mContentViewBinding.refreshLayout.setOnRefreshListener(this);
        // Returning true means the child can scroll up, which blocks the pull gesture. So refresh
        // starts only when the grid is at its top and the empty recommendation view is hidden.
        mContentViewBinding.refreshLayout.setOnChildScrollUpCallback((swipeRefreshLayout, view) -> mContentViewBinding.recyclerView.canScrollVertically(-1) || (
                emptyViewRecommendList != null && emptyViewRecommendList.isVisible()));

        // The adapter is attached before the load-more listener, which watches its changes.
        mContentViewBinding.recyclerView.setAdapter(mAdapter);
        // Reaching the end asks for the next page with false, while initData and retryRequest pass
        // true to load the first page.
        loadMoreScrollListener = new LoadMoreScrollListener(mContentViewBinding.recyclerView, () -> mViewModel.loadWishList(false));
        // Until this bar exists, switchEditMode returns without doing anything.
        wishlistBar = new WishlistBottomBar(mContentViewBinding.bottomBar);
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Dropping every pending callback removes the delayed exposure flush before the activity
        // is torn down.
        handler.removeCallbacksAndMessages(null);
        if (loadMoreScrollListener != null) {
            loadMoreScrollListener.release();
        }
        super.onDestroy();
    }

    /**
     * Hides the loading view before the base class handles the network error.
     */
    @Override
    public void onNetError() {
        endLoading();
        super.onNetError();
    }

    /**
     * Reports exposures on each pause, with the wishlist section label as both names.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (exposureHelper != null) {
            String wishlistKey = NavigationSection.wishlist.label;
            exposureHelper.report(this, null, wishlistKey, wishlistKey);
        }
    }

    /**
     * Resets the load-more state and hides the empty view before reloading page 1; the observer
     * stops the spinner when the result or failure arrives.
     */
    @Override
    public void onRefresh() {
        if (loadMoreScrollListener != null)
            loadMoreScrollListener.reset();
        if (emptyViewRecommendList != null)
            emptyViewRecommendList.hide();
        mContentViewBinding.refreshLayout.setRefreshing(true);
        retryRequest();
    }

    /**
     * The flag is cleared first, so it stays false when there is no tracker and otherwise takes
     * whatever flushPending returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        haveExposureWhenResume = false;
        if (exposureHelper != null) {
            haveExposureWhenResume = exposureHelper.flushPending();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public View[] getEmptyView() {
        return mContentViewBinding != null
                ? new View[]{mContentViewBinding.emptyView}
                : null;
    }

    @Override
    public View[] getContentView() {
        return mContentViewBinding != null
                ? new View[]{mContentViewBinding.recyclerView}
                : null;
    }

    private void retryRequest() {
        mViewModel.loadWishList(true);
    }

    private void startLoading() {
        mContentViewBinding.loadingView.showLoading();
    }

    private void endLoading() {
        mContentViewBinding.loadingView.hideLoading();
    }

    /**
     * Stops both the pull spinner and the load-more footer; does nothing while the binding is
     * null.
     */
    private void stopRefreshIndicators() {
        if (mContentViewBinding != null) {
            mContentViewBinding.refreshLayout.setRefreshing(false);
            if (loadMoreScrollListener != null)
                loadMoreScrollListener.finishLoading();
        }
    }

    /**
     * Prefers the color images of the product's attributes, then falls back to one full-size main
     * image; returns null when there is no product or main product.
     */
    @Override
    public ArrayList<String> getUrlList() {
        if (mProduct == null)
            return null;
        ArrayList<String> urls = AttributeColorUtils.getColorImages(mProduct.attribute);
        if (urls != null && !urls.isEmpty())
            return urls;
        if (mProduct.main_product != null) {
            ArrayList<String> bigImageList = new ArrayList<>();
            String imgUrl = ProductImageUrls.resolveSizedImageUrl(mProduct.main_product.main_image, ImageSize.FULL);
            bigImageList.add(imgUrl);
            return bigImageList;
        }
        return null;
    }


    /**
     * Tracks the unlike, then sends one batch request for the selected products. On success, it
     * removes the given positions from the adapter's item list and refreshes the grid. If nothing
     * remains, edit mode ends and the title buttons are hidden.
     */
    public void unlike(List<ProductEntity> selectedProducts, List<Integer> selectedPositions, List<Long> selectedProductIds) {
        CheckoutTracker.trackUnlike(this, selectedProducts, "wishlist");
        startLoading();
        mViewModel.batchRequest(selectedProducts, new BaseNetCallback() {
            @Override
            public void onSuccess(Object o) {
                endLoading();
                // Sorts a copy, so the caller's list keeps its order.
                List<Integer> positionsDesc = new ArrayList<>(selectedPositions);
                // Highest position first, so earlier removals do not shift the indexes still to be
                // removed: [1, 3] removes index 3 and then index 1.
                Collections.sort(positionsDesc, Collections.reverseOrder());
                List<?> itemList = mAdapter.getItems();
                for (Integer pos : positionsDesc) {
                    // Null and out-of-range positions are skipped.
                    if (pos != null && pos >= 0 && pos < itemList.size()) {
                        // intValue selects remove(int) by index; passing the Integer would call
                        // remove(Object) and search for an equal element.
                        itemList.remove(pos.intValue());
                    }
                }
                mAdapter.notifyDataSetChanged();
                if (mAdapter.getDataSize() == 0) {
                    switchEditMode(false);
                    refreshTitleRightPart();
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                // On failure only loading is hidden; the items stay in the list.
                super.onRequestFailed(code, message);
                endLoading();
            }
        });
    }

    @Override
    public ActivityResultLauncher getBigPictureLauncher() {
        return mLauncher;
    }

    /**
     * Returns null when there is no product or it has no attributes; otherwise returns the
     * attribute color names.
     */
    @Override
    public ArrayList<String> getPictureNameList() {
        if (mProduct == null || mProduct.attribute == null || mProduct.attribute.isEmpty()) {
            return null;
        }
        return AttributeColorUtils.getColorNames(mProduct.attribute);
    }

    /**
     * Fixed page identity; both type and name are wishlist.
     */
    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageType = "wishlist";
        pageInfo.pageName = "wishlist";
        return pageInfo;
    }

    /**
     * With no items, both title buttons are hidden. Otherwise exactly one shows, according to
     * editMode: the edit icon enters edit mode through a new EditModeClickListener and done leaves
     * it. This runs on each first-page load, so the listeners are replaced each time.
     */
    private void initTitleRightPart() {
        if (mAdapter.getDataSize() <= 0) {
            mViewBinding.rightPart.editButton.setVisibility(View.GONE);
            mViewBinding.rightPart.doneButton.setVisibility(View.GONE);
            return;
        }
        mViewBinding.rightPart.editButton.setVisibility(editMode ? View.GONE : View.VISIBLE);
        mViewBinding.rightPart.doneButton.setVisibility(editMode ? View.VISIBLE : View.GONE);
        mViewBinding.rightPart.editIcon.setImageResource(DrawableRes.edit);
        setRightIconClick(new EditModeClickListener(this));
        mViewBinding.rightPart.doneButton.setText(StringResources.done);
        mViewBinding.rightPart.doneButton.setAllCaps(true);
        mViewBinding.rightPart.doneButton.setOnClickListener(new ClickListener() {
            @Override
            public void onClick(View v) {
                switchEditMode(false);
            }
        });
    }

    /**
     * Returns early until binding, adapter and bar all exist. Entering edit mode also needs at
     * least one item, or nothing changes. Leaving always resets the buttons, adapter, bar and
     * flag.
     */
    final void switchEditMode(boolean enableEditMode) {
        if (mViewBinding == null || mAdapter == null || wishlistBar == null) return;
        if (enableEditMode) {
            if (mAdapter.getDataSize() > 0) {
                mViewBinding.rightPart.doneButton.setVisibility(View.VISIBLE);
                mViewBinding.rightPart.editButton.setVisibility(View.GONE);
                mAdapter.setEditMode(true);
                wishlistBar.setEditMode(true);
                editMode = true;
            }
        } else {
            mViewBinding.rightPart.doneButton.setVisibility(View.GONE);
            mViewBinding.rightPart.editButton.setVisibility(View.VISIBLE);
            mAdapter.setEditMode(false);
            wishlistBar.setEditMode(false);
            editMode = false;
        }
    }

    /**
     * Sets the bar's select-all checkbox to whether the adapter reports every item selected.
     */
    public void refreshSelectAllCheckbox() {
        wishlistBar.setSelectAllChecked(mAdapter.isAllSelected());
    }

    /**
     * Only hides the buttons when the list is empty; it never shows them again when items exist.
     */
    private void refreshTitleRightPart() {
        if (mAdapter == null || mViewBinding == null) return;
        if (mAdapter.getDataSize() <= 0) {
            mViewBinding.rightPart.editButton.setVisibility(View.GONE);
            mViewBinding.rightPart.doneButton.setVisibility(View.GONE);
        }
    }

    /**
     * Configures the empty-wishlist state with favorites recommendations; its listener opens the
     * home tab of the main page.
     */
    private RecommendProductConfig buildEmptyConfig() {
        return new RecommendProductConfig.Builder(EmptyStatePresenter.EMPTY_WISHLIST)
                .setEnabled(true)
                .setProductType(RecommendProductType.FAVORITES)
                .setListener(v -> {
                    ActivityNavigator.navigateToMainPage(WishlistActivity.this, MainPageType.HOME, null);
                })
                .build();
    }
}
