/*
 * Shows a paged coupon list with pull-to-refresh, load-more paging, and an empty state that offers
 * coupon recommendations and a link to the home page. initView creates the empty view and wires
 * the refresh gesture. initEvent attaches paging, observes the view model's live data and starts
 * the first load. Each load passes the entry's show status and the adapter's current coupon count.
 * Each result message is handled by its type: refresh results go to replaceItems, load-more
 * results go to appendItems, and in both cases coupons are tagged as disabled unless the show
 * status is 1.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.transsion.basic.entity.PageEntryData;
import com.transsion.basic.entity.PageEntryDataCouponList;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.java_data.MainPageType;
import com.garvevio.java_data.entity.Coupon;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.listener.LoadMore;
import com.garvevio.java_data.utils.StringUtils;
import com.garvevio.widget.Loading;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * The generic arguments give the types behind mViewModel and mViewBinding used throughout.
 */
public final class CouponListFragment extends BaseNetworkFragment<CouponListViewModel, CouponListBinding> {
    /**
     * One adapter for the fragment's lifetime; its coupon count is passed to every load call.
     */
    public final CouponListAdapter adapter = new CouponListAdapter();
    /**
     * Set in initView; every later read throws a Kotlin uninitialized-property exception if it is
     * still null.
     */
    public EmptyRecommendView emptyView;

    /**
     * Builds the config given to the empty view when a refresh returns no coupons: coupon-type
     * recommendations, enabled, with a listener that opens the home page.
     */
    private final RecommendProductConfig buildCouponRecommend() {
        return new RecommendProductConfig.Builder(EmptyStatePresenter.EMPTY_COUPONS).setEnabled(true).setProductType(RecommendProductType.COUPON).setListener(emptyType -> openHomePage(this, emptyType)).build();
    }

    /**
     * Ignores the empty-state type and always navigates the hosting activity to the home page with
     * no extra argument.
     */
    public static void openHomePage(CouponListFragment fragment, EmptyStatePresenter.EmptyType emptyType) {
        ActivityNavigator.navigate(fragment.getActivity(), MainPageType.HOME, null);
    }

    /**
     * Adds the coupon decoration and a vertical spacing decoration that uses 13 dp, converted to
     * pixels, for all three spacing values, then sets the adapter and a vertical linear layout
     * manager.
     */
    private final void setupRecyclerView() {
        this.mViewBinding.recyclerView.addItemDecoration(new CouponItemDecoration());
        int spacing = DensityUtils.dpToPx(13.0f);
        ((CouponListBinding) this.mViewBinding).recyclerView.addItemDecoration(new VerticalListSpacingDecoration(new VerticalListSpacingDecoration.SpacingValues(spacing, spacing, spacing)));
        ((CouponListBinding) this.mViewBinding).recyclerView.setAdapter(this.adapter);
        ((CouponListBinding) this.mViewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public final CouponListAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public CouponListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        // Passes attachToParent unchanged to the generated binding's inflate.
        CouponListBinding inflate = CouponListBinding.inflate(inflater, container, attachToParent);
        return inflate;
    }

    @Override
    public View[] getContentView() {
        // Returns null once there is no binding, otherwise the RecyclerView as the only content
        // view.
        CouponListBinding binding = this.mViewBinding;
        if (binding != null) {
            RecyclerView recyclerView = binding.recyclerView;
            return new View[]{recyclerView};
        }
        return null;
    }

    @Override
    public View[] getEmptyView() {
        // The composeView frame hosts the empty recommendation view attached in initView; null
        // when there is no binding.
        CouponListBinding binding = this.mViewBinding;
        if (binding != null) {
            FrameLayout composeView = binding.composeView;
            return new View[]{composeView};
        }
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        // The empty view is created and attached to the composeView container before any listener
        // that reads it is registered.
        this.emptyView = new EmptyRecommendView(Objects.requireNonNull(requireContext()));
        EmptyRecommendView emptyRecommendView = this.emptyView;
        FrameLayout composeView = this.mViewBinding.composeView;
        emptyRecommendView.attach(composeView);
        // A pull-to-refresh hides the empty content, marks the list as loading, and reloads with
        // the first argument false and the current coupon count.
        this.mViewBinding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                EmptyRecommendView emptyRecommendView2;
                emptyRecommendView2 = CouponListFragment.this.emptyView;
                if (emptyRecommendView2 == null) {
                    // Throws, so the null assignment after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
                    emptyRecommendView2 = null;
                }
                emptyRecommendView2.hideContent();
                LoadMoreHelper.startLoading(CouponListFragment.this.mViewBinding.recyclerView);
                CouponListFragment.this.mViewModel.load(false, CouponListFragment.this.getShowStatus(), CouponListFragment.this.getAdapter().countCoupons());
            }
        });
        // Delegates to canChildScrollUp so that the refresh gesture takes the empty view into
        // account.
        this.mViewBinding.swipeRefresh.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
                boolean canScrollUp;
                canScrollUp = CouponListFragment.canChildScrollUp(CouponListFragment.this, swipeRefreshLayout, view);
                return canScrollUp;
            }
        });
        setupRecyclerView();
    }

    /**
     * SwipeRefreshLayout starts a pull only when this returns false. So the gesture is blocked
     * while the empty recommendation view is shown, and otherwise it is allowed only when the list
     * is at its top, where canScrollVertically(-1) is false.
     */
    public static boolean canChildScrollUp(CouponListFragment fragment, SwipeRefreshLayout layout, View view) {
        EmptyRecommendView emptyRecommendView = fragment.emptyView;
        if (emptyRecommendView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
            emptyRecommendView = null;
        }
        return emptyRecommendView.isEmptyShown() || fragment.mViewBinding.recyclerView.canScrollVertically(-1);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The load-more callback requests the next page through loadNextPage.
        LoadMore loadMore = () -> loadNextPage(this);
        LoadMoreHelper.attach(this.mViewBinding.recyclerView, loadMore);
        // Every message first hides the loading view. This includes a null message or one with no
        // type, which then return with nothing else done.
        this.mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void onLiveDataResult(LiveDataMessage liveDataMessage) {
                EmptyRecommendView emptyRecommendView;
                EmptyRecommendView emptyRecommendView2;
                EmptyRecommendView emptyRecommendView3;
                EmptyRecommendView emptyRecommendView4;
                CouponListFragment.this.endLoading();
                if (liveDataMessage == null) {
                    return;
                }
                LiveDataType dataType = liveDataMessage.dataType;
                if (dataType == null) {
                    return;
                }
                switch (dataType) {
                    // A failed load stops the load-more indicator. A Boolean value decides what
                    // else happens, and a missing or non-Boolean value counts as true.
                    case coupon_list_failed:
                        LoadMoreHelper.finishLoading(CouponListFragment.this.mViewBinding.recyclerView);
                        Object value = liveDataMessage.value;
                        if (!(value instanceof Boolean)) {
                            value = null;
                        }
                        Boolean refresh = (Boolean) value;
                        // Example: value true stops the spinner, shows a toast and calls
                        // onRequestError. Value false does nothing more. A non-Boolean value shows
                        // the toast but skips onRequestError, because bool2 is then null.
                        if (refresh != null ? refresh.booleanValue() : true) {
                            if (CouponListFragment.this.mViewBinding != null) {
                                CouponListFragment.this.mViewBinding.swipeRefresh.setRefreshing(false);
                            }
                            // The message key is shown when it is not empty; otherwise the generic
                            // retry string is shown.
                            ToastUtil.show(StringUtils.isNotEmpty(liveDataMessage.key) ? liveDataMessage.key : CouponListFragment.this.getString(R.string.operation_failed_retry));
                            Object value2 = liveDataMessage.value;
                            Boolean bool2 = value2 instanceof Boolean ? (Boolean) value2 : null;
                            if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
                                CouponListFragment.this.onRequestError();
                                return;
                            }
                            return;
                        }
                        return;
                    // Load-more page with more to come: coupons are tagged, a LoadMore marker is
                    // added to the page, the page goes to appendItems, and paging stays on.
                    case coupon_list_load_more_success_has_more:
                        Object value3 = liveDataMessage.value;
                        if (value3 instanceof ArrayList) {
                            List list = (List) value3;
                            CouponListFragment.this.markFrontendDisabled(list);
                            ((ArrayList) value3).add(new com.garvevio.java_data.entity.LoadMore());
                            BaseAdapter.appendItems(CouponListFragment.this.getAdapter(), CouponListFragment.this.getAdapter(), list);
                            LoadMoreHelper.setHasMore(CouponListFragment.this.mViewBinding.recyclerView, true);
                            LoadMoreHelper.finishLoading(CouponListFragment.this.mViewBinding.recyclerView);
                        }
                        return;
                    // Last load-more page: same steps as above, but with an End marker, and paging
                    // is marked finished with setHasMore(false).
                    case coupon_list_load_more_success_but_end:
                        Object value4 = liveDataMessage.value;
                        if (value4 instanceof ArrayList) {
                            List list2 = (List) value4;
                            CouponListFragment.this.markFrontendDisabled(list2);
                            ((ArrayList) value4).add(new End());
                            BaseAdapter.appendItems(CouponListFragment.this.getAdapter(), CouponListFragment.this.getAdapter(), list2);
                            LoadMoreHelper.setHasMore(CouponListFragment.this.mViewBinding.recyclerView, false);
                            LoadMoreHelper.finishLoading(CouponListFragment.this.mViewBinding.recyclerView);
                        }
                        return;
                    // Refresh with more to come: replaceItems swaps the whole list, then
                    // visibility switches between the list and the empty view.
                    case coupon_list_refresh_success_has_more:
                        Object value5 = liveDataMessage.value;
                        if (value5 instanceof ArrayList) {
                            ArrayList coupons = (ArrayList) value5;
                            // Emptiness is read before the LoadMore marker is added, because the
                            // marker would make the list never empty. An empty first page still
                            // puts the marker into the list that is then hidden.
                            boolean isEmpty = coupons.isEmpty();
                            List list3 = (List) value5;
                            CouponListFragment.this.markFrontendDisabled(list3);
                            CouponListFragment.this.mViewBinding.swipeRefresh.setRefreshing(false);
                            coupons.add(new com.garvevio.java_data.entity.LoadMore());
                            BaseAdapter.replaceItems(CouponListFragment.this.getAdapter(), CouponListFragment.this.getAdapter(), list3);
                            LoadMoreHelper.setHasMore(CouponListFragment.this.mViewBinding.recyclerView, true);
                            LoadMoreHelper.finishLoading(CouponListFragment.this.mViewBinding.recyclerView);
                            if (isEmpty) {
                                // No coupons: the list is hidden and the empty view shows the
                                // recommendations from buildCouponRecommend.
                                CouponListFragment.this.mViewBinding.recyclerView.setVisibility(View.GONE);
                                emptyRecommendView = CouponListFragment.this.emptyView;
                                if (emptyRecommendView == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
                                    emptyRecommendView = null;
                                }
                                emptyRecommendView.show(CouponListFragment.this.buildCouponRecommend());
                                return;
                            }
                            // Coupons are present: the list is shown and any earlier empty content
                            // is hidden.
                            CouponListFragment.this.mViewBinding.recyclerView.setVisibility(View.VISIBLE);
                            emptyRecommendView2 = CouponListFragment.this.emptyView;
                            if (emptyRecommendView2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
                                emptyRecommendView2 = null;
                            }
                            emptyRecommendView2.hideContent();
                            return;
                        }
                        return;
                    // Same flow as the refresh case above, but with an End marker and paging
                    // turned off.
                    case coupon_list_refresh_success_but_end:
                        Object value6 = liveDataMessage.value;
                        if (value6 instanceof ArrayList) {
                            ArrayList coupons = (ArrayList) value6;
                            // Read before End is added, for the same reason as isEmpty above.
                            boolean isEmpty2 = coupons.isEmpty();
                            List list4 = (List) value6;
                            CouponListFragment.this.markFrontendDisabled(list4);
                            CouponListFragment.this.mViewBinding.swipeRefresh.setRefreshing(false);
                            coupons.add(new End());
                            BaseAdapter.replaceItems(CouponListFragment.this.getAdapter(), CouponListFragment.this.getAdapter(), list4);
                            LoadMoreHelper.setHasMore(CouponListFragment.this.mViewBinding.recyclerView, false);
                            LoadMoreHelper.finishLoading(CouponListFragment.this.mViewBinding.recyclerView);
                            if (isEmpty2) {
                                CouponListFragment.this.mViewBinding.recyclerView.setVisibility(View.GONE);
                                emptyRecommendView3 = CouponListFragment.this.emptyView;
                                if (emptyRecommendView3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
                                    emptyRecommendView3 = null;
                                }
                                emptyRecommendView3.show(CouponListFragment.this.buildCouponRecommend());
                                return;
                            }
                            CouponListFragment.this.mViewBinding.recyclerView.setVisibility(View.VISIBLE);
                            emptyRecommendView4 = CouponListFragment.this.emptyView;
                            if (emptyRecommendView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("emptyViewRecommendList");
                                emptyRecommendView4 = null;
                            }
                            emptyRecommendView4.hideContent();
                            return;
                        }
                        return;
                    default:
                        return;
                }
            }

            @Override
            public void onChanged(Object o) {
                // Casts each change to LiveDataMessage; any other value type throws
                // ClassCastException.
                onLiveDataResult((LiveDataMessage) o);
            }
        });
        // The initial load shows the refresh spinner and passes false, as a pull-to-refresh does.
        // Its result arrives through the observer registered above.
        this.mViewBinding.swipeRefresh.setRefreshing(true);
        this.mViewModel.load(false, getShowStatus(), this.adapter.countCoupons());
    }

    @Override
    public void onDestroyView() {
        // Detaches the load-more helper from the RecyclerView before the base class destroys the
        // view; this is skipped when there is no binding.
        CouponListBinding binding = this.mViewBinding;
        if (binding != null) {
            LoadMoreHelper.detach(binding.recyclerView);
        }
        super.onDestroyView();
    }

    /**
     * Asks for the next page with the first load argument true and the adapter's current coupon
     * count.
     */
    public static void loadNextPage(CouponListFragment fragment) {
        fragment.mViewModel.load(true, fragment.getShowStatus(), fragment.adapter.countCoupons());
    }

    /**
     * Hides the loading widget only if both the binding and its loadingView exist; otherwise it
     * does nothing.
     */
    public final void endLoading() {
        Loading loading;
        CouponListBinding binding = this.mViewBinding;
        if (binding == null || (loading = binding.loadingView) == null) {
            return;
        }
        loading.hide();
    }

    @Override
    public void onNetError() {
        // Clears the loading widget before the base class handles the network error.
        endLoading();
        super.onNetError();
    }

    /**
     * Returns show_status from coupon-list entry data, or -1 for any other or null entry data.
     * markFrontendDisabled then treats -1 as disabled.
     */
    public final int getShowStatus() {
        PageEntryData entryData = this.mEntryData;
        PageEntryDataCouponList pageEntryDataCouponList = entryData instanceof PageEntryDataCouponList ? (PageEntryDataCouponList) entryData : null;
        if (pageEntryDataCouponList != null) {
            return pageEntryDataCouponList.show_status;
        }
        return -1;
    }

    /**
     * Tags each Coupon in the list in place and skips non-Coupon items such as the paging markers.
     * Example: show status 1 leaves frontendDisabled false, while -1 or 2 sets it to true.
     */
    public final void markFrontendDisabled(List<?> list) {
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            Coupon coupon = next instanceof Coupon ? (Coupon) next : null;
            if (coupon != null) {
                // Coupons stay enabled only when the entry's show status is 1
                coupon.frontendDisabled = getShowStatus() != 1;
            }
        }
    }
}
