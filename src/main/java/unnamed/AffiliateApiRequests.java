/*
 * Starts the affiliate network calls: each static method builds the request arguments, enqueues
 * one call on AffiliateApi.service and hands the caller's ApiCallback to wrapCallback, so every
 * method returns at once and the result arrives later through that callback. createJsonBody turns
 * a map into a JSON body for the calls that send one, and uploadImage adds a local pipeline first,
 * decoding and compressing the picture into bytes before it builds a multipart part. The class
 * holds no state of its own; the methods share only the service and these two helpers.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.transsion.basic.utils.GsonUtil;
import com.garvevio.java_data.entity.request.AsAffiliate;
import com.garvevio.java_data.entity.request.Withdraw;
import com.garvevio.java_data.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class AffiliateApiRequests {
    /**
     * Takes nothing besides the callback, so the call carries no value the caller sets.
     */
    public static void getSetting(ApiCallback callback) {
        AffiliateApi.service
                .getSetting()
                .enqueue(wrapCallback(callback));
    }

    /**
     * Unlike the other methods, this one can fail before any request is sent: the Uri, the app
     * context and the compressed bytes are each checked in turn, and the first gap is reported to
     * apiCallback directly rather than through wrapCallback.
     */
    public static void uploadImage(Uri path, ApiCallback apiCallback) {
        final Context context = ActivityUtils.getAppContext();

        // A null Uri or missing context fails through the callback with code -1, and no request is
        // sent.
        if (path == null || context == null) {
            if (apiCallback != null) {
                apiCallback.onRequestFailed(-1, "path is empty");
            }

            return;
        }

        // The bitmap is decoded against the screen width and height.
        final Bitmap bitmap = ImageUtil.decodeScaled(ActivityUtils.getAppContext(), path,
                DensityUtils.getScreenWidth(context),
                DensityUtils.getScreenHeight(context)
        );

        byte[] imageData;
        // The compression target is 1024 * 1024 * 2 = 2,097,152 bytes. A null result fails with
        // code -1.
        imageData = ImageUtil.compressToBytes(bitmap, 1024 * 1024 * 2);

        if (imageData == null) {
            if (apiCallback != null) {
                apiCallback.onRequestFailed(-1, "file not exists");
            }

            return;
        }

        // The compressed bytes become the part's body as they are, so the upload size is whatever
        // compressToBytes produced.
        RequestBody rb = RequestBody.create(MediaType.get("multipart/form-data"), imageData);
        // The part is named "image", with a file name of temp_ plus the current millisecond time
        // and ".jpg".
        MultipartBody.Part part = MultipartBody.Part.createFormData("image", String.format("temp_%s.jpg", System.currentTimeMillis()), rb);
        AffiliateApi.service
                .uploadImage(part)
                .enqueue(wrapCallback(apiCallback));
    }

    public static void getNextRule(String ruleCode, ApiCallback callback) {
        AffiliateApi.service
                .getNextRule(ruleCode)
                .enqueue(wrapCallback(callback));
    }

    /**
     * The activity id is a long here but a String in getActivityDetail, so the two calls take the
     * id in different forms.
     */
    public static void attendActivity(long id, ApiCallback callback) {
        AffiliateApi.service
                .attendActivity(id)
                .enqueue(wrapCallback(callback));
    }

    public static void getActivityDetail(String id, ApiCallback callback) {
        AffiliateApi.service
                .getActivityDetail(id)
                .enqueue(wrapCallback(callback));
    }

    public static void getRule(String ruleCode, ApiCallback callback) {
        AffiliateApi.service
                .getRule(ruleCode)
                .enqueue(wrapCallback(callback));
    }

    public static void agreePrivacy(ApiCallback callback) {
        // The body is the serialized empty map, not an absent body.
        AffiliateApi.service
                .agreePrivacy(createJsonBody(new HashMap<>()))
                .enqueue(wrapCallback(callback));
    }

    public static void getBanks(ApiCallback callback) {
        AffiliateApi.service
                .getBanks()
                .enqueue(wrapCallback(callback));
    }

    /**
     * The map goes through createJsonBody, so the avatar travels as a JSON field rather than as a
     * form field.
     */
    public static void updateAvatar(String avatarUrl, ApiCallback callback) {
        Map<String, Object> data = new HashMap<>();

        // A null or empty URL leaves the avatar key out, so the request carries no avatar field.
        if (StringUtils.isNotEmpty(avatarUrl)) {
            data.put("avatar", avatarUrl);
        }

        AffiliateApi.service
                .updateAvatar(createJsonBody(data))
                .enqueue(wrapCallback(callback));
    }

    /**
     * The entity is passed to the service method as is; unlike agreePrivacy and updateAvatar, no
     * body is built here.
     */
    public static void submitAffiliate(AsAffiliate affiliate, ApiCallback callback) {
        AffiliateApi.service
                .submitAffiliate(affiliate)
                .enqueue(wrapCallback(callback));
    }

    public static void getAuditStatus(ApiCallback callback) {
        AffiliateApi.service
                .getAuditStatus()
                .enqueue(wrapCallback(callback));
    }

    public static void getUserDetail(ApiCallback callback) {
        AffiliateApi.service
                .getUserDetail()
                .enqueue(wrapCallback(callback));
    }

    /**
     * As with submitAffiliate, the Withdraw entity goes to the service unchanged.
     */
    public static void submitWithdraw(Withdraw withdraw, ApiCallback callback) {
        AffiliateApi.service
                .submitWithdraw(withdraw)
                .enqueue(wrapCallback(callback));
    }

    public static void getWithdrawBalance(ApiCallback callback) {
        AffiliateApi.service
                .getWithdrawBalance()
                .enqueue(wrapCallback(callback));
    }

    public static void cancelWithdraw(long id, ApiCallback callback) {
        AffiliateApi.service
                .cancelWithdraw(id)
                .enqueue(wrapCallback(callback));
    }

    /**
     * Serializes data with GsonUtil and wraps it as an application/json body; agreePrivacy and
     * updateAvatar build their bodies here, and the JSON is written to the log before the body is
     * made.
     */
    public static RequestBody createJsonBody(Object data) {
        String json = GsonUtil.toJson(data);
        Logger.log("createJsonBody ： " + json);
        // A null serialization result is sent as an empty body.
        return RequestBody.create(MediaType.get("application/json"), json == null ? "" : json);
    }

    /**
     * shouldShowError is not overridden here, so the base callback decides. A null apiCallback
     * drops both outcomes.
     */
    public static BaseNetCallback wrapCallback(ApiCallback apiCallback) {
        // A new adapter is created for each call, so each request reports only to the callback it
        // was given.
        return new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String msg) {
                if (apiCallback != null) {
                    apiCallback.onRequestFailed(code, msg);
                }
            }

            @Override
            public void onSuccess(Object respEntity) {
                if (apiCallback != null) {
                    apiCallback.onSuccess(respEntity);
                }
            }
        };
    }
}
