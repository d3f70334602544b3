/*
 * Shows the invite ranking as a paged RecyclerView fed by InviteViewModel's LiveData. initView
 * wires the adapter's holder factory and binder and a shared load-more callback. Pull-to-refresh
 * resets paging and asks for the first page again. initEvent then observes results and makes the
 * first request. showPage turns each successful page into rows, replacing the list on a refresh
 * and appending otherwise.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.vm.InviteViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.InviteRank;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.listener.LoadMore;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The invite leaderboard (InviteRankActivity), paged like the reward history: the first page
 * starts with the leaderboard's banner when the server sends one, then the inviters by place, and
 * a LoadMore or End row closes the list.
 */
public final class RankFragment extends BaseNetworkFragment<InviteViewModel, FragmentInviteRankBinding> {

    public CommentAdapter adapter = new CommentAdapter();

    /**
     * Chooses the holder by comparing viewType with RVViewType ordinals; any other type gets a
     * plain RVDataViewHolder.
     */
    public static RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == RVViewType.Invite_rank_banner.ordinal()) {
            return new InviteBannerViewHolder(InviteBannerBinding.inflate(inflater, parent, false));
        }
        if (viewType == RVViewType.Invite_rank_item.ordinal()) {
            return new InviteRankViewHolder(ItemInviteRankBinding.inflate(inflater, parent, false));
        }
        return new RVDataViewHolder();
    }

    public void bindAdapterItem(RecyclerView.ViewHolder viewHolder, int position) {
        Object item = adapter.getItem(position);
        // Binds only when item and holder agree in kind; rows of other types are left as created.
        if (item instanceof InviteSections.Banner && viewHolder instanceof InviteBannerViewHolder) {
            ((InviteBannerViewHolder) viewHolder).bind((InviteSections.Banner) item);
        }
        if (item instanceof InviteRank && viewHolder instanceof InviteRankViewHolder) {
            ((InviteRankViewHolder) viewHolder).bind((InviteRank) item);
        }
    }

    @Override
    public FragmentInviteRankBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return FragmentInviteRankBinding.inflate(inflater, container, attach);
    }

    @Override
    public void initView() {
        super.initView();
        // Load-more passes false while refresh passes true; the same callback goes to both the
        // adapter and the scroll helper.
        LoadMore loadMore = () -> mViewModel.getInviteRankList(false);
        adapter.setLoadMore(loadMore);
        LoadMoreHelper.attach(mViewBinding.recyclerView, loadMore);
        adapter.setViewHolderCreator(RankFragment::createViewHolder);
        adapter.setViewHolderBinder(this::bindAdapterItem);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // The helper's paging state is reset before the first page is asked for again.
            LoadMoreHelper.resetLoadMore(mViewBinding.recyclerView);
            mViewModel.getInviteRankList(true);
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            @Override
            public void onChanged(Object o) {
                LiveDataMessage message = (LiveDataMessage) o;
                // Any reply, success or failure, stops the pull-to-refresh spinner.
                mViewBinding.swipeRefreshLayout.setRefreshing(false);
                if (message.dataType == LiveDataType.Invite_rank_list_success) {
                    mViewBinding.loadingView.hide();
                    showPage((BasePageableEntity) message.value);
                } else if (message.dataType == LiveDataType.Invite_rank_list_failed) {
                    mViewBinding.loadingView.hide();
                    // On failure no rows change, but the helper is still told the load has
                    // finished.
                    LoadMoreHelper.finishLoading(mViewBinding.recyclerView);
                }
            }
        });
        // The loading view is shown for the first request and hidden by either reply.
        mViewBinding.loadingView.show();
        mViewModel.getInviteRankList(true);
    }

    private void showPage(BasePageableEntity page) {
        List<Object> rows = new ArrayList<>();
        // The banner row comes only with a refresh page that has a banner object or an update
        // time.
        if (page.frontendRespondRefresh && (page.rank_banner_object != null || StringUtils.isNotEmpty(page.updated_at))) {
            rows.add(new InviteSections.Banner(page.updated_at, page.rank_banner_object));
        }
        if (page.data != null) {
            rows.addAll(page.data);
        }
        // Example: a refresh page with updated_at, three inviters and more to come gives Banner,
        // three InviteRank rows and LoadMore, which replace the list; a later page of two with
        // nothing more gives two rows and End, appended.
        rows.add(page.frontendRespondHasMore ? new com.garvevio.java_data.entity.LoadMore() : new End());
        // Tells the helper there is nothing left when the page says there is no more.
        LoadMoreHelper.setNoMoreData(mViewBinding.recyclerView, !page.frontendRespondHasMore);
        if (page.frontendRespondRefresh) {
            BaseAdapter.replaceData(adapter, adapter, rows);
        } else {
            BaseAdapter.appendData(adapter, adapter, rows);
        }
        LoadMoreHelper.finishLoading(mViewBinding.recyclerView);
    }

    @Override
    public void onDestroyView() {
        if (mViewBinding != null) {
            // The helper is released while the binding still exists, before super tears the view
            // down.
            LoadMoreHelper.release(mViewBinding.recyclerView);
        }
        super.onDestroyView();
    }
}
