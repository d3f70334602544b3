/*
 * Drives a two-column staggered product grid for one points filter. bind selects the filter and
 * resets its paging. loadMore asks MineViewModel for the next page. handleLiveData accepts only
 * responses that match this controller's hashCode and the filter id, appends a LoadMore, End or
 * NoData item, pushes the list to the adapter and schedules exposure tracking. EventBus
 * registration follows the root view's window attachment, and a matching PointInnerChildRemoved
 * event removes the LiveData observer. The filter's frontendFetching and frontendHasNoMore flags
 * gate loadMore between requests.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.garvevio.business_common.vm.MineViewModel;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.LoadMore;
import com.garvevio.java_data.entity.NoData;
import com.garvevio.java_data.entity.PointFilterItemData;
import com.garvevio.java_data.entity.PointProductData;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.Space;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PointProductsController {
    public final PointRecyclerBinding binding;
    /**
     * The filter currently shown, set by bind; it is null until then, so loadMore and
     * handleLiveData do nothing before the first bind.
     */
    public PointFilterItemData filterItem;
    /**
     * Created with no Looper argument, so it posts to the Looper of the thread that builds the
     * controller; its pending callbacks are cleared on detach.
     */
    public final Handler handler = new Handler();
    public LiveDataObserver liveDataObserver;
    /**
     * When true and a response is a refresh, a Space item is placed before the products.
     */
    public boolean pendingRefresh;
    public final ProductExposureTracker tracker;
    public MineViewModel viewModel;

    public PointProductsController(PointRecyclerBinding pointRecyclerBinding) {
        this.binding = pointRecyclerBinding;
        this.tracker = new ProductExposureTracker(pointRecyclerBinding.recyclerView, ProductExposureTracker.pointItemConverter);
        pointRecyclerBinding.getRoot().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                // Registers on every attach and unregisters on detach, so events reach the
                // controller only while its view is in a window.
                EventBus.getDefault().register(PointProductsController.this);
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                EventBus.getDefault().unregister(PointProductsController.this);
                // Drops any delayed flushPending still queued from handleLiveData.
                PointProductsController.this.handler.removeCallbacksAndMessages(null);
            }
        });
        this.tracker.attachScrollListener();
        this.binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        PointProductAdapter pointProductAdapter = new PointProductAdapter();
        pointProductAdapter.setLoadMoreListener(this::loadMore);
        this.binding.recyclerView.setAdapter(pointProductAdapter);
        LoadMoreHelper.attach(pointRecyclerBinding.recyclerView, pointProductAdapter.getLoadingState());
        // Left-to-right keeps column order fixed in right-to-left locales.
        this.binding.recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        this.binding.recyclerView.addItemDecoration(new DividerDecoration());
        // Seeds the adapter with one LoadMore item before any data arrives.
        pointProductAdapter.addItem(new LoadMore());
        // If the context is not both a LifecycleOwner and a ViewModelStoreOwner, no observer is
        // attached and results are never applied.
        observeLiveData();
    }

    public void trackPointsMallView() {
        if (this.tracker == null) {
            ErrorReporter.report();
        } else {
            this.tracker.report(this.binding.getRoot().getContext(), null, "points_mall", ResourceUtils.getString(this.binding.getRoot().getContext(), PointStrings.points_mall));
        }
    }

    public LifecycleOwner getHostActivity() {
        // Works only when the view's Context is itself the owner; a wrapped Context yields null.
        Context ctx = this.binding.getRoot().getContext();
        if (!(ctx instanceof LifecycleOwner)) {
            return null;
        }
        return (LifecycleOwner) ctx;
    }

    public ViewModelStoreOwner getHostOwner() {
        Context ctx = this.binding.getRoot().getContext();
        if (!(ctx instanceof ViewModelStoreOwner)) {
            return null;
        }
        return (ViewModelStoreOwner) ctx;
    }

    public MineViewModel getViewModel() {
        // Cached after the first successful lookup; ViewModelProvider returns the owner's shared
        // MineViewModel instance.
        if (this.viewModel != null) {
            return this.viewModel;
        }
        ViewModelStoreOwner owner = getHostOwner();
        if (owner == null) return null;
        this.viewModel = new ViewModelProvider(owner).get(MineViewModel.class);
        return this.viewModel;
    }

    public void loadMore() {
        MineViewModel viewModel = getViewModel();
        if (viewModel == null || this.filterItem == null) {
            return;
        }
        // Blocks a second request while one is in flight, and any request after the last page.
        if (this.filterItem.frontendFetching || this.filterItem.frontendHasNoMore) {
            return;
        }
        this.filterItem.frontendFetching = true;
        System.out.println(String.format("积分请求追踪，发起请求，[%s, %s]", Long.valueOf(this.filterItem.id), this.filterItem.frontendParentName));
        // handleLiveData later compares the response's vhHashcode and point_tag_id against
        // this.hashCode() and filterItem.id.
        viewModel.getPointProductList(this.filterItem.frontendParentName, this.hashCode(), false, this.filterItem.id, System.currentTimeMillis(), this.filterItem.pointProductListIndex, this.filterItem.pointProductListLastCount);
    }

    public void observeLiveData() {
        LifecycleOwner owner = getHostActivity();
        MineViewModel viewModel = getViewModel();
        if (owner == null || viewModel == null) {
            return;
        }
        // Kept in a field so onEventReceived can remove this exact observer later.
        this.liveDataObserver = value -> handleLiveData((LiveDataMessage) value);
        viewModel.getLiveData().observe(owner, this.liveDataObserver);
    }

    public final void handleLiveData(LiveDataMessage liveDataMessage) {
        if (liveDataMessage == null || liveDataMessage.dataType == null) {
            return;
        }
        switch (liveDataMessage.dataType) {
            case Point_home_product_has_more:
            case Point_home_product_has_no_more:
                if (this.filterItem == null) {
                    System.out.println(String.format("积分请求追踪，接收，mItemData == null", new Object[0]));
                    return;
                }
                RecyclerView.Adapter adapter = this.binding.recyclerView.getAdapter();
                if (!(adapter instanceof PointProductAdapter)) {
                    System.out.println(String.format("积分请求追踪，接收，return 1", new Object[0]));
                    return;
                }
                if (!(liveDataMessage.value instanceof PointProductData)) {
                    System.out.println(String.format("积分请求追踪，接收，return 2", new Object[0]));
                    return;
                }
                PointProductData pointProductData = (PointProductData) liveDataMessage.value;
                // Controllers under the same owner get the same MineViewModel and LiveData, so
                // this check drops responses whose request hash differs.
                if (pointProductData.vhHashcode != this.hashCode()) {
                    System.out.println(String.format("积分请求追踪，接收，return 3", new Object[0]));
                    return;
                } else if (pointProductData.point_tag_id != this.filterItem.id) {
                    System.out.println(String.format("积分请求追踪，接收，return 4", new Object[0]));
                    return;
                } else {
                    ArrayList<RVData> dataList = pointProductData.dataList;
                    // When setPageAndSection returns false, a view_list event is logged with the
                    // page type and the parent name.
                    if (!ProductEntity.setPageAndSection(dataList, "points_mall", this.filterItem.frontendParentName, "list", this.filterItem.name, PageInfo.getPageName(), PageInfo.getPageId(), null)) {
                        Logger.logEvent(AppInfoProvider.get().getContext(), "埋点 view_list", String.format("type: %s, name: %s", "points_mall", this.filterItem.frontendParentName));
                    }
                    // Measured before any Space or footer item is added, so it counts only the
                    // returned products.
                    boolean noItems = dataList.size() <= 0;
                    if (this.pendingRefresh && pointProductData.refresh) {
                        dataList.add(0, new Space());
                    }
                    if (liveDataMessage.dataType == LiveDataType.Point_home_product_has_more) {
                        dataList.add(new LoadMore());
                        this.filterItem.frontendHasNoMore = false;
                        LoadMoreHelper.setHasNoMore(this.binding.recyclerView, false);
                    } else {
                        // Example: a refresh that returns no products and no more pages gives
                        // [NoData]; a later page with no products gives [End], because refresh is
                        // false.
                        if (noItems && pointProductData.refresh) {
                            dataList.add(new NoData());
                        } else {
                            dataList.add(new End());
                        }
                        this.filterItem.frontendHasNoMore = true;
                        LoadMoreHelper.setHasNoMore(this.binding.recyclerView, true);
                    }
                    // Clearing frontendFetching after the update lets the next scroll trigger
                    // loadMore again.
                    BaseAdapter.update((PointProductAdapter) adapter, adapter, dataList);
                    this.filterItem.frontendFetching = false;
                    LoadMoreHelper.hideLoading(this.binding.recyclerView);
                    this.tracker.setPendingProducts(dataList);
                    // Exposure for the new items is flushed 500 ms after the update; detach
                    // removes this callback if it has not yet run.
                    this.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PointProductsController.this.tracker.flushPending();
                        }
                    }, 500L);
                    return;
                }
            case Point_home_product_failed:
                // Only a Long payload equal to the current filter id is handled; any other failure
                // leaves the flags unchanged.
                if (liveDataMessage.value instanceof Long) {
                    long longValue = ((Long) liveDataMessage.value).longValue();
                    if (this.filterItem == null || longValue != this.filterItem.id) {
                        return;
                    }
                    this.filterItem.frontendFetching = false;
                    RecyclerView.Adapter adapter2 = this.binding.recyclerView.getAdapter();
                    if (!(adapter2 instanceof PointProductAdapter)) {
                        return;
                    }
                    // Passes an empty list to the adapter update and hides loading, leaving
                    // frontendHasNoMore as it was so that loadMore can retry.
                    BaseAdapter.update((PointProductAdapter) adapter2, adapter2, new ArrayList<>());
                    LoadMoreHelper.hideLoading(this.binding.recyclerView);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void stopTracking() {
        if (this.tracker == null) {
            ErrorReporter.report();
        } else {
            this.tracker.flushPending();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(BaseEvent event) {
        // A null observer means this controller has already detached itself, so a repeated event
        // is ignored.
        if (event == null || event.type != EventType.PointInnerChildRemoved.val || this.liveDataObserver == null || this.binding == null) {
            return;
        }
        MineViewModel viewModel = getViewModel();
        if (viewModel == null || !(event.data instanceof Integer)) {
            return;
        }
        // The event data must equal the root view's hashCode, which identifies the grid that was
        // removed.
        if (this.binding.getRoot().hashCode() != ((Integer) event.data).intValue()) {
            return;
        }
        viewModel.getLiveData().removeObserver(this.liveDataObserver);
        this.liveDataObserver = null;
        // After this, no further events reach the controller until its root is attached to a
        // window again.
        EventBus.getDefault().unregister(this);
    }

    public void bind(int hashCode, PointFilterItemData data, boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
        // When switching to a different filter, the previous filter's frontendFetching is cleared,
        // because the filter-id check in handleLiveData will now drop its reply.
        if (this.filterItem != null && this.filterItem != data) {
            this.filterItem.frontendFetching = false;
        }
        this.filterItem = data;
        // Paging restarts at index 1 with a last count of 0; data must be non-null, and both
        // arrays need at least one element.
        this.filterItem.pointProductListIndex[0] = 1;
        this.filterItem.pointProductListLastCount[0] = 0;
        this.filterItem.frontendHasNoMore = false;
        LoadMoreHelper.showLoading(this.binding.recyclerView);
    }
}
