/*
 * Retrofit declarations for six paged GET endpoints. They cover comments, reviews, ranking
 * products, the user's own reviews and products still awaiting review. Each takes page and
 * page_size as query parameters and returns a CancelableCall of a BaseNetEntity wrapping a
 * BasePageableEntity of its row type. Nothing here runs a request: a caller takes a call from
 * INSTANCE or pageSource and enqueues it with a callback. fetchPage and fetchCommentList hit the
 * same path with the same parameters, so with equal arguments they ask for the same page.
 */
package unnamed;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.WaitingReviewProductInfo;
import com.garvevio.java_data.entity.Comment;
import com.transsion.net.BaseNetEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The paged lists of comments, reviews and product rankings.
 */
public interface ReviewApi {
    /**
     * Built through ServiceFactory when the interface's static fields are first initialised; every
     * method is called on this one object.
     */
    ReviewApi INSTANCE = ServiceFactory.createService(ReviewApi.class);
    /**
     * Not a second service: both fields are final and hold the same object, so requests made
     * through either are identical.
     */
    ReviewApi pageSource = INSTANCE;

    /** The top-level comments of a crowdfunding product, with their replies. */
    @GET("/api/crowdfunding/comment")
    CancelableCall<BaseNetEntity<BasePageableEntity<Comment>>> fetchPage(@Query("crowdfunding_product_group_id") long productGroupId,
                                                                       @Query("page") int page,
                                                                       @Query("page_size") int pageSize);

    /** The same list for CommentListActivity, which names the product group (CommentViewModel.fetchComments). */
    @GET("/api/crowdfunding/comment")
    CancelableCall<BaseNetEntity<BasePageableEntity<Comment>>> fetchCommentList(@Query("crowdfunding_product_group_id") long productGroupId,
                                                                              @Query("page") int page,
                                                                              @Query("page_size") int pageSize);

    /** rating is a list such as "5,4" (null for all); sort 1 most helpful, 2 newest. */
    @GET("/api/review")
    CancelableCall<BaseNetEntity<BasePageableEntity<ReviewInfo>>> fetchReviewList(@Query("product_group_id") long productGroupId,
                                                                                @Query("page") int page,
                                                                                @Query("page_size") int pageSize,
                                                                                @Query("rating") String rating,
                                                                                @Query("sort") int sort);

    /**
     * All six parameters are primitive ints, so Retrofit sends each of them on every call, zero
     * included. There is no way to leave out type, rank_id, category_id or category_rank_type,
     * unlike the nullable rating string of fetchReviewList.
     */
    @GET("/api/product/ranking")
    CancelableCall<BaseNetEntity<BasePageableEntity<ProductEntity>>> fetchRankList(@Query("page") int page,
                                                                                 @Query("page_size") int pageSize,
                                                                                 @Query("type") int type,
                                                                                 @Query("rank_id") int rankId,
                                                                                 @Query("category_id") int categoryId,
                                                                                 @Query("category_rank_type") int categoryRankType);

    /** The signed-in user's own reviews (MyReviewsViewModel). */
    @GET("/api/review/mine")
    CancelableCall<BaseNetEntity<BasePageableEntity<ReviewInfo>>> fetchMyReviews(@Query("page") int page,
                                                                               @Query("page_size") int pageSize);

    /** The bought products the signed-in user has not reviewed yet (EvaluateProductViewModel). */
    @GET("/api/review/pending")
    CancelableCall<BaseNetEntity<BasePageableEntity<WaitingReviewProductInfo>>> fetchPendingReviews(@Query("page") int page,
                                                                                                  @Query("page_size") int pageSize);
}
