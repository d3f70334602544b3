/*
 * Shows the affiliate cash flow as a paged list. initView wires the RecyclerView: adapter, 13 dp
 * spacing, vertical layout, and a pull-to-refresh that reloads from the first page. initEvent
 * connects load-more, row creation and row binding, then observes the view model and starts the
 * first load. Each page answer arrives as a LiveDataMessage. A refresh replaces the rows and a
 * later page appends to them; either way a LoadMore or End marker row is added at the end.
 * onDestroyView detaches the load-more helper from the list.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.AffiliateCashFlow;
import com.garvevio.java_data.listener.LoadMore;

import java.util.ArrayList;
import java.util.List;

/**
 * The affiliate account statement (CashFlowListActivity without the point flag): the money cash
 * flow in pages, with pull-to-refresh and load-more, like AffiliatePointCashFlowFragment does for
 * points.
 */
public final class AccountStatementFragment extends BaseVmFragment<AffiliateViewModel, FragmentOrderListBinding> {

    /**
     * One adapter per fragment. Its rows mix AffiliateCashFlow entries with LoadMore and End
     * marker objects.
     */
    public final CommentAdapter adapter = new CommentAdapter();

    @Override
    public FragmentOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        return FragmentOrderListBinding.inflate(inflater, container, attachToRoot);
    }

    @Override
    public void initView() {
        super.initView();
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dpToPx(13f), DensityUtils.dpToPx(13f), true));
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list's LoadMoreHelper state is reset before requesting with true, the same argument
        // the first load uses.
        mViewBinding.refreshLayout.setOnRefreshListener(() -> {
            LoadMoreHelper.reset(mViewBinding.recyclerView);
            mViewModel.affiliateCashFlowList(true);
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The same callback goes to the adapter and to LoadMoreHelper; both request the next page
        // with false.
        LoadMore loadMore = () -> mViewModel.affiliateCashFlowList(false);
        adapter.setLoadMoreListener(loadMore);
        LoadMoreHelper.attach(mViewBinding.recyclerView, loadMore);
        // Only the Affiliate_cash_flow ordinal gets a real row. Every other view type, including
        // the marker rows, gets an EmptyViewHolder.
        adapter.setViewHolderFactory((parent, viewType) -> viewType == RVViewType.Affiliate_cash_flow.ordinal()
                ? new CashFlowViewHolder(ItemCashFlowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))
                : new EmptyViewHolder());
        // Binds only when both item and holder match, so marker rows and unexpected items are left
        // unbound.
        adapter.setViewHolderBinder((holder, position) -> {
            Object item = adapter.getItem(position);
            if (item instanceof AffiliateCashFlow && holder instanceof CashFlowViewHolder) {
                ((CashFlowViewHolder) holder).bind((AffiliateCashFlow) item);
            }
        });
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            @Override
            public void onChanged(Object data) {
                // Assumes every value the view model posts is a LiveDataMessage; any other type
                // throws ClassCastException here.
                LiveDataMessage msg = (LiveDataMessage) data;
                // Stops the spinner for every message, including types neither branch below
                // handles.
                mViewBinding.refreshLayout.setRefreshing(false);
                if (msg.dataType == LiveDataType.Affiliate_cash_flow_list_success && msg.value instanceof BasePageableEntity) {
                    BasePageableEntity page = (BasePageableEntity) msg.value;
                    // Copies the page data so adding the marker leaves page.data unchanged; null
                    // data yields a list holding only the marker. For example, 10 entries with
                    // hasMore true become 11 rows, the last being a LoadMore.
                    List<Object> rows = page.data != null ? new ArrayList<>(page.data) : new ArrayList<>();
                    rows.add(page.frontendRespondHasMore ? new com.garvevio.java_data.entity.LoadMore() : new End());
                    LoadMoreHelper.setNoMore(mViewBinding.recyclerView, !page.frontendRespondHasMore);
                    // The response itself says whether it answers a refresh, and that decides
                    // replace versus append.
                    if (page.frontendRespondRefresh) {
                        BaseAdapter.replaceData(adapter, adapter, rows);
                    } else {
                        BaseAdapter.appendData(adapter, adapter, rows);
                    }
                    LoadMoreHelper.finishLoading(mViewBinding.recyclerView);
                } else if (msg.dataType == LiveDataType.Affiliate_cash_flow_list_failed) {
                    if (msg.key != null) {
                        ToastUtil.show(msg.key);
                    }
                    LoadMoreHelper.finishLoading(mViewBinding.recyclerView);
                }
            }
        });
        // The spinner is shown before the first request, since the observer registered above
        // clears it on the answer.
        mViewBinding.refreshLayout.setRefreshing(true);
        mViewModel.affiliateCashFlowList(true);
    }

    @Override
    public void onDestroyView() {
        // Guards against a binding that was never created; the helper is detached before the
        // superclass tears the view down.
        if (mViewBinding != null) {
            LoadMoreHelper.detach(mViewBinding.recyclerView);
        }
        super.onDestroyView();
    }
}
