/*
 * Declares the shop server's HTTP endpoints as a Retrofit service. The annotations fix each
 * request's method, path, query, form, multipart or body encoding. Every method returns a
 * CancelableCall wrapping a BaseNetEntity envelope typed to the expected payload. Callers reach it
 * through the shared instance field, built by ServiceFactory.create from this interface.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obdeto.module_core.entity.SearchWord;
import com.transsion.net.BaseNetEntity;
import com.transsion.oraimostore.entity.HomeDataEntity;
import com.transsion.oraimostore.entity.StartPageEntity;
import com.garvevio.business_common.entity.CategoryEntity;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.FileUploadResultEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.ProductInfo;
import com.garvevio.java_data.RegionEntity;
import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.entity.BrandTab;
import com.garvevio.java_data.entity.CheckoutReachGiftResponse;
import com.garvevio.java_data.entity.Dialog;
import com.garvevio.java_data.entity.InvoiceEntity;
import com.garvevio.java_data.entity.OrderResultEntity;
import com.garvevio.java_data.entity.ProductCountEntity;
import com.garvevio.java_data.entity.ProductFaq;
import com.garvevio.java_data.entity.SearchResultEntity;
import com.garvevio.java_data.entity.ShoppingCartEntity;
import com.garvevio.java_data.entity.VersionResponse;
import com.garvevio.java_data.entity.response.CouDanDiscount;
import com.garvevio.java_data.entity.response.OrderShare;
import com.garvevio.java_data.entity.response.ProductAd;
import com.garvevio.java_data.entity.response.ZhongChouOrderStatus;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface ShopApi {

    @GET("/api/app/home")
    CancelableCall<BaseNetEntity<HomeDataEntity>> getHomeData(@Query("brand_type") int brandType);

    @GET("/api/app/category")
    CancelableCall<BaseNetEntity<List<CategoryEntity>>> getCategories(@Query("brand_type") int brandType);

    @GET("/api/collections/children/{id}")
    CancelableCall<BaseNetEntity<List<CategoryEntity>>> getCollectionChildren(@Path("id") long id);

    @GET("/api/brand")
    CancelableCall<BaseNetEntity<List<BrandTab>>> getBrands();

    @GET("/api/app/start-page")
    CancelableCall<BaseNetEntity<StartPageEntity>> getStartPage();

    @GET("/api/app/popup")
    CancelableCall<BaseNetEntity<List<Dialog>>> getPopups();

    @POST("/api/user/change-password")
    CancelableCall<BaseNetEntity> changePassword(@Body RequestBody requestBody);


    @GET("/api/app/product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getProductDetail(@Path("id") long productGroupId);


    @GET("/api/app/segment-product")
    CancelableCall<BaseNetEntity<BasePageableEntity<ProductEntity>>> getSegmentProducts(@Query("page") int page,
                                                                                        @Query("page_size") int pageSize,
                                                                                        @Query("url_key") String urlKey,
                                                                                        @Query("sort") int sort);

    @GET("/api/app/segment-product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getSegmentProduct(@Path("id") long productId, @Query("url_key") String urlKey);

    @GET("/api/advertisement/product-group")
    CancelableCall<BaseNetEntity<List<ProductAd>>> getAdvertisementProductGroup(@Query("product_group_id") long productGroupId);

    @GET("/api/app/recommend-product")
    CancelableCall<BaseNetEntity<List<ProductEntity>>> getRecommendProducts(@Query("type") RecommendProductType type);

    @GET("/api/faq/product-group")
    CancelableCall<BaseNetEntity<List<ProductFaq>>> getProductGroupFaq(@Query("product_group_id") long productGroupId);

    @GET("/api/review")
    CancelableCall<BaseNetEntity<BasePageableEntity<ReviewInfo>>> getReviews(@Query("product_group_id") long productGroupId,
                                                                             @Query("page") int page,
                                                                             @Query("page_size") int pageSize,
                                                                             @Query("rating") String rating);


    @GET("/api/app/category/{id}")
    CancelableCall<BaseNetEntity<SearchResultEntity>> getCategoryProducts(@Path("id") long categoryId,
                                                                          @Query("page") int page,
                                                                          @Query("page_size") int pageSize);

    @GET("/api/collections/auto-category-products")
    CancelableCall<BaseNetEntity<SearchResultEntity>> getAutoCategoryProducts(@Query("auto_category_type") int autoCategoryType,
                                                                              @Query("page") int page,
                                                                              @Query("page_size") int pageSize,
                                                                              @Query("sort") int sort);

    @GET("/api/app/search")
    CancelableCall<BaseNetEntity<SearchResultEntity>> searchProducts(@Query("keyword") String keyword,
                                                                     @Query("page") int page,
                                                                     @Query("page_size") int pageSize,
                                                                     @Query("sort") int sort);

    @GET
    CancelableCall<BaseNetEntity<SearchResultEntity>> getByUrl(@Url String url);

    @GET("/api/app/tag")
    CancelableCall<BaseNetEntity<SearchResultEntity>> searchTag(@Query("name") String name,
                                                                @Query("page") int page,
                                                                @Query("page_size") int pageSize);


    @GET("/api/app/check-version")
    CancelableCall<BaseNetEntity<VersionResponse>> checkVersion();

    @GET("/api/user/invoice")
    CancelableCall<BaseNetEntity<List<InvoiceEntity>>> getInvoices();

    @GET("/api/promotion/product")
    CancelableCall<BaseNetEntity<ProductInfo>> getPromotionProduct(@Query("promotion_id") int promotionId,
                                                                    @Query("product_id") long productId);

    @GET("/api/crowdfunding/product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getCrowdfundingProduct(@Path("id") long id);

    @GET("/api/crowdfunding/order/success")
    CancelableCall<BaseNetEntity<ZhongChouOrderStatus>> getCrowdfundingOrderSuccess(@Query("order_sn") String orderSn);

    @GET("/api/product/base-detail/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getBaseDetail(@Path("id") long productGroupId);

    @GET("/api/cart/discount-info")
    CancelableCall<BaseNetEntity<CouDanDiscount>> getCouponDiscount(@Query("url_key") String urlKey);

    @GET("/api/gift/available-reach-gift")
    CancelableCall<BaseNetEntity<CheckoutReachGiftResponse>> getAvailableReachGift(@Query("origin_grand_total") String originGrandTotal,
                                                                                    @Query("refer_type") int referType);

    @GET("/api/order/share")
    CancelableCall<BaseNetEntity<List<OrderShare>>> getOrderShare(@Query("order_sn") String orderSn);

    @GET("/api/app/add-on")
    CancelableCall<BaseNetEntity<SearchResultEntity>> getAddOnProducts(@Query("url_key") String urlKey,
                                                                       @Query("page") int page,
                                                                       @Query("page_size") int pageSize,
                                                                       @Query("sort") Integer sort);

    @GET("/api/smart/recommend-product")
    CancelableCall<BaseNetEntity<List<ProductEntity>>> getSmartRecommendProducts(@Query("lang") String lang,
                                                                                  @Query("os") String os,
                                                                                  @Query("osv") String osv,
                                                                                  @Query("platform") String platform,
                                                                                  @Query("network") String network,
                                                                                  @Query("brand") String brand,
                                                                                  @Query("model") String model,
                                                                                  @Query("appver") String appver,
                                                                                  @Query("item[]") String item,
                                                                                  @Query("count") int count,
                                                                                  @Query("product_id") String productId);

    @GET("/api/channel/country")
    @Headers("TAG_FIXED_DOMAIN:true")
    CancelableCall<BaseNetEntity<List<RegionEntity>>> getCountryRegions();

    @GET("/api/search/recommend-keyword2")
    CancelableCall<BaseNetEntity<List<SearchWord>>> getRecommendKeywords();

    @GET("/api/search/deeplink")
    CancelableCall<BaseNetEntity<SearchWord>> getSearchDeeplink(@Query("recommend_keyword") String recommendKeyword);

    @GET("/api/logout")
    CancelableCall<BaseNetEntity> logout();

    @GET("/api/cart")
    CancelableCall<BaseNetEntity<ShoppingCartEntity>> getCart();

    @GET("/api/cart/qty")
    CancelableCall<BaseNetEntity<ProductCountEntity>> getCartQuantity();

    @GET("/api/checkout")
    CancelableCall<BaseNetEntity<JsonElement>> checkoutOrder(@QueryMap Map<String, Object> params);

    @GET("/api/promotion/checkout")
    CancelableCall<BaseNetEntity<JsonElement>> checkout(@QueryMap Map<String, Object> params);

    @GET("/api/crowdfunding/checkout")
    CancelableCall<BaseNetEntity<JsonElement>> checkoutCrowdfunding(@QueryMap Map<String, Object> params);

    @GET("/api/crowdfunding/checkout-final-payment")
    CancelableCall<BaseNetEntity<JsonElement>> checkoutFinalPayment(@QueryMap Map<String, Object> params);

    @POST("/api/order")
    CancelableCall<BaseNetEntity<OrderResultEntity>> createOrder(@Body Map<String, Object> params);

    @POST("/api/order/pay")
    CancelableCall<BaseNetEntity<OrderResultEntity>> payOrder(@Body RequestBody params);

    @POST("/api/promotion/store")
    CancelableCall<BaseNetEntity<OrderResultEntity>> storePromotion(@Body Map<String, Object> params);

    @POST("/api/crowdfunding/order")
    CancelableCall<BaseNetEntity<Map<String, String>>> createCrowdfundingOrder(@Body Map<String, Object> params);

    @POST("/api/arrival-reminder")
    CancelableCall<BaseNetEntity<String>> submitArrivalReminder(@Body Map<String, String> params);

    @POST("/api/app-track")
    CancelableCall<BaseNetEntity<JsonObject>> trackAppEvent(@Body Map<String, String> params);



    @FormUrlEncoded
    @POST("/api/check-password")
    CancelableCall<BaseNetEntity> checkPassword(@Field("email") String email, @Field("password") String password);

    @POST("/api/upload")
    @Multipart
    CancelableCall<BaseNetEntity<FileUploadResultEntity>> uploadFile(@Part MultipartBody.Part file);

    @POST("/api/new-user-gift/cart")
    CancelableCall<BaseNetEntity<Object>> createNewUserGiftCart(@Body Map<String, Object> productId);

    @PUT("/api/cart/select-product")
    CancelableCall<BaseNetEntity> updateCartSelection(@Body Map<String, Object> selection);

    @DELETE("/api/new-user-gift/cart/{id}")
    CancelableCall<BaseNetEntity<Object>> deleteNewUserGiftCart(@Path("id") long id);

    @PUT("/api/crowdfunding/order")
    CancelableCall<BaseNetEntity<Map<String, String>>> updateCrowdfundingOrder(@Body Map<String, Object> map);


    @HTTP(method = "DELETE", path = "/api/cart/batch", hasBody = true)
    CancelableCall<BaseNetEntity> deleteCartBatch(@Body Map<String, Object> ids);

    @PUT("/api/user/invoice/{id}")
    CancelableCall<BaseNetEntity<InvoiceEntity>> updateInvoice(@Path("id") long id, @Body InvoiceEntity invoiceEntity);

    @HTTP(method = "DELETE", path = "/api/user/invoice/batch", hasBody = true)
    CancelableCall<BaseNetEntity> deleteInvoiceBatch(@Body Map<String, List<Long>> ids);

    @POST("/api/user/invoice")
    CancelableCall<BaseNetEntity<InvoiceEntity>> createInvoice(@Body InvoiceEntity invoiceEntity);

    @PUT("/api/user")
    CancelableCall<BaseNetEntity<Map<String, Object>>> updateUser(@Body RequestBody requestBody);

    @HTTP(method = "DELETE", path = "/api/user", hasBody = true)
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    CancelableCall<BaseNetEntity> deleteAccount(@Field("verify_code") String verifyCode);

    @POST("/api/refresh-token")
    CancelableCall<BaseNetEntity<Map<String, Object>>> refreshToken();

    @POST("/api/cart")
    @FormUrlEncoded
    CancelableCall<BaseNetEntity<ProductCountEntity>> updateCart(@FieldMap Map<String, Object> params);

    @PUT("/api/cart/{productId}")
    @FormUrlEncoded
    CancelableCall<BaseNetEntity> removeCartProduct(@Path("productId") long productId, @FieldMap Map<String, Object> params);

    @POST("/api/send-code")
    CancelableCall<BaseNetEntity> sendCode(@Body RequestBody requestBody);

    @GET("/api/app/category/{id}/children")
    CancelableCall<BaseNetEntity<List<CategoryEntity>>> getChildCategories(@Path("id") long id);

    @HTTP(method = "DELETE", path = "/api/user/invoice/batch", hasBody = true)
    CancelableCall<BaseNetEntity> getItemsByIds(@Body Map<String, Object> ids);

    @PUT("/api/cart/{productId}")
    @FormUrlEncoded
    CancelableCall<BaseNetEntity<ProductCountEntity>> updateCartItem(@Path("productId") long productId, @FieldMap Map<String, Object> params);

    /**
     * Interface fields are implicitly public static final. This proxy is therefore created once,
     * when the interface is initialized, and shared by every caller of instance.
     */
    ShopApi instance = (ShopApi) ServiceFactory.create(ShopApi.class);
}
