/*
 * Lists a product's reviews in a RecyclerView, using the product group id and optional review id
 * from its arguments. Every fetch goes through CommentViewModel.fetchProductReviews with a refresh
 * flag, that group id, the star set of a parent RatingFragment and sortType. Results come back as
 * LiveData messages to one observer. The observer replaces or appends adapter items, adds a
 * LoadMore or End footer and applies like-status changes in place. The first fetch waits for the
 * message queue to go idle. Calls that start loading rely on a matching observer branch to call
 * endLoading.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garvevio.business_common.vm.CommentViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.entity.End;
import com.garvevio.java_data.entity.LikeReviewResponse;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.listener.LoadMore;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class ProductReviewListFragment extends BaseBindingFragment<CommentViewModel> {

    /**
     * Null until a sort method sets it to 1 or 2; every later refresh and page request reuses the
     * value.
     */
    public Integer sortType;

    public final Handler handler = new Handler();

    public ProductReviewListFragment() {

    }

    @Override
    public void initRecyclerView(final RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);

        // Runs after the base setup so the decorations installed here replace whatever is already
        // attached.
        configureDecorations(true);
    }

    /**
     * Left empty; this fragment issues its fetches from the refresh and load-more listeners set up
     * in initView.
     */
    @Override
    public void onLoadMore2(final LoadMoreFragment.LoadParams loadParams) {

    }

    @Override
    public void onRefresh2(final LoadMoreFragment.LoadParams loadParams) {

    }

    @Override
    public void initView() {
        super.initView();

        ((ReachGiftFragmentBinding) mViewBinding).rootView.setBackgroundColor(ResourceUtils.getColor(getContext(), ColorRes.background));

        // Read once and captured by the listeners below; it is null only when the fragment has no
        // arguments bundle.
        final Long productGroupId = getProductGroupId();

        ((ReachGiftFragmentBinding) mViewBinding).refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (productGroupId == null) {
                    return;
                }
                // The load-more state is reset before a refresh so paging starts again from the
                // first page (flag true).
                LoadMoreHelper.reset(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
                mViewModel.fetchProductReviews(true, productGroupId, getParentSet(), sortType);
            }
        });

        LoadMore loadMore = new LoadMore() {
            @Override
            public void onLoadMore() {
                if (productGroupId == null) {
                    return;
                }
                // A false flag asks for the next page; the observer then appends rather than
                // replaces items.
                mViewModel.fetchProductReviews(false, productGroupId, getParentSet(), sortType);
            }
        };

        // The same listener goes to both the adapter and LoadMoreHelper, so both trigger the same
        // page request.
        getAdapter().setLoadMore(loadMore);
        LoadMoreHelper.attach(((ReachGiftFragmentBinding) mViewBinding).recyclerView, loadMore);

        getAdapter().setViewHolderFactory(new ViewHolderFactory() {
            @Override
            public RecyclerView.ViewHolder createViewHolder(final ViewGroup viewGroup, final int viewType) {
                // Only the product review view type gets a review holder; every other type,
                // including the footer items, gets an EmptyViewHolder.
                if (viewType == RVViewType.product_detail_review.ordinal()) {
                    Context context = viewGroup.getContext();

                    final ActivityResultLauncher activityLauncher;

                    // A launcher exists only when the hosting context is a PageReferrerProvider;
                    // otherwise the holder gets null.
                    if (context instanceof PageReferrerProvider) {
                        activityLauncher = ((PageReferrerProvider) context).getBigPictureLauncher();
                    } else {
                        activityLauncher = null;
                    }

                    return new ReviewListViewHolder(ItemCommentBinding.inflate(getLayoutInflater(), viewGroup, false), ProductReviewListFragment.this, activityLauncher);
                }

                return new EmptyViewHolder();
            }
        });
        getAdapter().setViewHolderBinder(new ViewHolderBinder() {
            @Override
            public void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
                // Binding is skipped unless both the holder and the item at that position are of
                // review type.
                if (viewHolder instanceof ReviewListViewHolder) {
                    Object userData = getAdapter().getItem(position);
                    if (userData instanceof ReviewInfo) {
                        ReviewInfo reviewInfo = (ReviewInfo) userData;
                        ((ReviewListViewHolder) viewHolder).bind(position, reviewInfo);
                    }
                }
            }
        });
        getAdapter().setPayloadBinder(new ViewHolderPayloadBinder() {
            @Override
            public void bindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position, final List list) {
                if (viewHolder instanceof ReviewListViewHolder) {
                    Object userData = getAdapter().getItem(position);
                    if (userData instanceof ReviewInfo) {
                        ReviewInfo reviewInfo = (ReviewInfo) userData;
                        ((ReviewListViewHolder) viewHolder).bindPayload(position, reviewInfo);
                    }
                }
            }
        });

        mViewModel.getLiveData().observe(this, new LiveDataObserver() {
            public void onMessage(final LiveDataMessage liveDataMessage) {
                if (liveDataMessage == null) {
                    return;
                }

                // Messages without a type are dropped before the switch.
                final LiveDataType liveDataType = liveDataMessage.dataType;
                if (liveDataType == null) {
                    return;
                }

                switch (liveDataType) {
                    case Product_review_list_success:

                        ((ReachGiftFragmentBinding) mViewBinding).refreshLayout.setRefreshing(false);
                        endLoading();

                        // The value is cast to BasePageableEntity, and a null value still falls
                        // through to the empty-list path.
                        BasePageableEntity pageableEntity = (BasePageableEntity) liveDataMessage.value;

                        // The parent's star display is synced from the server's rating before the
                        // items change.
                        if (getParentFragment() instanceof RatingFragment && pageableEntity != null) {
                            ((RatingFragment) getParentFragment()).setSelectedStars(pageableEntity.frontendRating);
                        }

                        List data;
                        // When the entity has a list, the footer below is added to that same list
                        // object.
                        if (pageableEntity == null || pageableEntity.data == null) {
                            data = new ArrayList<>();
                        } else {
                            data = pageableEntity.data;
                        }

                        // 加载更多按钮是否可用
                        if (pageableEntity != null && pageableEntity.frontendRespondHasMore) {
                            // The footer item is the last element handed to the adapter, so a
                            // later append places new reviews after the old footer.
                            data.add(new com.garvevio.java_data.entity.LoadMore());

                            LoadMoreHelper.setLoadEnd(((ReachGiftFragmentBinding) mViewBinding).recyclerView, false);
                        } else {
                            data.add(new End());

                            LoadMoreHelper.setLoadEnd(((ReachGiftFragmentBinding) mViewBinding).recyclerView, true);
                        }
                        // finishLoading runs after the end flag is set, so the helper learns
                        // whether more pages remain.
                        LoadMoreHelper.finishLoading(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
                        // 刷新或加载更多
                        if (pageableEntity != null && pageableEntity.frontendRespondRefresh) {
                            // The id comes from arguments; getLong yields 0 when a bundle exists
                            // without the key, so only a null bundle skips the pinning.
                            Long reviewId = getReviewId();

                            List<Object> objects = new ArrayList<>();

                            if (reviewId != null) {
                                for (Object object : data) {
                                    if (object instanceof ReviewInfo) {
                                        ReviewInfo review = (ReviewInfo) object;

                                        // 满足条件的 ReviewInfo，追加到最前边
                                        if (review.review_id == reviewId) {
                                            // Each match goes to index 0: with reviewId 7 and data
                                            // [A5, B7, C9, LoadMore] the result is [B7, A5, C9,
                                            // LoadMore].
                                            objects.add(0, object);
                                            continue;
                                        }
                                    }
                                    objects.add(object);
                                }
                            } else {
                                objects.addAll(data);
                            }
                            // A refresh replaces all adapter items; a page result is appended
                            // after the existing ones.
                            BaseAdapter.replaceItems(getAdapter(), getAdapter(), objects);
                        } else {
                            BaseAdapter.appendItems(getAdapter(), getAdapter(), data);
                        }

                        break;
                    // A failed list request stops both spinners, closes the parent's filter sheet
                    // and leaves the current items unchanged.
                    case Product_review_list_failed:
                        ((ReachGiftFragmentBinding) mViewBinding).refreshLayout.setRefreshing(false);
                        endLoading();

                        LoadMoreHelper.finishLoading(((ReachGiftFragmentBinding) mViewBinding).recyclerView);

                        if (getParentFragment() instanceof RatingFragment) {
                            ((RatingFragment) getParentFragment()).closeFilterSheet();
                        }

                        break;
                    case Like_review_success:
                    case Cancel_like_review_success:
                        endLoading();

                        CommentAdapter adapter = getAdapter();
                        // Returning here leaves onMessage just as break would, after endLoading
                        // has already run.
                        if (adapter == null || !(liveDataMessage.value instanceof LikeReviewResponse)) {
                            return;
                        }
                        List<?> list = adapter.getItems();
                        if (list.isEmpty()) {
                            return;
                        }

                        LikeReviewResponse likeReviewResponse = (LikeReviewResponse) liveDataMessage.value;
                        for (int i = 0, size = list.size(); i < size; i++) {
                            Object entity = list.get(i);
                            if (entity instanceof ReviewInfo) {
                                ReviewInfo reviewInfo = (ReviewInfo) entity;
                                // Only the first item whose id matches the response is updated;
                                // the loop breaks after it.
                                if (reviewInfo.review_id != likeReviewResponse.frontend_review_id) {
                                    continue;
                                }
                                reviewInfo.helpful = likeReviewResponse.helpful;
                                reviewInfo.user_helpful_status = likeReviewResponse.user_helpful_status;

                                // The payload makes RecyclerView rebind the item through the
                                // payload binder, so bindPayload refreshes the row instead of a
                                // full bind.
                                adapter.notifyItemChanged(
                                        i,
                                        new PayloadChange(PayloadType.Product_detail_review_like_status, '0')
                                );
                                break;
                            }
                        }
                        break;

                    case Like_review_failed:
                    case Cancel_like_review_failed:
                        endLoading();

                        // For like failures the message key carries the text to show; an empty key
                        // shows no toast.
                        String value = liveDataMessage.key;
                        if (StringUtils.isEmpty(value)) {
                            break;
                        }
                        ToastUtil.show(value);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onChanged(Object o) {
                onMessage((LiveDataMessage) o);
            }
        });

        if (productGroupId != null) {
            // The handler returns false, so it fires once when the current thread's queue first
            // goes idle and is then removed; no request is sent without a group id.
            Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
                @Override
                public boolean queueIdle() {
                    mViewModel.fetchProductReviews(true, productGroupId, getParentSet(), sortType);
                    return false;
                }
            });
        }
    }

    public Long getProductGroupId() {
        Bundle argument = getArguments();
        if (argument == null) {
            return null;
        }
        // getLong returns 0 when the key is absent, so a bundle without the id yields 0 rather
        // than null.
        return argument.getLong("BUNDLE_KEY_PRODUCT_GROUP_ID");
    }

    private Long getReviewId() {
        Bundle argument = getArguments();
        if (argument == null) {
            return null;
        }
        return argument.getLong("BUNDLE_KEY_REVIEW_ID");
    }

    /**
     * Returns the parent's own selectedStars set, not a copy, or null when the parent is not a
     * RatingFragment.
     */
    public final HashSet getParentSet() {
        if (!(getParentFragment() instanceof RatingFragment)) {
            return null;
        }
        return ((RatingFragment) getParentFragment()).selectedStars;
    }

    @Override
    public void onDestroy() {
        // Pending handler work is dropped and load-more is detached before the base teardown;
        // detaching is skipped when no binding exists.
        handler.removeCallbacksAndMessages(null);

        if (mViewBinding != null) {
            LoadMoreHelper.detach(((ReachGiftFragmentBinding) mViewBinding).recyclerView);
        }
        super.onDestroy();
    }

    /**
     * reviewId is sent with the request, while tracking reports the review_id stored on
     * reviewInfo.
     */
    public void onHelpfulClick(long reviewId, ReviewInfo reviewInfo) {
        if (mViewModel == null || reviewInfo == null) {
            return;
        }
        startLoading();

        // The second argument is 1 for helpful and 0 for unhelpful; the result comes back as a
        // Like_review event.
        mViewModel.likeReview(reviewId, 1);

        CheckoutTracker.trackHelpfulClick(getContext(), reviewInfo.sku, "" + reviewInfo.review_id);
    }

    public void onUnhelpfulClick(long reviewId, ReviewInfo reviewInfo) {
        if (mViewModel == null || reviewInfo == null) {
            return;
        }
        startLoading();

        mViewModel.likeReview(reviewId, 0);

        CheckoutTracker.trackUnhelpfulClick(getContext(), reviewInfo.sku, "" + reviewInfo.review_id);
    }

    /**
     * Refreshes the first page with the given star set in place of the parent's set, keeping the
     * current sortType.
     */
    public void loadReviewsBySet(HashSet hashSet) {
        if (mViewModel == null) {
            return;
        }
        startLoading();
        mViewModel.fetchProductReviews(true, getProductGroupId(), hashSet, sortType);
    }

    /**
     * Sends a cancel-like request for the review; its result arrives as a Cancel_like_review
     * message.
     */
    public void deleteReview(long reviewId) {
        if (mViewModel == null) {
            return;
        }
        startLoading();
        mViewModel.cancelLikeReview(reviewId);
    }

    public void configureDecorations(boolean hasTag) {
        RecyclerView recyclerView = ((ReachGiftFragmentBinding) mViewBinding).recyclerView;
        // Removal runs from the last index down so earlier indices stay valid while decorations
        // are removed.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        // The two branches differ only in the first spacing value, 9dp with a tag and 0 without;
        // both add side spacing.
        if (hasTag) {
            recyclerView.addItemDecoration(new VerticalListSpacingDecoration(
                    new VerticalListSpacingDecoration.SpacingValues(
                            DensityUtils.dp2px(9),
                            DensityUtils.dp2px(9),
                            DensityUtils.dp2px(13)
                    )
            ));
            recyclerView.addItemDecoration(new SideSpacingItemDecoration());
        } else {
            recyclerView.addItemDecoration(new VerticalListSpacingDecoration(
                    new VerticalListSpacingDecoration.SpacingValues(
                            0,
                            DensityUtils.dp2px(9),
                            DensityUtils.dp2px(13)
                    )
            ));
            recyclerView.addItemDecoration(new SideSpacingItemDecoration());
        }
    }

    public void loadRecentSort() {
        // Stores 2 before fetching so later refreshes and pages keep this order.
        sortType = 2;
        startLoading();
        mViewModel.fetchProductReviews(true, getProductGroupId(), getParentSet(), sortType);
    }

    public void loadHelpfulSort() {
        // Stores 1 before fetching so later refreshes and pages keep this order.
        sortType = 1;
        startLoading();
        mViewModel.fetchProductReviews(true, getProductGroupId(), getParentSet(), sortType);
    }

    /**
     * Only non-null ids are stored, but the bundle is always set, so getProductGroupId later
     * returns 0, not null, when no id was given.
     */
    public static ProductReviewListFragment newInstance(Long productGroupId, Long reviewId) {
        Bundle bundle = new Bundle();
        if (productGroupId != null) {
            bundle.putLong("BUNDLE_KEY_PRODUCT_GROUP_ID", productGroupId);
        }
        if (reviewId != null) {
            bundle.putLong("BUNDLE_KEY_REVIEW_ID", reviewId);
        }
        ProductReviewListFragment fragment = new ProductReviewListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
