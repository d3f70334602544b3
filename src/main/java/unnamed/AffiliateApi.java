/*
 * Declares the affiliate endpoints as a Retrofit interface; each method returns a CancelableCall
 * of a BaseNetEntity envelope, and callers use the shared service field. Calls that change state
 * return either the new status or a plain String or JsonObject. Request bodies come as typed
 * objects, raw RequestBody or a multipart part, built by the caller.
 */
package unnamed;

import com.garvevio.java_data.FileUploadResultEntity;
import com.garvevio.java_data.entity.request.AsAffiliate;
import com.garvevio.java_data.entity.request.Withdraw;
import com.garvevio.java_data.entity.response.AffiliateActivityDetail;
import com.garvevio.java_data.entity.response.AffiliateAuditStatus;
import com.garvevio.java_data.entity.response.AffiliateBalance;
import com.garvevio.java_data.entity.response.AffiliateBank;
import com.garvevio.java_data.entity.response.AffiliateRuleSubordinateRule;
import com.garvevio.java_data.entity.response.AffiliateSettingDetail;
import com.garvevio.java_data.entity.response.AffiliateUserDetail;
import com.google.gson.JsonObject;
import com.transsion.net.BaseNetEntity;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The affiliate programme, as AffiliateApiRequests calls it. Audit status: -1 no application, 0 pending,
 * 1 approved, 2 rejected.
 */
public interface AffiliateApi {
    /**
     * Interface fields are implicitly static final: one instance, created when the interface is
     * first initialised, shared by every caller.
     */
    AffiliateApi service = ServiceFactory.createService(AffiliateApi.class);

    /**
     * The programme's settings, taking no parameters.
     */
    @GET("/api/affiliate/setting")
    CancelableCall<BaseNetEntity<AffiliateSettingDetail>> getSetting();

    /**
     * Returns the status codes listed in the interface comment.
     */
    @GET("/api/affiliate/user/audit-status")
    CancelableCall<BaseNetEntity<AffiliateAuditStatus>> getAuditStatus();

    /** Agrees to the programme's privacy terms. */
    @POST("/api/affiliate/agree-privacy")
    CancelableCall<BaseNetEntity<JsonObject>> agreePrivacy(@Body RequestBody body);

    /**
     * The reply has the same type as getAuditStatus, so it carries the status right after
     * applying.
     */
    @POST("/api/affiliate/user")
    CancelableCall<BaseNetEntity<AffiliateAuditStatus>> submitAffiliate(@Body AsAffiliate affiliate);

    /**
     * The signed-in affiliate's profile.
     */
    @GET("/api/affiliate/user")
    CancelableCall<BaseNetEntity<AffiliateUserDetail>> getUserDetail();

    /**
     * The caller builds the raw body.
     */
    @PUT("/api/affiliate/user/avatar")
    CancelableCall<BaseNetEntity<JsonObject>> updateAvatar(@Body RequestBody body);

    /**
     * Multipart is required for the Part parameter; the caller builds the image part, name and
     * content type included.
     */
    @Multipart
    @POST("/api/affiliate/upload")
    CancelableCall<BaseNetEntity<FileUploadResultEntity>> uploadImage(@Part MultipartBody.Part image);

    /**
     * The tier for the given rule code, passed as a query parameter.
     */
    @GET("/api/affiliate/rule")
    CancelableCall<BaseNetEntity<AffiliateRuleSubordinateRule>> getRule(@Query("rule_code") String ruleCode);

    /** The tier after the given one. */
    @GET("/api/affiliate/rule/next")
    CancelableCall<BaseNetEntity<AffiliateRuleSubordinateRule>> getNextRule(@Query("rule_code") String ruleCode);

    /** An activity by its id or url key. */
    @GET("/api/affiliate/activity/{id}")
    CancelableCall<BaseNetEntity<AffiliateActivityDetail>> getActivityDetail(@Path("id") String id);

    /** Joins an activity. */
    @POST("/api/affiliate/activity/{id}/attend")
    CancelableCall<BaseNetEntity<String>> attendActivity(@Path("id") long id);

    /**
     * Banks a withdrawal can be paid to, as a list.
     */
    @GET("/api/affiliate/bank")
    CancelableCall<BaseNetEntity<List<AffiliateBank>>> getBanks();

    /**
     * Balance available for withdrawal.
     */
    @GET("/api/affiliate/withdraw/balance")
    CancelableCall<BaseNetEntity<AffiliateBalance>> getWithdrawBalance();

    /**
     * The Withdraw object is the body; the data in the reply is a plain String.
     */
    @POST("/api/affiliate/withdraw")
    CancelableCall<BaseNetEntity<String>> submitWithdraw(@Body Withdraw withdraw);

    /** Cancels a withdrawal. */
    @PUT("/api/affiliate/withdraw/{id}/cancel")
    CancelableCall<BaseNetEntity<String>> cancelWithdraw(@Path("id") long id);
}
