/*
 * Shows a paginated two-column product grid for one category or collection, requesting pages
 * through ProductListPresenter and handling each LiveDataMessage result in onChanged. The launch
 * entry data supplies the root category id, the API flag, the title and the collection flag. Child
 * categories, once received, drive a CategoryFilter, and the ids of the selected children replace
 * the root id in every search request. The sort choice is kept as an integer tag on the sort bar:
 * 4 by default, 2 or 3 after price clicks. Product exposures are collected as the list binds and
 * scrolls, then reported on pause and before a sub-category selection changes.
 */
package com.transsion.oraimostore.module.cart.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.transsion.basic.entity.PageEntryDataCategoryList;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.entity.CategoryEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.garvevio.java_data.entity.SortType;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.IListName;
import com.garvevio.java_data.listener.ISelect;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.SpacingDecoration;
import unnamed.Assertions;
import unnamed.LiveDataObserver;
import unnamed.CategoryFilter;
import unnamed.CommentAdapter;
import unnamed.LiveDataMessage;
import unnamed.EmptyStatePresenter;
import unnamed.EmptyBinding;
import unnamed.DrawableRes;
import unnamed.ToastUtil;
import unnamed.ActivityNavigator;
import unnamed.ProductExposureTracker;
import unnamed.PageUtils;
import unnamed.AppInfoProvider;
import unnamed.Logger;
import unnamed.ProductListPresenter;
import unnamed.StringResources;
import unnamed.LoadMoreScrollListener;
import unnamed.AppEventTracker;
import unnamed.CategoryProductListBinding;
import unnamed.BaseAdapter;
import unnamed.CallbackUtils;
import unnamed.FirebaseEventLogger;
import unnamed.ProductCardViewHolder;
import unnamed.DividerDecoration;
import unnamed.NavigationSection;
import unnamed.HomeLayoutIds;
import unnamed.PageInfo;
import unnamed.ClickListener;

public class CategoryOrCollectionActivity extends BaseTitleActivity<ProductListPresenter, CategoryProductListBinding>
        implements SwipeRefreshLayout.OnRefreshListener, LiveDataObserver<LiveDataMessage>, IListName, ISelect
{

    /**
     * Key under which the current title-bar text is saved across recreation, formatted as
     * "CategoryOrCollectionActivity_BUNDLE_KEY_TITLE".
     */
    private static final String BUNDLE_KEY_TITLE = String.format("%s_BUNDLE_KEY_TITLE", CategoryOrCollectionActivity.class.getSimpleName());

    private LoadMoreScrollListener loadMoreScrollListener;
    /**
     * Defaults to true and is overwritten from the entry data in initEvent. It is passed unchanged
     * to every requestSearchResults call.
     */
    private boolean mOldApi = true;
    private CategoryFilter categoryFilter;
    /**
     * Child categories of mCId, each carrying a frontendSelected flag that paste sets and
     * getRequestId and getLastSelectCategory2 read. It is replaced only when a non-empty child
     * list arrives.
     */
    final ArrayList<CategoryEntity> categoryEntities = new ArrayList<>();
    private String mActivityTitle;
    /**
     * Taken from the latest search result and passed on when a product opens its detail page.
     */
    private long mCartRuleId;
    private CommentAdapter mAdapter;
    /**
     * 区分：不显示sort，category
     */
    private boolean withoutSortWidget;
    private ProductExposureTracker exposureHelper;
    private boolean haveExposureWhenResume;

    /**
     * Root category id, used as the request id whenever no child category is selected.
     */
    private long mCId;

    /**
     * 启动分类或合集列表页面
     */
    public static void launch(Context context, long cid, String activityTitle, boolean oldApi) {
        // Delegates with withoutSortWidget false, so this overload opens the category mode and
        // requests child categories.
        launch(context, cid, activityTitle, oldApi, false);
    }

    /**
     * 启动分类或合集列表页面
     */
    public static void launch(Context context, long cid, String activityTitle, boolean oldApi, boolean withoutSortWidget) {
        // All four launch values travel together as one PageEntryDataCategoryList extra. initEvent
        // unpacks them from mEntryData.
        context.startActivity(new Intent().setClass(context, CategoryOrCollectionActivity.class)
                .putExtra("BUNDLE_KEY_PAGE_ENTRY_DATA", new PageEntryDataCategoryList(activityTitle, cid, oldApi, withoutSortWidget)));
    }

    @Override
    public CategoryProductListBinding getContentViewBinding() {
        return CategoryProductListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores a title saved by onSaveInstanceState; an empty saved string leaves the title
        // that initEvent set.
        if (savedInstanceState != null) {
            String activityTitle = savedInstanceState.getString(BUNDLE_KEY_TITLE);
            if (StringUtils.isNotEmpty(activityTitle)) {
                mViewBinding.titleBar.titleView.setText(activityTitle);
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // If the entry data is missing or of another type, the defaults stay: mCId 0, mOldApi
        // true, the sort bar hidden and a null title.
        if(this.mEntryData instanceof PageEntryDataCategoryList){
            mCId = ((PageEntryDataCategoryList) mEntryData).cid;
            mOldApi = ((PageEntryDataCategoryList) mEntryData).oldApi;
            withoutSortWidget = ((PageEntryDataCategoryList) mEntryData).withoutSortWidget;

            mActivityTitle = ((PageEntryDataCategoryList) mEntryData).activityTitle;
        }

        initTitle(getActivityTitle());

        // The adapter has to exist before requestData runs, because results are written into
        // mAdapter and requestData hides the recycler.
        initRecyclerView();

        mContentViewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh can only start when the list cannot scroll further up, meaning it is at
        // its top.
        mContentViewBinding.swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> mContentViewBinding.recyclerView.canScrollVertically(-1));

        loadMoreScrollListener = new LoadMoreScrollListener(mContentViewBinding.recyclerView, this::onLoadMore);

        // The observer is registered before the first request so that its responses reach
        // onChanged.
        mViewModel.getLiveData().observe(this, this);

        mContentViewBinding.emptyLayout.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v){
                requestData();
            }
        });

        requestData();

        // When withoutSortWidget is true, the inline sort bar is shown and no child categories are
        // fetched, so categoryFilter stays null and getCurrentSortType falls back to SortType.all.
        // Otherwise the bar is hidden, children are requested, and the filter is built once here;
        // initCategoryFilter wires it when the children arrive.
        if (withoutSortWidget) {
            mContentViewBinding.sortBar.getRoot().setVisibility(View.VISIBLE);
        } else {
            mContentViewBinding.sortBar.getRoot().setVisibility(View.GONE);

            mViewModel.requestCategoryChildren(mCId);

            if (categoryFilter == null) {
                categoryFilter = new CategoryFilter(mContentViewBinding.filterBarStub, mContentViewBinding.filterPanelStub, false);
            }
        }
    }

    /**
     * 初始化事件监听
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        // The sort bar starts with New Arrival selected and no tag set, which getNewArrivalSort
        // reads as 4.
        initNewArrivalSort();

        setupEmptyManager();
        if(emptyManager != null){
            emptyManager.setOnActionListener(new EmptyStatePresenter.ActionListener() {
                @Override
                public void onAction(EmptyStatePresenter.EmptyType type) {
                    // Network and HTTP errors retry page 1, while an empty list sends the user to
                    // the home page.
                    switch (type) {
                        case network:
                        case http_error:
                            requestData();
                            break;
                        case empty_list:
                            ActivityNavigator.openMainPage(CategoryOrCollectionActivity.this, MainPageType.HOME, null);
                            break;
                    }
                }
            });
        }
    }

    private void initNewArrivalSort() {
        // Guard for a missing content binding; the listeners below dereference it.
        if (mContentViewBinding == null) return;
        mContentViewBinding.sortBar.newArrivalTab.setSelected(true);
        mContentViewBinding.sortBar.priceTab.setSelected(false);
        mContentViewBinding.sortBar.newArrivalTab.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v){
                // A tap on the tab that is already selected is ignored, so no duplicate request is
                // made.
                if (mContentViewBinding.sortBar.newArrivalTab.isSelected()) return;
                mContentViewBinding.sortBar.newArrivalTab.setSelected(true);
                mContentViewBinding.sortBar.priceTab.setSelected(false);
                mContentViewBinding.sortBar.priceSortIcon.setImageResource(DrawableRes.price_default);
                // Resets the sort tag to 4, the value getNewArrivalSort also returns when no tag
                // is set.
                mContentViewBinding.sortBar.getRoot().setTag(HomeLayoutIds.new_arrival_sort, 4);
                requestData();
            }
        });

        mContentViewBinding.sortBar.priceSortButton.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v){
                mContentViewBinding.sortBar.newArrivalTab.setSelected(false);
                mContentViewBinding.sortBar.priceTab.setSelected(true);
                Object tag = mContentViewBinding.sortBar.getRoot().getTag(HomeLayoutIds.new_arrival_sort);
                // Price sorting toggles between 2 and 3. From 4 or no tag the first tap gives 2
                // with the low-to-high icon, the next gives 3 with the high-to-low icon, and the
                // one after returns to 2.
                if (tag instanceof Integer && (int) tag == 2) {
                    mContentViewBinding.sortBar.priceSortIcon.setImageResource(DrawableRes.price_high_to_low);
                    mContentViewBinding.sortBar.getRoot().setTag(HomeLayoutIds.new_arrival_sort, 3);
                } else {
                    mContentViewBinding.sortBar.priceSortIcon.setImageResource(DrawableRes.price_low_to_high);
                    mContentViewBinding.sortBar.getRoot().setTag(HomeLayoutIds.new_arrival_sort, 2);
                }
                requestData();
            }
        });
    }

    private void initRecyclerView() {
        mContentViewBinding.recyclerView.addItemDecoration(new SpacingDecoration());
        mContentViewBinding.recyclerView.addItemDecoration(new DividerDecoration());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);

        // Product cards take one of the two spans, so two sit in each row. Every other view type,
        // such as the load-more row, spans the full width. Before the adapter is set, every
        // position is full width.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mAdapter == null) {
                    return layoutManager.getSpanCount();
                } else {
                    if(mAdapter.getItemViewType(position) == RVViewType.Product_grid_item.ordinal()){
                        return 1;
                    }else {
                        return layoutManager.getSpanCount();
                    }
                }
            }
        });

        mContentViewBinding.recyclerView.setLayoutManager(layoutManager);

        mContentViewBinding.recyclerView.setHasFixedSize(true);
        mContentViewBinding.recyclerView.setItemViewCacheSize(8);

        // The tracker is created and attached to scrolling only once, even if this method runs
        // again.
        if (exposureHelper == null) {
            exposureHelper = new ProductExposureTracker(mContentViewBinding.recyclerView);
            exposureHelper.attachScrollListener();
        }

        mAdapter = new CommentAdapter();
        mAdapter.setListInfo(getListId(), getTrackActivityTitle());

        ClickListener itemClickListener = new ClickListener() {
            @Override
            public void onViewClick(View v){
                // Taps are ignored while the full-page loading view is visible, which happens
                // during requestData. Navigation, the select-item Firebase log and the click event
                // all use the product stored in the view tag.
                if (!mContentViewBinding.loadingView.isShown()) {
                    Object data = v.getTag(HomeLayoutIds.view_tag_item_data_product);
                    if (data instanceof ProductEntity) {
                        ProductEntity productEntity = (ProductEntity) data;
                        ActivityNavigator.openProductDetailFromList(CategoryOrCollectionActivity.this, productEntity.product_id, mCartRuleId, false, null);
                        FirebaseEventLogger.logSelectItem(CategoryOrCollectionActivity.this, OraimoStoreApp::uploadAppEvent,
                                Collections.singletonList(productEntity), getListId(), getTrackActivityTitle(), null);
                        AppEventTracker.trackClickProduct(CategoryOrCollectionActivity.this, productEntity);
                    }
                }
            }
        };
        // Views are recycled, so the product tag is refreshed on every bind. The shared click
        // listener is attached only once per item view, tracked by the click-bound tag, and it
        // reads the current product from that tag.
        mAdapter.setOnBindListener((holder, position) -> {
            if (holder instanceof ProductCardViewHolder) {
                ((ProductCardViewHolder) holder).setPageInfo(getListId(), getTrackActivityTitle());

                ProductEntity item = mAdapter.getProduct(position);
                if (item != null) {
                    View itemView = holder.itemView;
                    itemView.setTag(HomeLayoutIds.view_tag_item_data_product, item);
                    if (itemView.getTag(HomeLayoutIds.view_tag_click_bound) == null) {
                        itemView.setOnClickListener(itemClickListener);
                        itemView.setTag(HomeLayoutIds.view_tag_click_bound, Boolean.TRUE);
                    }
                }
            }
        });
        mContentViewBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * 加载更多
     */
    private void onLoadMore() {
        // Skipped once the activity is finishing or destroyed, so a late scroll callback issues no
        // request.
        if (mViewModel != null && !isFinishing() && !isDestroyed()) {
            JsonArray requestId = getRequestId();
            SortType sortType = getCurrentSortType();
            // Works out the next page number from the number of product cards already shown and a
            // page size of 10. Non-product rows such as the load-more item are not counted.
            int nowPage = PageUtils.pageCount(getProductCount(), 10);
            mViewModel.requestSearchResults(requestId, nowPage, sortType, mOldApi, this.withoutSortWidget, getNewArrivalSort());
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();

        // Reports the exposures gathered while visible each time the page leaves the foreground.
        exposure();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Holds the boolean that flushPending returns; it stays false when there is no tracker.
        haveExposureWhenResume = false;

        if (exposureHelper != null) {
            haveExposureWhenResume = exposureHelper.flushPending();
        }
    }

    /**
     * 曝光
     */
    private void exposure() {
        if (exposureHelper == null) return;

        Map<String, Object> map = new HashMap<>();
        // The names of the selected sub-categories, or the page title when there are none, go into
        // the report as "sub_category".
        JsonArray result_dir = getLastSelectCategory2();
        if (result_dir != null && !result_dir.isEmpty()) {
            map.put("sub_category", result_dir);
        }
        exposureHelper.reportAll(this, OraimoStoreApp::uploadAppEvent, getListId(), getTrackActivityTitle(), map);
    }

    /**
     * 获取请求ID
     */
    private JsonArray getRequestId() {
        JsonArray result = new JsonArray();
        // Collects the ids of the selected children. Example: children 5 (selected) and 7 (not
        // selected) give [5]. If no child is selected, or there are no children, the array holds
        // only mCId.
        if (categoryEntities != null && !categoryEntities.isEmpty()) {
            for (CategoryEntity entity : categoryEntities) {
                if (entity == null) continue;
                if (entity.frontendSelected) {
                    result.add(entity.id);
                }
            }

            if (result.isEmpty()) {
                result.add(mCId);
            }
        } else {
            result.add(mCId);
        }
        return result;
    }

    private SortType getCurrentSortType() {
        // Without a filter, as in the sort-bar mode, the sort type is SortType.all.
        return categoryFilter != null ? categoryFilter.getSortType() : SortType.all;
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Used for full reloads: the list and the empty view are hidden behind the loading view,
        // and page 1 is requested with the current ids, filter sort and sort-bar tag.
        mContentViewBinding.recyclerView.setVisibility(View.GONE);
        mContentViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        mContentViewBinding.loadingView.setVisibility(View.VISIBLE);

        JsonArray requestId = getRequestId();
        SortType sortType = getCurrentSortType();
        mViewModel.requestSearchResults(requestId, 1, sortType, mOldApi, this.withoutSortWidget, getNewArrivalSort());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Any failure while reading the title is sent to Assertions.failIfEnabled instead of being
        // thrown out of the save callback.
        try {
            if (mViewBinding != null) {
                outState.putString(BUNDLE_KEY_TITLE, mViewBinding.titleBar.titleView.getText().toString());
            }
        } catch (Exception e) {
            Assertions.failIfEnabled();
        }
    }

    private void initCategoryFilter(boolean showSort) {
        // showSort is true when no child categories arrived. In that case only a sort callback is
        // attached, and it ignores null or empty sort arguments. Otherwise the filter panel is
        // shown and every callback reloads page 1.
        if (showSort) {
            categoryFilter.setCallback(new Callback() {
                public Void onSortChanged(SortType... objs) {
                    if (objs == null || objs.length <= 0 || objs[0] == null) return null;
                    requestData();
                    return null;
                }

                @Override
                public Object getFirst(Object... objs) {
                    return CallbackUtils.getFirst(this, objs);
                }

                @Override
                public Object onCall(Object[] objs) {
                    // The generic Callback entry point casts its arguments to SortType[] and
                    // routes them to onSortChanged.
                    return onSortChanged((SortType[]) objs);
                }
            });
        } else {
            categoryFilter.show(CategoryOrCollectionActivity.this, getSupportFragmentManager(), new Callback() {
                public Void onSortChanged(SortType... objs) {
                    requestData();
                    return null;
                }

                @Override
                public Object getFirst(Object... objs) {
                    return CallbackUtils.getFirst(this, objs);
                }

                @Override
                public Object onCall(Object[] objs) {
                    return onSortChanged((SortType[]) objs);
                }
            });
        }
    }

    @Override
    public void onChanged(LiveDataMessage message) {
        if(message == null) return;

        // Every message except the child-category reply ends the full-page loading state, because
        // only that reply is not a product-list response.
        if (message.dataType != LiveDataType.category_children_received) {
            mContentViewBinding.loadingView.setVisibility(View.GONE);
        }

        if(message.dataType != null){
            switch (message.dataType) {
                case category_children_received:
                    {
                        // Child categories are replaced only for a non-empty list; an empty or
                        // non-list value keeps the current ones and selects sort-only mode.
                        boolean showCategory = message.value instanceof List && !((List) message.value).isEmpty();
                        if (showCategory) {
                            categoryEntities.clear();
                            categoryEntities.addAll((List<CategoryEntity>) message.value);
                        }
                        initCategoryFilter(!showCategory);
                        // Returns before the type switch and before the refresh indicators are
                        // stopped.
                        return;
                    }

                case get_product_list_failed:
                {
                    // Shows the server message if there is one, otherwise a generic retry text.
                    // The error page appears only when the value is Boolean true.
                    ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(StringResources.operation_failed_retry));

                    mContentViewBinding.loadingView.setVisibility(View.GONE);

                    if (message.value instanceof Boolean && ((Boolean) message.value)) {
                        onRequestError(null);
                    }

                    stopRefreshIndicators();

                    return;
                }
            }
        }
        // Messages with no matching dataType are handled by their integer type: 0 is a search
        // result, 1 an add-to-cart success, 2 an operation failure, and anything else shows the
        // network error page when the list is empty.
        switch (message.type) {
            case 0: // 比较后，这里的值就是传递过来的SearchResultEntity
            {
                mContentViewBinding.loadingView.setVisibility(View.GONE);

                SearchResultEntity result = (SearchResultEntity) message.value;
                if (result == null) {
                    // A null result is treated as a successful but empty first page.
                    onRequestSuccess(true);
                    stopRefreshIndicators();
                    break;
                }
                mCartRuleId = result.cart_rule_id;
                String pageTitle = getTrackActivityTitle();
                // The category name from the server becomes the title only if no tracking title
                // has been set yet. In that case it also sets the current page info, stores the
                // tracking title, and sends a view_page event once.
                if (StringUtils.isNotEmpty(result.category_name) && StringUtils.isEmpty(pageTitle)) {//更新标题栏
                    mViewBinding.titleBar.titleView.setText(result.category_name);
                    PageInfo.setCurrentPage(getReferrerType(), result.category_name);
                    setTrackActivityTitle(result.category_name);
                    uploadViewPageEvent();
                }

                String trackActivityTitle = getTrackActivityTitle();

                if (result.products != null) {
                    String listName = trackActivityTitle;
                    String currentPageType = getReferrerType();
                    // Labels each product with this page's type, list name, "list" section and
                    // source info. When that labelling fails, a warning is logged with the page
                    // type and list name.
                    if (!ProductEntity.setPageAndSection(result.products,
                            currentPageType, listName, "list",
                            trackActivityTitle, PageInfo.getSourceName(), PageInfo.getSourceType(), null)) {
                        String warningTitle = "\u57cb\u70b9 view_list";
                        Logger.warn(AppInfoProvider.getInstance().getTag(), warningTitle, String.format("type: %s, name: %s", currentPageType, listName));
                    }
                }

                bindData2View(result);

                stopRefreshIndicators();
                break;
            }

            case 1:
            {
                ToastUtil.show(getString(StringResources.add_cart_success));
                break;
            }

            case 2:
            {
                ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(StringResources.operation_failed_retry));
                break;
            }

            default:
            {
                // Only an empty list is replaced by the network error page; products already shown
                // stay visible.
                if(mAdapter.getItemCount() == 0){
                    onNetError();
                }
                break;
            }
        }
        stopRefreshIndicators();
    }

    /**
     * 获取产品数量
     */
    private int getProductCount() {
        if (mAdapter == null) {
            return 0;
        }
        // Counts product grid items only, so the load-more row never affects paging.
        return mAdapter.getItemCountOfType(RVViewType.Product_grid_item);
    }

    /**
     * 绑定数据到view
     */
    private void bindData2View(SearchResultEntity result) {
        if (result == null) {
            return;
        }

        List<ProductEntity> data = result.products;
        int uiLoadState = result.page;
        // A page number above 1 means the products are appended; page 1 replaces the list and
        // decides whether to show the empty state.
        final boolean loadMore = uiLoadState > 1;

        int productCount = loadMore ? getProductCount() : 0;
        // Total loaded after this page. Example: page 2 with 10 cards already shown and 10 new
        // ones gives 20, and a page_size of 0 is raised to 10. PageUtils then decides from the
        // total, the 20 loaded and the size 10 whether to add a load-more row.
        int pageNo = productCount + (data == null ? 0 : data.size());
        int pageSize = Math.max(result.page_size, 10);
        boolean canLoadMore = PageUtils.canLoadMore(false, result.total, pageNo, pageSize);
        List<Object> adapterData = PageUtils.withLoadMore(data, canLoadMore);
        if (loadMore) {
            BaseAdapter.appendItems(mAdapter, mAdapter, adapterData);
        } else {
            mAdapter.setItems(adapterData);
            onRequestSuccess(data == null || data.isEmpty());
        }

        if (exposureHelper != null) {
            // The tracker receives the whole current list, and the flush is posted 500 ms later.
            // The delayed runnable is cleared in onDestroy.
            exposureHelper.setPendingProducts(mAdapter.getItems());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exposureHelper.flushPending();
                }
            }, 500);
        }

        // Runs after the adapter update so that the product count includes this page.
        updateLoadMoreState(result);
    }

    @Override
    public View[] getContentView() {
        // Each view getter returns null before the content binding exists.
        if (mContentViewBinding == null) return null;
        return new View[]{mContentViewBinding.recyclerView};
    }

    @Override
    public String getListName() {
        return getTrackActivityTitle();
    }

    @Override
    public EmptyStatePresenter.EmptyState getListEmptyEntity() {
        return EmptyStatePresenter.EMPTY_CATEGORY;
    }

    @Override
    public EmptyBinding getEmptyBinding() {
        if(mContentViewBinding == null) return null;
        return mContentViewBinding.emptyLayout.emptyBinding;
    }

    @Override
    public View[] getEmptyView() {
        if(mContentViewBinding == null) return null;
        return new View[]{mContentViewBinding.emptyLayout.getRoot()};
    }

    @Override
    public void onSelect(List<Long> data) {
        if (data == null) return;
        // Exposures are reported under the old selection first; then the selection flags are
        // updated and page 1 is reloaded. A null list is ignored, while an empty list clears the
        // selection.
        exposure();
        paste(data);
        requestData();
    }

    @Override
    public boolean ready2Upload() {
        // Tracking uploads wait until a non-empty tracking title exists, which can be set from the
        // first result's category name.
        String trackActivityTitle = getTrackActivityTitle();
        return StringUtils.isNotEmpty(trackActivityTitle);
    }

    /**
     * 根据选中的ID更新分类的选中状态
     */
    private void paste(List<Long> result) {
        // A child is marked selected exactly when its id appears in the list; every other child is
        // cleared. Example: children 5 and 7 with input [7] leave only 7 selected.
        if (null == result || result.isEmpty()) {
            for (CategoryEntity entity : categoryEntities) {
                if (entity == null) continue;
                entity.frontendSelected = false;
            }
        } else {
            for (CategoryEntity entity : categoryEntities) {
                if (entity == null) continue;
                boolean select = false;
                for (Long itemId : result) {
                    select = itemId != null && entity.id == itemId;
                    if (select) break;
                }
                if (select) {
                    entity.frontendSelected = true;
                } else {
                    entity.frontendSelected = false;
                }
            }
        }
    }

    /**
     * 构建用于埋点的已选子分类名称
     */
    private JsonArray getLastSelectCategory2() {
        // 默认用页面标题打底
        String defaultValue = getTrackActivityTitle();

        JsonArray result = new JsonArray();
        // Falls back to the tracking title when there are no children or none is selected, so the
        // array always has one element.
        if (categoryEntities == null || categoryEntities.isEmpty()) {
            // 如果没有，用页面标题打底
            result.add(defaultValue);
            return result;
        }

        for (CategoryEntity entity : categoryEntities) {
            if (entity == null) continue;
            if (entity.frontendSelected) {
                result.add(entity.name);
            }
        }

        if (result.isEmpty()) {
            result.add(defaultValue);
        }

        return result;
    }

    @Override
    public void onNetWorkStateChanged(boolean isConnected) {
        super.onNetWorkStateChanged(isConnected);
        // Reconnecting reloads page 1; losing the connection shows the network error state.
        if (isConnected) {
            requestData();
        } else {
            onNetError();
        }
    }

    @Override
    public void onNetError() {
        // Hides the loading view before the base class shows its error state.
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        super.onNetError();
    }

    /**
     * Stops both the pull-to-refresh spinner and the load-more loading flag, so either kind of
     * request can finish through this single path.
     */
    private void stopRefreshIndicators() {
        if (mContentViewBinding != null) {
            mContentViewBinding.swipeRefreshLayout.setRefreshing(false);
            if (loadMoreScrollListener != null) loadMoreScrollListener.finishLoading();
        }
    }

    private void uploadViewPageEvent() {
        AppEvent appEvent = new AppEvent();
        appEvent.event_type = "view_page";
        appEvent.attributes = new HashMap<>();
        TrackingFileProducer.getInstance(this, OraimoStoreApp::uploadAppEvent)
                .track(this, appEvent, false);
    }

    private String getListId() {
        // Sort-bar mode reports the collection list id, and category mode reports the category
        // list id. The adapter, click events and exposures all use this id.
        if (this.withoutSortWidget) {
            return NavigationSection.collection.value;
        } else {
            return NavigationSection.category.value;
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed exposure flush and releases the load-more listener before the
        // base teardown.
        handler.removeCallbacksAndMessages(null);
        if (loadMoreScrollListener != null) {
            loadMoreScrollListener.release();
        }
        super.onDestroy();
    }

    /**
     * Created on the thread that builds the activity and used only to post the delayed exposure
     * flush from bindData2View.
     */
    private final Handler handler = new Handler();

    @Override
    public PageInfo getCurrentPageInfo() {
        PageInfo result = new PageInfo();
        result.type = getReferrerType();
        result.name = getTrackActivityTitle();
        return result;
    }

    /**
     * 获取埋点使用的页面标题
     */
    private String getTrackActivityTitle(){
        // The tracking title is kept in the view model's searchKeyword, so it is null until the
        // view model exists.
        if(mViewModel == null) return null;
        return mViewModel.searchKeyword;
    }

    private void setTrackActivityTitle(String title){
        if(mViewModel == null){
            // Reports the missing view model through Assertions and leaves the title unset.
            Assertions.failIfEnabled();
            return;
        }

        mViewModel.searchKeyword = title;
    }

    private String getReferrerType(){
        return "category";
    }

    @Override
    public void onRefresh() {
        // Unlike requestData, this keeps the current list on screen and shows the swipe spinner
        // while page 1 is reloaded. The load-more listener is reset first so paging starts over.
        JsonArray requestId = getRequestId();
        SortType sortType = getCurrentSortType();

        if (loadMoreScrollListener != null) {
            loadMoreScrollListener.reset();
        }

        mContentViewBinding.swipeRefreshLayout.setRefreshing(true);
        mViewModel.requestSearchResults(requestId, 1, sortType, mOldApi, this.withoutSortWidget, getNewArrivalSort());
    }

    /**
     * 更新uiLoadState加载状态
     */
    private void updateLoadMoreState(SearchResultEntity entity) {
        if (loadMoreScrollListener == null || entity == null) {
            return;
        }
        int productCount = getProductCount();
        // With a positive total, there is no more data once the shown products reach it: total 25
        // with 20 shown can load more, while 25 shown cannot. A total of 0 or less always means no
        // more data.
        loadMoreScrollListener.setNoMoreData(entity.total > 0 ? productCount >= entity.total : entity.total <= 0);
    }

    public ArrayList<CategoryEntity> getChildren() {
        // Returns the live list itself, so changes made by callers affect request ids and
        // tracking.
        return categoryEntities;
    }

    public String getActivityTitle() {
        return mActivityTitle;
    }

    private int getNewArrivalSort() {
        // An unset or non-integer tag is read as 4, the New Arrival default.
        Object tag = mContentViewBinding.sortBar.getRoot().getTag(HomeLayoutIds.new_arrival_sort);
        return tag instanceof Integer ? (int) tag : 4;
    }
}
