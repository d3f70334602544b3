/*
 * Shows a paged list of products waiting for review, fetched through the view model ten per page
 * and delivered back as LiveData messages. initEvent builds the adapter, then attaches the
 * observer and the refresh and scroll listeners, then requests page 1, so mAdapter and the
 * listeners exist before any response arrives. Each message goes to onChanged: a successful page
 * is passed to bindData2View, which replaces or appends adapter rows, and a failure shows the
 * error layout only when the list is empty. Tapping a product's evaluate button opens
 * EvaluateProductActivity through mLauncher, and an OK result reloads page 1.
 */
package com.garvevio.business_cart.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevio.business_common.activity.BaseTitleActivity;
import com.garvevio.business_common.view_holder.ProductItemView;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.WaitingReviewProductInfo;
import com.garvevio.java_data.entity.LoadMore;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityEvaluateProductListBinding;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.ActivityResultLauncher;
import unnamed.ClickListener;
import unnamed.EvaluateProductViewModel;
import unnamed.FormatUtils;
import unnamed.ItemProductBinding;
import unnamed.LiveDataMessage;
import unnamed.LoadMoreScrollListener;
import unnamed.LoadMoreCardViewHolder;
import androidx.lifecycle.Observer;
import unnamed.PageUtils;
import unnamed.StringResources;

public class EvaluateProductListActivity extends BaseTitleActivity<EvaluateProductViewModel, ActivityEvaluateProductListBinding>
        implements Observer<LiveDataMessage>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Intent extra key under which the tapped WaitingReviewProductInfo is handed to
     * EvaluateProductActivity.
     */
    public static final String KEY_PRODUCT = "key_product";
    private ProductAdapter mAdapter;
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED; the contract turns the result into a Boolean that
     * onLaunchResult uses to decide whether to reload.
     */
    private final ActivityResultLauncher<WaitingReviewProductInfo> mLauncher
            = registerForActivityResult(new ActivityResultContract<WaitingReviewProductInfo, Boolean>() {
        @Override
        public Intent createIntent(Context context, WaitingReviewProductInfo input) {
            Intent intent = new Intent(EvaluateProductListActivity.this, EvaluateProductActivity.class);
            intent.putExtra(KEY_PRODUCT, input);
            return intent;
        }

        @Override
        public Boolean parseResult(int resultCode, Intent intent) {
            // Any other result code, including a cancelled screen, gives false, so the list is not
            // reloaded.
            return resultCode == RESULT_OK;
        }
    }, result -> onLaunchResult(EvaluateProductListActivity.this, result));
    private LoadMoreScrollListener loadMoreScrollListener;

    /**
     * A null page or a total of zero or less shows the empty layout and returns early, leaving the
     * adapter rows and the load-more state as they were.
     */
    private void bindData2View(BasePageableEntity<WaitingReviewProductInfo> infoPageableEntity) {
        if (infoPageableEntity == null || infoPageableEntity.total <= 0) {
            mContentViewBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            mContentViewBinding.refreshLayout.setVisibility(View.GONE);
            return;
        }

        // Pages after the first are appended; page 1, whether from the first load, a
        // pull-to-refresh or a reload after evaluating, replaces the whole list.
        boolean isNextPage = infoPageableEntity.current_page > 1;
        // Products already shown only count toward the total for later pages, since page 1
        // replaces them; for example, 10 shown plus a second page of 10 passes 20, along with the
        // total and page size 10, to decide whether a placeholder row goes at the end.
        int loadedCount = isNextPage ? mAdapter.getProductCount() : 0;
        int listSize = infoPageableEntity.data == null ? 0 : infoPageableEntity.data.size();
        boolean hasMore = PageUtils.canLoadMore(false, infoPageableEntity.total, loadedCount + listSize, 10);
        if (isNextPage) {
            mAdapter.appendPage(infoPageableEntity.data, hasMore);
        } else {
            mAdapter.resetData(infoPageableEntity.data, hasMore);
        }
        // Runs after the adapter update so that getProductCount already includes the new page.
        updateLoadMoreState(infoPageableEntity);
        mContentViewBinding.refreshLayout.setVisibility(View.VISIBLE);
    }

    private void initListener() {
        // The activity is both lifecycle owner and observer, so messages stop arriving once it is
        // destroyed.
        mViewModel.getLiveData().observe(this, this);
        mContentViewBinding.networkErrorLayout.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Retrying from the error layout goes through the same full reload as the first
                // request.
                requestData();
            }
        });
        mContentViewBinding.refreshLayout.setOnRefreshListener(this);
        loadMoreScrollListener = new LoadMoreScrollListener(mContentViewBinding.recyclerView, () -> {
            // The next page number comes from products only, skipping the trailing placeholder: 20
            // products give 20 / 10 + 1 = 3.
            int pageNumber = mAdapter.getProductCount() / 10 + 1;
            mViewModel.loadPage(pageNumber);
        });
    }

    private void initRecyclerView() {
        mContentViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A tap on an item's evaluate button goes straight to the result launcher with that item
        // as input.
        mAdapter = new ProductAdapter(this, mLauncher::launch);
        mContentViewBinding.recyclerView.setAdapter(mAdapter);
    }

    /**
     * Shows only the loading view while page 1 loads; the list stays hidden until bindData2View or
     * onNetError picks the next state.
     */
    private void requestData() {
        mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
        mContentViewBinding.networkErrorLayout.getRoot().setVisibility(View.GONE);
        mContentViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        mContentViewBinding.refreshLayout.setVisibility(View.GONE);
        mViewModel.loadPage(1);
    }

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, EvaluateProductListActivity.class));
    }

    /**
     * Called after every non-null message, whether it succeeded or failed, so neither the
     * pull-to-refresh spinner nor the load-more indicator is left running.
     */
    private void stopRefreshIndicators() {
        if (mContentViewBinding != null) {
            mContentViewBinding.refreshLayout.setRefreshing(false);
            if (loadMoreScrollListener != null) {
                loadMoreScrollListener.finishLoading();
            }
        }
    }

    /**
     * Static and given the instance explicitly; a false result does nothing, while true shows the
     * loading view and reloads page 1, which replaces the list.
     */
    public static void onLaunchResult(EvaluateProductListActivity instance, Boolean isSuccess) {
        if (isSuccess) {
            instance.mContentViewBinding.loadingView.setVisibility(View.VISIBLE);
            instance.mViewModel.loadPage(1);
        }
    }

    private void updateLoadMoreState(BasePageableEntity<WaitingReviewProductInfo> infoPageableEntity) {
        if (loadMoreScrollListener != null && infoPageableEntity != null) {
            // With a positive total, loading stops once the shown products reach it: total 25 with
            // 20 shown keeps loading, and 25 shown stops. The second branch only runs when total
            // is zero or less, so it always yields true.
            boolean noMore = infoPageableEntity.total > 0
                    ? (mAdapter.getProductCount() >= infoPageableEntity.total)
                    : (infoPageableEntity.total <= 0);
            loadMoreScrollListener.setNoMoreData(noMore);
        }
    }

    @Override
    public ActivityEvaluateProductListBinding getContentViewBinding() {
        return ActivityEvaluateProductListBinding.inflate(getLayoutInflater());
    }

    /**
     * The order matters: the adapter must exist before the listeners, whose callbacks read it, and
     * the observer must be attached before requestData starts the first load.
     */
    @Override
    public void initEvent() {
        super.initEvent();

        initTitle(StringResources.evaluate_product);
        initRecyclerView();
        initListener();
        requestData();
    }

    /**
     * Type 0 carries a page of products; any other type shows the error screen only when the
     * adapter has no rows, so a failed refresh or load-more keeps the current list on screen. The
     * cast to a product page is unchecked.
     */
    @Override
    public void onChanged(LiveDataMessage g) {
        if (g == null) {
            return;
        }
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        if (g.type == 0) {
            bindData2View((BasePageableEntity<WaitingReviewProductInfo>) g.value);
        } else if (mAdapter.getItemCount() <= 0) {
            onNetError();
        }
        stopRefreshIndicators();
    }

    @Override
    public void onDestroy() {
        // Releases the scroll listener before the base teardown runs.
        if (loadMoreScrollListener != null) {
            loadMoreScrollListener.release();
        }
        super.onDestroy();
    }

    @Override
    public void onNetError() {
        // Switches to the error layout, hiding every other state view, including the list.
        super.onNetError();
        mContentViewBinding.loadingView.setVisibility(View.GONE);
        mContentViewBinding.networkErrorLayout.getRoot().setVisibility(View.VISIBLE);
        mContentViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        mContentViewBinding.refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onRefresh() {
        // Resets the scroll listener's state before page 1 is reloaded, since the reply will
        // replace the whole list.
        if (loadMoreScrollListener != null) {
            loadMoreScrollListener.reset();
        }
        mContentViewBinding.refreshLayout.setRefreshing(true);
        mViewModel.loadPage(1);
    }

    /**
     * Holds a raw list of WaitingReviewProductInfo rows plus at most one trailing LoadMore
     * placeholder; view type 1 is the placeholder and 0 is a product.
     */
    public static final class ProductAdapter
            extends RecyclerView.Adapter {

        public interface OnItemClickListener {
            void onItemClick(WaitingReviewProductInfo item);
        }

        public final OnItemClickListener clickListener;
        public final List items = new ArrayList<>();
        public final LayoutInflater inflater;

        public ProductAdapter(Context context, OnItemClickListener clickListener) {
            this.inflater = LayoutInflater.from(context);
            this.clickListener = clickListener;
        }

        /**
         * Removes the trailing placeholder, inserts the new page at the old end, then adds a
         * placeholder again if needed. For example, 10 products plus a placeholder (11 rows)
         * become 10 after removal at index 10, the new page fills rows 10 to 19, and the
         * placeholder lands at 20.
         */
        public void appendPage(List<WaitingReviewProductInfo> data, boolean canLoadMore) {
            int index = removeLoadMore();
            if (index >= 0) {
                notifyItemRemoved(index);
            }
            int oldSize = items.size();
            addItems(data);
            if (data != null && !data.isEmpty()) {
                notifyItemRangeInserted(oldSize, data.size());
            }
            boolean changed = addLoadMore(canLoadMore);
            if (changed) {
                notifyItemInserted(items.size() - 1);
            }
        }

        /**
         * Returns whether a row was added, so appendPage can notify the insert.
         */
        public final boolean addLoadMore(boolean canLoadMore) {
            if (canLoadMore) {
                items.add(new LoadMore());
                return true;
            } else {
                return false;
            }
        }

        public final void addItems(List<WaitingReviewProductInfo> list) {
            if (list != null && !list.isEmpty()) {
                items.addAll(list);
            }
        }

        /**
         * Linear scan that counts only product rows; the page number and the no-more check rely on
         * it excluding the placeholder.
         */
        public int getProductCount() {
            int count = 0;
            for (Object item : items) {
                if (item instanceof WaitingReviewProductInfo) {
                    count++;
                }
            }
            return count;
        }

        /**
         * Returns the removed index, or -1 when the list is empty or its last row is not a
         * placeholder.
         */
        public final int removeLoadMore() {
            if (!items.isEmpty()) {
                Object lastItem = items.get(items.size() - 1);
                if (lastItem instanceof LoadMore) {
                    int removePos = items.size() - 1;
                    items.remove(removePos);
                    return removePos;
                }
            }
            return -1;
        }

        /**
         * Rebuilds the rows and redraws everything with notifyDataSetChanged instead of per-range
         * notifications.
         */
        public void resetData(List<WaitingReviewProductInfo> data, boolean canLoadMore) {
            items.clear();
            addItems(data);
            addLoadMore(canLoadMore);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public int getItemViewType(int position) {
            Object item = items.get(position);
            if (item instanceof LoadMore) return 1;
            return 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            Object item = items.get(position);
            if (viewHolder instanceof ProductViewHolder && item instanceof WaitingReviewProductInfo) {
                ProductViewHolder.bindItem((ProductViewHolder) viewHolder, (WaitingReviewProductInfo) item, clickListener);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new LoadMoreCardViewHolder(parent.getContext(), parent);
            } else {
                ItemProductBinding binding = ItemProductBinding.inflate(inflater, parent, false);
                return new ProductViewHolder(binding);
            }
        }

        public static final class ProductViewHolder extends RecyclerView.ViewHolder {

            public final ItemProductBinding binding;

            public ProductViewHolder(ItemProductBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

            public static void bindItem(ProductViewHolder holder, WaitingReviewProductInfo item, OnItemClickListener clickListener) {
                holder.bindProduct(item, clickListener);
            }

            /**
             * A new click listener is set on every bind, replacing the previous one, so a recycled
             * holder reports its current item rather than an earlier one.
             */
            public final void bindProduct(WaitingReviewProductInfo item, OnItemClickListener clickListener) {
                binding.tvTitle.setText(item.full_title);
                binding.tvAttribute.setText(FormatUtils.formatAttribute(item.attribute));
                binding.tvPrice.setText(
                        FormatUtils.formatPrice(item.order_currency_symbol, item.order_unit_price)
                );
                ProductItemView.setHolderImageViewSku(binding.ivProduct, item.main_thumb_image, true);
                binding.btnEvaluate.setOnClickListener(new ClickListener() {
                    @Override
                    public void onViewClick(View v) {
                        clickListener.onItemClick(item);
                    }
                });
            }
        }
    }
}
