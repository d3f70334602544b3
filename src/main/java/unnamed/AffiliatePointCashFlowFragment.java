/*
 * Shows a paginated, pull-to-refresh list of affiliate point cash-flow entries. initView wires up
 * the RecyclerView and the refresh listener. initEvent then sets up load-more, holder creation and
 * binding, and the view model's LiveData observer, and only after that requests the first page.
 * Each successful page gets a trailing LoadMore or End marker and either replaces or extends the
 * adapter's data. A failure shows its message as a toast. LoadMoreHelper tracks loading state on
 * the list and is detached when the view is destroyed.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.response.AffiliatePointCashFlow;
import com.garvevio.java_data.listener.LoadMore;

import java.util.ArrayList;
import java.util.List;

public final class AffiliatePointCashFlowFragment extends BaseVmFragment<AffiliateViewModel, FragmentOrderListBinding> {

    public final CommentAdapter adapter = new CommentAdapter();

    @Override
    public FragmentOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderListBinding.inflate(inflater, container, attachToRoot);
    }

    private void setupRecyclerView() {
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(13f), DensityUtils.dpToPx(13f), true));
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-to-refresh resets LoadMoreHelper's state on the list and then requests with true,
        // as the initial load does. Load-more requests pass false.
        mViewBinding.refreshLayout.setOnRefreshListener(this::refreshCashFlow);
    }

    private void refreshCashFlow() {
        LoadMoreHelper.reset(mViewBinding.recyclerView);
        mViewModel.affiliatePointCashFlowList(true);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The same listener goes to both the adapter and LoadMoreHelper, so either one can trigger
        // a request for the next page.
        LoadMore loadMore = new LoadMore() {
            @Override
            public void onLoadMore() {
                mViewModel.affiliatePointCashFlowList(false);
            }
        };
        adapter.setLoadMoreListener(loadMore);
        LoadMoreHelper.attach(mViewBinding.recyclerView, loadMore);
        adapter.setViewHolderFactory(new CashFlowViewHolderFactory());
        adapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                // A position whose item is not an AffiliatePointCashFlow, or whose holder is not a
                // PointCashFlowViewHolder, is left unbound rather than failing a cast.
                Object data = adapter.getItem(position);
                AffiliatePointCashFlow cashFlow;
                if (data instanceof AffiliatePointCashFlow) {
                    cashFlow = (AffiliatePointCashFlow) data;
                } else {
                    cashFlow = null;
                }
                if (cashFlow != null) {
                    PointCashFlowViewHolder holder;
                    if (viewHolder instanceof PointCashFlowViewHolder) {
                        holder = (PointCashFlowViewHolder) viewHolder;
                    } else {
                        holder = null;
                    }
                    if (holder != null) {
                        holder.bind(cashFlow);
                    }
                }
            }
        });
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleResult(LiveDataMessage msg) {
                // msgWhat maps the data type to 1 for success, 2 for failure, 0 for any other type
                // and -1 for no type. Only 1 and 2 act, but the refresh spinner stops for every
                // message.
                int msgWhat = -1;
                mViewBinding.refreshLayout.setRefreshing(false);
                if (msg.dataType != null) {
                    switch (msg.dataType) {
                        case Affiliate_point_cash_flow_list_success: msgWhat = 1; break;
                        case Affiliate_point_cash_flow_list_failed: msgWhat = 2; break;
                        default: msgWhat = 0; break;
                    }
                }
                String errorMsg;
                switch (msgWhat) {
                    case 1:
                        BasePageableEntity pageableEntity;
                        if (msg.value instanceof BasePageableEntity) {
                            pageableEntity = (BasePageableEntity) msg.value;
                        } else {
                            pageableEntity = null;
                        }
                        if (pageableEntity != null) {
                            List data = pageableEntity.data;
                            // The marker item is added to the page list in place, so a page whose
                            // data is not an ArrayList is not shown.
                            if (data instanceof ArrayList) {
                                // For example, a page of 10 entries with more to come becomes 11
                                // items ending in a LoadMore marker, and loading stays enabled.
                                // Without more, the last item is End and the list is marked as
                                // having no more.
                                if (pageableEntity.frontendRespondHasMore) {
                                    ((ArrayList) data).add(new com.garvevio.java_data.entity.LoadMore());
                                    LoadMoreHelper.setNoMore(mViewBinding.recyclerView, false);
                                } else {
                                    ((ArrayList) data).add(new End());
                                    LoadMoreHelper.setNoMore(mViewBinding.recyclerView, true);
                                }
                                // A refresh response replaces the whole list, while other pages
                                // are appended after the current items.
                                if (pageableEntity.frontendRespondRefresh) {
                                    BaseAdapter.replaceData(adapter, adapter, data);
                                } else {
                                    BaseAdapter.appendData(adapter, adapter, data);
                                }
                                LoadMoreHelper.finishLoading(mViewBinding.recyclerView);
                            }
                        }
                        break;
                    case 2:
                        // A failure whose value is not a String shows no toast, but the loading
                        // state is still finished.
                        if (msg.value instanceof String) {
                            errorMsg = (String) msg.value;
                        } else {
                            errorMsg = null;
                        }
                        if (errorMsg != null) {
                            ToastUtil.show(errorMsg);
                        }
                        LoadMoreHelper.finishLoading(mViewBinding.recyclerView);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onChanged(Object data) {
                handleResult((LiveDataMessage) data);
            }
        });
        // The spinner and first request start only after the observer is registered, so the first
        // result cannot be missed.
        mViewBinding.refreshLayout.setRefreshing(true);
        mViewModel.affiliatePointCashFlowList(true);
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
    }

    @Override
    public void onDestroyView() {
        // The binding can already be null here, so the helper is detached only when it exists, and
        // this happens before the superclass tears the view down.
        if (mViewBinding != null) {
            LoadMoreHelper.detach(mViewBinding.recyclerView);
        }
        super.onDestroyView();
    }
}
