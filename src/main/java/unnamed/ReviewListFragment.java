/*
 * Shows reviews as a paged, pull-to-refresh list with helpful and unhelpful voting. Pages are
 * requested through mViewModel.loadPage and come back as LiveData messages. initEvent's observer
 * hands each page to applyPageResult, which replaces the list for page 1 and appends later pages.
 * Votes go through a separate CommentViewModel, and handleLikeResult patches each result into the
 * matching item in place. The first non-empty page schedules an exposure check, and onStop reports
 * exposed review ids.
 */
package unnamed;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.transsion.oraimostore.R;
import com.garvevio.business_common.vm.CommentViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.entity.IExposureData;
import com.garvevio.java_data.entity.LikeReviewResponse;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.EventType;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ReviewListFragment extends BaseNetworkFragment<MyReviewsViewModel, RecyclerLayoutBinding> implements SwipeRefreshLayout.OnRefreshListener {
    public ReviewAdapter adapter;
    public ExposureTracker exposureHelper;
    /**
     * Limits the delayed exposure check to one posting per fragment instance, however many pages
     * load.
     */
    public boolean hasPostedExposure = false;
    public CommentViewModel reviewViewModel;
    public LoadMoreScrollListener loadMoreHelper;
    /**
     * Set by captureSharedImage, then handed over and cleared by registerSharedView.
     */
    public View sharedImageView;
    public RecyclerView recyclerView;
    /**
     * Created on the thread that constructs the fragment; onDestroy removes everything still
     * pending on it.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Null when the fragment is built with the no-argument constructor.
     */
    public final ActivityResultLauncher host;

    public ReviewListFragment() {
        host = null;
    }

    public ReviewListFragment(ActivityResultLauncher host) {
        this.host = host;
    }

    @Override
    public View[] getContentView() {
        // Returns null until the view binding exists; getEmptyBinding and getEmptyView follow the
        // same rule.
        return (mViewBinding == null) ? null : new View[]{
                mViewBinding.commentList
        };
    }

    @Override
    public EmptyBinding getEmptyBinding() {
        return (mViewBinding == null) ? null : mViewBinding.networkUnavailable.emptyBinding;
    }

    @Override
    public void handleEvent(BaseEvent event) {
        super.handleEvent(event);
        // A reviewed event shows the loader and reloads from page 1.
        if (event != null && event.type == EventType.reviewed.val) {
            startLoading();
            loadReviews(1);
        }
    }

    @Override
    public View[] getEmptyView() {
        return (mViewBinding == null) ? null : new View[]{
                mViewBinding.networkUnavailable.getRoot()
        };
    }

    @Override
    public EmptyStatePresenter.EmptyState getListEmptyEntity() {
        return EmptyStatePresenter.EMPTY_REVIEWS;
    }

    @Override
    public void initEvent() {
        super.initEvent();
        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void onMessage(LiveDataMessage message) {
                if (message != null) {
                    endLoading();
                    // Type 0 carries a page. Any other type is a failure, shown in a toast using
                    // the message key or a fallback retry text.
                    if (message.type == 0) {
                        applyPageResult((BasePageableEntity) message.value);
                    } else {
                        ToastUtil.show(StringUtils.isNotEmpty(message.key) ? message.key : getString(R.string.operation_failed_retry));
                        endLoading();
                        // Only a failed list load whose value is Boolean true moves the screen to
                        // the request-error state; other failures just show a toast.
                        if (message.dataType != null && message.dataType == LiveDataType.get_reviewed_list_failed) {
                            if (message.value instanceof Boolean && ((Boolean) message.value)) {
                                onRequestError();
                            }
                        }
                    }
                    // Runs for both success and failure, so the refresh spinner is stopped and
                    // loadMoreHelper.finishLoading is called either way.
                    mViewBinding.refreshLayout.setRefreshing(false);
                    if (loadMoreHelper != null) {
                        loadMoreHelper.finishLoading();
                    }
                }
            }

            @Override
            public void onChanged(Object o) {
                onMessage((LiveDataMessage) o);
            }
        });
        mViewBinding.refreshLayout.setOnRefreshListener(this);
        // Lets the swipe gesture start only when the list cannot scroll further up, since
        // canScrollVertically(-1) checks the upward direction.
        mViewBinding.refreshLayout.setOnChildScrollUpCallback((parent, child) -> mViewBinding.commentList.canScrollVertically(-1));
        loadMoreHelper = new LoadMoreScrollListener(mViewBinding.commentList, () -> {
            // The next page number comes from the current item count and a page size of 10, the
            // same size applyPageResult uses.
            loadReviews(PageUtils.pageCount(getAdapterItemCount(), 10));
        });
        // Creates the adapter before the first load is requested below.
        setupRecyclerView();
        mViewBinding.networkUnavailable.getRoot().setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                startLoading();
                loadReviews(1);
            }
        });
        startLoading();
        loadReviews(1);
    }

    @Override
    public void initView() {
        super.initView();
        // applyPageResult and onStop use exposureHelper without a null check, so initView has to
        // run before either of them.
        exposureHelper = new ExposureTracker(mViewBinding.commentList);
        setupEmptyManager();
        if (emptyManager != null) {
            emptyManager.setOnActionListener(new EmptyStatePresenter.ActionListener() {
                @Override
                public void onAction(EmptyStatePresenter.EmptyType emptyStateType) {
                    // Only network and HTTP errors retry with page 1; other empty states ignore
                    // the action.
                    switch (emptyStateType) {
                        case network:
                        case http_error:
                            loadReviews(1);
                            break;
                        default:
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
        // Scoped to this fragment; every vote result it posts goes to handleLikeResult.
        reviewViewModel = new ViewModelProvider(this).get(CommentViewModel.class);
        reviewViewModel.getLiveData().observe(this, m -> handleLikeResult(m));
    }

    @Override
    public boolean needEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed exposure check so it cannot run after the fragment is
        // destroyed.
        uiHandler.removeCallbacksAndMessages(null);
        if (loadMoreHelper != null) {
            loadMoreHelper.release();
        }
        super.onDestroy();
    }

    @Override
    public void onNetError() {
        endLoading();
        super.onNetError();
    }

    @Override
    public void onRefresh() {
        if (loadMoreHelper != null) {
            // Resets load-more paging before page 1 replaces the list.
            loadMoreHelper.reset();
        }
        mViewBinding.refreshLayout.setRefreshing(true);
        loadReviews(1);
    }

    private void setupRecyclerView() {
        mViewBinding.commentList.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ReviewAdapter(this.getContext(), new ReviewViewHolder.ReviewActionListener() {
            @Override
            public void onReviewClick(ReviewInfo item) {
                // An item click votes helpful and the item action votes unhelpful; each one
                // toggles against the item's current status.
                toggleHelpful(item.review_id, item.user_helpful_status);
            }

            @Override
            public void onReviewAction(ReviewInfo item) {
                toggleUnhelpful(item.review_id, item.user_helpful_status);
            }
        });
        // Converts spacing values of 9, 9 and 13 dp to pixels.
        mViewBinding.commentList.addItemDecoration(new VerticalListSpacingDecoration(new VerticalListSpacingDecoration.SpacingValues(DensityUtils.dpToPx(9.0F), DensityUtils.dpToPx(9.0F), DensityUtils.dpToPx(13.0F))));
        mViewBinding.commentList.addItemDecoration(new SideSpacingItemDecoration());
        mViewBinding.commentList.setAdapter(adapter);
        recyclerView = mViewBinding.commentList;
    }

    public final void applyPageResult(BasePageableEntity pageableEntity) {
        if (pageableEntity == null) {
            return;
        }
        // Page numbers above 1 append; page 1 or lower replaces the list with an offset of 0.
        // Example: with 20 items shown, page 3 bringing 5 items gives offset 20, and 25 loaded
        // items are checked against the total.
        boolean isAppend = pageableEntity.current_page > 1;
        int offset = isAppend ? getAdapterItemCount() : 0;
        int pageItemCount = pageableEntity.data == null ? 0 : pageableEntity.data.size();
        boolean finalHasMore = PageUtils.canLoadMore(false, pageableEntity.total, offset + pageItemCount, 10);
        if (isAppend) {
            adapter.addItems(pageableEntity.data, finalHasMore);
        } else {
            adapter.setItems(pageableEntity.data, finalHasMore);
            // Only a replacing load reports success, passing true when the page data is null or
            // empty.
            onRequestSuccess(pageableEntity.data == null || pageableEntity.data.isEmpty());
        }
        // The tracker gets the current ReviewInfo list after every page. The first non-empty list
        // schedules one check 500 ms later.
        List list = getReviewItems();
        exposureHelper.setItems(list);
        if (!hasPostedExposure && list != null && !list.isEmpty()) {
            hasPostedExposure = true;
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    exposureHelper.checkExposure();
                }
            }, 500L);
        }
        updateLoadMoreState(pageableEntity);
    }

    /**
     * Returns a new list of the adapter's ReviewInfo entries, skipping other item types. Returns
     * the shared empty list when there is no adapter or no items.
     */
    public final List getReviewItems() {
        if (adapter == null) {
            return Collections.EMPTY_LIST;
        } else {
            List items = adapter.getItems();
            if (items == null) {
                return Collections.EMPTY_LIST;
            } else {
                List collection = new ArrayList();
                for (Object i : items) {
                    if (i instanceof ReviewInfo) {
                        collection.add((ReviewInfo) i);
                    }
                }
                return collection;
            }
        }
    }

    public final int getAdapterItemCount() {
        return adapter == null ? 0 : adapter.getDataCount();
    }

    private void updateLoadMoreState(BasePageableEntity pageableEntity) {
        if (loadMoreHelper != null && pageableEntity != null) {
            // There is no more data when the total is 0 or less, or when the loaded count has
            // reached it. Example: a total of 25 with 25 items gives true, and with 20 items gives
            // false.
            int totalItems = getAdapterItemCount();
            loadMoreHelper.setNoMoreData(pageableEntity.total > 0 && totalItems >= pageableEntity.total ||
                    pageableEntity.total <= 0);
        }
    }

    @Override
    public RecyclerLayoutBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with the fragment's own getLayoutInflater into viewGroup, attaching as
        // requested.
        return RecyclerLayoutBinding.inflate(getLayoutInflater(), viewGroup, attachToParent);
    }

    public void toggleUnhelpful(long reviewId, int status) {
        startLoading();
        // If the current status already equals the value this button sends (0 here), the vote is
        // cancelled; any other status is set to 0.
        if (status != 0) {
            reviewViewModel.likeReview(reviewId, 0);
        } else {
            reviewViewModel.cancelLikeReview(reviewId);
        }
    }

    public void toggleHelpful(long reviewId, int status) {
        startLoading();
        // Same toggle with the value 1: status 1 cancels the vote, and anything else sets it to 1.
        if (status != 1) {
            reviewViewModel.likeReview(reviewId, 1);
        } else {
            reviewViewModel.cancelLikeReview(reviewId);
        }
    }

    public final void handleLikeResult(LiveDataMessage liveDataMessage) {
        if (liveDataMessage == null || liveDataMessage.dataType == null) {
            return;
        }
        switch (liveDataMessage.dataType) {
            // On success, the first item whose review_id equals frontend_review_id gets the new
            // helpful and user_helpful_status values, and only that position is redrawn.
            case Like_review_success:
            case Cancel_like_review_success:
                endLoading();
                if (adapter != null && liveDataMessage.value instanceof LikeReviewResponse) {
                    List items = getReviewItems();
                    if (items != null && !items.isEmpty()) {
                        LikeReviewResponse likeReviewResponse = (LikeReviewResponse) liveDataMessage.value;
                        int size = items.size();
                        for (int i = 0; i < size; i++) {
                            Object next = items.get(i);
                            if (next instanceof ReviewInfo) {
                                ReviewInfo reviewData = (ReviewInfo) next;
                                if (reviewData.review_id == likeReviewResponse.frontend_review_id) {
                                    reviewData.helpful = likeReviewResponse.helpful;
                                    reviewData.user_helpful_status = likeReviewResponse.user_helpful_status;
                                    adapter.notifyItemChanged(i);
                                    return;
                                }
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case Like_review_failed:
            case Cancel_like_review_failed:
                // Failures hide the loader and show a toast with the message key only when the key
                // is non-empty.
                endLoading();
                String msg = liveDataMessage.key;
                if (!StringUtils.isEmpty(msg)) {
                    ToastUtil.show(msg);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public void captureSharedImage(int position) {
        if (recyclerView != null) {
            // Finds a holder only for a position that currently has a bound view; otherwise the
            // earlier capture stays.
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder != null) {
                ImageView imageView = viewHolder.itemView.findViewById(R.id.iv_img);
                if (imageView != null) {
                    sharedImageView = imageView;
                }
            }
        }
    }

    public void registerSharedView(List names, Map location) {
        if (sharedImageView == null || names == null || names.isEmpty() || location == null) {
            return;
        }
        // Only the first transition name is mapped. The view is cleared after mapping so it is
        // handed over once, while an empty name leaves it captured.
        String targetTransitionName = (String) names.get(0);
        if (!StringUtils.isEmpty(targetTransitionName)) {
            location.put(targetTransitionName, sharedImageView);
            sharedImageView = null;
        }
    }

    public final void loadReviews(int page) {
        mViewModel.loadPage(page);
    }

    public void reportExposure(List list) {
        if (list != null) {
            JsonArray arr = new JsonArray();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                IExposureData iExposureData = (IExposureData) it.next();
                // Collects the ids of reviews whose like_view_status is 2 and skips non-review
                // entries. Every element must be an IExposureData or the cast throws. The array is
                // sent even when it ends up empty.
                if (iExposureData instanceof ReviewInfo) {
                    ReviewInfo myReviewsInfo = (ReviewInfo) iExposureData;
                    if (myReviewsInfo.like_view_status == 2) {
                        arr.add(Long.valueOf(myReviewsInfo.review_id));
                    }
                }
            }
            mViewModel.sendExposure(arr);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // On each stop, the tracker passes its exposure data to reportExposure.
        exposureHelper.reportExposure(this.getContext(), this::reportExposure);
    }

    /** Scrolls the list to the review at position. */
    public void scrollToPosition(int position) {
        if (mViewBinding != null) {
            mViewBinding.commentList.scrollToPosition(position);
        }
    }

    public void startLoading() {
        // Assumes the view binding exists; this is called from callbacks as well as from
        // initEvent.
        mViewBinding.loadingView.show();
    }

    public void endLoading() {
        mViewBinding.loadingView.hide();
    }
}
