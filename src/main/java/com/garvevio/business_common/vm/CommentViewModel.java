/*
 * Drives the comment and review screens: it posts, deletes, likes and unlikes, and pages through
 * product reviews, a review's comments and a comment's replies. Each public method starts one
 * request and answers only through sendData2View with a LiveDataMessage whose LiveDataType tells
 * success from failure, so callers get no return value. Paged lists go through
 * AffiliateViewModel.requestDataList with a pair of one-element arrays held on this instance.
 * Loaded items are tagged with RVViewType values before they are sent, and the reply list is also
 * expanded in place. addComment, deleteComment, fetchMoreReplies and fetchSecondComments return
 * without any message when isNetworkEnable() is false.
 */
package com.garvevio.business_common.vm;

import android.content.Context;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.LikeReviewResponse;
import com.garvevio.java_data.entity.LiveDataType;
import com.garvevio.java_data.entity.RVViewType;
import com.garvevio.java_data.entity.SecondCommentMore;
import com.garvevio.java_data.entity.ZhongChouCommentDeleteType;
import com.garvevio.java_data.entity.response.DeleteComment;
import com.garvevio.java_data.entity.response.MoreCommentResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import unnamed.ApiCallback;
import unnamed.ApiService;
import unnamed.BaseNetViewModel;
import unnamed.CancelableCall;
import unnamed.LiveDataMessage;
import unnamed.ApiRequests;
import unnamed.ResourceUtils;
import unnamed.ReviewApi;
import unnamed.StringResources;

public class CommentViewModel extends BaseNetViewModel {

    /**
     * The first pair serves fetchSecondComments; the other two pairs serve fetchProductReviews
     * and fetchComments.
     */
    public final int[] firstPageCodes2 = new int[]{0};

    /**
     * These one-element arrays are handed to requestDataList as references, so anything it stores
     * in them stays on this instance from one page of a list to the next.
     */
    public final int[] nextPageCodes2 = new int[]{1};

    public final int[] nextPageCodes = new int[]{1};

    public final int[] firstPageCodes = new int[]{0};

    public final int[] nextPageIds = new int[]{1};

    public final int[] firstPageIds = new int[]{0};

    /**
     * Posts a reply to review reviewId of product productId. The result comes back only as
     * add_comment_success with the server's Comment, or as add_comment_failed with the message and
     * no data.
     */
    public void addComment(long productId, long reviewId, String comment, Comment finalComment) {


        // With no network nothing is sent to the view, so the caller gets neither a success nor a
        // failure message.
        if (!isNetworkEnable()) {
            return;
        }


        ApiRequests.postReply(productId, reviewId, comment, new ApiCallback<Comment>() {

            @Override
            public void onRequestFailed(int code, String msg) {
                sendData2View(new LiveDataMessage<>(LiveDataType.add_comment_failed, msg, null));
            }

            @Override
            public void onSuccess(Comment comment) {
                sendData2View(new LiveDataMessage<>(LiveDataType.add_comment_success, comment));
            }
        });

    }

    /**
     * The comment is deleted by its id alone. The delete type is not sent to the server; it is
     * only attached to the response so the receiver can tell which kind of delete finished.
     */
    public void deleteComment(Comment comment, ZhongChouCommentDeleteType ZhongChouCommentDeleteType) {

        if (comment == null || !isNetworkEnable()) {
            return;
        }

        ApiRequests.deleteComment(comment.id, new ApiCallback<DeleteComment>() {

            @Override
            public void onRequestFailed(int code, String msg) {
                // The failure payload is a fresh DeleteComment carrying the original comment, so
                // the receiver can still find which item failed.
                DeleteComment deleteComment = new DeleteComment();
                deleteComment.comment = comment;
                sendData2View(new LiveDataMessage<>(LiveDataType.delete_comment_failed, msg, deleteComment));
            }

            @Override
            public void onSuccess(DeleteComment deleteComment) {
                // A null response is still forwarded as delete_comment_success, just without the
                // comment and delete type attached.
                if (deleteComment != null) {
                    deleteComment.comment = comment;
                    deleteComment.deleteType = ZhongChouCommentDeleteType;
                }
                sendData2View(new LiveDataMessage<>(LiveDataType.delete_comment_success, deleteComment));
            }
        });

    }

    /**
     * Loads more replies of comment. currentHolderIndex goes into the request and is echoed back:
     * as frontendRequestParam on failure and as frontendReplyHolderIndex on success, so the
     * receiver knows which holder the result is for.
     */
    public void fetchMoreReplies(long userId, Comment comment, int currentHolderIndex) {

        if (!isNetworkEnable()) {
            return;
        }

        ApiRequests.getMoreReplies(userId, comment.id, currentHolderIndex, new ApiCallback<MoreCommentResponse>() {

            @Override
            public void onRequestFailed(int code, String msg) {
                BasePageableEntity basePageableEntity = new BasePageableEntity();
                basePageableEntity.frontendRequestParam = currentHolderIndex;
                sendData2View(new LiveDataMessage<>(LiveDataType.get_more_reply_list_failed, msg, basePageableEntity));
            }

            @Override
            public void onSuccess(MoreCommentResponse moreCommentResponse) {

                if (moreCommentResponse != null) {
                    moreCommentResponse.frontendReplyHolderIndex = currentHolderIndex;

                    List<Comment> comments = moreCommentResponse.data;
                    if (comments != null) {
                        for (Comment data : comments) {
                            if (data == null) {
                                continue;
                            }
                            // This gives these rows the same view type as the replies that
                            // fetchSecondComments inlines under a comment.
                            data.frontendItemViewType = RVViewType.second_comment_reply;
                        }
                    }
                }

                sendData2View(new LiveDataMessage<>(LiveDataType.get_more_reply_list_success, moreCommentResponse));

            }
        });

    }

    /**
     * comma separated of possible comment rating values e.g
     * 1,2,3,4,5
     * Returns null when there is no rating.
     */
    private String toIdString(final Set<Integer> rating) {
        // Joins the non-null values in the set's iteration order and puts a comma after each one.
        // For example, {1, 3, 5} builds "1,3,5," before the last comma is cut.
        StringBuilder ratingString = new StringBuilder();
        if (rating != null) {
            for (Integer integer : rating) {
                if (integer == null) {
                    continue;
                }
                ratingString.append(integer);
                ratingString.append(",");
            }
        }

        int length = ratingString.length();
        if (length > 0) {
            // Only the final comma is removed, giving "1,3,5". An empty set, or one holding only
            // nulls, leaves length 0, so this step is skipped.
            ratingString.delete(length - 1, length);
        }

        if (ratingString.length() <= 0) {
            return null;
        }

        return ratingString.toString();
    }

    /**
     * Loads one page of a comment's replies, 10 per page. Each reply is flattened into one list
     * together with its own replies and a "view n replies" bar.
     */
    public void fetchSecondComments(Context context, boolean refresh, long curUserId, final Comment comment) {

        // Read once per call, then formatted per item below with that item's more_reply_qty.
        final String moreReply = ResourceUtils.getString(context, StringResources.view_n_replies);

        if (!isNetworkEnable()) {
            return;
        }

        // The refresh flag and this pair of arrays go straight to requestDataList, which supplies
        // the page number passed to createRequest.
        AffiliateViewModel.requestDataList(refresh, firstPageCodes2, nextPageCodes2, new AffiliateViewModel.PageRequester() {

            @Override
            public CancelableCall createRequest(int page) {
                return ApiService.INSTANCE.getCommentReplies(curUserId, comment.id, page, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity paged) {
                // 二级列表为产品评论数据，需要处理增加数据显示控制数据
                if (paged != null) {
                    List data = paged.data;
                    if (data instanceof List) {
                        List datas = (ArrayList) data;

                        // 保持评论信息顺序进行处理，所以从后往前开始遍历数据，添加子评论或"more reply"等信息
                        for (int i = datas.size() - 1; i >= 0; i--) {

                            // Walking backwards means inserts after index i only shift entries
                            // already handled, so no inserted row is visited again. Example: [A,
                            // B], where B has more_reply_qty 3 and replies [r1, r2], becomes [A,
                            // B, M], then [A, B, r2, M], then [A, B, r1, r2, M].
                            final Comment secondComment = (Comment) datas.get(i);
                            if (secondComment == null) {
                                continue;
                            }
                            // 第二层评论主信息
                            secondComment.frontendItemViewType = RVViewType.second_comment_main;

                            // 第二层评论底部信息 more reply条
                            final List<Comment> replyList = secondComment.replies;

                            // more reply条
                            final int moreReply1 = secondComment.more_reply_qty;
                            // Inserting the bar before the replies matters: each later insert at i
                            // + 1 pushes it down, so it ends up after the last reply.
                            if (moreReply1 >= 1) {
                                String moreReplyText = String.format(moreReply, moreReply1);
                                datas.add(i + 1, new SecondCommentMore(secondComment, moreReplyText));
                            }

                            // 第二层评论子评论
                            if (replyList != null && !replyList.isEmpty()) {
                                // Inserting replies from last to first at the same index i + 1
                                // leaves them in their original order, directly after their
                                // parent.
                                for (int j = replyList.size() - 1; j >= 0; j--) {
                                    final Comment replyComment = replyList.get(j);
                                    if (replyComment != null) {
                                        replyComment.frontendItemViewType = RVViewType.second_comment_reply;
                                        datas.add(i + 1, replyComment);
                                    }
                                }
                            }

                        }
                    }
                }

                // A null page is still sent as a success; the receiver gets whatever paged is.
                sendData2View(new LiveDataMessage<>(LiveDataType.get_comment_second_list_success, paged));
            }

            @Override
            public void onPageFailed(int code, String reason, boolean isRefresh) {
                // The failure carries an empty BasePageableEntity rather than null, unlike
                // fetchComments and fetchProductReviews, which send null.
                BasePageableEntity basePageableEntity = new BasePageableEntity();
                sendData2View(new LiveDataMessage<>(LiveDataType.get_comment_second_list_failed, reason, basePageableEntity));
            }

        });

    }

    /**
     * Sends the given action for review reviewId. Unlike addComment, there is no isNetworkEnable()
     * check here.
     */
    public void likeReview(long reviewId, int action) {

        ApiRequests.markReviewHelpful(reviewId, action, new ApiCallback<LikeReviewResponse>() {

            @Override
            public void onRequestFailed(int code, String msg) {
                sendData2View(new LiveDataMessage<>(LiveDataType.Like_review_failed, msg, null));
            }

            @Override
            public void onSuccess(final LikeReviewResponse likeReviewResponse) {
                if (likeReviewResponse != null) {
                    // Stamping the review id onto the response lets the receiver match it to the
                    // review it concerns.
                    likeReviewResponse.frontend_review_id = reviewId;
                }
                sendData2View(new LiveDataMessage<>(LiveDataType.Like_review_success, likeReviewResponse));
            }
        });

    }

    /**
     * Loads a review's comments 10 per page, keeping its own page state in firstPageIds and
     * nextPageIds.
     */
    public void fetchComments(boolean refresh, long reviewId) {

        AffiliateViewModel.requestDataList(refresh, firstPageIds, nextPageIds, new AffiliateViewModel.PageRequester() {


            @Override
            public CancelableCall createRequest(int page) {
                return ReviewApi.pageSource.fetchCommentList(reviewId, page, 10);
            }

            @Override
            public void onPageLoaded(final BasePageableEntity paged) {

                // 一级列表为产品评论数据，需要处理增加数据显示控制数据
                if (paged != null) {
                    List data = paged.data;
                    if (data != null) {
                        for (Object datum : data) {
                            Comment comment = (Comment) datum;

                            if (comment == null) {
                                continue;
                            }

                            // Top-level comments get second_comment_main here, the same type given
                            // to the main rows in fetchSecondComments.
                            comment.frontendItemViewType = RVViewType.second_comment_main;

                        }
                    }
                }

                sendData2View(new LiveDataMessage<>(LiveDataType.get_comment_list_success, paged));
            }

            @Override
            public void onPageFailed(int code, String reason, boolean isRefresh) {
                sendData2View(new LiveDataMessage<BasePageableEntity>(LiveDataType.get_comment_list_failed, reason, null));
            }

        });

    }

    /**
     * Loads product reviews 10 per page, filtered by the ratings in rating and sorted by sortType,
     * which defaults to 1 when null.
     */
    public void fetchProductReviews(boolean refresh, long productId, final HashSet<Integer> rating, final Integer sortType) {

        AffiliateViewModel.requestDataList(refresh, firstPageCodes, nextPageCodes, new AffiliateViewModel.PageRequester() {

            @Override
            public CancelableCall createRequest(int page) {
                // The filter is rebuilt for every page request. An empty set passes null as the
                // filter string.
                String sortString = toIdString(rating);
                return ReviewApi.pageSource.fetchReviewList(productId, page, 10, sortString, sortType == null ? 1 : sortType.intValue());
            }

            @Override
            public void onPageLoaded(BasePageableEntity paged) {

                if (paged != null) {
                    // Each loaded page gets its own copy of the ratings in use, so later changes
                    // to the caller's set do not alter pages already sent.
                    paged.frontendRating = new HashSet<>();
                    paged.frontendRating.addAll(rating);
                }

                sendData2View(new LiveDataMessage<>(LiveDataType.Product_review_list_success, paged));
            }

            @Override
            public void onPageFailed(int code, String reason, boolean isRefresh) {
                sendData2View(new LiveDataMessage<BasePageableEntity>(LiveDataType.Product_review_list_failed, reason, null));
            }

        });

    }

    /**
     * Undoes a like on reviewId. Like likeReview, it has no network check, and it stamps reviewId
     * onto a non-null response.
     */
    public void cancelLikeReview(long reviewId) {

        // 还原后台点赞数量
        ApiRequests.unlikeReview(reviewId, new ApiCallback<LikeReviewResponse>() {

            @Override
            public void onRequestFailed(int code, String msg) {
                sendData2View(new LiveDataMessage(LiveDataType.Cancel_like_review_failed, msg, null));
            }

            @Override
            public void onSuccess(final LikeReviewResponse likeReviewResponse) {
                if (likeReviewResponse != null) {
                    likeReviewResponse.frontend_review_id = reviewId;
                }
                sendData2View(new LiveDataMessage<>(LiveDataType.Cancel_like_review_success, likeReviewResponse));
            }
        });

    }
}
