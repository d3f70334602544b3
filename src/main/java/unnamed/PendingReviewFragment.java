/*
 * Lists products waiting for review. initEvent wires the list, pull-to-refresh, the error panel's
 * retry and the scroll listener, then asks the view model for page 1. Every result arrives through
 * the view model's LiveData in onPage, which clears the loading states and then shows the error
 * panel, the empty panel, or the products. Page 1 replaces the list and later pages are appended.
 * A review saved through the launcher reloads from page 1.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevio.business_cart.activity.EvaluateProductActivity;
import com.garvevio.business_cart.activity.EvaluateProductListActivity;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.WaitingReviewProductInfo;
import com.garvevio.java_data.entity.response.ReviewReward;

/**
 * The "pending review" tab of the review centre: the bought products waiting for a review, ten a
 * page, each opening the review form; the list reloads once a review is saved. The centre hands
 * it the reward tip of writing a review.
 */
public class PendingReviewFragment extends BaseNetworkFragment<EvaluateProductViewModel, ActivityEvaluateProductListBinding>
        implements SwipeRefreshLayout.OnRefreshListener {
    /** The order type this tab stands for (OrderCenterActivity.TYPE_BE_EVALUATED). */
    public final int pageType;
    public EvaluateProductListActivity.ProductAdapter adapter;
    public LoadMoreScrollListener loadMoreHelper;

    /**
     * The contract opens the review form with the product as an extra and turns RESULT_OK into
     * true. Any other result code, such as a cancelled form, leaves the list as it is.
     */
    public final ActivityResultLauncher<WaitingReviewProductInfo> reviewLauncher = registerForActivityResult(
            new ActivityResultContract<WaitingReviewProductInfo, Boolean>() {
                @Override
                public Intent createIntent(Context context, WaitingReviewProductInfo input) {
                    return new Intent(context, EvaluateProductActivity.class).putExtra(EvaluateProductActivity.KEY_PRODUCT, input);
                }

                @Override
                public Boolean parseResult(int resultCode, Intent intent) {
                    return resultCode == android.app.Activity.RESULT_OK;
                }
            }, saved -> {
                if (Boolean.TRUE.equals(saved)) {
                    loadPage(1);
                }
            });

    public PendingReviewFragment() {
        // The no-argument form is what the system calls when it recreates the fragment, and it
        // fixes pageType at 5.
        this(5);
    }

    public PendingReviewFragment(int pageType) {
        this.pageType = pageType;
    }

    @Override
    public ActivityEvaluateProductListBinding getViewBinding(LayoutInflater inflater, ViewGroup container, boolean attach) {
        return ActivityEvaluateProductListBinding.inflate(inflater, container, attach);
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EvaluateProductListActivity.ProductAdapter(getContext(), reviewLauncher::launch);
        mViewBinding.recyclerView.setAdapter(adapter);
        mViewBinding.refreshLayout.setOnRefreshListener(this);
        mViewBinding.networkErrorLayout.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                loadPage(1);
            }
        });
        loadMoreHelper = new LoadMoreScrollListener(mViewBinding.recyclerView,
                () -> mViewModel.loadPage(adapter.getProductCount() / 10 + 1));
        // Observed with the view's lifecycle, so results stop arriving once the view is destroyed.
        // onPage also checks the binding for the same reason.
        mViewModel.getLiveData().observe(getViewLifecycleOwner(), this::onPage);
        loadPage(1);
    }

    public final void loadPage(int page) {
        if (mViewBinding == null) {
            return;
        }
        mViewBinding.loadingView.setVisibility(View.VISIBLE);
        mViewModel.loadPage(page);
    }

    public final void onPage(LiveDataMessage message) {
        if (message == null || mViewBinding == null) {
            return;
        }
        mViewBinding.loadingView.setVisibility(View.GONE);
        mViewBinding.refreshLayout.setRefreshing(false);
        if (loadMoreHelper != null) {
            loadMoreHelper.finishLoading();
        }
        // A non-zero type is a failure. The error panel replaces the list only when nothing is
        // shown yet, so a failed later page keeps the products already loaded.
        if (message.type != 0) {
            if (adapter.getItemCount() <= 0) {
                mViewBinding.networkErrorLayout.getRoot().setVisibility(View.VISIBLE);
                mViewBinding.refreshLayout.setVisibility(View.GONE);
            }
            return;
        }
        BasePageableEntity<WaitingReviewProductInfo> page = (BasePageableEntity<WaitingReviewProductInfo>) message.value;
        mViewBinding.networkErrorLayout.getRoot().setVisibility(View.GONE);
        if (page == null || page.total <= 0) {
            adapter.resetData(null, false);
            mViewBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            mViewBinding.refreshLayout.setVisibility(View.GONE);
            return;
        }
        mViewBinding.emptyLayout.getRoot().setVisibility(View.GONE);
        mViewBinding.refreshLayout.setVisibility(View.VISIBLE);
        // Any page after the first is appended. For example, with 10 loaded and a second page of
        // 10 out of a total of 25, loaded + size is 20, which is what PageUtils.canLoadMore weighs
        // against 25.
        boolean nextPage = page.current_page > 1;
        int loaded = nextPage ? adapter.getProductCount() : 0;
        int size = page.data == null ? 0 : page.data.size();
        boolean hasMore = PageUtils.canLoadMore(false, page.total, loaded + size, 10);
        if (nextPage) {
            adapter.appendPage(page.data, hasMore);
        } else {
            adapter.resetData(page.data, hasMore);
        }
        if (loadMoreHelper != null) {
            // Paging stops once the adapter holds at least total products, for example 25 of 25.
            loadMoreHelper.setNoMoreData(adapter.getProductCount() >= page.total);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets the scroll listener's paging state and reloads page 1, which
        // onPage then treats as a fresh list.
        if (loadMoreHelper != null) {
            loadMoreHelper.reset();
        }
        mViewBinding.refreshLayout.setRefreshing(true);
        mViewModel.loadPage(1);
    }

    /** Shows the reward for writing a review above the list; no tip hides it. */
    public void updateReward(ReviewReward reward) {
        if (mViewBinding == null) {
            return;
        }
        boolean show = reward != null && !TextUtils.isEmpty(reward.tip);
        mViewBinding.rewardTip.setText(show ? reward.tip : "");
        mViewBinding.rewardTip.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onDestroyView() {
        if (loadMoreHelper != null) {
            // Released before the view goes away, since the listener was built on this view's
            // recycler view.
            loadMoreHelper.release();
        }
        super.onDestroyView();
    }
}
