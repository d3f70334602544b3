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

/**
 * Every call returns a CancelableCall around BaseNetEntity. Calls whose payload is not read use
 * the raw BaseNetEntity.
 */
public interface ShopApi {

    @HttpGet("/api/app/home")
    CancelableCall<BaseNetEntity<HomeDataEntity>> getHomeData(@QueryParam("brand_type") int brandType);

    @HttpGet("/api/app/category")
    CancelableCall<BaseNetEntity<List<CategoryEntity>>> getCategories(@QueryParam("brand_type") int brandType);

    @HttpGet("/api/collections/children/{id}")
    CancelableCall<BaseNetEntity<List<CategoryEntity>>> getCollectionChildren(@PathParam("id") long id);

    @HttpGet("/api/brand")
    CancelableCall<BaseNetEntity<List<BrandTab>>> getBrands();

    @HttpGet("/api/app/start-page")
    CancelableCall<BaseNetEntity<StartPageEntity>> getStartPage();

    @HttpGet("/api/app/popup")
    CancelableCall<BaseNetEntity<List<Dialog>>> getPopups();

    /**
     * Callers build the RequestBody, so they set its content and content type.
     */
    @HttpPost("/api/user/change-password")
    CancelableCall<BaseNetEntity> changePassword(@RequestBodyParam RequestBody requestBody);


    @HttpGet("/api/app/product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getProductDetail(@PathParam("id") long productGroupId);


    @HttpGet("/api/app/segment-product")
    CancelableCall<BaseNetEntity<BasePageableEntity<ProductEntity>>> getSegmentProducts(@QueryParam("page") int page,
                                                                                        @QueryParam("page_size") int pageSize,
                                                                                        @QueryParam("url_key") String urlKey,
                                                                                        @QueryParam("sort") int sort);

    @HttpGet("/api/app/segment-product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getSegmentProduct(@PathParam("id") long productId, @QueryParam("url_key") String urlKey);

    @HttpGet("/api/advertisement/product-group")
    CancelableCall<BaseNetEntity<List<ProductAd>>> getAdvertisementProductGroup(@QueryParam("product_group_id") long productGroupId);

    @HttpGet("/api/app/recommend-product")
    CancelableCall<BaseNetEntity<List<ProductEntity>>> getRecommendProducts(@QueryParam("type") RecommendProductType type);

    @HttpGet("/api/faq/product-group")
    CancelableCall<BaseNetEntity<List<ProductFaq>>> getProductGroupFaq(@QueryParam("product_group_id") long productGroupId);

    @HttpGet("/api/review")
    CancelableCall<BaseNetEntity<BasePageableEntity<ReviewInfo>>> getReviews(@QueryParam("product_group_id") long productGroupId,
                                                                             @QueryParam("page") int page,
                                                                             @QueryParam("page_size") int pageSize,
                                                                             @QueryParam("rating") String rating);


    @HttpGet("/api/app/category/{id}")
    CancelableCall<BaseNetEntity<SearchResultEntity>> getCategoryProducts(@PathParam("id") long categoryId,
                                                                          @QueryParam("page") int page,
                                                                          @QueryParam("page_size") int pageSize);

    @HttpGet("/api/collections/auto-category-products")
    CancelableCall<BaseNetEntity<SearchResultEntity>> getAutoCategoryProducts(@QueryParam("auto_category_type") int autoCategoryType,
                                                                              @QueryParam("page") int page,
                                                                              @QueryParam("page_size") int pageSize,
                                                                              @QueryParam("sort") int sort);

    @HttpGet("/api/app/search")
    CancelableCall<BaseNetEntity<SearchResultEntity>> searchProducts(@QueryParam("keyword") String keyword,
                                                                     @QueryParam("page") int page,
                                                                     @QueryParam("page_size") int pageSize,
                                                                     @QueryParam("sort") int sort);

    /**
     * This GET has no fixed path. The url argument is the only location input.
     */
    @HttpGet
    CancelableCall<BaseNetEntity<SearchResultEntity>> getByUrl(@RuntimeRetained String url);

    @HttpGet("/api/app/tag")
    CancelableCall<BaseNetEntity<SearchResultEntity>> searchTag(@QueryParam("name") String name,
                                                                @QueryParam("page") int page,
                                                                @QueryParam("page_size") int pageSize);


    @HttpGet("/api/app/check-version")
    CancelableCall<BaseNetEntity<VersionResponse>> checkVersion();

    @HttpGet("/api/user/invoice")
    CancelableCall<BaseNetEntity<List<InvoiceEntity>>> getInvoices();

    @HttpGet("/api/promotion/product")
    CancelableCall<BaseNetEntity<ProductInfo>> getPromotionProduct(@QueryParam("promotion_id") int promotionId,
                                                                    @QueryParam("product_id") long productId);

    @HttpGet("/api/crowdfunding/product/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getCrowdfundingProduct(@PathParam("id") long id);

    @HttpGet("/api/crowdfunding/order/success")
    CancelableCall<BaseNetEntity<ZhongChouOrderStatus>> getCrowdfundingOrderSuccess(@QueryParam("order_sn") String orderSn);

    @HttpGet("/api/product/base-detail/{id}")
    CancelableCall<BaseNetEntity<ProductInfo>> getBaseDetail(@PathParam("id") long productGroupId);

    @HttpGet("/api/cart/discount-info")
    CancelableCall<BaseNetEntity<CouDanDiscount>> getCouponDiscount(@QueryParam("url_key") String urlKey);

    @HttpGet("/api/gift/available-reach-gift")
    CancelableCall<BaseNetEntity<CheckoutReachGiftResponse>> getAvailableReachGift(@QueryParam("origin_grand_total") String originGrandTotal,
                                                                                    @QueryParam("refer_type") int referType);

    @HttpGet("/api/order/share")
    CancelableCall<BaseNetEntity<List<OrderShare>>> getOrderShare(@QueryParam("order_sn") String orderSn);

    /**
     * sort is a boxed Integer here, unlike the other listing calls, so callers can pass null.
     */
    @HttpGet("/api/app/add-on")
    CancelableCall<BaseNetEntity<SearchResultEntity>> getAddOnProducts(@QueryParam("url_key") String urlKey,
                                                                       @QueryParam("page") int page,
                                                                       @QueryParam("page_size") int pageSize,
                                                                       @QueryParam("sort") Integer sort);

    /**
     * Every value goes out as a query parameter. The key for item is literally "item[]".
     */
    @HttpGet("/api/smart/recommend-product")
    CancelableCall<BaseNetEntity<List<ProductEntity>>> getSmartRecommendProducts(@QueryParam("lang") String lang,
                                                                                  @QueryParam("os") String os,
                                                                                  @QueryParam("osv") String osv,
                                                                                  @QueryParam("platform") String platform,
                                                                                  @QueryParam("network") String network,
                                                                                  @QueryParam("brand") String brand,
                                                                                  @QueryParam("model") String model,
                                                                                  @QueryParam("appver") String appver,
                                                                                  @QueryParam("item[]") String item,
                                                                                  @QueryParam("count") int count,
                                                                                  @QueryParam("product_id") String productId);

    /**
     * This is the only call that sends the header TAG_FIXED_DOMAIN:true.
     */
    @HttpGet("/api/channel/country")
    @HttpHeaders("TAG_FIXED_DOMAIN:true")
    CancelableCall<BaseNetEntity<List<RegionEntity>>> getCountryRegions();

    @HttpGet("/api/search/recommend-keyword2")
    CancelableCall<BaseNetEntity<List<SearchWord>>> getRecommendKeywords();

    @HttpGet("/api/search/deeplink")
    CancelableCall<BaseNetEntity<SearchWord>> getSearchDeeplink(@QueryParam("recommend_keyword") String recommendKeyword);

    @HttpGet("/api/logout")
    CancelableCall<BaseNetEntity> logout();

    @HttpGet("/api/cart")
    CancelableCall<BaseNetEntity<ShoppingCartEntity>> getCart();

    @HttpGet("/api/cart/qty")
    CancelableCall<BaseNetEntity<ProductCountEntity>> getCartQuantity();

    /**
     * The four checkout calls take their query as a map and return a raw JsonElement, which the
     * caller has to interpret.
     */
    @HttpGet("/api/checkout")
    CancelableCall<BaseNetEntity<JsonElement>> checkoutOrder(@QueryParams Map<String, Object> params);

    @HttpGet("/api/promotion/checkout")
    CancelableCall<BaseNetEntity<JsonElement>> checkout(@QueryParams Map<String, Object> params);

    @HttpGet("/api/crowdfunding/checkout")
    CancelableCall<BaseNetEntity<JsonElement>> checkoutCrowdfunding(@QueryParams Map<String, Object> params);

    @HttpGet("/api/crowdfunding/checkout-final-payment")
    CancelableCall<BaseNetEntity<JsonElement>> checkoutFinalPayment(@QueryParams Map<String, Object> params);

    @HttpPost("/api/order")
    CancelableCall<BaseNetEntity<OrderResultEntity>> createOrder(@RequestBodyParam Map<String, Object> params);

    @HttpPost("/api/order/pay")
    CancelableCall<BaseNetEntity<OrderResultEntity>> payOrder(@RequestBodyParam RequestBody params);

    @HttpPost("/api/promotion/store")
    CancelableCall<BaseNetEntity<OrderResultEntity>> storePromotion(@RequestBodyParam Map<String, Object> params);

    @HttpPost("/api/crowdfunding/order")
    CancelableCall<BaseNetEntity<Map<String, String>>> createCrowdfundingOrder(@RequestBodyParam Map<String, Object> params);

    @HttpPost("/api/arrival-reminder")
    CancelableCall<BaseNetEntity<String>> submitArrivalReminder(@RequestBodyParam Map<String, String> params);

    @HttpPost("/api/app-track")
    CancelableCall<BaseNetEntity<JsonObject>> trackAppEvent(@RequestBodyParam Map<String, String> params);



    /**
     * Email and password go as form fields, not as a JSON body.
     */
    @FormEncoded
    @HttpPost("/api/check-password")
    CancelableCall<BaseNetEntity> checkPassword(@FormField("email") String email, @FormField("password") String password);

    /**
     * Multipart upload of a single part built by the caller.
     */
    @HttpPost("/api/upload")
    @MultipartRequest
    CancelableCall<BaseNetEntity<FileUploadResultEntity>> uploadFile(@PartParam MultipartBody.Part file);

    @HttpPost("/api/new-user-gift/cart")
    CancelableCall<BaseNetEntity<Object>> createNewUserGiftCart(@RequestBodyParam Map<String, Object> productId);

    @HttpPut("/api/cart/select-product")
    CancelableCall<BaseNetEntity> removeSelectedProducts(@RequestBodyParam Map<String, Object> products);

    @HttpDelete("/api/new-user-gift/cart/{id}")
    CancelableCall<BaseNetEntity<Object>> deleteNewUserGiftCart(@PathParam("id") long id);

    @HttpPut("/api/crowdfunding/order")
    CancelableCall<BaseNetEntity<Map<String, String>>> updateCrowdfundingOrder(@RequestBodyParam Map<String, Object> map);


    /**
     * This DELETE sends a body, so it is declared through HttpMethod with hasBody = true. The same
     * applies to the invoice batch delete and to deleteAccount.
     */
    @HttpMethod(method = "DELETE", path = "/api/cart/batch", hasBody = true)
    CancelableCall<BaseNetEntity> deleteCartBatch(@RequestBodyParam Map<String, Object> ids);

    @HttpPut("/api/user/invoice/{id}")
    CancelableCall<BaseNetEntity<InvoiceEntity>> updateInvoice(@PathParam("id") long id, @RequestBodyParam InvoiceEntity invoiceEntity);

    @HttpMethod(method = "DELETE", path = "/api/user/invoice/batch", hasBody = true)
    CancelableCall<BaseNetEntity> deleteInvoiceBatch(@RequestBodyParam Map<String, List<Long>> ids);

    @HttpPost("/api/user/invoice")
    CancelableCall<BaseNetEntity<InvoiceEntity>> createInvoice(@RequestBodyParam InvoiceEntity invoiceEntity);

    @HttpPut("/api/user")
    CancelableCall<BaseNetEntity<Map<String, Object>>> updateUser(@RequestBodyParam RequestBody requestBody);

    /**
     * Form-encoded DELETE that also sets the Content-Type header explicitly.
     */
    @HttpMethod(method = "DELETE", path = "/api/user", hasBody = true)
    @FormEncoded
    @HttpHeaders("Content-Type:application/x-www-form-urlencoded")
    CancelableCall<BaseNetEntity> deleteAccount(@FormField("verify_code") String verifyCode);

    /**
     * Takes no arguments, so nothing in this request comes from the caller.
     */
    @HttpPost("/api/refresh-token")
    CancelableCall<BaseNetEntity<Map<String, Object>>> refreshToken();

    @HttpPost("/api/cart")
    @FormEncoded
    CancelableCall<BaseNetEntity<ProductCountEntity>> updateCart(@FormFields Map<String, Object> params);

    @HttpPut("/api/cart/{productId}")
    @FormEncoded
    CancelableCall<BaseNetEntity> removeCartProduct(@PathParam("productId") long productId, @FormFields Map<String, Object> params);

    @HttpPost("/api/send-code")
    CancelableCall<BaseNetEntity> sendCode(@RequestBodyParam RequestBody requestBody);

    /**
     * Created once, when the interface is first initialized, and shared by every caller.
     */
    ShopApi instance = (ShopApi) ServiceFactory.create(ShopApi.class);
}
