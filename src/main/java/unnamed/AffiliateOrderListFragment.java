/*
 * Shows a paged list of affiliate orders in a RecyclerView with pull-to-refresh and load-more.
 * Requests go through loadAffiliateOrders, which picks a view-model call from the fragment
 * arguments. Replies come back as LiveData messages, and the observer registered in initEvent
 * turns them into adapter updates. Each page gets a trailing LoadMore or End marker item, and
 * LoadMoreHelper is told whether more pages exist; it is reset on refresh, finished after each
 * reply and released when the view is destroyed. The refresh spinner is switched on by hand before
 * the first request and switched off on every incoming message.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.response.AffiliateOrder;
import com.garvevio.java_data.listener.LoadMore;

import java.util.ArrayList;
import java.util.List;

public final class AffiliateOrderListFragment extends BaseNetworkFragment<AffiliateViewModel, FragmentOrderListBinding> {

    /**
     * Created once with the fragment and shared by the RecyclerView, the load-more callback and
     * the binder, which reads items back from it by position.
     */
    public final CommentAdapter adapter;

    public AffiliateOrderListFragment() {
        this.adapter = new CommentAdapter();
    }

    private void initRecyclerView() {
        this.mViewBinding.recyclerView.setAdapter(this.adapter);
        // Both insets are 13dp; the true flag makes the decoration skip drawing the divider under
        // the last item.
        this.mViewBinding.recyclerView.addItemDecoration(new BottomDividerDecoration(DensityUtils.dpToPx(13.0f), DensityUtils.dpToPx(13.0f), true));
        this.mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.mViewBinding.refreshLayout.setOnRefreshListener(() -> {
            // Paging state in LoadMoreHelper is reset first, then the first page is requested with
            // isClear true so the reply replaces the list.
            LoadMoreHelper.reset(this.mViewBinding.recyclerView);
            loadAffiliateOrders(true);
        });
    }

    public final CommentAdapter getAdapter() {
        return this.adapter;
    }

    /**
     * Returns null only when there are no arguments; a missing key gives 0 from Bundle.getInt, and
     * loadAffiliateOrders treats that like any level other than 1 or 2.
     */
    public final Integer getUserLevel() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            return Integer.valueOf(arguments.getInt("BUNDLE_KEY_AFFILIATE_USER_LEVEL"));
        }
        return null;
    }

    /**
     * A missing key (getLong gives 0) and any non-positive id both come back as null, so callers
     * never pass 0 or a negative id; for example an id of -5 yields null.
     */
    public final Long getSubordinateUserId() {
        BaseBundle arguments = getArguments();
        Long subordinateUserId;
        if (arguments != null) {
            subordinateUserId = Long.valueOf(arguments.getLong("BUNDLE_KEY_SUBORDINATE_USER_ID"));
        } else {
            subordinateUserId = null;
        }
        if ((subordinateUserId != null ? subordinateUserId.longValue() : 0L) <= 0L) {
            return null;
        }
        return subordinateUserId;
    }

    @Override
    public FragmentOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        return FragmentOrderListBinding.inflate(inflater, container, attachToParent);
    }

    /**
     * Chooses one of four view-model requests: with the filter flag set, level 1 calls
     * affiliateOrderListOne, level 2 calls affiliateOrderListTwo and any other level calls
     * affiliateOrderListAll; without the flag it calls affiliateOrderList with the subordinate id
     * or null. isClear is true for first loads and refreshes, false for load-more.
     */
    public final void loadAffiliateOrders(boolean isClear) {
        Boolean useFilterApi;
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            useFilterApi = Boolean.valueOf(arguments.getBoolean("BUNDLE_KEY_ORDER_LIST_FILTER_API"));
        } else {
            useFilterApi = null;
        }
        if (useFilterApi != null && Intrinsics.areEqual(useFilterApi, Boolean.TRUE)) {
            Integer userLevel = getUserLevel();
            if (userLevel == null || userLevel.intValue() != 1) {
                if (userLevel == null || userLevel.intValue() != 2) {
                    this.mViewModel.affiliateOrderListAll(isClear);
                    return;
                } else {
                    this.mViewModel.affiliateOrderListTwo(isClear);
                    return;
                }
            } else {
                this.mViewModel.affiliateOrderListOne(isClear);
                return;
            }
        }
        Long subordinateUserId = getSubordinateUserId();
        AffiliateViewModel affiliateViewModel = this.mViewModel;
        affiliateViewModel.affiliateOrderList(isClear, subordinateUserId);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The same callback goes to the adapter and to LoadMoreHelper, and each trigger requests
        // the next page without clearing the list.
        LoadMore loadMore = new LoadMore() {
            @Override
            public void onLoadMore() {
                AffiliateOrderListFragment.this.loadAffiliateOrders(false);
            }
        };
        this.adapter.setLoadMore(loadMore);
        LoadMoreHelper.setup(this.mViewBinding.recyclerView, loadMore);
        this.adapter.setViewHolderFactory(new AffiliateOrderViewHolderFactory());
        // Binds only rows whose item is an AffiliateOrder and whose holder is an
        // AffiliateOrderViewHolder; marker rows such as LoadMore and End, and any other holder
        // type, fall through unbound.
        this.adapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                CommentAdapter adapter;
                AffiliateOrder affiliateOrder;
                adapter = AffiliateOrderListFragment.this.getAdapter();
                Object item = adapter.getItem(position);
                if (!(item instanceof AffiliateOrder)) {
                    affiliateOrder = null;
                } else {
                    affiliateOrder = (AffiliateOrder) item;
                }
                AffiliateOrder affiliateOrder2 = affiliateOrder;
                if (affiliateOrder2 != null) {
                    if (!(holder instanceof AffiliateOrderViewHolder)) {
                        holder = null;
                    }
                    AffiliateOrderViewHolder affiliateOrderViewHolder = (AffiliateOrderViewHolder) holder;
                    if (affiliateOrderViewHolder != null) {
                        affiliateOrderViewHolder.bindOrder(affiliateOrder2);
                    }
                }
            }
        });
        this.mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleMessage(LiveDataMessage data) {
                FragmentOrderListBinding viewBinding;
                Object value;
                viewBinding = AffiliateOrderListFragment.this.mViewBinding;
                // The spinner is stopped for every message, including message types this fragment
                // ignores.
                viewBinding.refreshLayout.setRefreshing(false);
                LiveDataType liveDataType = data.dataType;
                if (liveDataType != null) {
                    if (liveDataType != LiveDataType.Affiliate_order_list_success) {
                        if (liveDataType != LiveDataType.Affiliate_order_list_failed) {
                            return;
                        }
                        // A failure may carry a String message for the toast; with or without it,
                        // LoadMoreHelper.finishLoading is still called.
                        if (!(data.value instanceof String)) {
                            value = null;
                        } else {
                            value = data.value;
                        }
                        String message = (String) value;
                        if (message != null) {
                            ToastUtil.show(message);
                        }
                        LoadMoreHelper.finishLoading(AffiliateOrderListFragment.this.mViewBinding.recyclerView);
                        return;
                    }
                    if (!(data.value instanceof BasePageableEntity)) {
                        value = null;
                    } else {
                        value = data.value;
                    }
                    BasePageableEntity basePageableEntity = (BasePageableEntity) value;
                    if (basePageableEntity != null) {
                        List list = basePageableEntity.data;
                        // The marker item is appended in place to the reply's own list, so it must
                        // be an ArrayList; any other list type leaves the adapter and the helper
                        // untouched.
                        if (list != null && (list instanceof ArrayList)) {
                            // A page with more data ends in a LoadMore item and keeps paging on;
                            // the last page ends in an End item and turns paging off.
                            if (basePageableEntity.frontendRespondHasMore) {
                                ((ArrayList) list).add(new com.garvevio.java_data.entity.LoadMore());
                                LoadMoreHelper.setHasMore(AffiliateOrderListFragment.this.mViewBinding.recyclerView, true);
                            } else {
                                ((ArrayList) list).add(new End());
                                LoadMoreHelper.setHasMore(AffiliateOrderListFragment.this.mViewBinding.recyclerView, false);
                            }
                            // frontendRespondRefresh decides between replacing all adapter items
                            // and appending this page after the existing ones.
                            if (basePageableEntity.frontendRespondRefresh) {
                                BaseAdapter.refreshItems(AffiliateOrderListFragment.this.getAdapter(), AffiliateOrderListFragment.this.getAdapter(), list);
                            } else {
                                BaseAdapter.appendItems(AffiliateOrderListFragment.this.getAdapter(), AffiliateOrderListFragment.this.getAdapter(), list);
                            }
                            LoadMoreHelper.finishLoading(AffiliateOrderListFragment.this.mViewBinding.recyclerView);
                        }
                    }
                }
            }

            @Override
            public void onChanged(Object o) {
                handleMessage((LiveDataMessage) o);
            }
        });
        // The spinner is shown by hand for the first load, and the request clears the list; the
        // observer above turns the spinner off when the reply arrives.
        this.mViewBinding.refreshLayout.setRefreshing(true);
        loadAffiliateOrders(true);
    }

    @Override
    public void initView() {
        super.initView();
        initRecyclerView();
    }

    @Override
    public void onDestroyView() {
        // The helper is released on the RecyclerView before super.onDestroyView runs, and only
        // when a binding exists.
        FragmentOrderListBinding fragmentOrderListBinding = this.mViewBinding;
        if (fragmentOrderListBinding != null) {
            LoadMoreHelper.release(fragmentOrderListBinding.recyclerView);
        }
        super.onDestroyView();
    }

}
