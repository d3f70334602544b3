/*
 * Shows a crowdfunding product list in one RecyclerView: a banner header and tab row at the top,
 * the selected tab's products with "more", loading or empty rows below, and a rule intro at the
 * bottom. initEvent observes the view model's LiveData and calls onRefresh, which clears
 * orderedListMerger, sets requestCount to 2 and asks for both the banner/rule and the list. Each
 * response reaches onRequestResultReceived, decrements the counter and adds its part to the merger
 * as head, middle or tail; whichever response brings the counter to zero pushes the merged list
 * into the adapter. Switching tabs saves the old tab's rows in a per-tab cache and then either
 * reinserts the new tab's saved rows or requests them. Load-more swaps the "more" row for a
 * loading row, and the next page later takes the loading row's place.
 */
package com.obdeto.business_activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.business_common.activity.BaseNetActivity;
import com.garvevio.business_common.vm.ProductListViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.CrowdfundingListBottomIntro;
import com.garvevio.java_data.entity.CrowdfundingListLoading;
import com.garvevio.java_data.entity.CrowdfundingListMore;
import com.garvevio.java_data.entity.CrowdfundingTabLayout;
import com.garvevio.java_data.entity.RVCrowdfundingHeader;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.ZhongChouBannerAndRule;
import com.garvevio.java_data.entity.ZhongChouEmpty;
import com.garvevio.java_data.entity.ZhongChouListWrapper;
import com.garvevio.java_data.entity.response.CrowdfundingProduct;
import com.garvevio.java_data.utils.OrderedListMerger;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ErrorReporter;
import unnamed.ItemCrowdfundingBottomIntroBinding;
import unnamed.ViewHolderFactory;
import unnamed.CrowdfundingMoreBinding;
import unnamed.ViewHolderPayloadBinder;
import unnamed.ViewPagerItemBinding;
import unnamed.CrowdfundingRulesDialog;
import unnamed.CommentAdapter;
import unnamed.ZhongChouListBinding;
import unnamed.CrowdfundingIntroViewHolder;
import unnamed.ViewHolderBinder;
import unnamed.LiveDataMessage;
import unnamed.CrowdfundingHeaderBinding;
import unnamed.LoadingViewHolder;
import unnamed.CountdownManager;
import unnamed.LoadMoreViewHolder;
import unnamed.DrawableRes;
import unnamed.ToastUtil;
import unnamed.LoadMoreBinding;
import unnamed.CrowdfundingProductViewHolder;
import unnamed.ZhongChouTabs;
import unnamed.RecyclerViewUtils;
import unnamed.CrowdfundingHeaderViewHolder;
import unnamed.CrowdfundingTabLayoutBinding;
import unnamed.DensityUtils;
import unnamed.CrowdfundingTabLayoutViewHolder;
import unnamed.ZhongChouEmptyBinding;
import unnamed.StringResources;
import unnamed.ZhongChouEmptyViewHolder;
import unnamed.ZhongChouListScrollStateMarker;
import unnamed.BaseAdapter;
import unnamed.ZhongChouListLayoutMarker;
import unnamed.ColorResources;
import unnamed.OverlapDecoration;
import unnamed.PayloadChange;
import unnamed.ItemSpaceDecoration;
import unnamed.HomeLayoutIds;
import unnamed.PayloadType;
import unnamed.ClickListener;
import unnamed.ViewRecycledListener;
import unnamed.ResourceUtils;
import unnamed.ViewTypeSideSpacingDecoration;

/**
 * Uses mViewModel and mViewBinding from its superclass; every handler that touches the list works
 * through mAdapter's item list and view-type positions.
 */
public class ZhongChouListActivity extends BaseNetActivity<ProductListViewModel, ZhongChouListBinding> {
    /**
     * Set by the scroll listener in initViews: true in any state other than idle. Only the attach
     * and detach hooks read it.
     */
    private boolean isScrolling = false;


    /**
     * Adapter subclass whose attach and detach hooks log the position and height of the row with
     * the crowdfunding header id, along with the current scroll flag.
     */
    private final CommentAdapter mAdapter = new CommentAdapter(){

        @Override
        public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
            super.onViewAttachedToWindow(holder);
            // Only the row whose view id matches the header layout id is logged; every other row
            // passes through silently.
            if (holder.itemView.getId() == HomeLayoutIds.id_of_crowdfunding_header_which_in_recycler_view) {
                Log.v("crowdfunding tab_layout listener", String.format("attach top: [%s], height: [%s], isScrolling: [%s]", holder.itemView.getTop(), holder.itemView.getHeight(), isScrolling));
            }
            if (!isScrolling) {
                if (mViewBinding.stickyTabContainer.getVisibility() != View.VISIBLE) {
                    if (mViewBinding.stickyTabContainer.getChildCount() == 0){

                    }
                }
            }
        }

        @Override
        public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
            super.onViewDetachedFromWindow(holder);
            if (holder.itemView.getId() == HomeLayoutIds.id_of_crowdfunding_header_which_in_recycler_view) {
                Log.v("crowdfunding tab_layout listener", String.format("detach top: [%s], height: [%s], isScrolling: [%s]", holder.itemView.getTop(), holder.itemView.getHeight(), isScrolling));
            }
            if (isScrolling) {
            }
        }
    };
    /**
     * Wraps the tab layout in the activity binding, not the tab row inside the list. onTabSelected
     * keeps its selection in step with tabIndexSelected.
     */
    private ZhongChouTabs tabLayoutController;
    /**
     * Index of the shown tab. The tab row binds from it, and list responses for any other tab are
     * dropped against it.
     */
    private int tabIndexSelected = 0;
    /**
     * Banner width divided by height, 1 until a banner arrives. For example, a 750x300 banner
     * gives 2.5.
     */
    private float bannerRatio = 1f;
    /**
     * Collects the parts of one refresh: header and tab row through addHead, products through
     * addMiddle and the rule intro through addTail. getFinalList hands the merged list to the
     * adapter.
     */
    private final OrderedListMerger orderedListMerger = new OrderedListMerger();
    int test = 0;


    /**
     * Milliseconds to wait after the last response before the loader and the cover are hidden.
     */
    private static final long duration = 500;
    /**
     * @see #startLoading()
     * @see #checkShouldDismissLoading(int)
     * @see #endLoading()
     * @see #onRequestResultReceived(LiveDataMessage)
     * @see #loadMore(int)
     * @see #tabRequest(List, int)
     */
    private final AtomicInteger requestCount = new AtomicInteger(0);
    /**
     * True while at least one counted request has no response yet. onRefresh uses it to ignore a
     * swipe that comes while requests are still out.
     */
    public boolean isLoading() {
        return requestCount.get() > 0;
    }
    /**
     * Decrements the shared counter and reports whether this was the last outstanding response.
     * After a refresh sets it to 2, the first response leaves 1 and returns false, and the second
     * leaves 0 and returns true. Because the test is <= 0, a late response from an earlier round
     * also counts as last.
     */
    private boolean checkShouldDismissLoading(int count) {
        boolean dismissLoading = requestCount.decrementAndGet() <= 0;
        if (dismissLoading) {
            // The caller can use the list at once, while hiding the loader waits for the delay.
            mViewBinding.loadingCover.postDelayed(new Runnable() {
                @Override
                public void run() {
                    endLoading();
                }
            }, duration);
        }
        return dismissLoading;
    }
    /**
     * Twelve dp in pixels. It goes to OverlapDecoration and to the scroll-top listener, and it is
     * subtracted from the banner height.
     */
    private int overlap;


    /**
     * Items shown below the tab layout for one tab.
     */
    public static class TabItemCache {
        /**
         * Rows that sat below the tab row when the user left this tab, without the bottom intro
         * rows. They are reinserted when the tab is selected again.
         */
        public final List items = new ArrayList();
    }
    /**
     * Keyed by tab index. onTabSelected creates an entry only for the tab being left.
     */
    private final Map<Integer, TabItemCache> cached = new HashMap<>();


    /**
     * Resets the counter to 1 whatever was still outstanding, so this response alone ends the
     * loader. The response is handled in onListDataReceived, which inserts the rows at
     * getNewDataInsertPosition. The items argument is not read.
     */
    private void tabRequest(List items, int newIndex) {
        requestCount.set(1);
        startLoading();
        mViewModel.fetchCrowdfundingList(true, newIndex, 1, null, true, false);
    }


    /**
     * Returns 0 when the message is null or does not carry a ZhongChouListWrapper. Otherwise it
     * returns the tab index carried in the response.
     */
    private int getTabIndex(LiveDataMessage message) {
        return ((message == null || !(message.value instanceof ZhongChouListWrapper)) ? 0 : ((ZhongChouListWrapper) message.value).tabIndex);
    }
    /**
     * Adapter position of the tab row, or null when the list has none.
     */
    private Integer getIndex() {
        return BaseAdapter.findPosition(mAdapter, mAdapter, RVViewType.crowdfunding_tab_layout.ordinal());
    }
    /**
     * Boxes tabIndexSelected, so it never returns null.
     */
    private Integer getTabIndex2() {
        return tabIndexSelected;
    }
    /**
     * Boxes tabIndexSelected, so it never returns null and the null fallbacks in callers are not
     * taken.
     */
    private Integer getTabIndex() {
        return tabIndexSelected;
    }

    /**
     * Example: with rows [header, tabs, p1, p2, more, intro], the tab row is at 1. Rows 2 to 5 are
     * copied into the old tab's cache, the intro is filtered out, and three rows are removed,
     * leaving [header, tabs, intro]. The new tab's saved rows then go in at position 2, or a
     * request fetches them. Returns false with nothing changed when the list has no tab row.
     */
    public boolean onTabSelected(int newTabIndex) {
        final Integer oldTabIndex = getTabIndex();
        final int index = oldTabIndex;

        // Read before the old tab's cache is filled. Selecting the current tab again therefore
        // re-saves its rows and reinserts the same rows.
        final TabItemCache newCache = cached.get(newTabIndex);
        final TabItemCache cache = cached.get(index);
        TabItemCache indexCache;
        if (cache != null) {
            indexCache = cache;
        } else {
            indexCache = new TabItemCache();
            cached.put(index, indexCache);
        }

        final List list = mAdapter.getItems();
        final int size = list.size();
        final Integer headerPosition = BaseAdapter.findPosition(mAdapter, mAdapter, RVViewType.crowdfunding_tab_layout.ordinal());
        if (headerPosition == null){
            return false;
        }
        // The rows are copied into the cache before removeItems runs, so the cache does not depend
        // on the adapter list after removal.
        indexCache.items.clear();
        indexCache.items.addAll(list.subList(headerPosition + 1, size));

        // Walks backwards so that removing an entry does not shift entries still to be checked.
        for (int i = indexCache.items.size() - 1; i >= 0; i --){
            final Object o = indexCache.items.get(i);
            if (o instanceof RVData && ((RVData) o).getViewType() == RVViewType.crowdfunding_view_pager_bottom){
                indexCache.items.remove(i);
            }
        }
        // The old tab's content leaves the list; the bottom intro after it stays.
        BaseAdapter.removeItems(mAdapter, headerPosition + 1, indexCache.items.size());
        // A payload notify makes the payload binder rebind only the tab row with the new index,
        // not the whole row.
        mAdapter.notifyItemChanged(headerPosition, new PayloadChange(PayloadType.zhong_chou_tab_layout, newTabIndex));
        tabLayoutController.selectTab(newTabIndex);
        tabIndexSelected = newTabIndex;

        if (newCache != null && newCache.items != null){
            // After the removal no product, more, loading or empty row is left, so this normally
            // resolves to the slot right after the tab row.
            final Integer position = getNewDataInsertPosition();
            if (position == null) {
                ErrorReporter.report();
                return false;
            }
            BaseAdapter.insertItems(mAdapter, mAdapter, newCache.items, position);
            // Posted so the scroll runs after the insert has been laid out. It does nothing if the
            // binding is gone by then.
            mViewBinding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (mViewBinding == null) {
                        return;
                    }
                    mViewBinding.recyclerView.scrollToPosition(1);
                }
            });
            return true;
        } else {
            tabRequest(null, newTabIndex);
            return true;
        }
    }

    /**
     * Returns the position of the first product, "more", loading or empty row. If there is none,
     * it falls back to the slot after the tab row, and it returns null when the tab row is missing
     * too. For example, [header, tabs, intro] gives 2.
     */
    private Integer getNewDataInsertPosition() {
        RVViewType[] rvViewTypes = new RVViewType[]{
                RVViewType.crowdfunding_view_pager_item,
                RVViewType.crowdfunding_view_pager_more,
                RVViewType.crowdfunding_view_pager_loading,
                RVViewType.zhong_chou_empty
        };
        final Integer pos = BaseAdapter.findFirstPosition(mAdapter, rvViewTypes);
        if (pos == null) {
            final Integer headerPosition = BaseAdapter.findPosition(mAdapter, mAdapter, RVViewType.crowdfunding_tab_layout.ordinal());
            return headerPosition != null ? (headerPosition + 1) : null;
        }
        return pos;
    }

    /**
     * Replaces the "more" row with a loading row at the same position and then asks for the next
     * page. If there is no "more" row, it reports and sends no request.
     */
    public void startRequestMore() {
        final Integer loadMorePosition = BaseAdapter.findPosition(mAdapter, mAdapter, RVViewType.crowdfunding_view_pager_more.ordinal());
        if (loadMorePosition == null){
            ErrorReporter.report();
            return;
        }
        BaseAdapter.removeItems(mAdapter, loadMorePosition, 1);
        List items = new ArrayList();
        items.add(new CrowdfundingListLoading());
        BaseAdapter.insertItems(mAdapter, mAdapter, items, loadMorePosition);

        Integer index = getTabIndex();
        if (index == null) {
            index = getTabIndex2();
        }
        if (index == null) {
            ErrorReporter.report();
            return;
        }
        loadMore(index);
    }

    /**
     * Sets the counter to 1. The response arrives with frontendRespondRefresh false, so
     * onListDataReceived puts the page where the loading row was.
     */
    public void loadMore(int index) {
        requestCount.set(1);
        startLoading();
        mViewModel.fetchCrowdfundingList(false, index, 1, null, false, false);
    }


    private void startLoading(){
        // Skips the call when the binding is not available.
        if (mViewBinding == null) return;
        mViewBinding.loadingView.show();
    }
    private void endLoading(){
        if (mViewBinding == null) {
            return ;
        }
        // Also stops the swipe-refresh spinner, since refreshes end through this same method.
        mViewBinding.refreshLayout.setRefreshing(false);
        mViewBinding.loadingView.hide();
    }


    /**
     * If requests are still out, it only stops the spinner and the loader. Otherwise it covers the
     * list and rebuilds everything for the current tab.
     */
    private void onRefresh() {
        if (isLoading()) {
            endLoading();
            return;
        }
        mViewBinding.loadingCover.setVisibility(View.VISIBLE);
        final Integer index = getTabIndex();
        final int tabIndex = index != null ? index : getTabIndex2();

        // Without this, head, middle and tail parts from the previous refresh would be merged
        // again.
        orderedListMerger.clear();

        // Two responses are expected: banner/rule and list. Each success or failure decrements the
        // counter, and whichever comes second sets the list.
        requestCount.set(2);
        startLoading();
        mViewModel.fetchBannerAndRule(2);
        mViewModel.fetchCrowdfundingList(true, tabIndex, 2, null, false, true);
    }


    private void onLeftClick(View v){
        getOnBackPressedDispatcher().onBackPressed();
    }
    /**
     * Placeholder listener. refreshActivityRightIcon replaces it once the rule text is known.
     */
    private void onRightIconClick(View v) {
    }


    @Override
    public ZhongChouListBinding getViewBinding() {
        return ZhongChouListBinding.inflate(getLayoutInflater());
    }


    /**
     * Wires four hooks into the adapter: release on recycle, holder creation by view type, full
     * binding and payload binding.
     */
    private void initAdapter() {
        mAdapter.setViewRecycledListener(new ViewRecycledListener() {
            @Override
            public void onViewRecycled(RecyclerView.ViewHolder holder) {
                // Product holders are released when recycled. onDestroy separately removes
                // countdown listeners under this holder's class name.
                if (holder instanceof CrowdfundingProductViewHolder) {
                    ((CrowdfundingProductViewHolder) holder).release();
                }
            }
        });
        mAdapter.setViewHolderFactory(new ViewHolderFactory() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
                // Each view type gets its own holder and inflated binding. Any type not listed
                // here gets null.
                if (viewType == RVViewType.crowdfunding_list_header.ordinal()){
                    return new CrowdfundingHeaderViewHolder(CrowdfundingHeaderBinding.inflate(getLayoutInflater(), parent, false));
                }

                if (viewType == RVViewType.crowdfunding_tab_layout.ordinal()) {
                    return new CrowdfundingTabLayoutViewHolder(CrowdfundingTabLayoutBinding.inflate(getLayoutInflater(), parent, false));
                }
                if (viewType == RVViewType.crowdfunding_view_pager_item.ordinal()) {
                    return new CrowdfundingProductViewHolder(ViewPagerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
                if (viewType == RVViewType.crowdfunding_view_pager_more.ordinal()) {
                    return new LoadMoreViewHolder(CrowdfundingMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
                if (viewType == RVViewType.crowdfunding_view_pager_loading.ordinal()) {
                    return new LoadingViewHolder(LoadMoreBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
                if (viewType == RVViewType.crowdfunding_view_pager_bottom.ordinal()) {
                    return new CrowdfundingIntroViewHolder(ItemCrowdfundingBottomIntroBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
                if (viewType == RVViewType.zhong_chou_empty.ordinal()) {
                    return new ZhongChouEmptyViewHolder(ZhongChouEmptyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                }
                return null;
            }
        });
        mAdapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Only header, intro, tab and product holders are bound here. The "more", loading
                // and empty holders get no data.
                final Object o = mAdapter.getItem(position);

                if (holder instanceof CrowdfundingHeaderViewHolder && o instanceof RVCrowdfundingHeader){
                    ((CrowdfundingHeaderViewHolder) holder).bind((RVCrowdfundingHeader) o);
                } else if (holder instanceof CrowdfundingIntroViewHolder && o instanceof CrowdfundingListBottomIntro){
                    ((CrowdfundingIntroViewHolder) holder).bind((CrowdfundingListBottomIntro) o);
                } else if (holder instanceof CrowdfundingTabLayoutViewHolder){
                    ((CrowdfundingTabLayoutViewHolder) holder).bind(tabIndexSelected);
                } else if (holder instanceof CrowdfundingProductViewHolder && o instanceof CrowdfundingProduct){
                    ((CrowdfundingProductViewHolder) holder).bind((CrowdfundingProduct) o);
                }
            }
        });
        mAdapter.setPayloadBinder(new ViewHolderPayloadBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
                // With no payloads it returns without binding anything.
                if (payloads == null || payloads.isEmpty()){
                    return;
                }
                // Only the first payload is examined. A tab-layout payload rebinds the tab row
                // with the index it carries.
                final Object o = payloads.get(0);
                if (o instanceof PayloadChange){
                    final PayloadChange itemEvent = (PayloadChange) o;
                    final PayloadType type = itemEvent.type;
                    if (type != null){
                        switch (type){
                            case zhong_chou_tab_layout:{
                                if (!(viewHolder instanceof CrowdfundingTabLayoutViewHolder)) break;
                                ((CrowdfundingTabLayoutViewHolder) viewHolder).bind((Integer) itemEvent.value);
                            } break;
                        }
                    }
                }
            }
        });
    }


    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Computed before the decorations and the scroll listener that take it.
        overlap = DensityUtils.dpToPx(12f);
        initAdapter();

        tabLayoutController = new ZhongChouTabs(mViewBinding.tabLayout);
        tabLayoutController.selectTab(0);

        mViewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            }
        });
        mViewBinding.recyclerView.setAdapter(mAdapter);
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // View types of the list body that get 8 dp side spacing. The header and tab row are not
        // among them.
        final Set viewTypes = new HashSet();
        viewTypes.add(RVViewType.crowdfunding_view_pager_item.ordinal());
        viewTypes.add(RVViewType.crowdfunding_view_pager_more.ordinal());
        viewTypes.add(RVViewType.zhong_chou_empty.ordinal());
        viewTypes.add(RVViewType.crowdfunding_view_pager_loading.ordinal());
        viewTypes.add(RVViewType.crowdfunding_view_pager_bottom.ordinal());
        mViewBinding.recyclerView.addItemDecoration(new ViewTypeSideSpacingDecoration(DensityUtils.dpToPx(8f), viewTypes));
        mViewBinding.recyclerView.addItemDecoration(new OverlapDecoration(overlap));
        // Each ItemSpaceDecoration takes two view types and a pixel size: 8 dp for product–product
        // and 16 dp for the other pairs.
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(RVViewType.crowdfunding_view_pager_item.ordinal(), RVViewType.crowdfunding_view_pager_item.ordinal(), DensityUtils.dpToPx(8f)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(RVViewType.crowdfunding_view_pager_item.ordinal(), RVViewType.crowdfunding_view_pager_more.ordinal(), DensityUtils.dpToPx(16f)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(RVViewType.crowdfunding_view_pager_more.ordinal(), RVViewType.crowdfunding_view_pager_bottom.ordinal(), DensityUtils.dpToPx(16f)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(RVViewType.crowdfunding_view_pager_item.ordinal(), RVViewType.crowdfunding_view_pager_loading.ordinal(), DensityUtils.dpToPx(16f)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(RVViewType.crowdfunding_view_pager_loading.ordinal(), RVViewType.crowdfunding_view_pager_bottom.ordinal(), DensityUtils.dpToPx(16f)));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpaceDecoration(RVViewType.crowdfunding_view_pager_item.ordinal(), RVViewType.crowdfunding_view_pager_bottom.ordinal(), DensityUtils.dpToPx(16f)));
        // Here isScrolling is the lambda's own parameter from the scroll-top listener; it shadows
        // the field and does not set it.
        RecyclerViewUtils.addScrollTopListener(mViewBinding.recyclerView, new ZhongChouListScrollStateMarker(this), (scrollView, scrollY, isScrolling) -> onOffset(scrollView, scrollY, isScrolling), new ZhongChouListLayoutMarker(this), overlap);

        mViewBinding.titleBar.title.setText(ResourceUtils.getString(this, StringResources.crowdfunding));
        mViewBinding.titleBar.back.setOnClickListener(v -> {
            onLeftClick(v);
        });
        // The icon shows a placeholder until the banner/rule response decides its image,
        // visibility and listener.
        mViewBinding.titleBar.rightIcon.setImageResource(DrawableRes.question_mark2);
        mViewBinding.titleBar.rightIcon.setOnClickListener(v -> {
            onRightIconClick(v);
        });
        // A swipe-to-refresh runs the same full rebuild as the first load.
        mViewBinding.refreshLayout.setOnRefreshListener(() -> ZhongChouListActivity.this.onRefresh());
        mViewBinding.titleBar.title.setTextColor(ResourceUtils.getColor(this, ColorResources.day_night_same_black));
    }


    /**
     * Shows the sticky tab container only while the scroll-top listener reports true, and hides it
     * otherwise.
     */
    private void onOffset(View view, int margin, boolean isScrolling) {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.stickyTabContainer.setVisibility(isScrolling ? View.VISIBLE : View.GONE);
    }


    /**
     * Handles every view-model result. List and banner/rule results decrement the counter, and the
     * remind results only end the loader.
     */
    public void onRequestResultReceived(LiveDataMessage message) {
        if (message == null) {
            return;
        }
        switch (message.dataType) {
            case zhong_chou_remind_success: {
                endLoading();
                if (message.value instanceof Long){
                    // Scans from the end for the product whose group id matches, sets its remind
                    // flag, refreshes that one row and stops at the first match.
                    for (int i = mAdapter.getItems().size() - 1; i >= 0; i --){
                        final Object o = mAdapter.getItems().get(i);
                        if (o instanceof CrowdfundingProduct){
                            final long productGroupId = (long) message.value;
                            if (productGroupId == ((CrowdfundingProduct) o).crowdfunding_product_group_id){
                                ((CrowdfundingProduct) o).is_remind = 1;
                                mAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                }
            } break;
            case zhong_chou_remind_failed: {
                endLoading();
                // Shows the message's key text as a toast.
                ToastUtil.show(message.key);
            } break;
            case get_zhong_chou_banner_and_rule_success:{
                if (message.value instanceof ZhongChouBannerAndRule){
                    // Decremented first, so insertRule knows whether this response is the one that
                    // flushes the merger.
                    final boolean dismissLoading = checkShouldDismissLoading(((ZhongChouBannerAndRule) message.value).frontendRequestCount);
                    final ZhongChouBannerAndRule.Image banner = ((ZhongChouBannerAndRule) message.value).banner_m_object;
                    insertBanner(banner);
                    insertRule(((ZhongChouBannerAndRule) message.value).crowdfunding_rule, dismissLoading);
                    refreshActivityRightIcon(((ZhongChouBannerAndRule) message.value).crowdfunding_rule);
                    if (banner != null){
                        // Updated after the header has been queued. Rows are bound later, during
                        // layout, which is when this ratio is used.
                        bannerRatio = (banner.width * 1f) / (banner.height);
                    }
                }
            } break;
            case get_zhong_chou_banner_and_rule_failed:{
                if (message.value instanceof ZhongChouBannerAndRule){
                    final boolean dismissLoading = checkShouldDismissLoading(((ZhongChouBannerAndRule) message.value).frontendRequestCount);
                    // Passes no rule, so only the flush happens if this was the last response.
                    insertRule(null, dismissLoading);
                }
            } break;
            case zhong_chou_list_success: {
                if (message.value instanceof ZhongChouListWrapper){
                    final boolean dismissLoading = checkShouldDismissLoading(((ZhongChouListWrapper) message.value).requestCount);
                    final ZhongChouListWrapper wrapper = (ZhongChouListWrapper) message.value;
                    final BasePageableEntity<CrowdfundingProduct> pageable = wrapper.pageable;
                    // Refresh results always apply. A tab or load-more result is dropped if the
                    // user has moved to another tab, for example a tab-1 response arriving after
                    // tab 2 was chosen. The counter was still decremented above.
                    if (pageable != null && pageable.data != null && (wrapper.pageRefresh || getTabIndex(message) == tabIndexSelected)){
                        onListDataReceived(pageable.data, pageable, wrapper.pageRefresh, dismissLoading);
                    }
                    if (wrapper.tabClicked){
                        mViewBinding.recyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mViewBinding == null) {
                                    return;
                                }
                                // Brings the list to position 1 after the new rows are laid out.
                                mViewBinding.recyclerView.scrollToPosition(1);
                            }
                        });
                    }
                }
            } break;
            case zhong_chou_list_failed: {
                if (message.value instanceof ZhongChouListWrapper){
                    final boolean dismissLoading = checkShouldDismissLoading(((ZhongChouListWrapper) message.value).requestCount);
                    // Only a refresh failure flushes the merger. Tab or load-more failures only
                    // decrement the counter.
                    if (((ZhongChouListWrapper) message.value).pageRefresh){
                        insertRule(null, dismissLoading);
                    }
                }
            } break;
        }
    }


    /**
     * Takes one of three paths. A page that is not a refresh replaces the loading row. A page
     * refresh goes into the merger. A tab request is inserted directly. The "more" and empty rows
     * are appended to the caller's list in place.
     */
    public void onListDataReceived(List items, BasePageableEntity<CrowdfundingProduct> pageable, boolean pageRefresh, boolean dismissLoading) {
        final boolean frontendRespondHasMore = pageable.frontendRespondHasMore;
        final boolean frontendRespondRefresh = pageable.frontendRespondRefresh;
        if (items == null) {
            return;
        }
        if (!frontendRespondRefresh){
            // A load-more page needs the loading row that startRequestMore left. Without it, the
            // page is reported and dropped.
            final Integer loadingPosition = BaseAdapter.findPosition(mAdapter, mAdapter, RVViewType.crowdfunding_view_pager_loading.ordinal());
            if (loadingPosition == null){
                ErrorReporter.report();
                return;
            }
            BaseAdapter.removeItems(mAdapter, loadingPosition, 1);

            if (frontendRespondHasMore){
                items.add(new CrowdfundingListMore());
            }
            BaseAdapter.insertItems(mAdapter, mAdapter, items, loadingPosition);
            return;
        }
        if (frontendRespondRefresh){
            if (pageRefresh){
                // The empty row is used only when the page has no items and no further pages.
                if (!frontendRespondHasMore && items.isEmpty()){
                    orderedListMerger.addMiddle(new ZhongChouEmpty());
                } else {
                    orderedListMerger.addMiddle(items);
                    if (frontendRespondHasMore){
                        orderedListMerger.addMiddle(new CrowdfundingListMore());
                    }
                }
                if (dismissLoading){
                    // When the list response comes last, this sets the complete list, including
                    // the banner and rule parts queued earlier.
                    BaseAdapter.setItems(mAdapter, mAdapter, orderedListMerger.getFinalList());
                    mViewBinding.loadingCover.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewBinding.loadingCover.setVisibility(View.GONE);
                        }
                    }, duration);
                }
            } else {
                final Integer position = getNewDataInsertPosition();
                if (position == null) {
                    ErrorReporter.report();
                    return;
                }
                if (!frontendRespondHasMore && items.isEmpty()){
                    // The empty row goes in right after the tab row so the bottom intro stays
                    // last.
                    items.add(new ZhongChouEmpty());
                    BaseAdapter.insertItems(mAdapter, mAdapter, items, position);
                    return;
                }
                if (frontendRespondHasMore){
                    items.add(new CrowdfundingListMore());
                }
                BaseAdapter.insertItems(mAdapter, mAdapter, items, position);
            }
        }
    }

    /**
     * A non-empty rule shows a tinted description icon that opens the rules dialog. An empty rule
     * hides the icon and clears its listener.
     */
    private void refreshActivityRightIcon(String rule) {
        if (mViewBinding == null) {
            return;
        }
        if (StringUtils.isEmpty(rule)) {
            mViewBinding.titleBar.rightIcon.setVisibility(View.GONE);
            mViewBinding.titleBar.rightIcon.setOnClickListener(null);
        } else {
            mViewBinding.titleBar.rightIcon.setVisibility(View.VISIBLE);
            mViewBinding.titleBar.rightIcon.setImageTintList(ColorStateList.valueOf(ResourceUtils.getColor(this, ColorResources.black)));
            mViewBinding.titleBar.rightIcon.setImageResource(DrawableRes.icon_18_description);
            mViewBinding.titleBar.rightIcon.setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View view) {
                    CrowdfundingRulesDialog.show(ZhongChouListActivity.this, rule);
                }
            });
        }
    }

    /**
     * Queues the rule intro as a tail part only when the text is non-empty. When finalRequest is
     * true, it also pushes the merged list to the adapter and hides the cover after the delay.
     */
    private void insertRule(String rule, boolean finalRequest) {
        if (!StringUtils.isEmpty(rule)){
            final CrowdfundingListBottomIntro ruleIntro = new CrowdfundingListBottomIntro();
            ruleIntro.crowdfunding_rule = rule;
            orderedListMerger.addTail(ruleIntro);
        }
        if (finalRequest){
            BaseAdapter.setItems(mAdapter, mAdapter, orderedListMerger.getFinalList());
            mViewBinding.loadingCover.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewBinding.loadingCover.setVisibility(View.GONE);
                }
            }, duration);
        }
    }

    public int getBannerHeight() {
        // Screen width over bannerRatio, minus overlap. For example, a width of 1080 with ratio
        // 2.5 gives 432, and with an overlap of 36 px the result is 396.
        return Math.round((DensityUtils.getScreenWidth(this) * 1f)/ bannerRatio) - overlap;
    }

    /**
     * Without an image or a non-empty url, neither the header nor the tab row is queued. The list
     * then has no tab row, so onTabSelected returns false.
     */
    private void insertBanner(ZhongChouBannerAndRule.Image image) {
        if (image == null){
            return;
        }
        final String url = image.url;
        if (StringUtils.isEmpty(url)){
            return;
        }
        // Drops any header row already in the adapter. The merged list replaces the whole list
        // later anyway.
        BaseAdapter.removeViewType(mAdapter, RVViewType.crowdfunding_list_header);
        final RVCrowdfundingHeader header = new RVCrowdfundingHeader();
        header.banner_m = url;
        header.w = image.width;
        header.h = image.height;
        final CrowdfundingTabLayout tabLayout = new CrowdfundingTabLayout();
        orderedListMerger.addHead(header);
        orderedListMerger.addHead(tabLayout);
    }

    @Override
    public void initEvent(){
        super.initEvent();
        // The observer is registered before onRefresh sends the first requests.
        mViewModel.getLiveData().observe(ZhongChouListActivity.this, message -> onRequestResultReceived((LiveDataMessage) message));
        startLoading();
        onRefresh();
    }

    /**
     * Shows the loader without touching the counter. Both remind results end it through
     * endLoading.
     */
    public void onRemindClick(long productGroupId) {
        if (mViewModel == null) {
            return;
        }
        startLoading();
        mViewModel.remindCrowdfundingSubscribe(productGroupId);
    }

    @Override
    public void onDestroy() {
        // Removes every countdown listener registered under the product holder's class-name prefix
        // before the activity is torn down.
        CountdownManager.getInstance().removeListenersWithPrefix(CrowdfundingProductViewHolder.class.getSimpleName());
        super.onDestroy();
    }
}
