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

public abstract class ApiRequests2 {
    public static void fetchList(ApiCallback l) {
        AffiliateApi.service
                .fetchList()
                .K(wrapCallback(l));
    }

    public static void uploadImage(Uri path, ApiCallback apiCallback) {
        final Context context = c51.b();

        // A null Uri or missing context fails through the callback with code -1, and no request is
        // sent.
        if (path == null || context == null) {
            if (apiCallback != null) {
                apiCallback.onRequestFailed(-1, "path is empty");
            }

            return;
        }

        // The bitmap is decoded against the screen width and height.
        final Bitmap bitmap = ImageUtil.decodeBitmap(c51.b(), path,
                DensityUtils.getScreenWidth(context),
                DensityUtils.getScreenHeight(context)
        );

        byte[] imageData;
        // The compression target is 1024 * 1024 * 2 = 2,097,152 bytes. A null result fails with
        // code -1.
        imageData = ImageUtil.compress(bitmap, 1024 * 1024 * 2);

        if (imageData == null) {
            if (apiCallback != null) {
                apiCallback.onRequestFailed(-1, "file not exists");
            }

            return;
        }

        jh6 rb = jh6.f(imageData, ou4.g("multipart/form-data"));
        // The part is named "image", with a file name of temp_ plus the current millisecond time
        // and ".jpg".
        y25.c part = y25.c.b("image", String.format("temp_%s.jpg", System.currentTimeMillis()), rb);
        AffiliateApi.service
                .uploadImage(part)
                .K(wrapCallback(apiCallback));
    }

    public static void fetchByName(String name, ApiCallback l) {
        AffiliateApi.service
                .fetchByName(name)
                .K(wrapCallback(l));
    }

    public static void fetchById(long id, ApiCallback l) {
        AffiliateApi.service
                .fetchById(id)
                .K(wrapCallback(l));
    }

    public static void fetchByCode(String code, ApiCallback l) {
        AffiliateApi.service
                .fetchByCode(code)
                .K(wrapCallback(l));
    }

    public static void fetchByToken(String token, ApiCallback l) {
        AffiliateApi.service
                .fetchByToken(token)
                .K(wrapCallback(l));
    }

    public static void submitEmptyForm(ApiCallback l) {
        // The body is the serialized empty map, not an absent body.
        AffiliateApi.service
                .submitEmptyForm(createJsonBody(new HashMap<>()))
                .K(wrapCallback(l));
    }

    public static void fetchSummary(ApiCallback l) {
        AffiliateApi.service
                .fetchSummary()
                .K(wrapCallback(l));
    }

    public static void updateAvatar(String avatarUrl, ApiCallback l) {
        Map<String, Object> data = new HashMap<>();

        // A null or empty URL leaves the avatar key out, so the request carries no avatar field.
        if (StringUtils.isNotEmpty(avatarUrl)) {
            data.put("avatar", avatarUrl);
        }

        AffiliateApi.service
                .updateAvatar(createJsonBody(data))
                .K(wrapCallback(l));
    }

    public static void submitAffiliate(AsAffiliate affiliate, ApiCallback l) {
        AffiliateApi.service
                .submitAffiliate(affiliate)
                .K(wrapCallback(l));
    }

    public static void fetchCommissionInfo(ApiCallback l) {
        AffiliateApi.service
                .fetchCommissionInfo()
                .K(wrapCallback(l));
    }

    public static void fetchWithdrawInfo(ApiCallback l) {
        AffiliateApi.service
                .fetchWithdrawInfo()
                .K(wrapCallback(l));
    }

    public static void submitWithdraw(Withdraw withdraw, ApiCallback l) {
        AffiliateApi.service
                .submitWithdraw(withdraw)
                .K(wrapCallback(l));
    }

    public static void fetchConfig(ApiCallback l) {
        AffiliateApi.service
                .fetchConfig()
                .K(wrapCallback(l));
    }

    public static void fetchDetailById(long id, ApiCallback l) {
        AffiliateApi.service
                .fetchDetailById(id)
                .K(wrapCallback(l));
    }

    public static jh6 createJsonBody(Object data) {
        String json = GsonUtil.toJson(data);
        oa4.a("createJsonBody ： " + json);
        // A null serialization result is sent as an empty body.
        return jh6.d(ou4.g("application/json"), json == null ? "" : json);
    }

    /**
     * shouldShowError is not overridden here, so the base callback decides. A null apiCallback
     * drops both outcomes.
     */
    public static BaseNetCallback wrapCallback(ApiCallback apiCallback) {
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
