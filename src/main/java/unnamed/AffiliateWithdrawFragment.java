/*
 * Shows a paged list of affiliate withdrawal records and lets a record be cancelled. initView
 * wires a RecyclerView with a CommentAdapter, spacing decorations and pull-to-refresh, and
 * initEvent adds view holder creation, load-more paging, a LiveData observer and the first-page
 * request. List results arrive as LiveData messages that replace or extend the adapter data and
 * end it with a footer marker item. A cancel event from the event bus shows a loading overlay and
 * calls the view model; a successful cancel reloads the first page. WhenMappings turns each
 * LiveDataType into the observer branch it takes.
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
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.AffiliateWithdraw;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.listener.LoadMore;

import java.util.ArrayList;
import java.util.List;

public final class AffiliateWithdrawFragment extends BaseNetworkFragment<AffiliateViewModel, WithdrawHistoryBinding> {
    /**
     * Backs the RecyclerView; its data is replaced by refresh pages and extended by follow-up
     * pages.
     */
    public final CommentAdapter adapter = new CommentAdapter();
    public final ArrayList items = new ArrayList<>();

    /**
     * Hides the overlay shown by startLoading; called once a cancel result of either outcome
     * arrives.
     */
    private final void endLoading() {
        this.mViewBinding.loading.hide();
    }

    /**
     * Clears the load-more helper's state on the list before asking for the first page, so paging
     * restarts from the top; pull-to-refresh calls this.
     */
    public static void refreshList(AffiliateWithdrawFragment fragment) {
        LoadMoreHelper.reset(fragment.mViewBinding.recyclerView);
        fragment.mViewModel.affiliateWithdrawList(true);
    }

    /**
     * Attaches the adapter, a side spacing decoration, a vertical spacing decoration built from
     * 13, 9 and 13 dp converted to pixels, and a linear layout manager, and makes pull-to-refresh
     * reload through refreshList.
     */
    private final void setupRecyclerView() {
        ((WithdrawHistoryBinding) this.mViewBinding).recyclerView.setAdapter(this.adapter);
        ((WithdrawHistoryBinding) this.mViewBinding).recyclerView.addItemDecoration(new SideSpacingItemDecoration());
        ((WithdrawHistoryBinding) this.mViewBinding).recyclerView.addItemDecoration(new VerticalListSpacingDecoration(new VerticalListSpacingDecoration.SpacingValues(DensityUtils.dp2px(13.0f), DensityUtils.dp2px(9.0f), DensityUtils.dp2px(13.0f))));
        ((WithdrawHistoryBinding) this.mViewBinding).recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((WithdrawHistoryBinding) this.mViewBinding).refreshLayout.setOnRefreshListener(() -> refreshList(this));
    }

    /**
     * Shows a loading overlay while a cancel request is in flight; endLoading hides it.
     */
    private final void startLoading() {
        this.mViewBinding.loading.show();
    }

    @Override
    public WithdrawHistoryBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        WithdrawHistoryBinding inflate = WithdrawHistoryBinding.inflate(inflater, parent, attachToParent);
        return inflate;
    }

    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        // Only cancel-withdraw events whose payload is an AffiliateWithdraw start a cancel; a null
        // event, another event type or another payload type only reaches the superclass handler.
        if (event != null && event.type == EventType.Affiliate_cancel_withdraw.val) {
            Object data = event.data;
            AffiliateWithdraw affiliateWithdraw = data instanceof AffiliateWithdraw ? (AffiliateWithdraw) data : null;
            if (affiliateWithdraw != null) {
                // The overlay stays up until the view model reports cancel success or failure
                // through LiveData.
                startLoading();
                this.mViewModel.affiliateWithdrawCancel(affiliateWithdraw.id);
            }
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        this.adapter.setViewHolderFactory(new ViewHolderFactory() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
                // Every view type other than the withdraw-history row gets a plain
                // RVDataViewHolder.
                if (viewType != RVViewType.Affiliate_withdraw_history.ordinal()) {
                    return new RVDataViewHolder();
                }
                ItemAffiliateWithdrawBinding inflate = ItemAffiliateWithdrawBinding.inflate(LayoutInflater.from(AffiliateWithdrawFragment.this.getContext()), parent, false);
                return new AffiliateWithdrawViewHolder(inflate);
            }
        });
        this.adapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                AffiliateWithdraw affiliateWithdraw;
                // Binding is skipped unless the item is an AffiliateWithdraw and the holder is the
                // matching row holder, so other items and mismatched holders keep the state they
                // were created with.
                Object item = AffiliateWithdrawFragment.this.adapter.getItem(position);
                AffiliateWithdrawViewHolder affiliateWithdrawViewHolder = null;
                if (item instanceof AffiliateWithdraw) {
                    affiliateWithdraw = (AffiliateWithdraw) item;
                } else {
                    affiliateWithdraw = null;
                }
                if (affiliateWithdraw != null) {
                    if (holder instanceof AffiliateWithdrawViewHolder) {
                        affiliateWithdrawViewHolder = (AffiliateWithdrawViewHolder) holder;
                    }
                    if (affiliateWithdrawViewHolder != null) {
                        affiliateWithdrawViewHolder.bind(position, affiliateWithdraw);
                    }
                }
            }
        });
        // Later pages are requested with false, where first-page loads pass true.
        LoadMore loadMore = new LoadMore() {
            @Override
            public void onLoadMore() {
                AffiliateWithdrawFragment.this.mViewModel.affiliateWithdrawList(false);
            }
        };
        this.adapter.setLoadMore(loadMore);
        // The same callback is given to both the adapter and the helper attached to the
        // RecyclerView.
        LoadMoreHelper.attach(this.mViewBinding.recyclerView, loadMore);
        this.mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void handleMessage(LiveDataMessage liveDataMessage) {
                // Every message ends the pull-to-refresh spinner first; the cancel-success branch
                // then turns it back on for its reload.
                AffiliateWithdrawFragment.this.mViewBinding.refreshLayout.setRefreshing(false);
                LiveDataType liveDataType = liveDataMessage.dataType;
                if (liveDataType != null) {
                    // Types without a mapping read 0 from the table and match no branch, so such a
                    // message only stops the spinner.
                    int i2 = WhenMappings.$EnumSwitchMapping$0[liveDataType.ordinal()];
                    if (i2 == 1) {
                        Object value = liveDataMessage.value;
                        BasePageableEntity basePageableEntity = value instanceof BasePageableEntity ? (BasePageableEntity) value : null;
                        if (basePageableEntity != null) {
                            AffiliateWithdrawFragment affiliateWithdrawFragment = AffiliateWithdrawFragment.this;
                            List list = basePageableEntity.data;
                            // The footer marker is added to the page list itself, so the page must
                            // be an ArrayList; any other list type is ignored and loadComplete is
                            // not called.
                            if (list instanceof ArrayList) {
                                // More pages: a LoadMore marker ends the list and the no-more flag
                                // is cleared; last page: an End marker is added and the flag is
                                // set.
                                if (basePageableEntity.frontendRespondHasMore) {
                                    ((ArrayList) list).add(new com.garvevio.java_data.entity.LoadMore());
                                    LoadMoreHelper.setNoMore(affiliateWithdrawFragment.mViewBinding.recyclerView, false);
                                } else {
                                    ((ArrayList) list).add(new End());
                                    LoadMoreHelper.setNoMore(affiliateWithdrawFragment.mViewBinding.recyclerView, true);
                                }
                                // A refresh page replaces the adapter contents; a follow-up page
                                // is appended after the existing rows.
                                if (basePageableEntity.frontendRespondRefresh) {
                                    BaseAdapter baseAdapter = affiliateWithdrawFragment.adapter;
                                    BaseAdapter.refreshData(baseAdapter, baseAdapter, list);
                                } else {
                                    BaseAdapter baseAdapter2 = affiliateWithdrawFragment.adapter;
                                    BaseAdapter.appendData(baseAdapter2, baseAdapter2, list);
                                }
                                LoadMoreHelper.loadComplete(affiliateWithdrawFragment.mViewBinding.recyclerView);
                            }
                            return;
                        }
                        return;
                    }
                    if (i2 == 2) {
                        Object value = liveDataMessage.value;
                        // A failure shows its message only when the value is a String;
                        // loadComplete runs either way.
                        String message = value instanceof String ? (String) value : null;
                        if (message != null) {
                            ToastUtil.show(message);
                        }
                        LoadMoreHelper.loadComplete(AffiliateWithdrawFragment.this.mViewBinding.recyclerView);
                        return;
                    }
                    if (i2 == 3) {
                        AffiliateWithdrawFragment.this.endLoading();
                        // After a successful cancel the overlay is hidden and the first page is
                        // reloaded with the spinner showing.
                        AffiliateWithdrawFragment.this.mViewBinding.refreshLayout.setRefreshing(true);
                        AffiliateWithdrawFragment.this.mViewModel.affiliateWithdrawList(true);
                        return;
                    } else {
                        if (i2 != 4) {
                            return;
                        }
                        // A failed cancel only hides the overlay; the list is left as it is.
                        AffiliateWithdrawFragment.this.endLoading();
                    }
                }
            }

            @Override
            public void onChanged(Object liveDataMessage) {
                handleMessage((LiveDataMessage) liveDataMessage);
            }
        });
        // Initial load: the spinner is shown and the first page requested, after the observer is
        // registered.
        this.mViewBinding.refreshLayout.setRefreshing(true);
        this.mViewModel.affiliateWithdrawList(true);
    }

    @Override
    public void initView() {
        super.initView();
        setupRecyclerView();
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onDestroyView() {
        // Releases the load-more state tied to the RecyclerView before the superclass teardown;
        // nothing is released when no binding is held.
        WithdrawHistoryBinding withdrawHistoryBinding = this.mViewBinding;
        if (withdrawHistoryBinding != null) {
            LoadMoreHelper.release(withdrawHistoryBinding.recyclerView);
        }
        super.onDestroyView();
    }

    // Maps LiveDataType ordinals to the branches of the live data observer
    public abstract static class WhenMappings {
        /**
         * Indexed by LiveDataType ordinal: 1 list success, 2 list failure, 3 cancel success, 4
         * cancel failure; every other slot stays 0.
         */
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[LiveDataType.values().length];
            // A constant absent from LiveDataType at run time throws NoSuchFieldError, which is
            // caught so that slot stays 0 and the remaining mappings are still filled.
            try {
                mapping[LiveDataType.Affiliate_withdraw_list_success.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[LiveDataType.Affiliate_withdraw_list_failed.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[LiveDataType.Affiliate_withdraw_cancel_success.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[LiveDataType.Affiliate_withdraw_cancel_failed.ordinal()] = 4;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
