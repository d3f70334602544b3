/*
 * Groups the invite-a-friend network calls. Most go through ApiService.INSTANCE, while the reward
 * list uses the Retrofit service created from this interface. The two paged lists wrap an
 * ApiCallback into a BaseNetCallback; the other calls pass their callback straight on.
 */
package unnamed;

import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.entity.InviteReward;
import com.google.gson.JsonObject;
import com.transsion.net.BaseNetEntity;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The invite-a-friend calls, sent to the given callback. Lists come in pages of 10.
 */
public interface InviteApi {
    /**
     * An interface field is implicitly static and final, so this service is created once, when the
     * interface is first initialised.
     */
    InviteApi service = ServiceFactory.createService(InviteApi.class);

    @GET("/api/invite/reward-list")
    CancelableCall<BaseNetEntity<BasePageableEntity<InviteReward>>> rewardList(@Query("page") int page, @Query("page_size") int pageSize);

    static void getInviteInfo(BaseNetCallback callback) {
        ApiService.INSTANCE.getInviteInfo().enqueue(callback);
    }

    static void getMyFriend(BaseNetCallback callback) {
        ApiService.INSTANCE.getMyReferences().enqueue(callback);
    }

    static void getRankList(int page, ApiCallback callback) {
        // The page size is fixed at 10 whatever page is asked for.
        ApiService.INSTANCE.getInviteRankList(page, 10).enqueue(wrap(callback));
    }

    static void getRewardList(int page, ApiCallback callback) {
        service.rewardList(page, 10).enqueue(wrap(callback));
    }

    /** Applies a friend's invite code to this account. */
    static void applyInvite(String inviteCode, BaseNetCallback callback) {
        ApiService.INSTANCE.applyInvite(inviteCodeBody(inviteCode)).enqueue(callback);
    }

    /** Sets this account's own invite code (4-16 letters or digits). */
    static void updateInviteCode(String inviteCode, BaseNetCallback callback) {
        ApiService.INSTANCE.updateInviteCode(inviteCodeBody(inviteCode)).enqueue(callback);
    }

    /**
     * Builds a JSON body with the single key invite_code, sent with content type application/json;
     * applyInvite and updateInviteCode both use it.
     */
    static RequestBody inviteCodeBody(String inviteCode) {
        JsonObject json = new JsonObject();
        json.addProperty("invite_code", inviteCode);
        return RequestBody.create(MediaType.get("application/json"), json.toString());
    }

    /**
     * Forwards success and failure to the ApiCallback, skipping both when it is null, so a caller
     * may pass null to ignore the result.
     */
    static BaseNetCallback wrap(ApiCallback callback) {
        return new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onRequestFailed(int code, String message) {
                if (callback != null) {
                    callback.onRequestFailed(code, message);
                }
            }
        };
    }
}
