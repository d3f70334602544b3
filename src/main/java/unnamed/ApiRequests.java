/*
 * Builds request bodies from caller arguments and locally stored values, then enqueues them on the
 * shared ApiService.INSTANCE; getPaymentInfo alone uses SkuApi.INSTANCE instead. A body takes one
 * of four shapes: a HashMap handed to the service, a Gson JsonObject turned into JSON by
 * toJsonRequestBody, a map serialized by createJsonBody, or multipart image parts. ApiCallback
 * listeners are adapted by one of the two wrapCallback overloads, while BaseNetCallback listeners
 * go to enqueue unchanged. Login, registration and checkout helpers read the push token, UTM
 * values and affiliate code from SPUtil, and register, registerWithSocial and thirdPartyLogin also
 * remove the stored invite code when the register-and-invited flag is set. A few helpers return
 * the CancelableCall, and getMsgList and getOwnedList return it without enqueuing it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.transsion.net.BaseNetEntity;
import com.garvevio.business_common.vm.AffiliateViewModel;
import com.garvevio.java_data.BasePageableEntity;
import com.garvevio.java_data.ReviewInfo;
import com.garvevio.java_data.entity.Gift;
import com.garvevio.java_data.entity.ProductCountEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.business_common.entity.RecommendProductType;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.PointCheckout;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.entity.AddressEntity;
import com.garvevio.java_data.entity.PointGenerateOrderRequest;
import com.garvevio.java_data.entity.response.ZhongChouBuy;
import com.garvevio.java_data.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

/**
 * Static helpers that build request bodies and enqueue calls on ApiService.INSTANCE.
 */
public abstract class ApiRequests {


    /**
     * order_sn is added only when non-empty, and images only when the list is non-null and
     * non-empty, so those keys are left out of the map rather than set to empty values. rating
     * comes from info.getStarScore(), not a raw field, and info must not be null because its
     * fields are read without a check.
     */
    public static void submitReview(ReviewInfo info, String order_sn, ApiCallback callback) {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(order_sn)) {
            params.put("order_sn", order_sn);
        }
        params.put("product_id", info.product_id);
        params.put("rating", info.getStarScore());
        params.put("nick_name", info.nick_name);
        params.put("email", info.email);
        params.put("title", info.title);
        params.put("content", info.content);
        List<String> images = info.images;
        if (images != null && !images.isEmpty()) {
            params.put("images", info.images);
        }
        ApiService.INSTANCE.submitReview(params).enqueue(wrapCallback(callback));
    }

    /**
     * The caller's map goes to the service unchanged, and the call is enqueued before it is
     * returned, so the caller gets back a call that is already enqueued.
     */
    public static CancelableCall buyNewUserGiftNow(Map params, ApiCallback callback) {
        CancelableCall<BaseNetEntity<Object>> call = ApiService.INSTANCE.buyNewUserGiftNow(params);
        call.enqueue(wrapCallback(callback));
        return call;
    }

    /**
     * No body is built here: the order number, token, reason id and reason text go to the service
     * as four separate arguments, in that order.
     */
    public static void cancelOrder(String orderSn, String token, long reasonId, String reason, ApiCallback callback) {
        ApiService.INSTANCE.cancelOrder(
                orderSn,
                token,
                reasonId,
                reason
        ).enqueue(wrapCallback(callback));

    }

    /**
     * Same flow as buyNewUserGiftNow: params pass through unchanged, and the call is enqueued and
     * then returned, with its response typed as ProductCountEntity.
     */
    public static CancelableCall addNewUserGiftToCart(Map params, ApiCallback callback) {
        CancelableCall<BaseNetEntity<ProductCountEntity>> call = ApiService.INSTANCE.addNewUserGiftToCart(params);
        call.enqueue(wrapCallback(callback));
        return call;
    }

    /**
     * Nothing is enqueued when gift or origin_grand_total is null, and callback is then never
     * invoked. action is sent unchanged under is_select, and callback goes to enqueue without
     * wrapping, so its own shouldShowError behaviour applies.
     */
    public static void submitGiftSelection(Gift gift, String origin_grand_total, int action, BaseNetCallback callback) {
        if (gift != null && origin_grand_total != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("gift_rule_id", gift.gift_rule_id);
            params.put("gift_product_id", gift.gift_product_id);
            params.put("origin_grand_total", origin_grand_total);
            params.put("is_select", action);
            ApiService.INSTANCE.submitGiftSelection(params).enqueue(callback);
        }
    }

    /**
     * Adapts an ApiCallback to a BaseNetCallback by forwarding the failure code and message, or
     * the success data, unchanged. A null callback yields a listener that ignores both outcomes.
     * Unlike the two-argument overload, this one does not override shouldShowError, so
     * BaseNetCallback's own default decides whether errors are shown.
     */
    public static BaseNetCallback wrapCallback(ApiCallback callback) {
        return new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String errorMsg) {
                if (callback != null) {
                    callback.onRequestFailed(code, errorMsg);
                }
            }

            @Override
            public void onSuccess(Object result) {
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        };
    }

    /**
     * The page size is fixed at 10. lastCount and pageIndex go only to the view model, not into
     * the request. callback must not be null here.
     */
    public static void getNewUserGifts(boolean refresh, int[] lastCount, int[] pageIndex, ApiCallback callback) {
        // The PageRequester built here supplies the call for a given page number and relays loaded
        // pages and failures to callback.
        AffiliateViewModel.requestDataList(refresh, lastCount, pageIndex, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int page_num) {
                return ApiService.INSTANCE.getNewUserGifts(page_num, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity result) {
                callback.onSuccess(result);
            }

            @Override
            public void onPageFailed(int errorCode, String errorMsg, boolean isLast) {
                // isLast is dropped here, so callback cannot tell a failure on the last page from
                // any other failure.
                callback.onRequestFailed(errorCode, errorMsg);
            }
        });
    }

    /**
     * Same as getNewUserGifts, but it reads the pages as products. The page size is 10,
     * and callback must not be null.
     */
    public static void getNewUserGiftProducts(boolean refresh, int[] lastCount, int[] pageIndex, ApiCallback callback) {
        AffiliateViewModel.requestDataList(refresh, lastCount, pageIndex, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int page_num) {
                // Only the endpoint differs from getNewUserGifts; the failure path below drops
                // isLast in the same way.
                return ApiService.INSTANCE.getNewUserGiftProducts(page_num, 10);
            }

            @Override
            public void onPageLoaded(BasePageableEntity result) {
                callback.onSuccess(result);
            }

            @Override
            public void onPageFailed(int errorCode, String errorMsg, boolean isLast) {
                callback.onRequestFailed(errorCode, errorMsg);
            }
        });
    }


    /**
     * callback is passed to enqueue as it is, with no ApiCallback adaptation.
     */
    public static void requestShareLink(String spu_id, BaseNetCallback callback) {
        ApiService.INSTANCE.requestShareLink(spu_id).enqueue(callback);
    }

    public static void requestPointsDetail(long start, long end, BaseNetCallback callback) {
        ApiService.INSTANCE.requestPointsDetail(start, end).enqueue(callback);
    }

    /**
     * phoneToken and phone are forwarded unchanged with the order number and payment code. The
     * one-argument wrapCallback leaves error display to BaseNetCallback's default.
     */
    public static void payOrder(String orderSn, String paymentCode, String phoneToken, String phone, ApiCallback callback) {
        ApiService.INSTANCE.payOrder(orderSn, paymentCode, phoneToken, phone).enqueue(wrapCallback(callback));
    }

    public static void getReachGiftList(String originGrandTotal, ApiCallback callback) {
        ApiService.INSTANCE.getReachGiftList(originGrandTotal).enqueue(wrapCallback(callback));
    }

    public static void getCancelReasons(ApiCallback callback) {
        ApiService.INSTANCE.getCancelReasons().enqueue(wrapCallback(callback));
    }

    public static void getOrderDetail(String orderSn, ApiCallback callback) {
        ApiService.INSTANCE.getOrderDetail(orderSn).enqueue(wrapCallback(callback));
    }

    /**
     * Here and in requestRecords the caller picks pageSize; most other list helpers fix it at 10,
     * and getOwnedList fixes it at 12.
     */
    public static void getOrders(int status, int page, int pageSize, ApiCallback callback) {
        ApiService.INSTANCE.getOrders(status, page, pageSize).enqueue(wrapCallback(callback));
    }

    /**
     * The only helper that goes through SkuApi.INSTANCE instead of ApiService; url is passed as
     * given.
     */
    public static void getPaymentInfo(String url, ApiCallback callback) {
        SkuApi.INSTANCE.getPaymentInfo(url).enqueue(wrapCallback(callback));
    }

    public static void getOrderRecommendProducts(ApiCallback callback) {
        ApiService.INSTANCE.getOrderRecommendProducts().enqueue(wrapCallback(callback));
    }

    public static void requestRecords(int page, int pageSize, ApiCallback callback) {
        ApiService.INSTANCE.getPointRecords(page, pageSize).enqueue(wrapCallback(callback));
    }

    public static void requestCategory(int filter, int level, ApiCallback callback) {
        ApiService.INSTANCE.requestCategory(filter, level).enqueue(wrapCallback(callback));
    }

    /**
     * Decodes each Uri scaled to the screen size, compresses it with maxSize as the byte limit,
     * and uploads all results in one multipart request under the images[] field. A null or empty
     * list fails at once through callback with code -1, while a missing top context returns
     * without calling callback.
     */
    public static void uploadImagesAsMultipart(List<Uri> paths, ApiCallback callback) {
        if (paths == null || paths.isEmpty()) {
            if (callback != null) {
                callback.onRequestFailed(-1, "path is empty");
            }
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        Context context = ActivityUtils.getTopContext();
        if (context == null) {
            return;
        }
        int screenWidth = DensityUtils.getScreenWidth(context);
        int screenHeight = DensityUtils.getScreenHeight(context);
        // 2 * 1024 * 1024 = 2,097,152 bytes, the limit handed to compressToBytes for every image.
        int maxSize = 2 * 1024 * 1024;
        for (Uri path : paths) {
            // Null entries are skipped here, and so are images whose compression returns null, so
            // three Uris with one null give two parts when the other two compress.
            if (path == null) {
                continue;
            }
            Bitmap bitmap = ImageUtil.decodeScaled(ActivityUtils.getTopContext(), path, screenWidth, screenHeight);
            byte[] bytes = ImageUtil.compressToBytes(bitmap, maxSize);
            if (bytes == null) {
                continue;
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
            // The file name is temp_ plus the current time in milliseconds plus .jpg; a clock
            // reading of 1000 gives temp_1000.jpg.
            MultipartBody.Part body = MultipartBody.Part.createFormData("images[]", "temp_" + System.currentTimeMillis() + ".jpg", requestFile);
            parts.add(body);
        }
        // The upload is enqueued even when every entry was skipped, so parts may be empty.
        ApiService.INSTANCE.uploadImages(parts).enqueue(wrapCallback(callback));

    }

    //上传本地图片
    public static void uploadImages(List<Uri> paths, ApiCallback callback) {
        // Same decode, compress and upload pipeline as uploadImagesAsMultipart, but the top
        // context is checked before the parts list is made; entries whose compression yields null
        // are skipped.
        if (paths == null || paths.isEmpty()) {
            if (callback != null) {
                callback.onRequestFailed(-1, "path is empty");
            }
            return;
        }
        Context context = ActivityUtils.getTopContext();
        if (context == null) {
            return;
        }
        List<MultipartBody.Part> parts = new ArrayList<>();
        MultipartBody.Builder multipartBody = new MultipartBody.Builder();
        int screenWidth = DensityUtils.getScreenWidth(context);
        int screenHeight = DensityUtils.getScreenHeight(context);
        int maxSize = 2 * 1024 * 1024;
        for (Uri path : paths) {
            Bitmap bitmap = ImageUtil.decodeScaled(ActivityUtils.getTopContext(), path, screenWidth, screenHeight);
            byte[] bytes = ImageUtil.compressToBytes(bitmap, maxSize);
            if (bytes == null) {
                continue;
            }
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("images[]",
                            "temp_" + System.currentTimeMillis() + ".jpg", requestFile);

            parts.add(body);
        }

        ApiService.INSTANCE.uploadImages(parts).enqueue(wrapCallback(callback));

    }

    // The helpers below mostly wrap an ApiCallback with showError true; some take a BaseNetCallback
    // directly.
    public static void getPointOrderList(int page, ApiCallback callback) {
        // The page size is fixed at 10, and the true flag makes shouldShowError report true for
        // every response.
        ApiService.INSTANCE.getPointOrders(page, 10).enqueue(wrapCallback(callback, true));
    }

    /**
     * Builds the login JSON from email, password and push_active as 1 or 0. The stored push token
     * is added under both push_token and fcm_token, and only when it is a non-empty String.
     */
    public static void emailLogin(boolean push_active, String email, String password, ApiCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("email", email);
        json.addProperty("password", password);
        // Both the default null and any non-String value stored under the key fail the instanceof
        // test, so no token fields are added in those cases.
        Object cachedToken = SPUtil.get("SP_KEY_FIREBASE_PUSH_TOKEN", null);
        if (cachedToken instanceof String) {
            String token = (String) cachedToken;
            if (StringUtils.isNotEmpty(token)) {
                json.addProperty("push_token", token);
                json.addProperty("fcm_token", token);
            }
        }
        json.addProperty("push_active", Integer.valueOf(push_active ? 1 : 0));
        ApiService.INSTANCE.login(toJsonRequestBody(json)).enqueue(wrapCallback(callback, true));
    }

    /**
     * Passes the point product id with a fixed second argument of 1, then returns the call already
     * enqueued.
     */
    public static CancelableCall<BaseNetEntity<PointCheckout>> pointBeforeCheckout(long id, ApiCallback callback) {
        CancelableCall<BaseNetEntity<PointCheckout>> call = ApiService.INSTANCE.buyPointProductNow(id, 1);
        call.enqueue(wrapCallback(callback, true));
        return call;
    }

    /**
     * region_id, city_id and district_id are added only for a non-null address, and each UTM value
     * is added only when non-empty. The map then goes to getPointCheckout as a map, not as
     * serialized JSON.
     */
    public static void pointCheckout(AddressEntity address, String issue_desc, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        if (address != null) {
            map.put("region_id", address.region_id);
            map.put("city_id", address.city_id);
            map.put("district_id", address.district_id);
        }
        String utmParam = SPUtil.getUtmParam();
        if (StringUtils.isNotEmpty(utmParam)) {
            map.put("utm_param", utmParam);
        }
        String utmCreatedAt = SPUtil.getUtmCreatedAt();
        if (StringUtils.isNotEmpty(utmCreatedAt)) {
            map.put("utm_created_at", utmCreatedAt);
        }
        String inviteCode = SPUtil.getAffiliateCode();
        String time = SPUtil.getAffiliateCodeTimestamp();
        // The affiliate code and its timestamp are added as a pair: with a code stored but an
        // empty timestamp, neither key is added.
        if (StringUtils.isNotEmpty(inviteCode) && StringUtils.isNotEmpty(time)) {
            map.put("affiliate_code", inviteCode);
            map.put("affiliate_timestamp", time);
        }
        ApiService.INSTANCE.getPointCheckout(map).enqueue(wrapCallback(callback, true));
    }

    /**
     * 生成积分产品的订单
     *
     * @param orderRequest 生成订单的结构
     */
    public static void pointGenerateOrder(PointGenerateOrderRequest orderRequest, ApiCallback callback) {
        // orderRequest must not be null, because create() is called on it directly; the JsonObject
        // that create() returns becomes the body.
        JsonObject json = orderRequest.create();
        ApiService.INSTANCE.createPointOrder(toJsonRequestBody(json)).enqueue(wrapCallback(callback, true));
    }

    /**
     * Unlike most helpers here, callback comes first and type second; type goes to the service
     * unchanged.
     */
    public static void readAllMsg(BaseNetCallback callback, int type) {
        ApiService.INSTANCE.markAllMessagesAsRead(type).enqueue(callback);
    }

    /**
     * The list [5, 7] produces the body {"ids":[5,7]}, and an empty list sends ids as an empty
     * array.
     */
    public static void batchMarkMessagesRead(List<Long> ids, BaseNetCallback callback) {
        JsonArray idArray = new JsonArray();
        // Each Long is unboxed here, so a null list or a null element throws NullPointerException
        // before anything is enqueued.
        for (long id : ids) {
            idArray.add(id);
        }
        JsonObject json = new JsonObject();
        json.add("ids", idArray);
        ApiService.INSTANCE.batchMarkMessagesRead(toJsonRequestBody(json)).enqueue(callback);
    }

    /**
     * The same token value is passed as both of the first two arguments, and pushActive becomes 1
     * or 0.
     */
    public static void registerPush(String token, boolean pushActive, ApiCallback callback) {
        ApiService.INSTANCE.registerPush(token, token, pushActive ? 1 : 0).enqueue(wrapCallback(callback, true));
    }

    /**
     * Collects profile fields, the verify code, a country code, a fixed platform value of 3, the
     * push token pair, push_active, UTM values and the affiliate pair into a map. The map is
     * serialized with createJsonBody rather than built as a JsonObject.
     */
    public static void register(boolean push_active, UserInfo info, String verify_code, ApiCallback callback) {
        ChannelInfo chInfo = ChannelRegistry.getChannelInfo();
        String country_code;
        // Falls back to FormatUtils.defaultCountryCode() when there is no channel info or its
        // country_code is empty.
        if (chInfo == null || StringUtils.isEmpty(chInfo.country_code)) {
            country_code = FormatUtils.defaultCountryCode();
        } else {
            country_code = chInfo.country_code;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("first_name", info.first_name);
        map.put("last_name", info.last_name);
        map.put("subscribed", info.subscribed);
        map.put("email", info.email);
        map.put("password", info.password);
        map.put("verify_code", verify_code);
        map.put("country_code", country_code);
        map.put("platform", 3);
        Object cachedToken = SPUtil.get("SP_KEY_FIREBASE_PUSH_TOKEN", null);
        if (cachedToken instanceof String) {
            String token = (String) cachedToken;
            if (StringUtils.isNotEmpty(token)) {
                map.put("push_token", token);
                map.put("fcm_token", token);
            }
        }
        map.put("push_active", push_active ? 1 : 0);
        // When the stored flag is Boolean true, the invite code is removed from storage before the
        // affiliate values are read and before the request is enqueued. It is therefore gone even
        // if registration later fails.
        Object isRegisterAndInvited = SPUtil.get("SP_KEY_REGISTER_AND_INVITED", false);
        if (isRegisterAndInvited instanceof Boolean && (boolean) isRegisterAndInvited) {
            SPUtil.removeInviteCode();
        }
        String utmParam = SPUtil.getUtmParam();
        if (StringUtils.isNotEmpty(utmParam)) {
            map.put("utm_param", utmParam);
        }
        String utmCreatedAt = SPUtil.getUtmCreatedAt();
        if (StringUtils.isNotEmpty(utmCreatedAt)) {
            map.put("utm_created_at", utmCreatedAt);
        }
        String inviteCode = SPUtil.getAffiliateCode();
        String time = SPUtil.getAffiliateCodeTimestamp();
        if (StringUtils.isNotEmpty(inviteCode) && StringUtils.isNotEmpty(time)) {
            map.put("affiliate_code", inviteCode);
            map.put("affiliate_timestamp", time);
        }
        ApiService.INSTANCE.register(createJsonBody(map)).enqueue(wrapCallback(callback, true));
    }

    public static void remindCheckIn(int isRemind, ApiCallback callback) {
        ApiService.INSTANCE.remindCheckIn(isRemind).enqueue(wrapCallback(callback, true));
    }

    public static void getMineConfig(ApiCallback callback) {
        ApiService.INSTANCE.getMineConfig().enqueue(wrapCallback(callback, true));
    }

    /**
     * Requests articles through getArticles with a fixed argument of 4.
     */
    public static void getFaqList(ApiCallback callback) {
        ApiService.INSTANCE.getArticles(4).enqueue(wrapCallback(callback, true));
    }

    public static void getOfficialService(ApiCallback callback) {
        ApiService.INSTANCE.getOfficialServices().enqueue(wrapCallback(callback, true));
    }

    /**
     * pointShowStatus is a boxed Integer and is passed on as it is, so it may be null; the page
     * size is fixed at 10.
     */
    public static void getPointsList(Integer pointShowStatus, int page, ApiCallback callback) {
        ApiService.INSTANCE.getPointsList(pointShowStatus, page, 10).enqueue(wrapCallback(callback, true));
    }

    public static void loadRecommendProducts(RecommendProductType type, ApiCallback callback) {
        ApiService.INSTANCE.getRecommendProducts(type).enqueue(wrapCallback(callback, true));
    }

    public static void resetPassword(String email, String password, String verify_code, ApiCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("email", email);
        json.addProperty("password", password);
        json.addProperty("verify_code", verify_code);
        ApiService.INSTANCE.resetPassword(toJsonRequestBody(json)).enqueue(wrapCallback(callback, true));
    }

    /**
     * Takes no caller callback. A success result is cast to String and handed to
     * handleStoreReviewSuccess, and failures get BaseNetCallback's default handling.
     */
    public static void submitStoreReview() {
        ApiService.INSTANCE.submitStoreReview().enqueue(new BaseNetCallback() {
            @Override
            public void onSuccess(Object data) {
                handleStoreReviewSuccess((String) data);
            }
        });
    }

    private static void handleStoreReviewSuccess(String data){

    }

    public static void fetchPlayReviewDialog(BaseNetCallback callback) {
        ApiService.INSTANCE.getStoreReviewDialog().enqueue(callback);
    }

    /**
     * 提交邮件验证码
     */
    public static void registerWithSocial(String email, String verify_code, String loginType, String socialId, boolean pushActive,
                                        String password, int subscribed, ApiCallback callback) {
        // Builds the social-registration JSON. Unlike register, it reads no affiliate code and no
        // country code, and it sends password and subscribed conditionally.
        JsonObject json = new JsonObject();
        json.addProperty("email", email);
        json.addProperty("verify_code", verify_code);
        json.addProperty("social_id", socialId);
        json.addProperty("social", loginType);
        String utmParam = SPUtil.getUtmParam();
        if (StringUtils.isNotEmpty(utmParam)) {
            json.addProperty("utm_param", utmParam);
        }
        // As in register, the stored invite code is removed when the flag is Boolean true, before
        // the request is enqueued.
        Object isRegisterAndInvited = SPUtil.get("SP_KEY_REGISTER_AND_INVITED", false);
        if (isRegisterAndInvited instanceof Boolean && (boolean) isRegisterAndInvited) {
            SPUtil.removeInviteCode();
        }
        String utmCreatedAt = SPUtil.getUtmCreatedAt();
        if (StringUtils.isNotEmpty(utmCreatedAt)) {
            json.addProperty("utm_created_at", utmCreatedAt);
        }
        Object cachedToken = SPUtil.get("SP_KEY_FIREBASE_PUSH_TOKEN", null);
        if (cachedToken instanceof String) {
            String token = (String) cachedToken;
            if (StringUtils.isNotEmpty(token)) {
                json.addProperty("push_token", token);
                json.addProperty("fcm_token", token);
            }
        }
        // push_active is 1 when pushActive is true, else 0.
        json.addProperty("push_active", pushActive ? 1 : 0);
        // password and subscribed are sent only together, and only when password is non-empty.
        if (StringUtils.isNotEmpty(password)) {
            json.addProperty("password", password);
            json.addProperty("subscribed", subscribed);
        }
        ApiService.INSTANCE.bindEmail(toJsonRequestBody(json)).enqueue(wrapCallback(callback, true));
    }

    /**
     * social is used twice: once to pick the credential key below, and once as the first argument
     * of loginWithSocial. callback goes straight to enqueue.
     */
    public static void thirdPartyLogin(String social, String credential, boolean push_active, BaseNetCallback callback) {
        JsonObject json = new JsonObject();
        // The provider name is matched case-insensitively. Only "facebook" sends credential as
        // access_token; any other value, including null, sends it as code.
        if (("facebook").equalsIgnoreCase(social)) {
            json.addProperty("access_token", credential);
        } else {
            json.addProperty("code", credential);
        }
        Object isRegisterAndInvited = SPUtil.get("SP_KEY_REGISTER_AND_INVITED", false);
        if (isRegisterAndInvited instanceof Boolean && (boolean) isRegisterAndInvited) {
            SPUtil.removeInviteCode();
        }
        String utmParam = SPUtil.getUtmParam();
        if (StringUtils.isNotEmpty(utmParam)) {
            json.addProperty("utm_param", utmParam);
        }
        String utmCreatedAt = SPUtil.getUtmCreatedAt();
        if (StringUtils.isNotEmpty(utmCreatedAt)) {
            json.addProperty("utm_created_at", utmCreatedAt);
        }
        Object cachedToken = SPUtil.get("SP_KEY_FIREBASE_PUSH_TOKEN", null);
        if (cachedToken instanceof String) {
            String token = (String) cachedToken;
            if (StringUtils.isNotEmpty(token)) {
                json.addProperty("push_token", token);
                json.addProperty("fcm_token", token);
            }
        }
        json.addProperty("push_active", push_active ? 1 : 0);
        ApiService.INSTANCE.loginWithSocial(social, toJsonRequestBody(json)).enqueue(callback);
    }

    public static void unlikeReview(long reviewId, ApiCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("review_id", reviewId);
        ApiService.INSTANCE.unlikeReview(toJsonRequestBody(json)).enqueue(wrapCallback(callback, true));
    }

    /**
     * 更新用户信息
     *
     * @param info
     * @param callback
     */
    public static void updateUserInfo(UserInfo info, ApiCallback callback) {
        // first_name, last_name, phone, birthday and avatar are sent only when non-empty, so an
        // empty value leaves its key out rather than sending it empty. subscribed is always sent,
        // and info must not be null.
        JsonObject json = new JsonObject();
        if (StringUtils.isNotEmpty(info.first_name)) {
            json.addProperty("first_name", info.first_name);
        }
        if (StringUtils.isNotEmpty(info.last_name)) {
            json.addProperty("last_name", info.last_name);
        }
        json.addProperty("subscribed", info.subscribed);
        if (StringUtils.isNotEmpty(info.phone)) {
            json.addProperty("phone", info.phone);
        }
        if (StringUtils.isNotEmpty(info.birthday)) {
            json.addProperty("birthday", info.birthday);
        }
        if (StringUtils.isNotEmpty(info.avatar)) {
            json.addProperty("avatar", info.avatar);
        }
        ApiService.INSTANCE.updateUser(toJsonRequestBody(json)).enqueue(wrapCallback(callback, true));
    }

    public static void markReviewViewed(JsonArray reviewIds, ApiCallback callback) {
        // A null or empty reviewIds array returns without sending anything, so the callback is never
        // invoked in that case.
        if(reviewIds==null||reviewIds.isEmpty()){
            return;
        }
        JsonObject json = new JsonObject();
        // The caller's array is added to the body unchanged, under review_ids.
        json.add("review_ids",reviewIds);
        ApiService.INSTANCE.markReviewViewed(toJsonRequestBody(json)).enqueue(wrapCallback(callback, true));
    }

    /**
     * cashierMap is passed unchanged. As with the other helpers that return a call, the call is
     * enqueued first and then returned.
     */
    public static CancelableCall<BaseNetEntity<ZhongChouBuy>> fetchCrowdfundingBuy(Map<String, Object> cashierMap, ApiCallback callback) {
        CancelableCall<BaseNetEntity<ZhongChouBuy>> call = ApiService.INSTANCE.buyCrowdfundingNow(cashierMap);
        call.enqueue(wrapCallback(callback, true));
        return call;
    }

    public static void postReply(long productGroupId, long parentId, String content, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("crowdfunding_product_group_id", productGroupId);
        map.put("parent_id", parentId);
        map.put("content", content);
        ApiService.INSTANCE.postComment(map).enqueue(wrapCallback(callback, true));
    }

    public static void getAppConfig(ApiCallback callback) {
        ApiService.INSTANCE.getAppConfig().enqueue(wrapCallback(callback, true));
    }

    /**
     * Wraps code in a one-key map, and callback goes straight to enqueue.
     */
    public static void authenticate(String code, BaseNetCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        ApiService.INSTANCE.checkAuthenticity(map).enqueue(callback);
    }

    /**
     * email and scene are sent unchanged. verifyEmailCode sends the same two fields plus
     * verify_code to checkCode.
     */
    public static void sendVerifyCode(String email, int scene, ApiCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("email", email);
        json.addProperty("scene", scene);
        ApiService.INSTANCE.sendCode(toJsonRequestBody(json)).enqueue(wrapCallback(callback, true));
    }

    public static void verifyEmailCode(String email, int scene, String verify_code, ApiCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("email", email);
        json.addProperty("scene", scene);
        json.addProperty("verify_code", verify_code);
        ApiService.INSTANCE.checkCode(toJsonRequestBody(json)).enqueue(wrapCallback(callback, true));
    }

    /**
     * 用户签到
     */
    public static void checkIn(ApiCallback callback) {
        ApiService.INSTANCE.checkIn().enqueue(wrapCallback(callback, true));
    }

    public static void getChatInfo(ApiCallback callback) {
        ApiService.INSTANCE.getChatConfig().enqueue(wrapCallback(callback, true));
    }

    /**
     * A null element gives an empty body string rather than the text null. Otherwise the element's
     * JSON text is sent, such as {"review_id":5} for an object holding review_id 5, with media
     * type application/json.
     */
    public static RequestBody toJsonRequestBody(JsonElement body) {
        return RequestBody.create(MediaType.get("application/json"), body == null ? "" : body.toString());
    }

    /**
     * Serializes any object through GsonUtil.toJson. If that returns null the body is empty, and
     * the media type is the same application/json as in toJsonRequestBody.
     */
    public static RequestBody createJsonBody(Object entity) {
        String json = GsonUtil.toJson(entity);
        return RequestBody.create(MediaType.get("application/json"), json == null ? "" : json);
    }

    public static void deleteComment(long commentId, ApiCallback callback) {
        ApiService.INSTANCE.deleteComment(commentId).enqueue(wrapCallback(callback, true));
    }

    /**
     * images is added only when non-empty, while feedback_email is put into the map even when it
     * is null. rating keeps its float type.
     */
    public static void submitFeedback(float rating, int feedbackType, String content, List<String> images, String feedbackEmail, ApiCallback callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("rating", rating);
        map.put("feedback_type", feedbackType);
        map.put("content", content);
        if (images != null && !images.isEmpty()) {
            map.put("images", images);
        }
        map.put("feedback_email", feedbackEmail);
        ApiService.INSTANCE.submitFeedback(map).enqueue(wrapCallback(callback, true));
    }

    /**
     * Forwards outcomes as the one-argument overload does, but shouldShowError returns showError
     * for every response entity, whatever it holds. Every ApiCallback helper from
     * getPointOrderList onward passes true, except getUserAsset, which passes false.
     */
    public static BaseNetCallback wrapCallback(ApiCallback callback, boolean showError) {
        return new BaseNetCallback() {
            @Override
            public void onRequestFailed(int code, String message) {
                if (callback != null) {
                    callback.onRequestFailed(code, message);
                }
            }

            @Override
            public boolean shouldShowError(BaseNetEntity entity) {
                return showError;
            }

            @Override
            public void onSuccess(Object data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        };
    }

    public static void getPayStatus(String paymentSn, BaseNetCallback callback) {
        ApiService.INSTANCE.getPayStatus(paymentSn).enqueue(callback);
    }

    public static void isRegistered(String emailAddress, ApiCallback callback) {
        ApiService.INSTANCE.isRegistered(emailAddress).enqueue(wrapCallback(callback, true));
    }

    public static void getUserCoupons(int showStatus, int page, ApiCallback callback) {
        ApiService.INSTANCE.getUserCoupons(showStatus, page, 10).enqueue(wrapCallback(callback, true));
    }

    public static void getDialogs(ApiCallback callback) {
        ApiService.INSTANCE.getPopups().enqueue(wrapCallback(callback, true));
    }

    /**
     * The helpful value is sent with the review id to likeReview; unlikeReview uses a separate
     * endpoint and sends only the id.
     */
    public static void markReviewHelpful(long reviewId, int helpful, ApiCallback callback) {
        JsonObject json = new JsonObject();
        json.addProperty("review_id", reviewId);
        json.addProperty("helpful", helpful);
        ApiService.INSTANCE.likeReview(toJsonRequestBody(json)).enqueue(wrapCallback(callback, true));
    }

    /**
     * offset goes to the service unchanged, alongside the group and parent ids.
     */
    public static void getMoreReplies(long productGroupId, long parentId, int offset, ApiCallback callback) {
        ApiService.INSTANCE.getMoreReplies(productGroupId, parentId, offset).enqueue(wrapCallback(callback, true));
    }

    public static void getMsgCenter(BaseNetCallback callback) {
        ApiService.INSTANCE.getMessageOverview().enqueue(callback);
    }

    /**
     * Returns the call without enqueuing it, so nothing is requested until the caller enqueues it;
     * the page size is fixed at 10.
     */
    public static CancelableCall getMsgList(int page, int type) {
        return ApiService.INSTANCE.getMessages(page, 10, type);
    }

    /**
     * Also returned without being enqueued; this list uses a page size of 12.
     */
    public static CancelableCall getOwnedList(int page) {
        return ApiService.INSTANCE.getOwnedItems(page, 12);
    }

    public static void getPointHome(ApiCallback callback) {
        ApiService.INSTANCE.getPointHome().enqueue(wrapCallback(callback, true));
    }

    public static void getPointOrderDetail(String pointOrderSn, ApiCallback callback) {
        ApiService.INSTANCE.getPointOrder(pointOrderSn).enqueue(wrapCallback(callback, true));
    }

    public static void getPointProductDetail(long pointProductId, ApiCallback callback) {
        ApiService.INSTANCE.getPointProduct(pointProductId).enqueue(wrapCallback(callback, true));
    }

    public static void getUnreadMessageCount(ApiCallback callback) {
        ApiService.INSTANCE.getUnreadMessageCount().enqueue(wrapCallback(callback, true));
    }

    /**
     * The only helper that wraps with showError false, so shouldShowError reports false for every
     * response.
     */
    public static void getUserAsset(ApiCallback callback) {
        ApiService.INSTANCE.getUser().enqueue(wrapCallback(callback, false));
    }

}
