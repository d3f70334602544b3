/*
 * Shows a paged product ranking list with a banner, numbered product rows and a load-more or end
 * footer, under a title bar that fades in as the banner scrolls away. initView passes the rank
 * info from the arguments to the view model and wires the list, and initEvent attaches listeners
 * and starts the first fetch. Every LiveData message goes to onRankingData, which clears the
 * loading state and passes successful pages to appendRankingData. isLoading and reachedEnd are
 * shared by swipe refresh, load-more and the data callback, so at most one fetch runs and paging
 * stops after the last page.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obdeto.business_activity.ranking.ProductRankingActivity;
import com.garvevio.business_common.vm.ProductRankViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.RankInfo;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.LoadMore;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.response.ProductRankingBanner;
import com.garvevio.java_data.entity.response.ProductRankingItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ProductRankingFragment extends BaseNetworkFragment<ProductRankViewModel, ProductRankingListBinding> {

    public final CommentAdapter adapter = new CommentAdapter();
    /**
     * Count of products already shown; it numbers the ranks on the next page and is reset when a
     * refresh page arrives.
     */
    public int itemCount;
    /**
     * Set before each fetch and cleared only in onRankingData; while true, refresh and load-more
     * requests are ignored.
     */
    public boolean isLoading;
    /**
     * Set from the page's has-more flag; it blocks load-more until onRankingData or onRefresh
     * clears it.
     */
    public boolean reachedEnd;
    /**
     * Last status-bar text style sent to the activity, so the activity is told only when the style
     * changes.
     */
    public boolean titleBarDark;
    public RankInfo rankInfo;

    public ProductRankingFragment() {
    }

    @Override
    public void parseArguments(Bundle extras) {
        super.parseArguments(extras);
        // A missing or non-RankInfo extra leaves rankInfo null, and initView then skips
        // setRankInfo.
        Serializable tmpSerializable = extras.getSerializable("extra_rank_info");
        rankInfo = (tmpSerializable instanceof RankInfo) ? (RankInfo) tmpSerializable : null;
    }

    @Override
    public ProductRankingListBinding getViewBinding(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ProductRankingListBinding.inflate(inflater, parent, attachToParent);
    }

    @Override
    public void initView() {
        super.initView();
        RankInfo rankInfo = this.rankInfo;
        if (rankInfo != null) {
            mViewModel.setRankInfo(rankInfo);
        }

        setupTitleBar();
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mViewBinding.recyclerView.addItemDecoration(new ItemSpacingDecoration());
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.swipeRefresh.setOnRefreshListener(() -> onRefresh(this));
    }

    @Override
    public void initEvent() {
        super.initEvent();
        // The same listener serves the adapter and LoadMoreHelper. It fetches the next page
        // (argument false) only when no fetch is running and the end has not been reached.
        com.garvevio.java_data.listener.LoadMore loadMoreListener = new com.garvevio.java_data.listener.LoadMore() {
            @Override
            public void onLoadMore() {
                if (!ProductRankingFragment.isLoadingOf(ProductRankingFragment.this) && !ProductRankingFragment.isReachedEndOf(ProductRankingFragment.this)) {
                    ProductRankingFragment.setLoadingOf(ProductRankingFragment.this, true);
                    ((ProductRankViewModel)ProductRankingFragment.viewModelOf(ProductRankingFragment.this)).fetchProductRanking(false);
                }
            }
        };
        adapter.setLoadMoreListener(loadMoreListener);
        LoadMoreHelper.attachLoadMore(mViewBinding.recyclerView, loadMoreListener);
        adapter.setViewHolderFactory(new RankingViewHolderFactory());
        // Binding needs both the item and the holder to be of matching types; any mismatch leaves
        // the holder unbound.
        adapter.setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Object item = ProductRankingFragment.adapterOf(ProductRankingFragment.this).getItem(position);
                if (item instanceof ProductRankingBanner) {
                    BannerViewHolder bannerHolder = holder instanceof BannerViewHolder ? (BannerViewHolder) holder : null;
                    if (bannerHolder != null) {
                        bannerHolder.bind((ProductRankingBanner)item);
                    }
                } else if (item instanceof ProductRankingItem) {
                    ProductRankingViewHolder productHolder = holder instanceof ProductRankingViewHolder ? (ProductRankingViewHolder) holder : null;
                    if (productHolder != null) {
                        productHolder.bind(position, (ProductRankingItem)item);
                    }
                }
            }
        });
        adapter.setViewRecycledListener(new RankingViewRecycler());
        // Each scroll recomputes the title bar fade from the first item's position.
        mViewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                ProductRankingFragment.onScrolledRefresh(ProductRankingFragment.this);
            }
        });
        mViewModel.getLiveData().observe(this, (message) -> onRankingData(this, message));
        // The first load is marked as in progress before fetching, so an early swipe or load-more
        // does not start a second request.
        this.isLoading = true;
        mViewBinding.swipeRefresh.setRefreshing(true);
        mViewModel.fetchProductRanking(true);
    }

    public static void onPostLayout(ProductRankingFragment fragment) {
        fragment.refreshTitleBar();
    }

    /**
     * A null page or a page without a data list changes nothing. Example: a refresh page of 20
     * products with more pages builds the banner, rows ranked 1 to 20 and a LoadMore footer,
     * leaving itemCount at 20. The next page of 20 appends rows 21 to 40 and a new footer. The
     * list size data.size() + 2 covers the banner and footer.
     */
    public final void appendRankingData(BasePageableEntity pageData) {
        List data = pageData != null ? pageData.data : null;
        if (data instanceof List) {
            if (pageData.frontendRespondRefresh) {
                this.itemCount = 0;
            }
            ArrayList items = new ArrayList(data.size() + 2);

            if (pageData.frontendRespondRefresh) {
                items.add(new ProductRankingBanner(pageData.title, pageData.description));
                mViewBinding.layoutCommTitle.titleText.setText(pageData.title);
            }

            int index = 0;
            for (Object item : data) {
                int currentIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                ProductEntity product = (ProductEntity) item;
                // The rank is the count before this page plus the 1-based index within the page.
                items.add(new ProductRankingItem(this.itemCount + index + 1, product));
                index = currentIndex;
            }
            this.itemCount += data.size();
            // The footer type and the reachedEnd flag passed to LoadMoreHelper both follow the
            // has-more flag.
            this.reachedEnd = !pageData.frontendRespondHasMore;
            LoadMoreHelper.setReachedEnd(mViewBinding.recyclerView, this.reachedEnd);

            if (pageData.frontendRespondHasMore) {
                items.add(new LoadMore());
            } else {
                items.add(new End());
            }

            if (pageData.frontendRespondRefresh) {
                // A refresh replaces the whole list. The title bar update is posted so it runs
                // after the new banner is laid out.
                BaseAdapter.refreshItems(adapter, adapter, items);
                mViewBinding.recyclerView.post(() -> onPostLayout(this));
                return;
            }

            BaseAdapter.appendItems(adapter, adapter, items);
        }
    }

    /**
     * Sizes the spacer to the status bar height, then starts the bar fully transparent, with the
     * title hidden and a white back arrow, to match the top of the scroll.
     */
    public final void setupTitleBar() {
        Context context = mViewBinding.getRoot().getContext();
        int statusBarHeight = ScreenUtils.getStatusBarHeight(context);
        View statusSpace = mViewBinding.statusSpace;
        ViewGroup.LayoutParams layoutParams = mViewBinding.statusSpace.getLayoutParams();
        layoutParams.height = statusBarHeight;
        statusSpace.setLayoutParams(layoutParams);

        mViewBinding.layoutCommTitle.titleText.setAlpha(0.0f);
        mViewBinding.layoutCommTitle.backIcon.setAlpha(1.0f);
        mViewBinding.layoutCommTitle.titleText.setTextColor(ResourceUtils.getColor(context, ColorRes.day_night_same_white));
        mViewBinding.layoutCommTitle.backIcon.setImageResource(AppDrawables.icon_24_arrow_left);
        mViewBinding.layoutCommTitle.backIcon.setColorFilter(ResourceUtils.getColor(context, ColorRes.day_night_same_white));
        mViewBinding.layoutCommTitle.getRoot().setBackgroundColor(withAlpha(ResourceUtils.getColor(context, ColorRes.product_ranking_title_bar_bg), 0));
        mViewBinding.statusSpace.setBackgroundColor(withAlpha(ResourceUtils.getColor(context, ColorRes.product_ranking_title_bar_bg), 0));
        mViewBinding.layoutCommTitle.backIcon.setOnClickListener(view -> onBackClick(this, view));
    }

    public static void onBackClick(ProductRankingFragment fragment, View view) {
        Activity act = fragment.getActivity();
        if (act != null) {
            act.finish();
        }
    }

    // fades the title bar in as the banner scrolls under it
    public final void refreshTitleBar() {
        int headerHeight = mViewBinding.layoutCommTitle.getRoot().getHeight() + mViewBinding.statusSpace.getHeight();
        if (headerHeight > 0) {
            boolean isDarkIcon = false;
            float alpha = 1;
            RecyclerView.ViewHolder holder = mViewBinding.recyclerView.findViewHolderForAdapterPosition(0);
            if (holder != null) {
                View itemView = holder.itemView;
                int totalHeight = RangesKt.coerceAtLeast(itemView.getHeight(), 1);
                int hiddenHeight = RangesKt.coerceAtLeast(itemView.getBottom() - headerHeight, 0);
                alpha = RangesKt.coerceIn(1 - (float)hiddenHeight / (totalHeight - headerHeight), 0, 1);
            }
            int color = withAlpha(ResourceUtils.getColor(mViewBinding.getRoot().getContext(), ColorRes.product_ranking_title_bar_bg), (int)(alpha * 255));
            mViewBinding.layoutCommTitle.getRoot().setBackgroundColor(color);
            mViewBinding.statusSpace.setBackgroundColor(color);
            mViewBinding.layoutCommTitle.titleText.setAlpha(alpha);

            // From half opacity onward the activity is asked for dark status-bar text; the flag
            // limits calls to changes.
            if (alpha >= 0.5f) {
                isDarkIcon = true;
            }
            if (isDarkIcon != this.titleBarDark) {
                this.titleBarDark = isDarkIcon;
                FragmentActivity activity = getActivity();
                ProductRankingActivity activity_ = null;
                if (activity instanceof ProductRankingActivity) {
                    activity_ = activity instanceof ProductRankingActivity ? (ProductRankingActivity) activity : null;
                }
                if (activity_ != null) {
                    activity_.setStatusBarTextDark(isDarkIcon);
                }
            }
        }
    }

    /**
     * Keeps the RGB bits and replaces the alpha byte; value should be 0 to 255. Example:
     * 0xFF336699 with 128 gives 0x80336699.
     */
    public final int withAlpha(int rgb, int value) {
        return (value << 24) | (rgb & 0x00FFFFFF);
    }

    public static final void onScrolledRefresh(ProductRankingFragment self) {
        self.refreshTitleBar();
    }

    /**
     * A pull while a fetch runs is ignored. Clearing reachedEnd lets paging resume, and itemCount
     * is reset later when the refresh page arrives.
     */
    public static void onRefresh(ProductRankingFragment fragment) {
        if (!fragment.isLoading) {
            fragment.isLoading = true;
            fragment.reachedEnd = false;
            LoadMoreHelper.showLoading(fragment.mViewBinding.recyclerView);
            fragment.mViewModel.fetchProductRanking(true);
        }
    }

    @Override
    public void onDestroyView() {
        ProductRankingListBinding binding = mViewBinding;
        if (binding != null) {
            // The helper is released while the binding is still available, before the base class
            // tears the view down.
            LoadMoreHelper.release(binding.recyclerView);
        }
        super.onDestroyView();
    }

    /**
     * These static accessors give the anonymous listeners and lambdas access to the fragment's
     * fields.
     */
    public static final CommentAdapter adapterOf(ProductRankingFragment productRankingFragment) {
        return productRankingFragment.adapter;
    }

    public static final void setLoadingOf(ProductRankingFragment productRankingFragment, boolean loading) {
        productRankingFragment.isLoading = loading;
    }

    public static final boolean isLoadingOf(ProductRankingFragment productRankingFragment) {
        return productRankingFragment.isLoading;
    }

    public static final boolean isReachedEndOf(ProductRankingFragment productRankingFragment) {
        return productRankingFragment.reachedEnd;
    }

    public static final BaseViewModel viewModelOf(ProductRankingFragment fragment) {
        return fragment.mViewModel;
    }

    /**
     * Product rows get a 12 dp side margin and an 8 dp top margin, except the first row under the
     * banner, which gets no top gap. Rows without an adapter position (-1) get no offset. At
     * density 3 that is 36 px sides and 24 px top.
     */
    public static final class ItemSpacingDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (adapter == null) {
                return;
            }
            int position = parent.getChildAdapterPosition(view);
            if (position == -1) {
                return;
            }

            boolean isProductItem = adapter.getItemViewType(position) == RVViewType.Product_ranking_item.ordinal();
            if (isProductItem) {
                int horizontalMargin = (int) (12 * view.getResources().getDisplayMetrics().density);
                int topMarginDp = 8;
                if (position > 0) {
                    int prevType = adapter.getItemViewType(position - 1);
                    if (prevType == RVViewType.Product_ranking_banner.ordinal()) {
                        topMarginDp = 0;
                    }
                }
                int topMargin = (int) (topMarginDp * view.getResources().getDisplayMetrics().density);
                outRect.set(horizontalMargin, topMargin, horizontalMargin, 0);
            }
        }
    }

    public static void onRankingData(ProductRankingFragment fragment, LiveDataMessage message) {
        // The loading state and spinners are cleared before any checks, so null, unknown or failed
        // messages also unblock later fetches.
        fragment.isLoading = false;
        fragment.mViewBinding.swipeRefresh.setRefreshing(false);
        LoadMoreHelper.hideLoading(fragment.mViewBinding.recyclerView);
        if (message == null) {
            return;
        }
        LiveDataType dataType = message.dataType;
        if (dataType == null) {
            return;
        }
        switch (dataType) {
            case Product_ranking_list_success:
                {
                fragment.appendRankingData(message.value instanceof BasePageableEntity ? (BasePageableEntity) message.value : null);
                break;
                }
            case Product_ranking_list_failed:
                {
                // A failure shows a toast only when the message carries a String; other message
                // types are ignored.
                String message_ = message.value instanceof String ? (String) message.value : null;
                if (message_ != null) {
                    ToastUtil.showToast(message_);
                }
                break;
                }
        }

    }
}
