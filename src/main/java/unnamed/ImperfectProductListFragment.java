/*
 * Shows a paged product list for one promotion, whose id comes from the page entry data. A refresh
 * prepends a banner row and a countdown row to the first page, and a floating filter appears once
 * the countdown has scrolled to the top. initView must run before the scroll and item-bound
 * callbacks, which use the exposure tracker and the filter it creates. initEvent observes two
 * LiveData streams: rule text for the activity's title icon, and list results dispatched by
 * dataType. It then starts the first refresh. Shown products are collected for exposure reporting
 * in batches flushed after 500 ms, on resume and reported on pause.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.obdeto.business_activity.ImperfectProductListActivity;
import com.transsion.basic.entity.PageEntryDataImperfectProductList;
import com.garvevio.business_common.vm.ProductListViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.ImperfectBanner;
import com.garvevio.java_data.entity.ImperfectCountdown;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.utils.TimeUtil;

import java.util.List;
import java.util.Objects;

public final class ImperfectProductListFragment extends BaseBindingFragment<ProductListViewModel> {

    /**
     * Exposure tracker over the recycler view, created in initView; showList, onPause and onResume
     * skip it while it is null.
     */
    public ProductExposureTracker presenter;
    public String title;
    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * True while a delayed flush is posted, so repeated showList calls inside one 500 ms window
     * share a single flush.
     */
    public boolean refreshScheduled;
    /**
     * Created in initView and used without null checks by the scroll and item-bound callbacks.
     */
    public FloatFilterController floatFilter;

    @Override
    public void onLoadMore2(LoadMoreFragment.LoadParams params) {

        // params.refresh only decides whether the loading indicator shows; the fetch itself always
        // asks for the next page.
        if (params.refresh) {
            startLoading();
        }
        // The next page starts at the current adapter item count, less the banner and countdown
        // rows that a refresh adds.
        mViewModel.fetchImperfectProducts(getPromotionId(), false, getAdapter().getItemCount() - (findCountdownPosition(getAdapter()) != null ? 2 : 0));

    }

    @Override
    public void onRefresh2(LoadMoreFragment.LoadParams params) {

        if (params.refresh) {
            startLoading();
        }
        // A refresh always requests from offset 0 with the refresh flag set, replacing the list.
        mViewModel.fetchImperfectProducts(getPromotionId(),  true, 0);

    }

    /**
     * Both rows go in at index 0, so the countdown is pushed down by the banner: [p1, p2] becomes
     * [banner, countdown, p1, p2], the order findCountdownPosition and the load-more offset rely
     * on.
     */
    public final void insertBannerAndCountdown(List dataList, BasePageableEntity probeData) {

        ImperfectCountdown countdown = new ImperfectCountdown();
        // Start and end timestamps go through TimeUtil.unifyTimestamp before the countdown row
        // stores them.
        countdown.startTime = TimeUtil.unifyTimestamp(probeData.start_timestamp);
        countdown.endTime = TimeUtil.unifyTimestamp(probeData.end_timestamp);
        dataList.add(0, countdown);

        ImperfectBanner imperfectBanner = new ImperfectBanner();
        imperfectBanner.banner = probeData.banner;
        dataList.add(0, imperfectBanner);

    }

    public final void loadPageData() {

        // A null title is sent as an empty string.
        getAdapter().setPageInfo(NavigationSection.imperfect.pageName, title != null? title : "");

    }

    public final void showList(final List list) {

        if(presenter != null) {
            presenter.setPendingProducts(list);
            // Example: three showList calls 100 ms apart post one runnable, 500 ms after the first
            // call; the later calls only update the pending products.
            if(!refreshScheduled) {
                refreshScheduled = true;
                handler.postDelayed(() -> {
                    refreshScheduled = false;
                    presenter.flushPending();
                }, 500L);
            }
        }

    }

    public final void onScrollFloatFilter(StaggeredGridLayoutManager manager, CommentAdapter adapter) {

        // Only the first span's position is read; findFirstVisibleItemPositions throws when the
        // array is shorter than the layout's span count.
        final int[] first = new int[2];
        manager.findFirstVisibleItemPositions(first);
        final int firstPos = first[0];

        final Integer position = findCountdownPosition(adapter);
        // Toggle the floating filter depending on whether the countdown item has been scrolled past
        if (position != null) {
            // Example: countdown at position 1 and first visible item 1 shows the filter, while
            // first visible item 0 hides it. With no countdown row the filter is left as it is.
            if (firstPos >= position) {
                floatFilter.show();
            } else {
                floatFilter.hide();
            }
        }

    }

    public final Integer findCountdownPosition(BaseAdapter adapter) {
        // Scans from the last data index down to 0 and returns the highest countdown position, or
        // null when there is none.
        for (int i = adapter.getData().size() - 1; -1 < i; i--) {
            if (adapter.getItemViewType(i) == RVViewType.Imperfect_countdown.ordinal()) {
                return i;
            }
        }
        return null;
    }

    public final int getPromotionId() {
        Object data = this.mEntryData;
        // Returns -1 when the entry data is missing, of another type, or has no promotion_id.
        PageEntryDataImperfectProductList entryData = (data instanceof PageEntryDataImperfectProductList ? (PageEntryDataImperfectProductList) data : null);
        if (entryData != null && entryData.promotion_id != null) {
            return entryData.promotion_id;
        }
        return -1;
    }

    @Override
    public void initRecyclerView(RecyclerView recyclerView) {

        super.initRecyclerView(recyclerView);

        if (recyclerView != null) {
            recyclerView.addItemDecoration(new DividerDecoration());
        }

    }

    @Override
    public View[] getContentView() {
        // requireNonNull throws if the binding has no recycler view; a null binding yields a null
        // array instead.
        if (mViewBinding != null) Objects.requireNonNull(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
        return mViewBinding == null? null:
                new View[]{Objects.requireNonNull(((ReachGiftFragmentBinding) mViewBinding).recyclerView)};
    }

    @Override
    public void initEvent() {

        super.initEvent();
        ((ProductListViewModel) mViewModel).dataSender.observe(this, new LiveDataObserver() {
            public void onEvent(LiveDataMessage liveDataMessage) {

                // A null message throws here rather than being ignored.
                final LiveDataMessage dataMessage = Objects.requireNonNull(liveDataMessage);
                // Only rule messages are handled; the string value becomes the activity's right
                // title icon, and other types or non-string values are dropped.
                if (dataMessage.dataType == LiveDataType.Imperfect_rule) {
                    final String title = dataMessage.value instanceof String ? (String) dataMessage.value : null;
                    if (title != null) {
                        FragmentActivity activity = getActivity();
                        ImperfectProductListActivity imperfectProductListActivity = (activity instanceof ImperfectProductListActivity ? (ImperfectProductListActivity) activity : null);
                        if (imperfectProductListActivity != null) {
                            imperfectProductListActivity.refreshTitleRightIcon(title);
                        }
                    }
                }

            }

            @Override
            public void onChanged(final Object o) {
                onEvent((LiveDataMessage) o);
            }
        });

        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void onEvent(LiveDataMessage liveDataMessage) {

                final LiveDataMessage dataMessage = Objects.requireNonNull(liveDataMessage);
                // Every list message ends the loading state and stops the pull-to-refresh spinner,
                // even one with a null dataType.
                endLoading();

                ((ReachGiftFragmentBinding) mViewBinding).refreshLayout.setRefreshing(false);
                if (dataMessage.dataType == null) return;
                switch (dataMessage.dataType) {
                    case Imperfect_product_list_refresh_end:
                        {
                            // A value that is not a BasePageableEntity ends the case without
                            // touching list or title.
                            BasePageableEntity probeData = dataMessage.value instanceof BasePageableEntity ? (BasePageableEntity) dataMessage.value : null;
                            if (probeData == null) break;
                            List dataList = probeData.data;
                            if (dataList != null) {
                                showList(dataList);
                                // An empty page reports the empty state and submits nothing; a
                                // non-empty one gets the header rows and is submitted at offset 0
                                // with LoadMode.end.
                                if (dataList.isEmpty()) {
                                    onRequestSuccess(true);
                                } else {
                                    onRequestSuccess(false);
                                    insertBannerAndCountdown(dataList, probeData);
                                    BaseAdapter.submitData(getAdapter(), dataList, 0, BaseAdapter.LoadMode.end);
                                }
                            }
                            // Here the title is taken and sent to the page info and the activity
                            // even when the page data is null.
                            title = probeData.title;
                            loadPageData();
                            FragmentActivity activity = getActivity();
                            ImperfectProductListActivity imperfectProductListActivity = (activity instanceof ImperfectProductListActivity ? (ImperfectProductListActivity) activity : null);
                            if (imperfectProductListActivity != null) {
                                imperfectProductListActivity.refreshTitle(title);
                            }
                        }
                        break;
                    case Imperfect_product_list_refresh_more:
                        {
                            BasePageableEntity probeData = dataMessage.value instanceof BasePageableEntity ? (BasePageableEntity) dataMessage.value : null;
                            if (probeData == null) break;
                            List dataList = probeData.data;
                            // Unlike the end case, this one uses LoadMode.more and updates the
                            // title only when the page data is non-null.
                            if (dataList != null) {
                                showList(dataList);
                                if (dataList.isEmpty()) {
                                    onRequestSuccess(true);
                                } else {
                                    onRequestSuccess(false);
                                    insertBannerAndCountdown(dataList, probeData);
                                    BaseAdapter.submitData(getAdapter(), dataList, 0, BaseAdapter.LoadMode.more);
                                }
                                title = probeData.title;
                                loadPageData();
                                FragmentActivity activity = getActivity();
                                ImperfectProductListActivity imperfectProductListActivity = (activity instanceof ImperfectProductListActivity ? (ImperfectProductListActivity) activity : null);
                                if (imperfectProductListActivity != null) {
                                    imperfectProductListActivity.refreshTitle(title);
                                }
                            }
                        }
                        break;
                    case Imperfect_product_list_empty:
                        onRequestSuccess(true);
                        break;
                    case Imperfect_product_list_failed:
                        // The error state shows only when the value is Boolean.TRUE; any other
                        // value leaves the screen unchanged.
                        if (Intrinsics.areEqual(dataMessage.value instanceof Boolean ? (Boolean) dataMessage.value : null, Boolean.TRUE)) {
                            onRequestError();
                        }
                        break;
                    case Imperfect_product_list_load_more_end:
                        {
                            BasePageableEntity probeData = dataMessage.value instanceof BasePageableEntity ? (BasePageableEntity) dataMessage.value : null;
                            if (probeData == null) break;
                            List dataList = probeData.data;
                            if (dataList != null) {
                                // Load-more pages are appended at the current item count without
                                // header rows.
                                BaseAdapter.submitData(getAdapter(), dataList, getAdapter().getItemCount(), BaseAdapter.LoadMode.end);
                            }
                        }
                        break;
                    case Imperfect_product_list_load_more_more:
                        {
                            BasePageableEntity probeData = dataMessage.value instanceof BasePageableEntity ? (BasePageableEntity) dataMessage.value : null;
                            if (probeData == null) break;
                            List dataList = probeData.data;
                            if (dataList != null) {
                                BaseAdapter.submitData(getAdapter(), dataList, getAdapter().getItemCount(), BaseAdapter.LoadMode.more);
                            }
                        }
                        break;

                    default:
                        break;
                }

            }

            @Override
            public void onChanged(Object o) {
                onEvent((LiveDataMessage) o);
            }
        });
        // The observers above are registered first; the first load then runs as a refresh that
        // shows the loading indicator.
        LoadMoreFragment.LoadParams params = new LoadMoreFragment.LoadParams.Builder()
                .setRefresh(true)
                .build();
        onRefresh2(params);
    }

    @Override
    public void initView() {

        super.initView();
        presenter = new ProductExposureTracker(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
        // The tracker is hooked to the recycler view's scrolling before the filter listener is
        // added.
        presenter.attachScrollListener();
        floatFilter = new FloatFilterController(Objects.requireNonNull(((ReachGiftFragmentBinding) mViewBinding).floatFilterContainer));

        ((ReachGiftFragmentBinding) mViewBinding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, final int dx, final int dy) {

                Objects.requireNonNull(recyclerView);
                super.onScrolled(recyclerView, dx, dy);
                Object manager = recyclerView.getLayoutManager();
                StaggeredGridLayoutManager staggeredGridLayoutManager = (manager instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) manager : null);
                // Only staggered grid layouts drive the floating filter; other layout managers
                // leave it untouched.
                if (staggeredGridLayoutManager != null) {
                    onScrollFloatFilter(staggeredGridLayoutManager, Objects.requireNonNull(getAdapter()));
                }

            }
        });
        setupEmptyManager();
        if (emptyManager != null) {
            // The empty manager can be absent after setup, in which case empty-state actions have
            // no handler.
            emptyManager.setOnActionListener(action -> handleEmptyAction(ImperfectProductListFragment.this, action));
        }

    }

    /**
     * Static, so the fragment is passed in explicitly: network and HTTP errors retry a refresh
     * with the loading indicator, an empty list opens the home page, and other actions do nothing.
     */
    public static void handleEmptyAction(ImperfectProductListFragment fragment, EmptyStatePresenter.EmptyType action) {

        if (action == null) return;
        switch (action) {
            case network:
            case http_error:
                LoadMoreFragment.LoadParams param = new LoadMoreFragment.LoadParams(true);
                fragment.onRefresh2(param);
                break;
            case empty_list:
                ActivityNavigator.openMainPage(fragment.getActivity(), MainPageType.HOME, null);
                break;
            default:
                break;
        }

    }

    @Override
    public EmptyStatePresenter.EmptyState getListEmptyEntity() {

        // Every empty state of this list uses the shared public empty entity.
        return EmptyStatePresenter.EMPTY_PUBLIC;

    }

    @Override
    public void onDestroy() {

        // Dropping all queued callbacks stops a pending flush from running against the tracker
        // after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();

    }

    @Override
    public void onNetError() {

        // The loading indicator is ended before the base class handles the network error.
        endLoading();
        super.onNetError();

    }

    @Override
    public void onPause() {

        super.onPause();
        if (presenter != null) {
            // Exposure is reported on each pause with the page name and the title, or an empty
            // string while there is no title.
            presenter.report(getContext(), null, NavigationSection.imperfect.pageName, title != null? title : "");
        }

    }

    @Override
    public void onResume() {

        super.onResume();
        // Pending products are flushed at once; the flag stays with the delayed flush that set it,
        // so the next showList still schedules one.
        if (presenter != null) {
            presenter.flushPending();
        }

    }

    @Override
    public void onStop() {

        super.onStop();

    }

    @Override
    public void bindLoadMore(CommentAdapter adapter) {

        Objects.requireNonNull(adapter).setItemBoundListener(new CommentAdapter.ItemBoundListener() {
            @Override
            public void onItemBound(ViewGroup viewGroup, View view) {

                if (viewGroup == null) return;
                if (view == null) return;
                FloatFilterController filter = floatFilter;
                // Each bound item is handed to the floating filter, so this relies on initView
                // having already created it.
                filter.attach(viewGroup, view);

            }
        });
        // Page info is set when load-more is bound, using whatever title is stored so far, or an
        // empty string if none.
        loadPageData();

    }

}
