/*
 * Shows a paged two-column grid of products for one cart rule, lets the user sort it, and adds a
 * chosen SKU to the cart. The rule id comes from the entry data, which jumpWithRuleId packs and
 * initEvent reads. List pages, add-to-cart results and the discount banner come back from the page
 * view model to onChanged. Product options for the SKU dialog come from a separate shopping-cart
 * view model. The two card click listeners read mCartViewModel, mCartRuleId and getRequestId from
 * this activity. initEvent sets the rule id before it builds the adapter and sends the first
 * request, so both see the id.
 */
package com.transsion.oraimostore.module.cart.view;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.basic.entity.PageEntryDataAddOn;
import com.transsion.basic.entity.PoolType;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.business_common.activity.ProductImgActivity;
import com.garvevio.java_data.AttributeEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.ImageSize;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.garvevio.java_data.entity.response.CouDanDiscount;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.event.OptionSelected;
import com.garvevio.java_data.option_utils.AttributeUtils;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.ProductBottomButton;

import java.util.ArrayList;
import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import unnamed.AttributeColorUtils;
import unnamed.AttributeListHolder;
import unnamed.AttributeSelector;
import unnamed.BaseDialogFragment;
import unnamed.BaseAdapter;
import unnamed.ClickListener;
import unnamed.CheckoutTracker;
import unnamed.CommentAdapter;
import unnamed.CouDanBinding;
import unnamed.CouDanViewModel;
import unnamed.ColorRes;
import unnamed.ColorResources;
import unnamed.DividerDecoration;
import unnamed.DrawableRes;
import unnamed.EmptyBinding;
import unnamed.EmptyStatePresenter;
import unnamed.ItemProductBinding2;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.LoadMoreScrollListener;
import unnamed.ActivityNavigator;
import unnamed.Logger;
import unnamed.NavigationSection;
import unnamed.PageReferrerProvider;
import unnamed.PageInfo;
import unnamed.PageUtils;
import unnamed.PictureSource;
import unnamed.ProductExposureTracker;
import unnamed.ProductImageUrls;
import unnamed.ProductSkuDialog;
import unnamed.ProductCardViewHolder;
import unnamed.RoundCornerDrawableFactory;
import unnamed.ResourceUtils;
import unnamed.ScreenUtils;
import unnamed.ShoppingCartViewModel;
import unnamed.SpacingDecoration;
import unnamed.StringResources;
import unnamed.ToastUtil;

public class CouDanActivity extends BaseNetActivity<CouDanViewModel, CouDanBinding> implements LiveDataObserver<LiveDataMessage>, SwipeRefreshLayout.OnRefreshListener, PageReferrerProvider {

    /**
     * Sort ids sent to fetchList as the frontend filter id; refreshFilter maps them back to the
     * selected tab and the price icon.
     */
    private static final int SORT_TYPE_COMPREHENSIVE = 1;

    private static final int SORT_TYPE_PRICE_ASC = 2;

    private static final int SORT_TYPE_PRICE_DESC = 3;

    private static final int SORT_TYPE_NEWEST = 7;

    private CommentAdapter mAdapter;

    private final Handler handler = new Handler();

    private ProductExposureTracker exposureHelper;

    private LoadMoreScrollListener loadMoreScrollListener;

    /**
     * Current sort, starting at comprehensive. bindData2View overwrites it with the filter id the
     * server echoes back, so the tabs follow the data that was actually returned.
     */
    private Integer applyingFilterId = SORT_TYPE_COMPREHENSIVE;

    private final ActivityResultLauncher mLauncher = ProductImgActivity.getLauncher(this, null);

    /**
     * Package-private so AddToCartClickListener can ask it to load a product's options; it is
     * assigned in initViewModel.
     */
    ShoppingCartViewModel mCartViewModel;

    private ProductSkuDialog mAddSku3Dialog;

    /**
     * Product whose options fill the SKU dialog. Option-selection events and the dialog's add
     * action both read it.
     */
    private ProductInfo mProduct;

    /**
     * Cart rule id taken from the latest list page. It is passed to addProductToCart and to the
     * product detail page.
     */
    long mCartRuleId;

    private String mCartRuleName;

    /**
     * Set once a delayed exposure flush has been queued or a flush on resume reported something.
     * While it is true, later pages only add pending products and queue no further flush.
     */
    private boolean haveExposureWhenResume = false;

    /**
     * Returns the frontend rule id read from the entry data. It serves as the request id, the page
     * name and the list name in tracking, and it stays null until initEvent runs.
     */
    final String getRequestId() {
        return mCartRuleName;
    }

    public static void jumpWithRuleId(Context context, String ruleId) {
        if (context == null) {
            return;
        }
        // A null or blank rule id opens nothing. For example, "  " trims to empty and returns
        // here.
        if (ruleId == null || ruleId.trim().isEmpty()) {
            return;
        }
        PageEntryDataAddOn dataAddOn = new PageEntryDataAddOn(ruleId);
        Intent intent = new Intent().setClass(context, CouDanActivity.class).putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", dataAddOn);
        context.startActivity(intent);
    }

    @Override
    public boolean fullscreen() {
        return true;
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public ActivityResultLauncher getBigPictureLauncher() {
        return mLauncher;
    }

    /**
     * Reports this screen to tracking as page type "add_on", named by the rule id.
     */
    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageType = "add_on";
        pageInfo.pageName = getRequestId();
        return pageInfo;
    }

    @Override
    public EmptyStatePresenter.EmptyState getListEmptyEntity() {
        return EmptyStatePresenter.EMPTY_ADD_ON_LIST;
    }

    @Override
    public CouDanBinding getViewBinding() {
        return CouDanBinding.inflate(getLayoutInflater());
    }

    /**
     * Handles option picks from the SKU dialog, but only while a product is loaded.
     */
    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        if (event != null && event.type == EventType.OptionSelected.val) {
            if (mProduct != null) {
                long aid = ((OptionSelected) event.data).aid;
                long oid = ((OptionSelected) event.data).oid;
                // Marks the picked option in the product's attribute tree. The current selection
                // is then collected, and the new pair is appended, so that refreshAttributeData
                // can recompute what stays selectable.
                AttributeSelector.selectAttribute(mProduct.attribute, aid, oid);
                List<long[]> attributes = AttributeListHolder.getAttributeList(mProduct.attribute);
                attributes.add(new long[]{aid, oid});

                AttributeUtils util = new AttributeUtils();
                util.refreshAttributeData(mProduct.products, mProduct.attribute, attributes);
                // The dialog is refreshed only while it is showing. It gets the option's
                // thumbnail, the SKU matching the new selection with its stock, and the updated
                // attribute list.
                if (mAddSku3Dialog != null && mAddSku3Dialog.isShowing()) {
                    mAddSku3Dialog.loadMainImage(((OptionSelected) event.data).main_thumb_image);
                    ProductInfo.MainProductEntity entity = AttributeUtils.getProductBySelectedAttrs(mProduct);
                    if (entity != null) {
                        mAddSku3Dialog.bindProduct(mProduct.full_title, entity, entity.qty);
                    }
                    mAddSku3Dialog.setAttributeList(mProduct.attribute);
                }
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        ScreenUtils.setLightStatusBar(this, false);
        // Reads the rule id before initRecyclerView and before the first request, because both use
        // getRequestId.
        if (mEntryData instanceof PageEntryDataAddOn) {
            mCartRuleName = ((PageEntryDataAddOn) mEntryData).frontend_ruleId;
        }
        mViewBinding.toolbar.titleText.setText(getActivityTitle());
        initRecyclerView();
        mViewBinding.swipeRefresh.setOnRefreshListener(this);
        // Swipe-to-refresh may start only when the grid cannot scroll further up.
        mViewBinding.swipeRefresh.setOnChildScrollUpCallback((parent, child) -> mViewBinding.recyclerView.canScrollVertically(-1));

        // Load-more callback. It passes the current count of product cells and a page size of 10
        // to PageUtils.pageCount to get the page number, and it keeps the active sort.
        loadMoreScrollListener = new LoadMoreScrollListener(mViewBinding.recyclerView, () -> {
            String requestId = getRequestId();
            int pageNumber = PageUtils.pageCount(getProductCount(), 10);
            mViewModel.fetchList(PoolType.gather, requestId, pageNumber, applyingFilterId);
        });
        mViewModel.getLiveData().observe(this, this);
        mViewBinding.emptyLayout.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                requestData();
            }
        });
        mViewBinding.filterBar.filterAll.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Tapping the tab of the sort already in use sends no request. The price tab
                // instead toggles between ascending and descending.
                if (applyingFilterId != null && applyingFilterId == SORT_TYPE_COMPREHENSIVE) {
                    return;
                }
                requestData2(SORT_TYPE_COMPREHENSIVE);
            }
        });
        mViewBinding.filterBar.filterNew.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                if (applyingFilterId != null && applyingFilterId == SORT_TYPE_NEWEST) {
                    return;
                }
                requestData2(SORT_TYPE_NEWEST);
            }
        });
        mViewBinding.filterBar.filterPrice.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Price-tab toggle: ascending becomes descending, and descending or any other sort
                // becomes ascending.
                if (applyingFilterId != null && applyingFilterId == SORT_TYPE_PRICE_ASC) {
                    requestData2(SORT_TYPE_PRICE_DESC);
                } else if (applyingFilterId != null && applyingFilterId == SORT_TYPE_PRICE_DESC) {
                    requestData2(SORT_TYPE_PRICE_ASC);
                } else {
                    requestData2(SORT_TYPE_PRICE_ASC);
                }
            }
        });
        requestData();

        // The discount banner is requested only when a rule id is present. Its answer arrives in
        // onChanged as Get_discount_success.
        if (StringUtils.isNotEmpty(mCartRuleName)) {
            mViewModel.loadDiscount(mCartRuleName);
        }
    }

    private void initRecyclerView() {
        mViewBinding.recyclerView.addItemDecoration(new SpacingDecoration());
        mViewBinding.recyclerView.addItemDecoration(new DividerDecoration());
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // Product grid cells take one of the two spans, so two fit in each row. Every other view
        // type, such as the load-more footer, spans the full row. Before the adapter exists, every
        // cell is full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter == null) {
                    return layoutManager.getSpanCount();
                }
                int viewType = mAdapter.getItemViewType(position);
                boolean isSpanSize = viewType == RVViewType.Product_grid_item.ordinal();
                return isSpanSize ? 1 : layoutManager.getSpanCount();
            }
        });
        mViewBinding.recyclerView.setLayoutManager(layoutManager);

        // The exposure tracker is created and hooked to scrolling only once, even if this method
        // runs again.
        if (exposureHelper == null) {
            exposureHelper = new ProductExposureTracker(mViewBinding.recyclerView);
            exposureHelper.attachScrollListener();
        }
        mAdapter = new CommentAdapter();
        mAdapter.setListInfo(NavigationSection.add_on.label, getRequestId());
        // On each bind of a product card, the card is tagged with the add-on list name and rule
        // id. The add icon is shown and wired to the cart listener, and a tap on the card opens
        // product detail.
        mAdapter.setOnBindListener((holder, position) -> {
            if (holder instanceof ProductCardViewHolder) {
                ((ProductCardViewHolder) holder).setPageInfo(NavigationSection.add_on.label, getRequestId());
                ProductEntity productEntity = mAdapter.getItem(position);
                if (productEntity != null) {
                    ItemProductBinding2 viewBinding = ItemProductBinding2.bind(holder.itemView);
                    viewBinding.ivAdd.setVisibility(View.VISIBLE);
                    viewBinding.ivAdd.setOnClickListener(new AddToCartClickListener(this, productEntity));
                    holder.itemView.setOnClickListener(new ProductClickListener(this, productEntity));
                }
            }
        });
        mViewBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Hides the list and the empty layout before a fresh page-1 request with the current sort.
     * onChanged makes the list visible again when any message arrives.
     */
    private void requestData() {
        mViewBinding.swipeRefresh.setVisibility(View.GONE);
        mViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        requestData2(applyingFilterId);
    }

    /**
     * Always fetches page 1, so changing the sort replaces the list rather than appending to it.
     */
    private void requestData2(Integer frontendFilterId) {
        startLoading();
        String requestId = getRequestId();
        mViewModel.fetchList(PoolType.gather, requestId, 1, frontendFilterId);
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // The activity owns this second view model, which loads product options for the SKU
        // dialog. Its results go to this observer, not to onChanged.
        mCartViewModel = new ViewModelProvider(this).get(ShoppingCartViewModel.class);
        mCartViewModel.getLiveData().observe(this, new LiveDataObserver<LiveDataMessage>() {
            @Override
            public void onChanged(LiveDataMessage message) {
                if (message != null) {
                    LiveDataType type = message.dataType;
                    // On success, the product is cached in mProduct before the dialog opens,
                    // because the dialog's callbacks and handleEvent read mProduct. On failure,
                    // the message key is shown as a toast.
                    if (type == LiveDataType.Option_dialog_product_detail_in_cart_success) {
                        endLoading();
                        if (message.value instanceof ProductInfo) {
                            mProduct = (ProductInfo) message.value;
                            mProduct.setAttributeIdForOption(false);
                            showAddCartDialog((ProductInfo) message.value);
                        }
                    } else if (type == LiveDataType.Option_dialog_product_detail_in_cart_failed) {
                        ToastUtil.show(message.key);
                        endLoading();
                    }
                }
            }
        });
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mViewBinding.toolbar.backButton.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(this, ColorRes.day_night_same_black)));
        mViewBinding.toolbar.titleText.setTextColor(ResourceUtils.getColor(this, ColorRes.day_night_same_black));

        // Pads the top spacer by the status bar height because the page is fullscreen.
        mViewBinding.topSpacer.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        mViewBinding.toolbar.backButton.setOnClickListener(this::onBackClick);

        setupEmptyManager();
        if (emptyManager != null) {
            // Empty-state actions: an empty list leads to the home tab, and network or HTTP errors
            // retry the first page.
            emptyManager.setOnActionListener(new EmptyStatePresenter.ActionListener() {
                @Override
                public void onAction(EmptyStatePresenter.EmptyType type) {
                    switch (type) {
                        case empty_list:
                            ActivityNavigator.openMainPage(CouDanActivity.this, MainPageType.HOME, null);
                            break;
                        case network:
                        case http_error:
                            startLoading();
                            requestData();
                            break;

                        default:
                    }
                }
            });
        }
    }

    private void onBackClick(View view) {
        getOnBackPressedDispatcher().onBackPressed();
    }

    public String getActivityTitle() {
        return getString(StringResources.add_on);
    }

    /**
     * Package-private so AddToCartClickListener can show the loader while options load.
     */
    final void startLoading() {
        mViewBinding.loadingView.show();
    }

    private void endLoading() {
        mViewBinding.loadingView.hide();
    }

    @Override
    public void onNetError() {
        endLoading();
        super.onNetError();
    }

    /**
     * Regaining the connection reloads page 1. Losing it goes through onNetError, which hides the
     * loader first.
     */
    @Override
    public void onNetWorkStateChanged(boolean isConnected) {
        super.onNetWorkStateChanged(isConnected);
        if (isConnected) {
            requestData();
        } else {
            onNetError();
        }
    }

    /**
     * Receives list, add-to-cart and discount results from the page view model. Any non-null
     * message hides the loader and shows the list first.
     */
    @Override
    public void onChanged(LiveDataMessage message) {
        if (message != null) {
            endLoading();
            mViewBinding.swipeRefresh.setVisibility(View.VISIBLE);
            final LiveDataType dataType = message.dataType;
            if (dataType != null) {
                switch (dataType) {
                    // A failed list request shows the message key as a toast and stops both
                    // refresh indicators. The error state is shown only when the value is Boolean
                    // true, and the method then returns before the type switch.
                    case get_tag_list_failed: {
                        endLoading();
                        stopRefreshIndicators();
                        ToastUtil.show(message.key); // 显示错误信息
                        if (message.value instanceof Boolean && (Boolean) message.value) {
                            onRequestError(null);
                        }
                        return;
                    }
                }
            }

            // Message type 0 carries a list page, type 2 an add-to-cart failure and type 1 an
            // add-to-cart success. Types 1 and 2 close the SKU dialog if it is open.
            switch (message.type) {
                case 0:
                    // Stores the cart rule id that the list returned, for later add-to-cart calls
                    // and the product detail page.
                    mCartRuleId = ((SearchResultEntity) message.value).cart_rule_id;
                    // Tags every product on the page with the add-on page, list and current
                    // section for tracking. A view_list event is logged only when
                    // setPageAndSection returns false.
                    if (!ProductEntity.setPageAndSection(((SearchResultEntity) message.value).products, "add_on", getRequestId(), "list", getRequestId(), PageInfo.getCurrentPage(), PageInfo.getCurrentSection(), null)) {
                        Logger.logEvent(this, "埋点 view_list", String.format("type: %s, name: %s", "add_on", getRequestId()));
                    }
                    bindData2View((SearchResultEntity) message.value);
                    break;
                case 2:
                    BaseDialogFragment dialog = mAddSku3Dialog;
                    if (dialog != null && dialog.isShowing()) {
                        mAddSku3Dialog.dismiss();
                    }
                    // Shows the server's message when there is one, and otherwise a generic retry
                    // text.
                    ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(StringResources.operation_failed_retry));
                    break;
                case 1:
                    BaseDialogFragment dialog2 = mAddSku3Dialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        mAddSku3Dialog.dismiss();
                    }
                    ToastUtil.show(getString(StringResources.add_cart_success));
                    break;
            }

            // The discount banner appears only when the value is a CouDanDiscount with a non-empty
            // description. That description is HTML and is rendered through Html.fromHtml.
            if (message.dataType == LiveDataType.Get_discount_success) {
                if (!(message.value instanceof CouDanDiscount)) {
                    return;
                }
                String app_description = ((CouDanDiscount) message.value).app_description;
                if (StringUtils.isEmpty(app_description)) {
                    return;
                }
                mViewBinding.saleBarText.setText(Html.fromHtml(app_description));
                setSaleBarVisibility(View.VISIBLE);
            }

            stopRefreshIndicators();
        }
    }

    private void setSaleBarVisibility(int visibility) {
        mViewBinding.saleBarIcon.setVisibility(visibility);
        mViewBinding.saleBarArrow.setVisibility(visibility);
        mViewBinding.saleBarText.setVisibility(visibility);
        mViewBinding.saleBarDivider.setVisibility(visibility);
    }

    /**
     * Binds one page of results. Page 1 replaces the list and page 2 or higher appends to it. It
     * then updates exposure tracking and the load-more state.
     */
    private void bindData2View(SearchResultEntity entity) {
        if (entity == null) {
            return;
        }
        // Adopts the sort the server reports and updates the tab highlight to match.
        applyingFilterId = entity.frontendApplyingFilterId;
        refreshFilter(applyingFilterId);
        List<ProductEntity> orderedList = entity.products;
        int page = entity.page;
        boolean pageflag = page > 1;
        // Total shown after this page. For example, with 20 products already shown and 10 new ones
        // on page 3, size is 30. On page 1 the old count is ignored.
        int oldSize = pageflag ? getProductCount() : 0;
        int size = oldSize + (orderedList == null ? 0 : orderedList.size());
        // Page size is at least 10. A page_size of 0 becomes 10, and 20 stays 20.
        int pageSize = Math.max(entity.page_size, 10);
        boolean lackData = false;
        boolean haveMore = PageUtils.canLoadMore(lackData, entity.total, size, pageSize);
        // PageUtils.withLoadMore gets the new products together with the haveMore flag. The
        // result, not the raw page, is what goes to the adapter.
        List<ProductEntity> loadmoreList = PageUtils.withLoadMore(orderedList, haveMore);

        // onRequestSuccess runs only for page 1. It gets true when page 1 held no products.
        if (pageflag) {
            BaseAdapter.appendItems(mAdapter, mAdapter, loadmoreList);
        } else {
            onRequestSuccess(orderedList == null || orderedList.isEmpty());
            mAdapter.setData(loadmoreList);
        }

        // New data becomes pending exposures. The first time, a flush is queued 500 ms later,
        // after the grid has laid out.
        if (exposureHelper != null) {
            exposureHelper.setPendingProducts(mAdapter.getData());
            if (!haveExposureWhenResume) {
                haveExposureWhenResume = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exposureHelper.flushPending();
                    }
                }, 500L);
            }
        }
        // Runs after the adapter update so that the product count includes this page.
        updateLoadMoreState(entity);
    }

    /**
     * Counts only product grid cells, so the load-more footer does not change the page number or
     * the end check.
     */
    private int getProductCount() {
        return mAdapter == null ? 0 : mAdapter.getCountByType(RVViewType.Product_grid_item);
    }

    private void updateLoadMoreState(SearchResultEntity entity) {
        if (loadMoreScrollListener == null) {
            return;
        }
        if (entity != null) {
            int productCount = getProductCount();

            int total = entity.total;
            // Loading ends when the server reports no total, or when every product is shown. For
            // example, total 25 with 20 shown loads more, total 25 with 25 shown stops, and total
            // 0 stops.
            boolean noMoreData = (total > 0 && productCount >= total) || total <= 0;
            loadMoreScrollListener.setNoMoreData(noMoreData);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Reports the exposures gathered so far, tagged with the add-on list name and rule id.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (exposureHelper != null) {
            exposureHelper.report(this, OraimoStoreApp::uploadAppEvent, getListId(PoolType.gather), getRequestId());
        }
    }

    /**
     * Flushes pending exposures on return. The flag takes flushPending's result, so bindData2View
     * queues no second delayed flush once one has gone out.
     */
    @Override
    public void onResume() {
        super.onResume();
        boolean haveExposure = haveExposureWhenResume;
        haveExposureWhenResume = false;
        if (exposureHelper != null) {
            haveExposure = exposureHelper.flushPending();
            haveExposureWhenResume = haveExposure;
        }
    }

    /**
     * The open SKU dialog is closed and its reference dropped. Queued exposure flushes are removed
     * so that none runs after destroy, and the load-more listener is released.
     */
    @Override
    public void onDestroy() {
        if (mAddSku3Dialog != null) {
            if (mAddSku3Dialog.isShowing()) {
                mAddSku3Dialog.dismiss();
            }
            mAddSku3Dialog = null;
        }
        handler.removeCallbacksAndMessages(null);
        if (loadMoreScrollListener != null) {
            loadMoreScrollListener.release();
        }
        super.onDestroy();
    }

    /**
     * Stops the pull-to-refresh spinner and marks the load-more request finished. It does nothing
     * once the binding is gone.
     */
    private void stopRefreshIndicators() {
        if (mViewBinding != null) {
            if (mViewBinding.swipeRefresh.isRefreshing()) {
                mViewBinding.swipeRefresh.setRefreshing(false);
            }
            LoadMoreScrollListener listener = loadMoreScrollListener;
            if (listener != null) {
                listener.finishLoading();
            }
        }
    }

    /**
     * Example: SORT_TYPE_PRICE_DESC selects the price tab only and sets the high-to-low icon. A
     * null sort selects no tab and leaves the default price icon.
     */
    private void refreshFilter(Integer sortType) {
        boolean isGather = sortType != null && sortType == SORT_TYPE_COMPREHENSIVE;
        mViewBinding.filterBar.filterAll.setSelected(isGather);
        mViewBinding.filterBar.filterNew.setSelected(sortType != null && sortType == SORT_TYPE_NEWEST);
        mViewBinding.filterBar.filterPrice.setSelected(sortType != null && (sortType == SORT_TYPE_PRICE_ASC || sortType == SORT_TYPE_PRICE_DESC));

        int priceRes = DrawableRes.price_default;
        if (sortType != null && sortType == SORT_TYPE_PRICE_DESC) {
            priceRes = DrawableRes.price_high_to_low;
        } else if (sortType != null && sortType == SORT_TYPE_PRICE_ASC) {
            priceRes = DrawableRes.price_low_to_high;
        }
        mViewBinding.filterBar.priceIcon.setImageResource(priceRes);
    }

    /**
     * Pull-to-refresh clears the load-more state and reloads page 1 with the current sort. Unlike
     * requestData, it keeps the list visible.
     */
    @Override
    public void onRefresh() {
        if (loadMoreScrollListener != null) {
            loadMoreScrollListener.reset();
        }
        mViewBinding.swipeRefresh.setRefreshing(true);
        String requestId = getRequestId();
        mViewModel.fetchList(PoolType.gather, requestId, 1, applyingFilterId);
    }

    @Override
    public View[] getEmptyView() {
        return mViewBinding == null ? null : new View[]{mViewBinding.emptyLayout.getRoot()};
    }

    @Override
    public View[] getContentView() {
        return mViewBinding == null ? null : new View[]{mViewBinding.recyclerView};
    }

    @Override
    public EmptyBinding getEmptyBinding() {
        return mViewBinding == null ? null : mViewBinding.emptyLayout.emptyBinding;
    }

    private String getListId(PoolType type) {
        return NavigationSection.add_on.label;
    }

    /**
     * Opens the SKU dialog for the loaded product. A second call while the dialog is showing, or a
     * null product, does nothing.
     */
    private void showAddCartDialog(ProductInfo product) {
        if (mAddSku3Dialog != null && mAddSku3Dialog.isShowing()) {
            return;
        }
        if (product == null) {
            return;
        }
        ArrayList<AttributeEntity> attributes = product.attribute;
        // The first button config is the enabled confirm button, which adds to the cart. The
        // second is a disabled unavailable button styled in gray.
        mAddSku3Dialog = ProductSkuDialog.newInstance(attributes
                , 1
                , new ProductBottomButton.ButtonConfig()
                        .setSingleButton(true)
                        .setShowExtra(false)
                        .setEnabled(true)
                        .setSingleText(ResourceUtils.getString(this, StringResources.confirm))
                        .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart)
                        .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(ResourceUtils.getString(this, ColorResources.day_black_night_green)))
                , new ProductBottomButton.ButtonConfig()
                        .setSingleButton(true)
                        .setShowExtra(false)
                        .setEnabled(false)
                        .setSingleText(ResourceUtils.getString(this, StringResources.unavailable))
                        .setSingleClickType(ProductBottomButton.ButtonConfig.ClickType.addToCart)
                        .setStyle(new RoundCornerDrawableFactory.RoundCornerStyle().setColorName(ResourceUtils.getString(this, ColorResources.day_night_same_gray_cccccc)))
                , null
                , false, null, null, null, false);
        // Clears the reference on dismiss, so the next add tap builds a new dialog.
        mAddSku3Dialog.setOnDismissListener(new BaseDialogFragment.OnDismissListener() {
            @Override
            public void onDismiss() {
                mAddSku3Dialog = null;
            }
        });
        mAddSku3Dialog.setActionListener(new ProductBottomButton.TypedClickListener() {
            @Override
            public boolean onClick(ProductBottomButton.ButtonConfig.ClickType type, Integer quantity, Integer extra) {
                // Returns false when no quantity is given or no SKU matches the selection. The
                // cart request carries the rule id, the product id and the quantity.
                if (quantity == null) {
                    return false;
                }
                // The SKU is resolved from the selection at tap time, through mProduct, which
                // handleEvent keeps up to date.
                ProductEntity productEntity = AttributeUtils.getProductBySelectedAttrs(mProduct);
                if (productEntity == null) {
                    return false;
                }
                startLoading();
                CheckoutTracker.trackAddToCartClick(CouDanActivity.this, productEntity, quantity, "add_on", "product", "add_on", getRequestId(), "list", getRequestId());
                // Uses the rule id from the last list page. The result comes back to onChanged as
                // message type 1 or 2, which closes this dialog.
                mViewModel.addProductToCart(mCartRuleId, productEntity.product_id, quantity);
                return true;
            }
        });
        // Gives the full-screen picture viewer its images. The names are color option names, and
        // they are null when the product has no attributes.
        mAddSku3Dialog.setBigPictureSource(new PictureSource() {
            @Override
            public ArrayList getPictureNameList() {
                if (mProduct != null) {
                    ArrayList<AttributeEntity> attributes = mProduct.attribute;
                    if (attributes != null && !attributes.isEmpty()) {
                        return AttributeColorUtils.getColorNames(attributes);
                    }
                }
                return null;
            }

            // Prefers color option images. Without them it falls back to the main product image at
            // full size, and without that it returns null.
            @Override
            public ArrayList getUrlList() {
                if (mProduct == null) {
                    return null;
                }
                ArrayList<AttributeEntity> attributes = mProduct.attribute;
                ArrayList<String> images = AttributeColorUtils.getColorImages(attributes);
                if (images != null && !images.isEmpty()) {
                    return images;
                }
                if (mProduct.main_product != null) {
                    images = new ArrayList<>();
                    images.add(ProductImageUrls.resolveSizedImageUrl(mProduct.main_product.main_image, ImageSize.FULL));
                    return images;
                }
                return null;
            }
        });
        // Binds the SKU matching the initial selection, with its stock, once the dialog is
        // visible.
        mAddSku3Dialog.setOnShowListener(new BaseDialogFragment.OnShowListener() {
            @Override
            public void onShow() {
                ProductInfo.MainProductEntity entity = AttributeUtils.getProductBySelectedAttrs(product);
                if (entity != null) {
                    mAddSku3Dialog.bindProduct(product.full_title, entity, entity.qty);
                }
            }
        });
        mAddSku3Dialog.showSafely(getSupportFragmentManager());
    }
}
