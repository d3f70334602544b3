/*
 * Builds one Retrofit service for crowdfunding and imperfect-goods calls and wraps it in static
 * helpers. Each helper makes a call on that shared service and enqueues it with the caller's
 * callback, so results arrive only through that callback. Only remind also returns its call. No
 * call order is needed.
 */
package unnamed;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.ZhongChouBannerAndRule;
import org.json.JSONObject;
import com.transsion.net.BaseNetEntity;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Crowdfunding banner and rule, the reminder of a crowdfunding product's start, and the products
 * of an imperfect-goods promotion. The static methods send the call to the given callback.
 */
public interface RemindService {
    /**
     * Interface fields are implicitly static and final, so ServiceFactory builds this one instance
     * when the interface is first initialised, and every static helper below shares it.
     */
    RemindService service = ServiceFactory.createService(RemindService.class);

    @GET("/api/crowdfunding/banner-rule")
    CancelableCall<BaseNetEntity<ZhongChouBannerAndRule>> bannerAndRule();

    @GET("/api/imperfect/products")
    CancelableCall<BaseNetEntity<BasePageableEntity<ProductEntity>>> imperfectProducts(@Query("promotion_id") long promotionId,
                                                                                     @Query("page") int page,
                                                                                     @Query("page_size") int pageSize);

    /**
     * Form-encoded POST: the group id goes into the request body as a form field, not into the
     * query string.
     */
    @FormUrlEncoded
    @POST("/api/crowdfunding/remind")
    CancelableCall<BaseNetEntity<JSONObject>> remindCrowdfunding(@Field("crowdfunding_product_group_id") long productGroupId);

    static void getBannerAndRule(BaseNetCallback callback) {
        service.bannerAndRule().enqueue(callback);
    }

    /** Pages of 10. */
    static void fetchImperfect(long promotionId, int page, BaseNetCallback callback) {
        service.imperfectProducts(promotionId, page, 10).enqueue(callback);
    }

    /**
     * Unlike the other helpers, this returns the call it started, so the caller keeps a handle on
     * the pending request.
     */
    static CancelableCall remind(long productGroupId, BaseNetCallback callback) {
        CancelableCall<BaseNetEntity<JSONObject>> call = service.remindCrowdfunding(productGroupId);
        // The call is enqueued before it is returned, so the caller always gets a request that is
        // already in flight.
        call.enqueue(callback);
        return call;
    }
}
