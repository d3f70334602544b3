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

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Orders, order payment, reviews, reach gifts and new-user gifts, as ApiRequests calls them.
 */
public interface ApiService {
    ApiService INSTANCE = ServiceFactory.createService(ApiService.class);

    /** Orders of a state: 0 all, 1 unpaid, 2 paid or shipped, 3 completed, 4 cancelled. */
    @GET("/api/order")
    CancelableCall<BaseNetEntity<BasePageableEntity<OrderDetailResponse>>> requestPage(@Query("status") int status,
                                                                                         @Query("page") int page,
                                                                                         @Query("page_size") int pageSize);

    @GET("/api/order/{order_sn}")
    CancelableCall<BaseNetEntity<OrderDetailResponse>> requestList(@Path("order_sn") String orderSn);

    @GET("/api/order/cancel-reasons")
    CancelableCall<BaseNetEntity<List<CancelOrderReason>>> requestSummary();

    /** Cancels an order. */
    @FormUrlEncoded
    @POST("/api/order/cancel")
    CancelableCall<BaseNetEntity<Object>> submitAddress(@Field("order_sn") String orderSn,
                                                        @Field("token") String token,
                                                        @Field("reason_id") long reasonId,
                                                        @Field("reason") String reason);

    /** Pays an order by M-Pesa. */
    @FormUrlEncoded
    @POST("/api/order/pay")
    CancelableCall<BaseNetEntity<PaymentInfo>> submitFeedback(@Field("order_sn") String orderSn,
                                                              @Field("payment_code") String paymentCode,
                                                              @Field("payment_phone_number_token") String phoneToken,
                                                              @Field("payment_phone_number") String phone);

    /** The products recommended on the order screens. */
    @GET("/api/app/recommend-product?type=4")
    CancelableCall<BaseNetEntity<List<ProductEntity>>> requestHomeData();

    @POST("/api/review")
    CancelableCall<BaseNetEntity<Map<String, Object>>> submitReview(@Body Map<String, Object> params);

    @Multipart
    @POST("/api/upload/images")
    CancelableCall<BaseNetEntity<List<FileUploadResultEntity>>> uploadImages(@Part List<MultipartBody.Part> images);

    @POST("/api/gift/select")
    CancelableCall<BaseNetEntity<Object>> submitGiftSelection(@Body Map<String, Object> params);

    @GET("/api/gift/reach-gift-list")
    CancelableCall<BaseNetEntity<List<ReachGiftList>>> requestDetail(@Query("origin_grand_total") String originGrandTotal);

    /** Puts a new-user gift into the cart. */
    @POST("/api/new-user-gift/cart")
    CancelableCall<BaseNetEntity<ProductCountEntity>> fetchProductCount(@Body Map<String, Object> params);

    /** Buys a new-user gift at once; the checkout that follows uses cart_type 3. */
    @POST("/api/new-user-gift/buy-now")
    CancelableCall<BaseNetEntity<Object>> requestOrderList(@Body Map<String, Object> params);

    @GET("/api/new-user-gift/list")
    CancelableCall<BaseNetEntity<BasePageableEntity<com.garvevio.java_data.entity.Gift>>> requestAffiliateList(@Query("page") int page,
                                                                                            @Query("page_size") int pageSize);

    @GET("/api/new-user-gift/list")
    CancelableCall<BaseNetEntity<BasePageableEntity<ProductEntity>>> requestAffiliateRecords(@Query("page") int page,
                                                                                               @Query("page_size") int pageSize);

    // The four below back ApiRequests wrappers that nothing calls; the stand-in server has no route for them.
    @GET("/api/product/share-link")
    CancelableCall<BaseNetEntity<Object>> requestShareLink(@Query("spu_id") String spuId);

    @GET("/api/point/detail")
    CancelableCall<BaseNetEntity<Object>> requestPointsDetail(@Query("start_time") long start, @Query("end_time") long end);

    @GET("/api/point/records")
    CancelableCall<BaseNetEntity<Object>> requestRecords(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("/api/app/category-filter")
    CancelableCall<BaseNetEntity<Object>> requestCategory(@Query("filter") int filter, @Query("level") int level);
}
