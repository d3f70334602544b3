/*
 * Retrofit interface for product, cart, reminder and crowdfunding endpoints; each call returns a
 * CancelableCall around a BaseNetEntity. One implementation is made by ServiceFactory when the
 * interface is initialized. Form POSTs take a field map, the reminder POST takes a map as the
 * request body, and GETs put ids in the path or values in the query.
 */
package unnamed;

import com.transsion.net.BaseNetEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.entity.BuyTogetherProduct;
import com.garvevio.java_data.entity.ProductCountEntity;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.response.CrowdfundingProduct;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ProductApi {
    /**
     * INSTANCE and instance refer to this same object, not to new ones.
     */
    public static final ProductApi api = (ProductApi) ServiceFactory.create(ProductApi.class);
    public static final ProductApi INSTANCE = api;
    public static final ProductApi instance = api;

    @GET("/api/product/base-detail/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getProductBaseDetail(@Path("id") long id);

    @POST("/api/cart")
    @FormUrlEncoded
    CancelableCall<BaseNetEntity<ProductCountEntity>> addToCart(@FieldMap Map<String, Object> map);

    @GET("/api/point-product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getPointProduct(@Path("id") long id);

    @GET("/api/app/product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getAppProduct(@Path("id") long id);

    /**
     * The map is written as the request body by the converter configured on the Retrofit instance,
     * not as form fields.
     */
    @POST("/api/arrival-reminder")
    CancelableCall<BaseNetEntity<String>> subscribeArrivalReminder(@Body Map<String, String> map);

    /**
     * For example, promotionId 3 and productId 42 call
     * /api/promotion/product?promotion_id=3&product_id=42.
     */
    @GET("/api/promotion/product")
    CancelableCall<BaseNetEntity<ProductInfo>> getPromotionProduct(@Query("promotion_id") int promotionId, @Query("product_id") long productId);

    @GET("/api/new-user-gift/product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getNewUserGiftProduct(@Path("id") long id);

    /**
     * The response type has no type argument, so its payload is left untyped.
     */
    @POST("/api/cart/buy-now")
    @FormUrlEncoded
    CancelableCall<BaseNetEntity> buyNow(@FieldMap Map<String, Object> map);

    @GET("/api/buy-together-product/{product_id}")
    CancelableCall<BaseNetEntity<BuyTogetherProduct>> getBuyTogetherProduct(@Path("product_id") long productId);

    @GET("/api/crowdfunding/product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getCrowdfundingProduct(@Path("id") long id);

    /**
     * Crowdfunding products of one state: 1 upcoming, 2 ongoing, 3 ended.
     */
    @GET("/api/crowdfunding/products")
    CancelableCall<BaseNetEntity<BasePageableEntity<CrowdfundingProduct>>> fetchPage(@Query("status") int status, @Query("page") int page, @Query("page_size") int pageSize);
}
