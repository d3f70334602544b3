/*
 * Shows a paged invite-reward history in a RecyclerView with pull-to-refresh and load-more.
 * initView wires the adapter, decorations and refresh listener. initEvent observes the view
 * model's LiveData and requests the first page with refresh=true. Each success message gets one
 * trailing LoadMore or End marker, plus a summary row in front on refresh. The page then replaces
 * or extends the adapter's items, after which every InviteReward's position flag is recomputed.
 * Load-more and swipe-refresh both end in getInviteRewardList; they differ in the refresh flag,
 * and refresh also resets the load-more state first.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.vm.InviteViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.InviteReward;
import com.garvevio.java_data.entity.InviteRewardSummary;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.listener.LoadMore;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class InviteRewardFragment extends BaseNetworkFragment<InviteViewModel, InviteRewardHistoryBinding> {

    /**
     * A single adapter for the fragment's lifetime; replaceData and appendData in initEvent change
     * its items in place.
     */
    public CommentAdapter adapter = new CommentAdapter();

    /**
     * Binds by the item's runtime class: a summary binds only into an
     * InviteRewardSummaryViewHolder and a reward only into an InviteRewardViewHolder. Any other
     * pairing, or any other item type, leaves the holder untouched.
     */
    public static void bindAdapterItem(InviteRewardFragment this$0, RecyclerView.ViewHolder viewHolder, int position) {
        // getClass() here only forces a NullPointerException when viewHolder is null.
        viewHolder.getClass();
        InviteReward inviteReward = null;
        InviteRewardViewHolder inviteRewardViewHolder = null;
        Object item = this$0.adapter.getItem(position);
        InviteRewardSummary summary = item instanceof InviteRewardSummary ? (InviteRewardSummary) item : null;
        if (summary != null) {
            InviteRewardSummaryViewHolder summaryViewHolder = viewHolder instanceof InviteRewardSummaryViewHolder ? (InviteRewardSummaryViewHolder) viewHolder : null;
            if (summaryViewHolder != null) {
                summaryViewHolder.bind(summary);
            }
        }
        if (item instanceof InviteReward) {
            inviteReward = (InviteReward) item;
        }
        if (inviteReward != null) {
            if (viewHolder instanceof InviteRewardViewHolder) {
                inviteRewardViewHolder = (InviteRewardViewHolder) viewHolder;
            }
            if (inviteRewardViewHolder != null) {
                inviteRewardViewHolder.bind(inviteReward);
            }
        }
    }

    /**
     * Swipe-refresh path: resets the helper's load-more state on the list, then asks for the first
     * page again with refresh=true.
     */
    public static void refreshInviteList(InviteRewardFragment this$0) {
        LoadMoreHelper.resetLoadMore(((InviteRewardHistoryBinding) this$0.mViewBinding).recyclerView);
        this$0.mViewModel.getInviteRewardList(true);
    }

    /**
     * The summary and reward ordinals of RVViewType get holders over freshly inflated, unattached
     * bindings; any other view type falls back to a plain RVDataViewHolder.
     */
    public static RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        return viewType == RVViewType.Invite_reward_summary_item.ordinal() ? new InviteRewardSummaryViewHolder((ItemInviteHistorySummaryBinding) Objects.requireNonNull(ItemInviteHistorySummaryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))) : viewType == RVViewType.Invite_reward_item.ordinal() ? new InviteRewardViewHolder((ItemInviteHistoryBinding) Objects.requireNonNull(ItemInviteHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false))) : new RVDataViewHolder();
    }

    private final void endLoading() {
        this.mViewBinding.loadingView.hide();
    }

    /**
     * The same LoadMore instance is given to the adapter and to LoadMoreHelper, and both resolve
     * to loadInviteRewards. The adapter must be set on the list before data arrives.
     */
    public final void setupRecyclerView() {
        final LoadMore loadMore = () -> loadInviteRewards(this);
        this.adapter.setLoadMore(loadMore);
        LoadMoreHelper.attach(this.mViewBinding.recyclerView, loadMore);
        this.adapter.setViewHolderCreator(InviteRewardFragment::createViewHolder);
        this.adapter.setViewHolderBinder((viewHolder, position) -> bindAdapterItem(this, viewHolder, position));
        ((InviteRewardHistoryBinding) this.mViewBinding).recyclerView.setAdapter(this.adapter);
        ((InviteRewardHistoryBinding) this.mViewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((InviteRewardHistoryBinding) this.mViewBinding).recyclerView.addItemDecoration(new SideSpacingItemDecoration());
        ((InviteRewardHistoryBinding) this.mViewBinding).recyclerView.addItemDecoration(new RectDividerDecoration(ResourceUtils.getColor(requireContext(), R.color.day_night_same_gray_333333), 1));
        ((InviteRewardHistoryBinding) this.mViewBinding).recyclerView.addItemDecoration(new LastItemBottomSpacingDecoration(DensityUtils.dpToPx(17.0f)));
    }

    private final void startLoading() {
        this.mViewBinding.loadingView.show();
    }

    /**
     * Next-page request; unlike refreshInviteList, it passes refresh=false and leaves the
     * load-more state alone.
     */
    public static void loadInviteRewards(InviteRewardFragment this$0) {
        this$0.mViewModel.getInviteRewardList(false);
    }

    @Override
    public InviteRewardHistoryBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean isAttach) {
        // Null checks only; inflation uses the caller's container and attach flag unchanged.
        inflater.getClass();
        InviteRewardHistoryBinding inflate = InviteRewardHistoryBinding.inflate(inflater, container, isAttach);
        inflate.getClass();
        return inflate;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The observer is tied to this fragment's lifecycle. Every message, of any type, first
        // stops the swipe-refresh spinner.
        this.mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleMessage(LiveDataMessage message) {
                message.getClass();
                InviteRewardFragment.this.mViewBinding.swipeRefreshLayout.setRefreshing(false);
                LiveDataType liveDataType = message.dataType;
                // A null data type is ignored. Only the two invite-list types do anything; all
                // others reach default.
                if (liveDataType != null) {
                    switch (liveDataType) {
                        case Invite_reward_list_success:
                            InviteRewardFragment.this.endLoading();
                            Object value = message.value;
                            BasePageableEntity basePageableEntity = value instanceof BasePageableEntity ? (BasePageableEntity) value : null;
                            if (basePageableEntity != null) {
                                InviteRewardFragment inviteRewardFragment = InviteRewardFragment.this;
                                List list = basePageableEntity.data;
                                // The page is only used when its list is an ArrayList, because
                                // markers and the summary are inserted in place. Any other List
                                // type leaves the adapter unchanged and skips finishLoading.
                                if (list instanceof ArrayList) {
                                    // Exactly one footer is added per page, LoadMore or End, and
                                    // LoadMoreHelper is told the matching no-more-data state.
                                    if (basePageableEntity.frontendRespondHasMore) {
                                        ((ArrayList) list).add(new com.garvevio.java_data.entity.LoadMore());
                                        LoadMoreHelper.setNoMoreData(inviteRewardFragment.mViewBinding.recyclerView, false);
                                    } else {
                                        ((ArrayList) list).add(new End());
                                        LoadMoreHelper.setNoMoreData(inviteRewardFragment.mViewBinding.recyclerView, true);
                                    }
                                    // On refresh, the summary row goes to index 0 with
                                    // reward_point as text, and the whole list replaces the
                                    // adapter's data. Otherwise the page, footer included, is
                                    // appended after the existing items.
                                    if (basePageableEntity.frontendRespondRefresh) {
                                        InviteRewardSummary inviteRewardSummary = new InviteRewardSummary();
                                        inviteRewardSummary.frontendTotal = String.valueOf(basePageableEntity.reward_point);
                                        ((ArrayList) list).add(0, inviteRewardSummary);
                                        BaseAdapter.replaceData(inviteRewardFragment.adapter, inviteRewardFragment.adapter, list);
                                    } else {
                                        BaseAdapter.appendData(inviteRewardFragment.adapter, inviteRewardFragment.adapter, list);
                                    }
                                    // Walks all adapter items, not just the new page, because
                                    // appending changes which rewards sit next to non-reward rows.
                                    List<?> items = inviteRewardFragment.adapter.getItems();
                                    items.getClass();
                                    Object previous = null;
                                    int indexStatus = 0;
                                    // Index status: 0 for the first reward, 1 for the following ones, 2 for the last one of a run
                                    for (Object item : items) {
                                        // Each reward takes the current status, and status then
                                        // becomes 1 and is never reset. So only the first reward
                                        // in the whole list gets 0, and a later run after a
                                        // non-reward row starts at 1.
                                        InviteReward inviteReward = item instanceof InviteReward ? (InviteReward) item : null;
                                        if (inviteReward != null) {
                                            inviteReward.frontendIndexStatus = indexStatus;
                                            indexStatus = 1;
                                        }
                                        // A non-reward item right after a reward sets that reward
                                        // to 2. For example, [summary, r1, r2, End] gives r1=0 and
                                        // r2=2; [summary, r1, End] gives r1=2.
                                        if (!(item instanceof InviteReward) && (previous instanceof InviteReward)) {
                                            ((InviteReward) previous).frontendIndexStatus = 2;
                                        }
                                        previous = item;
                                    }
                                    // A full rebind is needed because statuses can change on rows
                                    // outside the newly added page.
                                    inviteRewardFragment.adapter.notifyDataSetChanged();
                                    LoadMoreHelper.finishLoading(inviteRewardFragment.mViewBinding.recyclerView);
                                    return;
                                }
                                return;
                            }
                            return;
                        // Failure hides the loading view and finishes the load-more cycle without
                        // touching the adapter's items.
                        case Invite_reward_list_failed:
                            InviteRewardFragment.this.endLoading();
                            LoadMoreHelper.finishLoading(InviteRewardFragment.this.mViewBinding.recyclerView);
                            return;
                        default:
                            return;
                    }
                }
            }

            @Override
            public void onChanged(Object o) {
                handleMessage((LiveDataMessage) o);
            }
        });
        // First load shows the loading view, which either list branch above hides, and requests
        // page one with refresh=true.
        startLoading();
        this.mViewModel.getInviteRewardList(true);
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
        this.mViewBinding.swipeRefreshLayout.setOnRefreshListener(() -> refreshInviteList(this));
    }

    @Override
    public void onDestroyView() {
        InviteRewardHistoryBinding inviteRewardHistoryBinding = this.mViewBinding;
        // The binding may already be null here, so the helper is released only when one exists,
        // and always before the base class tears the view down.
        if (inviteRewardHistoryBinding != null) {
            LoadMoreHelper.release(inviteRewardHistoryBinding.recyclerView);
        }
        super.onDestroyView();
    }
}
