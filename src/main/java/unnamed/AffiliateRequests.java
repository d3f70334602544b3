/*
 * Declares the paged affiliate list endpoints as Retrofit GET calls, each taking a page number and
 * page size and returning a pageable entity in the BaseNetEntity envelope. Two methods share the
 * order path and differ only in the filter they send.
 */
package unnamed;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.response.AffiliateActivity;
import com.garvevio.java_data.entity.response.AffiliateOrder;
import com.garvevio.java_data.entity.response.AffiliateCashFlow;
import com.garvevio.java_data.entity.response.AffiliatePointCashFlow;
import com.garvevio.java_data.entity.response.AffiliateUserSubordinate;
import com.garvevio.java_data.entity.response.AffiliateWithdraw;
import com.transsion.net.BaseNetEntity;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The affiliate lists that AffiliateViewModel pages through.
 */
public interface AffiliateRequests {
    /**
     * Created once, when the interface is first initialized, and shared by every caller.
     */
    AffiliateRequests instance = ServiceFactory.createService(AffiliateRequests.class);

    @GET("/api/affiliate/activity")
    CancelableCall<BaseNetEntity<BasePageableEntity<AffiliateActivity>>> activityList(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * userId is boxed so it may be null, and Retrofit leaves a null query value out of the URL, so
     * no user_id is sent then.
     */
    @GET("/api/affiliate/order")
    CancelableCall<BaseNetEntity<BasePageableEntity<AffiliateOrder>>> orderList(@Query("user_id") Long userId, @Query("page") int page, @Query("page_size") int pageSize);

    /** status 0 all, 1 or 2 the subordinate level. */
    @GET("/api/affiliate/order")
    CancelableCall<BaseNetEntity<BasePageableEntity<AffiliateOrder>>> orderListByStatus(@Query("status") int status, @Query("page") int page, @Query("page_size") int pageSize);

    @GET("/api/affiliate/subordinate")
    CancelableCall<BaseNetEntity<BasePageableEntity<AffiliateUserSubordinate>>> userSubordinateList(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("/api/affiliate/cash-flow")
    CancelableCall<BaseNetEntity<BasePageableEntity<AffiliateCashFlow>>> cashFlowList(@Query("page") int page, @Query("page_size") int pageSize);

    /**
     * Point cash flow has its own path, separate from the cash flow that cashFlowList reads.
     */
    @GET("/api/affiliate/point-cash-flow")
    CancelableCall<BaseNetEntity<BasePageableEntity<AffiliatePointCashFlow>>> pointCashFlowList(@Query("page") int page, @Query("page_size") int pageSize);

    @GET("/api/affiliate/withdraw")
    CancelableCall<BaseNetEntity<BasePageableEntity<AffiliateWithdraw>>> withdrawList(@Query("page") int page, @Query("page_size") int pageSize);
}
