/*
 * Shows a two-column, paged product grid for one tag, fed by a view model whose LiveData messages
 * arrive in onChanged. initEvent reads the tag name and pool type from the entry data, builds the
 * list, and wires pull-to-refresh and bottom-of-list paging. requestData, onRefresh and the
 * load-more callback each call requestPage with the tag name. Page 1 replaces the list and picks
 * between list and empty state, later pages are appended, and the item count against the total
 * stops paging. Shown products are collected for exposure, flushed on resume or shortly after a
 * bind, and reported on pause.
 */
package com.transsion.oraimostore.module.cart.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.basic.entity.PageEntryDataTagOrRuleList;
import com.transsion.basic.entity.PoolType;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.garvevio.java_data.utils.StringUtils;

import java.util.Collections;
import java.util.List;

import unnamed.ActivityNavigator;
import unnamed.ActivityTagBinding;
import unnamed.AppEventTracker;
import unnamed.AppInfoProvider;
import unnamed.BaseAdapter;
import unnamed.ClickListener;
import unnamed.DividerDecoration;
import unnamed.EmptyBinding;
import unnamed.EmptyStatePresenter;
import unnamed.ErrorReporter;
import unnamed.FirebaseEventLogger;
import unnamed.ImageViewHolder;
import unnamed.ItemProductBinding2;
import unnamed.LayoutRes;
import unnamed.LiveDataMessage;
import unnamed.LiveDataObserver;
import unnamed.Logger;
import unnamed.LoadMoreScrollListener;
import unnamed.NavigationSection;
import unnamed.PageInfo;
import unnamed.ProductExposureTracker;
import unnamed.ReviewImageAdapter;
import unnamed.SpacingDecoration;
import unnamed.StringResources;
import unnamed.TagViewModel;
import unnamed.ToastUtil;

public class TagActivity extends BaseTitleActivity<TagViewModel, ActivityTagBinding>
        implements SwipeRefreshLayout.OnRefreshListener, LiveDataObserver<LiveDataMessage> {

    /**
     * Keyword from the entry data, used as request id, page id and click-log value; stays null
     * when the entry data is another type.
     */
    private String tagName;

    private PoolType poolType;
    /**
     * Created with the activity's thread looper; only the delayed exposure flush is posted here,
     * and onDestroy clears it.
     */
    private final Handler handler = new Handler();

    // RecyclerView 和适配器相关
    private ReviewImageAdapter mAdapter;
    /**
     * Cart rule id from the latest page response, passed to product detail on item click; 0 until
     * a page arrives.
     */
    private long mCartRuleId;

    // 触底加载更多控制器
    private LoadMoreScrollListener loadMoreScrollListener;

    // 商品曝光辅助类
    private ProductExposureTracker exposureHelper;
    /**
     * True once pending exposures were flushed in the current resumed period; onResume resets it
     * so the next bind schedules one delayed flush.
     */
    private boolean haveExposureWhenResume;

    @Override
    public ActivityTagBinding getContentViewBinding() {
        return ActivityTagBinding.inflate(getLayoutInflater());
    }

    @Override
    public View[] getContentView() {
        if (mContentViewBinding == null) return null;
        return new View[]{mContentViewBinding.recyclerView};
    }

    @Override
    public View[] getEmptyView() {
        if (mContentViewBinding == null) return null;
        return new View[]{mContentViewBinding.emptyLayout.getRoot()};
    }

    @Override
    public EmptyBinding getEmptyBinding() {
        if (mContentViewBinding == null) return null;
        return mContentViewBinding.emptyLayout.emptyBinding;
    }

    @Override
    public EmptyStatePresenter.EmptyState getListEmptyEntity() {
        return EmptyStatePresenter.EMPTY_CATEGORY;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        setupEmptyManager();
        if (emptyManager != null) {
            // Network and HTTP errors retry page 1; an empty list sends the user to the home page
            // instead.
            emptyManager.setOnActionListener(new EmptyStatePresenter.ActionListener() {
                @Override
                public void onAction(EmptyStatePresenter.EmptyType type) {
                    switch (type) {
                        case network:
                        case http_error:
                            requestData();
                            break;
                        case empty_list:
                            // 没有商品，跳转到 首页
                            ActivityNavigator.navigate(TagActivity.this, MainPageType.HOME, null);
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // 从传入数据中获取 tag 名称
        if(mEntryData instanceof PageEntryDataTagOrRuleList) {
            this.tagName = ((PageEntryDataTagOrRuleList)mEntryData).keyword;
            this.poolType = ((PageEntryDataTagOrRuleList)mEntryData).poolType;
        }

        // With entry data of another type poolType stays null and this reports a failure, but
        // setup still continues.
        if(poolType != PoolType.tag) {
            ErrorReporter.fail();
        }

        // 初始化商品列表
        initRecyclerView();

        // 下拉刷新
        mContentViewBinding.swipeRefreshLayout.setOnRefreshListener(this);
        // Pull-to-refresh may only start when the grid cannot scroll further up, that is when it
        // shows its first row.
        mContentViewBinding.swipeRefreshLayout.setOnChildScrollUpCallback((parent, child) ->
                mContentViewBinding.recyclerView.canScrollVertically(-1));

        loadMoreScrollListener = new LoadMoreScrollListener(mContentViewBinding.recyclerView, () -> {
            String requestId = getRequestId();
            // 页码从 1 开始
            mViewModel.requestPage(poolType, requestId, mAdapter.getItemCount()/10 + 1);
        });

        // The activity is both lifecycle owner and observer, so messages reach onChanged only
        // while it is alive.
        mViewModel.getLiveData().observe(this, this);

        // 加载刷新按钮
        mContentViewBinding.emptyLayout.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void handleClick(View v) {
                requestData();
            }
        });

        requestData();
    }

    private String getRequestId() {
        return tagName;
    }

    /**
     * The argument is ignored; the tag section label is returned for every pool type.
     */
    private String getListId(PoolType poolType) {
        return NavigationSection.tag.label;
    }

    @Override
    public void onNetError() {
        // Hides the full-screen spinner before the base class shows the network error state.
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        super.onNetError();
    }

    @Override
    public void onNetWorkStateChanged(boolean netStatus) {
        super.onNetWorkStateChanged(netStatus);
        if (netStatus) { // 断网恢复后,重新请求
            requestData();
        } else {
            // Losing the network shows the error state through the same path as a failed request.
            onNetError();
        }
    }

    /**
     * Full reload: hides list and empty layout and shows the spinner until onChanged hides it;
     * always asks for page 1.
     */
    private void requestData() {
        // 加载列表
        mContentViewBinding.swipeRefreshLayout.setVisibility(View.GONE);
        mContentViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
        String requestId = getRequestId();
        // tag 加载的也是首页为 1
        mViewModel.requestPage(poolType, requestId, 1);
    }

    private void initRecyclerView() {
        // 设置分割线
        mContentViewBinding.recyclerView.addItemDecoration(new SpacingDecoration());
        mContentViewBinding.recyclerView.addItemDecoration(new DividerDecoration());
        // Two products per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mContentViewBinding.recyclerView.setLayoutManager(layoutManager);

        // Only one tracker and scroll listener are attached even if this method runs again.
        if(exposureHelper == null) {
            exposureHelper = new ProductExposureTracker(mContentViewBinding.recyclerView);
            exposureHelper.attachScrollListener();
        }

        // 点击跳转详情 事件统计
        TagActivity activity = this;
        // Starts with no data; each item is bound as a ProductEntity through a fresh binding and
        // ProductItemView, with the add button hidden and its listener removed.
        mAdapter = new ReviewImageAdapter(this, LayoutRes.item_product, null) {
            @Override
            public void bindItem(ImageViewHolder holder, Object item, int position) {
                bindProduct(holder, (ProductEntity) item, position);
            }

            public void bindProduct(ImageViewHolder holder, ProductEntity item, int position) {
                ItemProductBinding2 binding2 = ItemProductBinding2.bind(holder.itemView);
                ProductItemView productItemView = new ProductItemView(binding2);
                binding2.ivAdd.setVisibility(View.GONE);
                binding2.ivAdd.setOnClickListener(null);

                productItemView.setData(item, position);
            }
        }.setOnItemClickListener((view, id, position) -> {
            // Taps are ignored while a full reload is showing the spinner.
            if(mContentViewBinding.loadingView.isShown()) return;
            ProductEntity productEntity = (ProductEntity) activity.mAdapter.getItem(position);
            if (productEntity != null) {
                // Uses the cart rule id from the last page response, then logs the selection with
                // the tag label and name and records a click event.
                ActivityNavigator.openProductDetailFromList(activity, productEntity.product_id, mCartRuleId, false, null);
                FirebaseEventLogger.logSelectItem(activity, OraimoStoreApp::uploadAppEvent, Collections.singletonList(productEntity), NavigationSection.tag.label, getRequestId(), null);
                AppEventTracker.trackClickProduct(activity, productEntity);
            }
        });

        mContentViewBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onChanged(LiveDataMessage message) {
        if(message == null) return;
        // Any non-null message ends the initial loading and shows the list container, including
        // the failure case below.
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        mContentViewBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);

        if(message.dataType != null) {
            switch (message.dataType) {
                // Failure returns early: indicators stop, the message key is shown if present, and
                // the error page appears only when value is Boolean true.
                case get_tag_list_failed:
                    // 停止刷新和加载指示
                    stopRefreshIndicators();

                    // 加载失败提示
                    if (StringUtils.isNotEmpty(message.key)) {
                        ToastUtil.show(message.key);
                    }
                    mContentViewBinding.loadingView.setVisibility(View.GONE);

                    // 若返回值为 true，则显示错误页面
                    if (message.value instanceof Boolean
                            && ((Boolean) message.value)) {
                        onRequestError(null);
                    }
                    return;
            }
        }

        // Type 0 carries page data, 1 confirms adding to cart, 2 reports a failed operation, and
        // any other type shows the network error only if the list is still empty.
        switch (message.type) {
            case 0: {
                // Any value other than SearchResultEntity is ignored.
                if(!(message.value instanceof SearchResultEntity)) return;
                SearchResultEntity searchResultEntity = (SearchResultEntity) message.value;
                // 获取到 tag 数据
                List<ProductEntity> products = searchResultEntity.products;
                // Tags the products with page and section data; when that reports false, a log
                // entry records the tag type and name.
                if (!ProductEntity.setPageAndSection(products, "tag", tagName, "list", tagName, PageInfo.getPageId(), PageInfo.getReferrer(), null)) {
                    Logger.log(AppInfoProvider.getInstance().getContext(), "埋点 view_list", String.format("type: %s, name: %s", "tag", tagName));
                }

                // Stored before binding so clicks on the new items use this response's cart rule.
                mCartRuleId = searchResultEntity.cart_rule_id;
                bindData2View(searchResultEntity);
                // Title comes from the response's tag name, not from the entry keyword.
                initTitle(searchResultEntity.tag_name);
                break;
            }
            case 2:
                if (StringUtils.isNotEmpty(message.key)) {
                    ToastUtil.show(message.key);
                } else {
                    ToastUtil.show(getString(StringResources.operation_failed_retry));
                }
                break;
            case 1:
                ToastUtil.show(getString(StringResources.add_cart_success));
                break;
            default:
                if(mAdapter.getItemCount() == 0) {
                    onNetError();
                }
                break;
        }
        // Stops pull-to-refresh and load-more indicators for each handled message type.
        stopRefreshIndicators();
    }

    // 绑定接口数据并更新UI
    private void bindData2View(SearchResultEntity searchResultEntity) {
        if (searchResultEntity == null) {
            return;
        }
        // Pages after the first are appended; page 1 or below replaces the data and tells the base
        // class whether the list is empty.
        if (searchResultEntity.page > 1) {
            BaseAdapter.addData(mAdapter, mAdapter, searchResultEntity.products);
        } else {
            boolean emptyList = searchResultEntity.products == null || searchResultEntity.products.isEmpty();
            onRequestSuccess(emptyList);
            mAdapter.setData(searchResultEntity.products);
        }

        if(exposureHelper != null) {
            // All adapter items become pending exposures; only the first bind after a resume
            // schedules the flush, later binds just update the pending set.
            exposureHelper.setPendingProducts(mAdapter.getItems());
            if(!haveExposureWhenResume) {
                haveExposureWhenResume = true;
                // Runs 500 ms later on the activity's thread; removed in onDestroy if still
                // waiting.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exposureHelper.flushPending();
                    }
                }, 500);
            }
        }

        // Runs after the items are added so the adapter count includes the new page.
        updateLoadMoreState(searchResultEntity);
    }

    private void updateLoadMoreState(SearchResultEntity searchResultEntity) {
        // Example: total 25 with 20 items keeps paging, 30 items stops it, and a total of 0 or
        // less always stops it.
        if (loadMoreScrollListener != null && searchResultEntity != null) {
            // 当总个数大于0，并且当前适配器的个数大于等于总个数，不再加载更多
            // 当总个数小于等于0时，同样不再加载更多
            loadMoreScrollListener.setNoMoreData(
                    (searchResultEntity.total > 0 && mAdapter.getItemCount() >= searchResultEntity.total)
                    || searchResultEntity.total <= 0);
        }
    }

    /** 停止加载指示的显示 */
    private void stopRefreshIndicators() {
        // May run after the view binding is gone, so each step is guarded.
        if (mContentViewBinding != null) {
            if (mContentViewBinding.swipeRefreshLayout.isRefreshing()) {
                mContentViewBinding.swipeRefreshLayout.setRefreshing(false);
            }
            if (loadMoreScrollListener != null) {
                loadMoreScrollListener.finishLoading();
            }
        }
    }

    /**
     * 下拉刷新触发
     */
    @Override
    public void onRefresh() {
        // 重置加载更多状态
        if (loadMoreScrollListener != null) {
            // Clears the no-more-data state before page 1 is requested again; unlike requestData
            // the list stays visible under the refresh spinner.
            loadMoreScrollListener.reset();
        }
        mContentViewBinding.swipeRefreshLayout.setRefreshing(true);
        String requestId = getRequestId();
        mViewModel.requestPage(poolType, requestId, 1);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Drops the pending exposure flush before the activity is torn down.
        handler.removeCallbacksAndMessages(null);
        if (loadMoreScrollListener != null) {
            loadMoreScrollListener.release();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If flushPending reports true, the next bind will not schedule another delayed flush.
        haveExposureWhenResume = false;
        if(exposureHelper != null) {
            haveExposureWhenResume = exposureHelper.flushPending();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if(exposureHelper != null) {
            // Reports collected exposures with the tag section label and tag name each time the
            // activity pauses.
            exposureHelper.report(TagActivity.this, OraimoStoreApp::uploadAppEvent, getListId(poolType), getRequestId());
        }
    }

    @Override
    public PageInfo getCurrentPageInfo() {
        // Page type is "tag" and page id is the tag name, null when the entry data held none.
        PageInfo pageInfo = new PageInfo();
        pageInfo.pageType = "tag";
        pageInfo.pageId = this.tagName;
        return pageInfo;
    }
}
