/*
 * Shows a two-column, paged grid of products for a keyword taken from the launching intent, with
 * pull-to-refresh, scroll-triggered paging, a sort filter and sub-category selection. Full reloads
 * go through requestData or onRefresh and ask the view model with refresh set to true, while
 * paging asks with false. Results come back through onChanged, which binds them, sets the title
 * and tracking name, and stops the refresh and paging indicators. categoryEntities is shared
 * state: the view model fills it, onSelect marks its selection, and exposure reporting reads it.
 * Exposures are queued after each bind, flushed after a delay or on resume, and reported on pause
 * and before a selection change.
 */
package com.transsion.oraimostore.module.cart.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataOnlySpecificProductList;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.entity.CategoryEntity;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.SortType;
import com.garvevio.java_data.listener.Callback;
import com.garvevio.java_data.listener.IListName;
import com.garvevio.java_data.listener.ISelect;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.TitleBinding;
import unnamed.AppEventTracker;
import unnamed.AppInfoProvider;
import unnamed.ActivityNavigator;
import unnamed.Assertions;
import unnamed.BaseAdapter;
import unnamed.CallbackUtils;
import unnamed.CategoryFilter;
import unnamed.ClickListener;
import unnamed.CommentAdapter;
import unnamed.DividerDecoration;
import unnamed.EmptyBinding;
import unnamed.EmptyStatePresenter;
import unnamed.FirebaseEventLogger;
import unnamed.HomeLayoutIds;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.LoadMoreScrollListener;
import unnamed.Logger;
import unnamed.NavigationSection;
import unnamed.PageInfo;
import unnamed.PageUtils;
import unnamed.ProductExposureTracker;
import unnamed.ProductListPresenter;
import unnamed.ProductCardViewHolder;
import unnamed.SpacingDecoration;
import unnamed.SpecificSkuProductListBinding;
import unnamed.StringResources;
import unnamed.ToastUtil;

public class SpecificSkuProductListActivity extends BaseTitleActivity<ProductListPresenter, SpecificSkuProductListBinding> implements SwipeRefreshLayout.OnRefreshListener, LiveDataObserver<LiveDataMessage>, IListName, ISelect {
    /**
     * Sub-categories from the view model. Only a non-empty reply replaces them, so an empty reply
     * keeps the old entries. Each entry's frontendSelected flag drives the names and ids built
     * below.
     */
    final ArrayList<CategoryEntity> categoryEntities = new ArrayList<>();
    /**
     * Runs the delayed exposure flush. Its queue is cleared in onDestroy so no flush runs after
     * the activity is gone.
     */
    private final Handler handler = new Handler();
    /**
     * Id sent by getRequestId when no sub-category is selected. No code in this class assigns it,
     * so it holds the default 0.
     */
    private long mCId;
    private CommentAdapter mAdapter;
    /**
     * trackActivityTitle is the tracking and list name. It is set from a response's category_name
     * only while it is still empty, so later pages cannot rename it.
     */
    private String trackActivityTitle, mActivityTitle;
    private CategoryFilter categoryFilter;
    /**
     * Tracks which products reach the screen and reports them. It is created once in
     * initRecyclerView.
     */
    private ProductExposureTracker exposureHelper;
    private boolean haveExposureWhenResume;
    private boolean mOldApi = true;
    private boolean withoutSortWidget;
    /**
     * Requests the next page while scrolling. It is reset on refresh, told to finish after each
     * response, and released in onDestroy.
     */
    private LoadMoreScrollListener loadMoreScrollListener;

    public String getActivityTitle() {
        return mActivityTitle;
    }

    public ArrayList<CategoryEntity> getChildren() {
        return categoryEntities;
    }

    @Override
    public View[] getContentView() {
        // Null until the content binding exists. After that, the recycler view is the only content
        // view.
        if (mContentViewBinding == null) {
            return null;
        }
        return new View[]{mContentViewBinding.recyclerView};
    }

    @Override
    public SpecificSkuProductListBinding getContentViewBinding() {
        return SpecificSkuProductListBinding.inflate(getLayoutInflater());
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        // Tracking info uses the fixed referrer type "segment" and the tracking title, which is
        // null until a response names the category.
        PageInfo previous = new PageInfo();
        previous.referrerType = getReferrerType();
        previous.title = trackActivityTitle;
        return previous;
    }

    @Override
    public EmptyBinding getEmptyBinding() {
        if (mContentViewBinding == null) {
            return null;
        }
        return mContentViewBinding.emptyContainer.emptyBinding;
    }

    @Override
    public View[] getEmptyView() {
        if (mContentViewBinding == null) {
            return null;
        }
        return new View[]{mContentViewBinding.emptyContainer.getRoot()};
    }

    @Override
    public EmptyStatePresenter.EmptyState getListEmptyEntity() {
        return EmptyStatePresenter.EMPTY_CATEGORY;
    }

    /**
     * Returns the tracking title, so the list name is null before the first named response.
     */
    @Override
    public String getListName() {
        return trackActivityTitle;
    }

    @Override
    public void initEvent() {
        super.initEvent();

        // The adapter must exist before the observer is registered and the first request is sent,
        // because onChanged and the span lookup both read mAdapter.
        initRecyclerView();
        mContentViewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // A swipe starts a refresh only when the list cannot scroll further up (direction -1).
        // Pulling down in mid-list therefore scrolls instead of refreshing.
        mContentViewBinding.swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> mContentViewBinding.recyclerView.canScrollVertically(-1));

        // Paging requests pass false so the response is appended, and they use the sort type
        // current at that moment.
        loadMoreScrollListener = new LoadMoreScrollListener(mContentViewBinding.recyclerView, () -> {
            SortType sortType = getCurrentSortType();
            mViewModel.requestSpecificSkuProducts(false, getUrlKey(), sortType.api_request_value);
        });

        // Every view model message is handled by onChanged, with this activity as owner.
        mViewModel.getLiveData().observe(this, this);

        // Tapping the empty container retries a full reload.
        mContentViewBinding.emptyContainer.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                requestData();
            }
        });

        requestData();
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // The filter is built only once. It must exist before initCategoryFilter attaches its
        // callback.
        if (categoryFilter == null) {
            categoryFilter = new CategoryFilter(mContentViewBinding.categoryFilterLayout, null, true);
        }
        initCategoryFilter();
        setupEmptyManager();
        if (emptyManager != null) {
            // Network and HTTP errors retry the load. An empty list sends the user to the home
            // page. Other types do nothing.
            emptyManager.setOnActionListener(new EmptyStatePresenter.ActionListener() {
                @Override
                public void onAction(EmptyStatePresenter.EmptyType type) {
                    switch (type) {
                        case network:
                        case http_error:
                            requestData();
                            break;
                        case empty_list:
                            ActivityNavigator.navigate(SpecificSkuProductListActivity.this, MainPageType.HOME, null);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onChanged(LiveDataMessage message) {
        if (message == null) {
            return;
        }
        // Any non-null message hides the loading view, including messages unrelated to the list.
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        LiveDataType dataType = message.dataType;
        if (dataType != null) {
            switch (dataType) {
                case get_specific_sku_product_list_success:
                    if (mContentViewBinding != null) {
                        mContentViewBinding.loadingView.setVisibility(View.GONE);
                    }
                    BasePageableEntity<ProductEntity> pageableData = (BasePageableEntity<ProductEntity>) message.value;
                    // The title is adopted once: only when the response has a name and no title is
                    // set yet. For example, a first page named "X" sets the title, and a later
                    // page named "Y" leaves "X".
                    if (StringUtils.isNotEmpty(pageableData.category_name) && StringUtils.isEmpty(trackActivityTitle)) {
                        mViewBinding.titleBar.tvTitle.setText(pageableData.category_name);
                        PageInfo.setCategoryName(getReferrerType(), pageableData.category_name);
                        trackActivityTitle = pageableData.category_name;
                    }
                    List<ProductEntity> entities = pageableData.data;
                    if (entities != null) {
                        String type = getReferrerType();
                        // Tags each product with page and section data for tracking. If tagging
                        // reports false, a diagnostic event logs the type and name.
                        if (!ProductEntity.setPageAndSection(entities, type, trackActivityTitle, "list", trackActivityTitle, PageInfo.getPreviousPage(), PageInfo.getPreviousSection(), null)) {
                            Logger.logEvent(AppInfoProvider.getInstance().getContext(), "埋点 view_list", String.format("type: %s, name: %s", type, trackActivityTitle));
                        }
                    }
                    bindData2View(pageableData);

                    stopRefreshIndicators();
                    return;
                case category_children_received:
                    Object o = message.value;
                    // Only a non-empty list replaces the sub-categories. The cast assumes each
                    // element is a CategoryEntity.
                    if (o instanceof List<?> && !((List<?>) o).isEmpty()) {
                        categoryEntities.clear();
                        categoryEntities.addAll((Collection<? extends CategoryEntity>) message.value);
                    }
                    return;
                case get_specific_sku_product_list_failed:
                    // Shows the server message when it is non-empty, otherwise a generic retry
                    // text.
                    ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(StringResources.operation_failed_retry));
                    mContentViewBinding.loadingView.setVisibility(View.GONE);
                    Object value = message.value;
                    // Only a Boolean true switches to the error screen. Any other value only shows
                    // the toast and keeps the list already shown.
                    if (value instanceof Boolean && (Boolean) value) {
                        onRequestError(null);
                    }
                    stopRefreshIndicators();
                    return;
                default:
                    break;
            }
        }

        // Type 0 shows nothing. Type 1 confirms adding to cart, and type 2 shows the failure
        // message. Any other code shows the network error screen, but only while the adapter holds
        // no items.
        int code = message.type;
        if (code != 0) {
            switch (code) {
                case 1:
                    ToastUtil.show(getString(StringResources.add_cart_success));
                    break;
                case 2:
                    ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(StringResources.operation_failed_retry));
                    break;
                default:
                    if (mAdapter.getItemCount() == 0) {
                        onNetError();
                    }
            }
        }
        stopRefreshIndicators();
    }

    @Override
    public void onDestroy() {
        // A null token removes every pending post, including the delayed exposure flush, so the
        // tracker is not touched after destroy.
        handler.removeCallbacksAndMessages(null);
        if (loadMoreScrollListener != null) {
            loadMoreScrollListener.release();
        }
        super.onDestroy();
    }

    @Override
    public void onNetError() {
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        super.onNetError();
    }

    @Override
    public void onNetWorkStateChanged(boolean netWorkEnable) {
        super.onNetWorkStateChanged(netWorkEnable);
        if (netWorkEnable) {
            requestData();
        } else {
            onNetError();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Products seen while in the foreground are reported whenever the activity leaves it.
        exposure();
    }

    @Override
    public void onRefresh() {
        JsonArray requestIds = getRequestId();
        SortType sortType = getCurrentSortType();
        if (loadMoreScrollListener != null) {
            // Paging state is reset before the refresh request, so paging resumes after the new
            // first page.
            loadMoreScrollListener.reset();
        }
        // The spinner stays on until stopRefreshIndicators runs for the response.
        mContentViewBinding.swipeRefreshLayout.setRefreshing(true);
        mViewModel.requestSpecificSkuProducts(true, getUrlKey(), sortType.api_request_value);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reset first so the flag describes only this resume. It becomes true when the tracker had
        // pending products to flush.
        haveExposureWhenResume = false;
        if (exposureHelper != null) {
            haveExposureWhenResume = exposureHelper.flushPending();
        }
    }

    @Override
    public void onSelect(List<Long> ids) {
        // Null ids are ignored. Exposures of the current list are reported before the selection
        // changes, then the list reloads. An empty list clears every selection.
        if (ids == null) {
            return;
        }
        exposure();
        paste(ids);
        requestData();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void bindData2View(BasePageableEntity<ProductEntity> datum) {

        if (datum == null) {
            return;
        }
        List<ProductEntity> data = datum.data;
        // Flags set on the response decide replace versus append. adapter and mAdapter are the
        // same object here.
        boolean isRefresh = datum.frontendRespondRefresh;
        boolean hasMoreData = datum.frontendRespondHasMore;
        CommentAdapter adapter = mAdapter;
        // Builds the adapter rows from the products and the has-more flag.
        List itemData = PageUtils.withLoadMore(data, hasMoreData);
        if (isRefresh) {
            mAdapter.replaceItems(itemData);
            // Reports success as empty when data is null or empty, which lets the base class show
            // its empty state.
            onRequestSuccess(data == null || data.isEmpty());
        } else {
            BaseAdapter.update(adapter, mAdapter, itemData);
        }

        if (exposureHelper != null) {
            // Queues all current items for exposure and flushes them 500 ms later on the handler.
            exposureHelper.setPendingProducts(mAdapter.getItems());
            handler.postDelayed(() -> exposureHelper.flushPending(), 500);
        }
        // Must run after binding because it counts the products now in the adapter.
        updateLoadMoreState(datum);
    }

    private void exposure() {
        if (exposureHelper == null) {
            return;
        }
        // getLastSelectCategory2 falls back to the title, so the array is not empty and
        // "sub_category" is added.
        Map params = new HashMap<>();
        JsonArray lastSelectCategory2 = getLastSelectCategory2();
        if (lastSelectCategory2 != null && !lastSelectCategory2.isEmpty()) {
            params.put("sub_category", lastSelectCategory2);
        }

        exposureHelper.reportAll(this, OraimoStoreApp::uploadAppEvent, getListId(), trackActivityTitle, params);
    }

    private SortType getCurrentSortType() {
        // SortType.all is used until the filter exists.
        return categoryFilter != null ? categoryFilter.getSortType() : SortType.all;
    }

    /**
     * Builds a bracketed string of selected names, each quoted. For example, selected "A" and "B"
     * give ["A","B"]. With no entries or no selection, it gives the title in brackets without
     * quotes.
     */
    private String getLastSelectCategory() {
        if (categoryEntities == null || categoryEntities.isEmpty()) {
            return String.format("[%s]", trackActivityTitle);
        }
        StringBuilder builder = new StringBuilder("[");

        for (CategoryEntity temp : categoryEntities) {
            if (temp != null && temp.frontendSelected) {
                builder.append("\"").append(temp.name).append("\",");
            }
        }
        // A length of 1 means only "[" was written, so nothing is selected.
        if (builder.length() <= 1) {
            return String.format("[%s]", trackActivityTitle);
        }
        // Drops the trailing comma.
        builder.delete(builder.length() - 1, builder.length());
        return builder.append("]").toString();
    }

    /**
     * Same selection as an array. It falls back to a single title element, which is a JSON null
     * while the title is still null.
     */
    private JsonArray getLastSelectCategory2() {
        JsonArray name = new JsonArray();

        if (categoryEntities == null || categoryEntities.isEmpty()) {
            name.add(trackActivityTitle);
            return name;
        }

        for (CategoryEntity temp : categoryEntities) {
            if (temp != null && temp.frontendSelected) {
                name.add(temp.name);
            }
        }
        if (name.isEmpty()) {
            name.add(trackActivityTitle);
        }
        return name;
    }

    private String getListId() {
        return NavigationSection.segment.label;
    }

    private String getReferrerType() {
        return "segment";
    }

    /**
     * Ids of the selected sub-categories, or mCId when there are no entries or nothing is
     * selected.
     */
    private JsonArray getRequestId() {
        JsonArray requestId = new JsonArray();
        if (categoryEntities == null || categoryEntities.isEmpty()) {
            requestId.add(mCId);
            return requestId;
        }

        for (CategoryEntity temp : categoryEntities) {
            if (temp != null && temp.frontendSelected) {
                requestId.add(temp.id);
            }
        }
        if (requestId.isEmpty()) {
            requestId.add(mCId);
        }

        return requestId;
    }

    private String getUrlKey() {
        // The keyword comes from the intent's entry data. Any other entry type triggers the
        // assertion if enabled and sends an empty key.
        PageEntryData entryData = getEntryData(getIntent());
        if (!(entryData instanceof PageEntryDataOnlySpecificProductList)) {
            Assertions.failIfEnabled();
            return "";
        }
        return ((PageEntryDataOnlySpecificProductList) entryData).keyword;
    }

    private void initCategoryFilter() {
        // Reloads the list once a sort type has been picked
        final Callback callback = new Callback() {
            // Null or empty arguments, or a null first sort type, are ignored. Otherwise a full
            // reload starts, and it reads the filter's current sort type.
            public Void onSortChanged(SortType... sortTypes) {
                if (sortTypes == null || sortTypes.length <= 0) {
                    return null;
                }
                if (sortTypes[0] == null) {
                    return null;
                }
                requestData();
                return null;
            }

            @Override
            public Object getFirst(Object... os) {
                return CallbackUtils.getFirst(this, os);
            }

            @Override
            public Object onCall(Object[] os) {
                // Arguments are cast to SortType[], so the filter must pass sort types.
                return onSortChanged((SortType[]) os);
            }
        };
        categoryFilter.setCallback(callback);
    }

    private void initRecyclerView() {
        mContentViewBinding.recyclerView.addItemDecoration(new SpacingDecoration());
        mContentViewBinding.recyclerView.addItemDecoration(new DividerDecoration());

        // Two spans: empty, load-more and end rows fill both, and product cards take one each. For
        // example, five products give rows of 2, 2 and 1, and the load-more row sits alone below
        // them.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup can run before mAdapter is assigned.
                if (mAdapter == null) {
                    return 1;
                }
                int itemViewType = mAdapter.getItemViewType(position);
                if (itemViewType == RVViewType.empty.ordinal() || itemViewType == RVViewType.load_more.ordinal()
                        || itemViewType == RVViewType.end.ordinal()) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mContentViewBinding.recyclerView.setLayoutManager(layoutManager);
        mContentViewBinding.recyclerView.setHasFixedSize(true);
        mContentViewBinding.recyclerView.setItemViewCacheSize(8);

        // Created once and attached to the list's scrolling, so exposures follow what is visible.
        if (exposureHelper == null) {
            exposureHelper = new ProductExposureTracker(mContentViewBinding.recyclerView);
            exposureHelper.attachScrollListener();
        }

        final CommentAdapter adapter = new CommentAdapter();
        // The title here is read when the adapter is built and may still be null. The bind
        // listener passes the current title on every bind.
        adapter.setListInfo(NavigationSection.segment.label, trackActivityTitle);
        final ClickListener listener = new ClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Taps are ignored while the full loading view is shown.
                if (mContentViewBinding.loadingView.isShown()) {
                    return;
                }
                // The product is read from the tag set at bind time, so a recycled view opens the
                // product it currently shows.
                Object data = view.getTag(HomeLayoutIds.view_tag_item_data_product);
                if (data instanceof ProductEntity) {
                    ProductEntity product = (ProductEntity) data;
                    // Opens the product detail and records the select-item and click tracking
                    // events.
                    ActivityNavigator.openProductDetailFromList(SpecificSkuProductListActivity.this, product.product_id, 0L, true, getUrlKey());
                    FirebaseEventLogger.logSelectItem(SpecificSkuProductListActivity.this, OraimoStoreApp::uploadAppEvent, Collections.singletonList(product), NavigationSection.segment.label, trackActivityTitle, null);
                    AppEventTracker.trackClickProduct(SpecificSkuProductListActivity.this, product);
                }
            }
        };
        adapter.setOnBindListener((holder, position) -> {
            if (holder instanceof ProductCardViewHolder) {
                ((ProductCardViewHolder) holder).setPageInfo(NavigationSection.segment.label, trackActivityTitle);
                ProductEntity product = adapter.getProduct(position);
                if (product != null) {
                    holder.itemView.setTag(HomeLayoutIds.view_tag_item_data_product, product);
                    // The click listener is attached once per item view, and a tag marks it as
                    // bound. The one shared listener reads the product tag when clicked.
                    if (holder.itemView.getTag(HomeLayoutIds.view_tag_click_bound) == null) {
                        holder.itemView.setOnClickListener(listener);
                        holder.itemView.setTag(HomeLayoutIds.view_tag_click_bound, Boolean.TRUE);
                    }
                }
            }
        });
        mAdapter = adapter;
        mContentViewBinding.recyclerView.setAdapter(adapter);
    }

    private void paste(List<Long> frontendSelectedCategories) {
        // Null or empty ids clear every selection.
        if (frontendSelectedCategories == null || frontendSelectedCategories.isEmpty()) {
            for (CategoryEntity entity : categoryEntities) {
                if (entity == null) {
                    continue;
                }
                entity.frontendSelected = false;
            }
            return;
        }

        for (CategoryEntity entity : categoryEntities) {
            if (entity == null) {
                continue;
            }

            boolean matched = false;
            for (Long categoryId : frontendSelectedCategories) {
                // Each entry is selected if its id equals any non-null id. For example, ids [3, 7]
                // with entries 3, 5 and 7 select 3 and 7 and clear 5.
                matched = categoryId != null && entity.id == categoryId;
                if (matched) {
                    entity.frontendSelected = true;
                    break;
                }
            }
            if (!matched) {
                entity.frontendSelected = false;
            }
        }
    }

    private int productCount() {
        int count = 0;
        // Counts only products, skipping load-more and end rows.
        for (Object item : mAdapter.getItems()) {
            if (item instanceof ProductEntity) {
                count++;
            }
        }
        return count;
    }

    private void requestData() {

        // Hides the list and empty view and shows the loading view until onChanged hides it.
        mContentViewBinding.recyclerView.setVisibility(View.GONE);
        mContentViewBinding.emptyContainer.getRoot().setVisibility(View.GONE);
        mContentViewBinding.loadingView.setVisibility(View.VISIBLE);

        JsonArray requestIds = getRequestId();
        SortType sortType = getCurrentSortType();
        // Always a full reload (true) with the current sort type.
        mViewModel.requestSpecificSkuProducts(true, getUrlKey(), sortType.api_request_value);
    }

    private void stopRefreshIndicators() {
        if (mContentViewBinding != null) {
            // Ends both the swipe spinner and any paging load.
            mContentViewBinding.swipeRefreshLayout.setRefreshing(false);
            if (loadMoreScrollListener != null) {
                loadMoreScrollListener.finishLoading();
            }
        }
    }

    private void updateLoadMoreState(BasePageableEntity<ProductEntity> datum) {
        final LoadMoreScrollListener listener = loadMoreScrollListener;
        if (listener == null || datum == null) {
            return;
        }
        final int count = productCount();
        // There is no more data when total is zero or less, or when the loaded count has reached
        // it. For example, a total of 45 with 40 products loaded allows more, and 45 loaded stops
        // paging.
        listener.setNoMoreData((datum.total > 0 && count >= datum.total) || datum.total <= 0);
    }
}
