/*
 * Shows a paged list of affiliate activities in a RecyclerView with pull-to-refresh and load-more.
 * initEvent sets up the adapter's view holder factory and binder and registers one load-more
 * callback that asks the view model for a further page. It then observes the view model's LiveData
 * and starts the first load with the refresh indicator shown. Each success message gets a LoadMore
 * or End footer item, then either replaces or extends the adapter data depending on the entity's
 * refresh flag. initView configures the list and the refresh listener, and onDestroyView detaches
 * the load-more helper.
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
import com.garvevio.java_data.entity.response.AffiliateActivity;
import com.garvevio.java_data.listener.LoadMore;

import java.util.ArrayList;
import java.util.List;

public final class AffiliateActivityListFragment extends BaseNetworkFragment<AffiliateViewModel, FragmentOrderListBinding> {

    public final CommentAdapter adapter = new CommentAdapter();

    @Override
    public FragmentOrderListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attachToParent) {
        FragmentOrderListBinding binding = FragmentOrderListBinding.inflate(inflater, container, attachToParent);
        return binding;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // One listener object is shared by the adapter and by the helper attached to the
        // RecyclerView, so either can trigger the same paging request.
        LoadMore loadMore = new LoadMore() {
            @Override
            public void onLoadMore() {
                // false is used for paging; the initial load and pull-to-refresh below pass true.
                mViewModel.affiliateActivityList(false);
            }
        };
        adapter.setLoadMoreListener(loadMore);
        LoadMoreHelper.attachLoadMore(mViewBinding.recyclerView,loadMore);
        adapter.setViewHolderFactory(new AffiliateViewHolderFactory());
        adapter.setViewBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object value = adapter.getItem(position);
                // Items that are not AffiliateActivity, such as the LoadMore and End footers, are
                // skipped, so their holders are not bound here.
                AffiliateActivity item = value instanceof AffiliateActivity ? (AffiliateActivity) value : null;
                if (item != null) {
                    ActivityViewHolder viewHolder = holder instanceof ActivityViewHolder ? (ActivityViewHolder) holder : null;
                    if (viewHolder != null) {
                        viewHolder.bind(position,item);
                    }
                }
            }
        });
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleMessage(LiveDataMessage message) {
                // The indicator is cleared for every message, whatever its type, before the type
                // is checked.
                mViewBinding.refreshLayout.setRefreshing(false);
                LiveDataType dataType = message.dataType;
                if (dataType != null) {
                    switch (dataType) {
                        case Affiliate_activity_list_success:
                            Object value = message.value;
                            BasePageableEntity pageableEntity = value instanceof BasePageableEntity ? (BasePageableEntity) value : null;
                            if (pageableEntity != null) {
                                List data = pageableEntity.data;
                                // The footer and adapter update happen only when the page data is
                                // an ArrayList; any other list type leaves the adapter and the
                                // helper's loading state untouched.
                                if (data instanceof ArrayList) {
                                    // Example: a page of 10 activities with more to come becomes
                                    // 11 items ending in a LoadMore marker, and the helper is told
                                    // the end is not reached; without more, an End marker is added
                                    // and the end is marked reached.
                                    if (pageableEntity.frontendRespondHasMore) {
                                        ((ArrayList) data).add(new com.garvevio.java_data.entity.LoadMore());
                                        LoadMoreHelper.setEndReached(mViewBinding.recyclerView,false);
                                    } else {
                                        ((ArrayList) data).add(new End());
                                        LoadMoreHelper.setEndReached(mViewBinding.recyclerView,true);
                                    }
                                    // A refresh result replaces all current rows, while a paged
                                    // result is added after the existing rows, including any
                                    // earlier footer item.
                                    if (pageableEntity.frontendRespondRefresh){
                                        BaseAdapter.refreshData(adapter,adapter,data);
                                    }else {
                                        BaseAdapter.appendData(adapter,adapter,data);
                                    }
                                    LoadMoreHelper.finishLoading(mViewBinding.recyclerView);
                                }
                            }
                            break;
                        case Affiliate_activity_list_failed:
                            Object error = message.value;
                            // Non-string error values show no toast, but loading is still finished
                            // so paging can be tried again.
                            String msg = error instanceof String ? (String) error : null;
                            if (msg != null) {
                                ToastUtil.show(msg);
                            }
                            LoadMoreHelper.finishLoading(mViewBinding.recyclerView);
                            break;
                    }
                }
            }

            @Override
            public void onChanged(Object o) {
                handleMessage((LiveDataMessage) o);
            }
        });
        // The indicator is shown before the first request, and the observer above clears it when
        // any message arrives.
        mViewBinding.refreshLayout.setRefreshing(true);
        mViewModel.affiliateActivityList(true);
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.recyclerView.addItemDecoration(new SideSpacingItemDecoration());
        // The three spacing values 13, 9 and 13 are in dp and converted to pixels before use.
        mViewBinding.recyclerView.addItemDecoration(new VerticalListSpacingDecoration(new VerticalListSpacingDecoration.SpacingValues(DensityUtils.dpToPx(13.0F), DensityUtils.dpToPx(9.0F), DensityUtils.dpToPx(13.0F))));
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.refreshLayout.setOnRefreshListener(()->{
            // The helper is reset before the first page is requested again with true, so state
            // left from earlier paging is cleared.
            LoadMoreHelper.resetState(mViewBinding.recyclerView);
            mViewModel.affiliateActivityList(true);
        });
    }

    @Override
    public void onDestroyView() {
        // The binding can be null here, so detaching is guarded and done before the superclass
        // tears the view down.
        if (mViewBinding != null) {
            LoadMoreHelper.detachLoadMore(mViewBinding.recyclerView);
        }
        super.onDestroyView();
    }
}
