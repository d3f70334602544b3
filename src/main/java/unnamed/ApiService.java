/*
 * Declares the shop's HTTP endpoints as one Retrofit interface, and INSTANCE is the single proxy
 * that callers share. Each method only describes a request: its verb, its path, and where each
 * argument goes, whether a query parameter, a path segment, a form field, a map body turned into
 * JSON by the converter, a ready RequestBody, or multipart parts. The reply's data is decoded into
 * the type argument given to BaseNetEntity. Several paths appear under more than one method, with
 * a different verb or result type, so the method chosen decides both what is sent and how the
 * reply is read.
 */
package unnamed;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.OrderDetailResponse;
import com.garvevio.java_data.PaymentInfo;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.FileUploadResultEntity;
import com.garvevio.java_data.entity.CancelOrderReason;
import com.garvevio.java_data.entity.ProductCountEntity;
import com.garvevio.java_data.entity.ReachGiftList;
import com.transsion.net.BaseNetEntity;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.java_data.PointCheckout;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.ChatInfo;
import com.garvevio.java_data.entity.CheckoutEntity;
import com.garvevio.java_data.entity.CollectionNormalItem;
import com.garvevio.java_data.entity.Comment;
import com.garvevio.java_data.entity.Coupon;
import com.garvevio.java_data.entity.Dialog;
import com.garvevio.java_data.entity.Feedback;
import com.garvevio.java_data.entity.InviteRank;
import com.garvevio.java_data.entity.InviteReward;
import com.garvevio.java_data.entity.LikeReviewResponse;
import com.garvevio.java_data.entity.Msg;
import com.garvevio.java_data.entity.MsgInfo;
import com.garvevio.java_data.entity.OfficialServiceItem;
import com.garvevio.java_data.entity.PayStatus;
import com.garvevio.java_data.entity.PointGenerateOrderResponse;
import com.garvevio.java_data.entity.PointHome;
import com.garvevio.java_data.entity.PointItemDataProduct;
import com.garvevio.java_data.entity.PointsItemInfo;
import com.garvevio.java_data.entity.SystemFaqItem;
import com.garvevio.java_data.entity.response.AppConfigResponse;
import com.garvevio.java_data.entity.response.ApplyInviteResult;
import com.garvevio.java_data.entity.response.AuthenticateResponse;
import com.garvevio.java_data.entity.response.CheckInResult;
import com.garvevio.java_data.entity.response.DeleteComment;
import com.garvevio.java_data.entity.response.FeedbackResult;
import com.garvevio.java_data.entity.response.InviteInfo;
import com.garvevio.java_data.entity.response.IsRegisteredResult;
import com.garvevio.java_data.entity.response.MineConfigResponse;
import com.garvevio.java_data.entity.response.MoreCommentResponse;
import com.garvevio.java_data.entity.response.MsgCenter;
import com.garvevio.java_data.entity.response.MyFriend;
import com.garvevio.java_data.entity.response.ShowPlayReviewDialog;
import com.garvevio.java_data.entity.response.UpdateInviteCodeResult;
import com.garvevio.java_data.entity.response.ZhongChouBuy;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;

/**
 * Retrofit endpoint declarations. Every path starts with "/", so it resolves against the host root
 * of the base URL and drops any path segment the base URL carries. Each call returns a
 * CancelableCall wrapping a BaseNetEntity envelope.
 * <p>
 * Orders, order payment, reviews, reach gifts and new-user gifts, as ApiRequests calls them.
 */
public interface ApiService {
    /**
     * Interface fields are implicitly public static final, so the proxy is created once, when the
     * interface is first initialized, and every call through INSTANCE goes through that one
     * object.
     */
    ApiService INSTANCE = ServiceFactory.createService(ApiService.class);

    /** Orders of a state: 0 all, 1 unpaid, 2 paid or shipped, 3 completed, 4 cancelled. */
    @GET("/api/order")
    CancelableCall<BaseNetEntity<BasePageableEntity<OrderDetailResponse>>> getOrders(@Query("status") int status,
                                                                                         @Query("page") int page,
                                                                                         @Query("page_size") int pageSize);

    /**
     * Retrofit URL-encodes the order number before putting it into the path. A null value throws
     * IllegalArgumentException when the request is built, instead of producing a malformed URL.
     */
    @GET("/api/order/{order_sn}")
    CancelableCall<BaseNetEntity<OrderDetailResponse>> getOrderDetail(@Path("order_sn") String orderSn);

    @GET("/api/order/cancel-reasons")
    CancelableCall<BaseNetEntity<List<CancelOrderReason>>> getCancelReasons();

    /** Cancels an order. */
    @FormUrlEncoded
    @POST("/api/order/cancel")
    CancelableCall<BaseNetEntity<Object>> cancelOrder(@Field("order_sn") String orderSn,
                                                        @Field("token") String token,
                                                        @Field("reason_id") long reasonId,
                                                        @Field("reason") String reason);

    /** Pays an order by M-Pesa. */
    @FormUrlEncoded
    @POST("/api/order/pay")
    CancelableCall<BaseNetEntity<PaymentInfo>> payOrder(@Field("order_sn") String orderSn,
                                                              @Field("payment_code") String paymentCode,
                                                              @Field("payment_phone_number_token") String phoneToken,
                                                              @Field("payment_phone_number") String phone);

    /** The products recommended on the order screens. */
    @GET("/api/app/recommend-product?type=4")
    CancelableCall<BaseNetEntity<List<ProductEntity>>> getOrderRecommendProducts();

    /**
     * The map becomes the JSON object of the body: its keys are used as field names exactly as
     * given, and each value is written according to its runtime type.
     */
    @POST("/api/review")
    CancelableCall<BaseNetEntity<Map<String, Object>>> submitReview(@Body Map<String, Object> params);

    @Multipart
    @POST("/api/upload/images")
    CancelableCall<BaseNetEntity<List<FileUploadResultEntity>>> uploadImages(@Part List<MultipartBody.Part> images);

    @POST("/api/gift/select")
    CancelableCall<BaseNetEntity<Object>> submitGiftSelection(@Body Map<String, Object> params);

    /**
     * The grand total goes out as text exactly as the caller formats it. A null value leaves
     * origin_grand_total out of the URL rather than sending an empty value.
     */
    @GET("/api/gift/reach-gift-list")
    CancelableCall<BaseNetEntity<List<ReachGiftList>>> getReachGiftList(@Query("origin_grand_total") String originGrandTotal);

    /** Puts a new-user gift into the cart. */
    @POST("/api/new-user-gift/cart")
    CancelableCall<BaseNetEntity<ProductCountEntity>> addNewUserGiftToCart(@Body Map<String, Object> params);

    /** Buys a new-user gift at once; the checkout that follows uses cart_type 3. */
    @POST("/api/new-user-gift/buy-now")
    CancelableCall<BaseNetEntity<Object>> buyNewUserGiftNow(@Body Map<String, Object> params);

    /**
     * Same request as getNewUserGiftProducts. Only the element type differs, so the same JSON
     * items are read into Gift fields here.
     */
    @GET("/api/new-user-gift/list")
    CancelableCall<BaseNetEntity<BasePageableEntity<com.garvevio.java_data.entity.Gift>>> getNewUserGifts(@Query("page") int page,
                                                                                            @Query("page_size") int pageSize);

    /**
     * Here the items of the same list are read into ProductEntity fields. JSON keys that
     * ProductEntity lacks are ignored by Gson, and missing ones keep their default values.
     */
    @GET("/api/new-user-gift/list")
    CancelableCall<BaseNetEntity<BasePageableEntity<ProductEntity>>> getNewUserGiftProducts(@Query("page") int page,
                                                                                               @Query("page_size") int pageSize);

    // The four below back ApiRequests wrappers that nothing calls; the stand-in server has no route for them.
    @GET("/api/product/share-link")
    CancelableCall<BaseNetEntity<Object>> requestShareLink(@Query("spu_id") String spuId);

    /**
     * Both bounds are sent as plain numbers; their unit is whatever the caller passes.
     */
    @GET("/api/point/detail")
    CancelableCall<BaseNetEntity<Object>> requestPointsDetail(@Query("start_time") long start, @Query("end_time") long end);

    @GET("/api/point/records")
    CancelableCall<BaseNetEntity<Object>> getPointRecords(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("/api/app/category-filter")
    CancelableCall<BaseNetEntity<Object>> requestCategory(@Query("filter") int filter, @Query("level") int level);

    /**
     * BaseNetEntity is raw here, so the envelope's data has no declared type, and Gson leaves it
     * as generic maps, lists and primitives. The RequestBody is sent unchanged, so the caller sets
     * its content type.
     */
    @POST("/api/user/reset-password2")
    CancelableCall<BaseNetEntity> resetPassword(@Body RequestBody requestBody);

    @POST("/api/feedback")
    CancelableCall<BaseNetEntity<FeedbackResult>> submitFeedback(@Body Map<String, Object> map);

    @GET("/api/chat/config")
    CancelableCall<BaseNetEntity<ChatInfo>> getChatConfig();

    /**
     * Replies are paged by page and page_size, whereas getMoreReplies continues the same thread
     * from an offset.
     */
    @GET("/api/crowdfunding/comment/reply")
    CancelableCall<BaseNetEntity<BasePageableEntity<Comment>>> getCommentReplies(
            @Query("crowdfunding_product_group_id") long productGroupId,
            @Query("parent_id") long parentId,
            @Query("page") int page,
            @Query("page_size") int pageSize
    );

    @POST("/api/point/buy-now")
    @FormUrlEncoded
    CancelableCall<BaseNetEntity<PointCheckout>> buyPointProductNow(
            @Field("point_product_id") long pointProductId,
            @Field("qty") int qty
    );

    /**
     * PUT carries a body, but nothing here supplies one, so Retrofit sends an empty body. The type
     * goes in the query string.
     */
    @PUT("/api/message/update-all-as-read")
    CancelableCall<BaseNetEntity<String>> markAllMessagesAsRead(
            @Query("type") int type
    );

    /**
     * The social segment picks the provider route, so /api/socialite/login/{social} becomes a
     * different URL for each provider name.
     */
    @POST("/api/socialite/login/{social}")
    CancelableCall<BaseNetEntity<Map<String, Object>>> loginWithSocial(
            @Path("social") String social,
            @Body RequestBody requestBody
    );

    @DELETE("/api/crowdfunding/comment/{id}")
    CancelableCall<BaseNetEntity<DeleteComment>> deleteComment(
            @Path("id") long id
    );

    @GET("/api/point-home")
    CancelableCall<BaseNetEntity<PointHome>> getPointHome();

    @GET("/api/point/order/{point_order_sn}")
    CancelableCall<BaseNetEntity<OrderDetailResponse>> getPointOrder(
            @Path("point_order_sn") String pointOrderSn
    );

    @GET("/api/article")
    CancelableCall<BaseNetEntity<List<SystemFaqItem>>> getArticles(
            @Query("article_type") int articleType
    );

    @GET("/api/coupon/user/list")
    CancelableCall<BaseNetEntity<BasePageableEntity<Coupon>>> getUserCoupons(
            @Query("show_status") int showStatus,
            @Query("page") int page,
            @Query("page_size") int pageSize
    );

    @POST("/api/check-code")
    CancelableCall<BaseNetEntity> checkCode(@Body RequestBody requestBody);

    @POST("/api/register")
    CancelableCall<BaseNetEntity<Map<String, Object>>> register(@Body RequestBody requestBody);

    /**
     * Each map entry becomes a form field, with its value turned into text by toString(). A null
     * key or value throws when the request is built, so callers must leave absent fields out of
     * the map.
     */
    @POST("/api/crowdfunding/comment")
    @FormUrlEncoded
    CancelableCall<BaseNetEntity<Comment>> postComment(
            @FieldMap Map<String, Object> map
    );

    @PUT("/api/invite/update-code")
    CancelableCall<BaseNetEntity<UpdateInviteCodeResult>> updateInviteCode(
            @Body RequestBody requestBody
    );

    /**
     * Unlike getCommentReplies, this continues from an offset instead of a page number, so the
     * caller tracks how many replies it has already shown.
     */
    @GET("/api/crowdfunding/comment/more-reply")
    CancelableCall<BaseNetEntity<MoreCommentResponse>> getMoreReplies(
            @Query("crowdfunding_product_group_id") long productGroupId,
            @Query("parent_id") long parentId,
            @Query("offset") int offset
    );

    @GET("/api/invite/rank-list")
    CancelableCall<BaseNetEntity<BasePageableEntity<InviteRank>>> getInviteRankList(
            @Query("page") int page,
            @Query("page_size") int pageSize
    );

    @GET("/api/app/user/base-config")
    CancelableCall<BaseNetEntity<MineConfigResponse>> getMineConfig();

    @POST("/api/review/like")
    CancelableCall<BaseNetEntity<LikeReviewResponse>> likeReview(@Body RequestBody requestBody);

    @POST("/api/socialite/bind-email")
    CancelableCall<BaseNetEntity<Map<String, Object>>> bindEmail(@Body RequestBody requestBody);

    @PUT("/api/message/batch-update-read")
    CancelableCall<BaseNetEntity<String>> batchMarkMessagesRead(@Body RequestBody requestBody);

    @GET("/api/app/official-service")
    CancelableCall<BaseNetEntity<List<OfficialServiceItem>>> getOfficialServices();

    /**
     * Only reads the current payment state for a payment number. Checking again means calling it
     * again.
     */
    @GET("/api/pay/query-result")
    CancelableCall<BaseNetEntity<PayStatus>> getPayStatus(@Query("payment_sn") String paymentSn);

    @GET("/api/user")
    CancelableCall<BaseNetEntity<Map<String, Object>>> getUser();

    @GET("/api/point/checkout")
    CancelableCall<BaseNetEntity<CheckoutEntity>> getPointCheckout(
            @QueryMap Map<String, Object> map
    );

    @GET("/api/app/popup")
    CancelableCall<BaseNetEntity<List<Dialog>>> getPopups();

    @POST("/api/review/unlike")
    CancelableCall<BaseNetEntity<LikeReviewResponse>> unlikeReview(@Body RequestBody requestBody);

    @POST("/api/send-code")
    CancelableCall<BaseNetEntity> sendCode(@Body RequestBody requestBody);

    @POST("/api/login")
    CancelableCall<BaseNetEntity<Map<String, Object>>> login(@Body RequestBody requestBody);

    @GET("/api/app/recommend-product")
    CancelableCall<BaseNetEntity<List<ProductEntity>>> getRecommendedProducts(
            @Query("type") RecommendProductType recommendProductType
    );

    /**
     * A POST with no parameters: Retrofit sends an empty body.
     */
    @POST("/api/check-in")
    CancelableCall<BaseNetEntity<CheckInResult>> checkIn();

    @GET("/api/invite/my-reference")
    CancelableCall<BaseNetEntity<MyFriend>> getMyReferences();

    @GET("/api/app/config")
    CancelableCall<BaseNetEntity<AppConfigResponse>> getAppConfig();

    @GET("/api/point-product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getPointProduct(@Path("id") long id);

    @GET("/api/invite/reward-list")
    CancelableCall<BaseNetEntity<BasePageableEntity<InviteReward>>> getInviteRewards();

    @POST("/api/app/store-review")
    CancelableCall<BaseNetEntity<String>> submitStoreReview();

    @GET("/api/feedback")
    CancelableCall<BaseNetEntity<BasePageableEntity<Feedback>>> getFeedbackList(
            @Query("page") int page,
            @Query("page_size") int pageSize
    );

    @PUT("/api/user")
    CancelableCall<BaseNetEntity<Map<String, Object>>> updateUser(@Body RequestBody requestBody);

    @GET("/api/app/store-review")
    CancelableCall<BaseNetEntity<ShowPlayReviewDialog>> getStoreReviewDialog();

    @GET("/api/message/list")
    CancelableCall<BaseNetEntity<BasePageableEntity<Msg>>> getMessages(
            @Query("page") int page,
            @Query("page_size") int pageSize,
            @Query("type") int type
    );

    @GET("/api/my-owned")
    CancelableCall<BaseNetEntity<BasePageableEntity<CollectionNormalItem>>> getOwnedItems(
            @Query("page") int page,
            @Query("page_size") int pageSize
    );

    @PUT("/api/invite/my-reference")
    CancelableCall<BaseNetEntity<ApplyInviteResult>> applyInvite(@Body RequestBody requestBody);

    @GET("/api/message/not-read-count")
    CancelableCall<BaseNetEntity<MsgInfo>> getUnreadMessageCount();

    /**
     * Paged by size rather than page_size, so it uses a different parameter name from most paged
     * endpoints in this interface.
     */
    @GET("/api/point/order")
    CancelableCall<BaseNetEntity<BasePageableEntity<OrderDetailResponse>>> getPointOrders(
            @Query("page") int page,
            @Query("size") int size
    );

    /**
     * push_active goes out as the number the caller passes, as one form field next to the two
     * tokens.
     */
    @FormUrlEncoded
    @POST("/api/push")
    CancelableCall<BaseNetEntity<String>> registerPush(
            @Field("push_token") String pushToken,
            @Field("fcm_token") String fcmToken,
            @Field("push_active") int pushActive
    );

    @GET("/api/point-product")
    CancelableCall<BaseNetEntity<BasePageableEntity<PointItemDataProduct>>> getPointProducts(
            @Query("point_tag_id") long pointTagId,
            @Query("page") int page,
            @Query("page_size") int pageSize
    );

    @FormUrlEncoded
    @POST("/api/check-in/reminder")
    CancelableCall<BaseNetEntity<String>> remindCheckIn(
            @Field("is_remind") int isRemind
    );

    /**
     * The email is URL-encoded in the query, so a character such as @ is sent as %40.
     */
    @GET("/api/user/is-registered")
    CancelableCall<BaseNetEntity<IsRegisteredResult>> isRegistered(@Query("email") String email);

    @GET("/api/message/overview")
    CancelableCall<BaseNetEntity<MsgCenter>> getMessageOverview();

    @POST("/api/point/order")
    CancelableCall<BaseNetEntity<PointGenerateOrderResponse>> createPointOrder(@Body RequestBody requestBody);

    /**
     * pointShowStatus is a boxed Integer, so passing null leaves point_show_status out of the URL,
     * while page and size, as ints, are always sent.
     */
    @GET("/api/point/list")
    CancelableCall<BaseNetEntity<BasePageableEntity<PointsItemInfo>>> getPointsList(
            @Query("point_show_status") Integer pointShowStatus,
            @Query("page") int page,
            @Query("size") int size
    );

    @PUT("/api/review/view")
    CancelableCall<BaseNetEntity<String>> markReviewViewed(@Body RequestBody requestBody);

    @FormUrlEncoded
    @POST("/api/crowdfunding/buy-now")
    CancelableCall<BaseNetEntity<ZhongChouBuy>> buyCrowdfundingNow(
            @FieldMap Map<String, Object> map
    );

    @POST("/api/authenticate")
    CancelableCall<BaseNetEntity<AuthenticateResponse>> authenticate(@Body Map<String, Object> map);

    @GET("/api/invite")
    CancelableCall<BaseNetEntity<InviteInfo>> getInviteInfo();

    @POST("/api/authenticate")
    CancelableCall<BaseNetEntity<AuthenticateResponse>> checkAuthenticity(@Body Map<String, Object> map);

    /**
     * Although the method is named updateAddress, the map is sent with PUT to the user's region
     * path, not to an address path.
     */
    @PUT("/api/user/region")
    CancelableCall<BaseNetEntity<Map<String, Object>>> updateAddress(@Body Map<String, Object> map);

    @GET("/api/app/recommend-product")
    CancelableCall<BaseNetEntity<List<ProductEntity>>> getRecommendProducts(@Query("type") RecommendProductType recommendProductType);
}
