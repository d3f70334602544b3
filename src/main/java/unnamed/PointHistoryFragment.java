/*
 * Paged point-history list with three tabs, whose positions map through tabTypes to the type
 * filter passed to the view model (null for the first tab). Selecting a tab resets the paging
 * helper and replaces the list with a single load-more item. Each load-more call stamps
 * lastRequestTime and sends it with the next page number. The LiveData observer applies a page
 * only when it carries that same timestamp, then ends the list with a load-more, end or empty
 * item.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.EmptyEntity;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.listener.LoadMore;

import java.util.ArrayList;

public final class PointHistoryFragment extends BaseNetworkFragment<PointHistoryViewModel, PointHistoryBinding> {
    /**
     * Type filter of the current tab, taken from tabTypes. It is null for the first tab, for a
     * position outside 0 to 2, and before selectTab first runs.
     */
    public Integer selectedTab;

    public final Integer[] tabTypes = {null, 1, 2};

    /**
     * Timestamp of the newest load request. The observer compares it with each response's
     * frontendTimestamp, so pages answering an earlier request are dropped.
     */
    public long lastRequestTime;

    public PointHistoryAdapter adapter;

    private void setupRecyclerView(RecyclerView recyclerView) {
        // The setup runs only while the RecyclerView has no adapter, so a second call adds no
        // second divider decoration or load-more hookup.
        if (recyclerView.getAdapter() == null) {
            this.adapter =  new PointHistoryAdapter();
            LoadMore loadMore;
            loadMore = new LoadMore(){

                @Override
                public void onLoadMore() {
                    // The timestamp is stored before the request is sent, so a response to this
                    // request matches it and responses to older requests do not.
                    PointHistoryFragment.this.lastRequestTime = System.currentTimeMillis();
                    PointHistoryFragment.this.mViewModel.loadData(PointHistoryFragment.this.selectedTab, true, PointHistoryFragment.this.adapter.getNextPage(), PointHistoryFragment.this.lastRequestTime);
                }
            };
            PointHistoryAdapter pointAdapter = this.adapter;
            if (pointAdapter != null) {
                pointAdapter.setLoadMoreListener(loadMore);
            }
            LoadMoreHelper.attach(recyclerView, loadMore);
            recyclerView.setAdapter(this.adapter);
            recyclerView.addItemDecoration(new BottomDividerDecoration(DensityUtils.dpToPx(13.0f), DensityUtils.dpToPx(13.0f), true));
            recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        }
    }

    @Override
    public PointHistoryBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToRoot) {
        return PointHistoryBinding.inflate(inflater, viewGroup, attachToRoot);
    }

    public final void bindTabClicks() {
        this.mViewBinding.firstTab.setOnClickListener(new ClickListener(){

            @Override
            public void onViewClick(View view) {
                // A null selectedTab already means the first tab, so a click reloads only when
                // another tab is active.
                Integer n = PointHistoryFragment.this.selectedTab;
                if (n != null) {
                    PointHistoryFragment.this.mViewModel.reset();
                    PointHistoryFragment.this.selectTab(0);
                }
            }
        });
        this.mViewBinding.secondTab.setOnClickListener(new ClickListener(){

            @Override
            public void onViewClick(View view) {
                Integer n = PointHistoryFragment.this.selectedTab;
                // The null check comes first because n != 1 unboxes n. The view model is reset
                // before selectTab replaces the list, and this happens only when the tab actually
                // changes.
                if (n == null || n != 1) {
                    PointHistoryFragment.this.mViewModel.reset();
                    PointHistoryFragment.this.selectTab(1);
                }
            }
        });
        this.mViewBinding.thirdTab.setOnClickListener(new ClickListener(){

            @Override
            public void onViewClick(View view) {
                Integer n = PointHistoryFragment.this.selectedTab;
                if (n == null || n != 2) {
                    PointHistoryFragment.this.mViewModel.reset();
                    PointHistoryFragment.this.selectTab(2);
                }
            }
        });
    }

    @Override
    public void initEvent() {
        super.initEvent();
        this.mViewModel.getLiveData().observe(this, new LiveDataObserver(){

            @Override
            public void onChanged(Object o) {
                LiveDataMessage liveDataMessage = (LiveDataMessage) o;
                if (liveDataMessage == null) {
                    return;
                }
                if (liveDataMessage.dataType == LiveDataType.load_more_success_has_more_point_history) {
                    BasePageableEntity basePageableEntity = liveDataMessage.value instanceof BasePageableEntity ? (BasePageableEntity)liveDataMessage.value : null;
                    // Responses of an older request are ignored
                    if (basePageableEntity != null && lastRequestTime == basePageableEntity.frontendTimestamp && basePageableEntity.data instanceof ArrayList) {
                        ArrayList items = (ArrayList)basePageableEntity.data;
                        PointHistoryAdapter currentAdapter = adapter;
                        if (currentAdapter == null) {
                            return;
                        }
                        // A load-more item is added to the end of the fetched page, which modifies
                        // the response list itself, so more pages can be requested from the bottom
                        // of the list.
                        items.add(new com.garvevio.java_data.entity.LoadMore());
                        BaseAdapter.appendData(currentAdapter, currentAdapter, items);
                        // Clearing the no-more flag lets the helper ask for further pages.
                        // finishLoading then ends the current loading state.
                        LoadMoreHelper.setNoMore(PointHistoryFragment.this.mViewBinding.recyclerView, false);
                        LoadMoreHelper.finishLoading(PointHistoryFragment.this.mViewBinding.recyclerView);
                    }
                } else if (liveDataMessage.dataType == LiveDataType.load_more_success_but_end_point_history) {
                    BasePageableEntity basePageableEntity = liveDataMessage.value instanceof BasePageableEntity ? (BasePageableEntity)liveDataMessage.value : null;
                    if (basePageableEntity != null && lastRequestTime == basePageableEntity.frontendTimestamp && basePageableEntity.data instanceof ArrayList) {
                        ArrayList items = (ArrayList)basePageableEntity.data;
                        PointHistoryAdapter currentAdapter = adapter;
                        if (currentAdapter == null) {
                            return;
                        }
                        // isListEmpty also counts a list holding only the load-more placeholder,
                        // which is the state right after selectTab. So a tab whose first and last
                        // page returns zero items shows an EmptyEntity, while any other final page
                        // gets an End marker.
                        if (PointHistoryFragment.this.isListEmpty() && items.isEmpty()) {
                            items.add(new EmptyEntity(null, 0, null, null, null, null));
                            BaseAdapter.appendData(currentAdapter, currentAdapter, items);
                        } else {
                            items.add(new End());
                            BaseAdapter.appendData(currentAdapter, currentAdapter, items);
                        }
                        // The no-more flag is set to true, marking the list as exhausted in the
                        // helper.
                        LoadMoreHelper.setNoMore(PointHistoryFragment.this.mViewBinding.recyclerView, true);
                        LoadMoreHelper.finishLoading(PointHistoryFragment.this.mViewBinding.recyclerView);
                    }
                } else if (liveDataMessage.dataType == LiveDataType.failed_point_history) {
                    // A failure has no timestamp check and leaves the no-more flag unchanged. It
                    // only appends an End item and finishes loading.
                    PointHistoryAdapter currentAdapter = adapter;
                    if (currentAdapter != null) {
                        ArrayList items = new ArrayList();
                        items.add(new End());
                        BaseAdapter.appendData(currentAdapter, currentAdapter, items);
                        LoadMoreHelper.finishLoading(PointHistoryFragment.this.mViewBinding.recyclerView);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // The RecyclerView and adapter are set up before selectTab, because selectTab replaces the
        // adapter's data and so needs this.adapter to exist.
        super.initView();
        RecyclerView recyclerView = this.mViewBinding.recyclerView;
        this.setupRecyclerView(recyclerView);
        this.bindTabClicks();
        this.selectTab(0);
    }

    // The list counts as empty when it holds nothing or only the load-more item
    public final boolean isListEmpty() {
        PointHistoryAdapter currentAdapter = this.adapter;
        // With no adapter the list is reported as not empty.
        if (currentAdapter == null) {
            return false;
        }
        if (currentAdapter.getData().isEmpty()) {
            return true;
        }
        if (currentAdapter.getData().size() == 1 && currentAdapter.getData().get(0) instanceof com.garvevio.java_data.entity.LoadMore) {
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        PointHistoryBinding binding = this.mViewBinding;
        // The null check covers a view that was never created. release runs before
        // super.onDestroyView.
        if (binding != null) {
            LoadMoreHelper.release(binding.recyclerView);
        }
        super.onDestroyView();
    }

    public final void selectTab(int position) {
        // getOrNull maps position 0 to null, 1 to 1 and 2 to 2. Any other position also gives null
        // and leaves no tab marked selected.
        this.selectedTab = ArraysKt.getOrNull(this.tabTypes, position);
        this.mViewBinding.firstTab.setSelected(position == 0);
        this.mViewBinding.secondTab.setSelected(position == 1);
        this.mViewBinding.thirdTab.setSelected(position == 2);
        this.mViewBinding.firstTab.setTypeface(position == 0 ? FontUtils.selectedTypeface(this.getContext()) : FontUtils.normalTypeface(this.getContext()));
        this.mViewBinding.secondTab.setTypeface(position == 1 ? FontUtils.selectedTypeface(this.getContext()) : FontUtils.normalTypeface(this.getContext()));
        this.mViewBinding.thirdTab.setTypeface(position == 2 ? FontUtils.selectedTypeface(this.getContext()) : FontUtils.normalTypeface(this.getContext()));
        // The list restarts as one load-more item, placed only after the helper has been reset for
        // the new tab.
        ArrayList items = new ArrayList();
        items.add(new com.garvevio.java_data.entity.LoadMore());
        LoadMoreHelper.reset(this.mViewBinding.recyclerView);
        BaseAdapter.replaceData(this.adapter, this.adapter, items);
    }
}
