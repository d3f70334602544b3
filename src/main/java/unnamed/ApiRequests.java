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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;

public abstract class ApiRequests {


    /**
     * info must not be null. order_sn is sent only when it is non-empty. images is sent only when
     * it is non-null and non-empty, so an empty list is omitted instead of sent.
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
     * Returns the call so the caller can cancel it.
     */
    public static CancelableCall requestOrderList(Map params, ApiCallback callback) {
        CancelableCall<BaseNetEntity<Object>> call = ApiService.INSTANCE.requestOrderList(params);
        call.enqueue(wrapCallback(callback));
        return call;
    }

    public static void submitAddress(String name, String phone, long region_id, String address_line_1, ApiCallback callback) {
        ApiService.INSTANCE.submitAddress(
                name,
                phone,
                region_id,
                address_line_1
        ).enqueue(wrapCallback(callback));

    }

    public static CancelableCall fetchProductCount(Map params, ApiCallback callback) {
        CancelableCall<BaseNetEntity<ProductCountEntity>> call = ApiService.INSTANCE.fetchProductCount(params);
        call.enqueue(wrapCallback(callback));
        return call;
    }

    /**
     * If gift or origin_grand_total is null, nothing is sent and the callback never fires. The
     * callback is enqueued directly, without wrapCallback.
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
     * Adapts an ApiCallback to a BaseNetCallback. A null callback is allowed, and results for it
     * are dropped.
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
     * The page size is fixed at 10. status and order_status go only to the view model, not into
     * the request. callback must not be null here.
     */
    public static void requestAffiliateList(boolean refresh, int[] status, int[] order_status, ApiCallback callback) {
        AffiliateViewModel.requestDataList(refresh, status, order_status, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int page_num) {
                return ApiService.INSTANCE.requestAffiliateList(page_num, 10);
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
     * Same as requestAffiliateList, but it pages through affiliate records. The page size is 10,
     * and callback must not be null.
     */
    public static void requestAffiliateRecords(boolean refresh, int[] status, int[] order_status, ApiCallback callback) {
        AffiliateViewModel.requestDataList(refresh, status, order_status, new AffiliateViewModel.PageRequester() {
            @Override
            public CancelableCall createRequest(int page_num) {
                return ApiService.INSTANCE.requestAffiliateRecords(page_num, 10);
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
     * The callback is enqueued directly, so no null check is applied.
     */
    public static void requestShareLink(String spu_id, BaseNetCallback callback) {
        ApiService.INSTANCE.requestShareLink(spu_id).enqueue(callback);
    }

    public static void requestPointsDetail(long start, long end, BaseNetCallback callback) {
        ApiService.INSTANCE.requestPointsDetail(start, end).enqueue(callback);
    }

    public static void submitFeedback(String content, String images, String contact_info, String subject_id, ApiCallback callback) {
        ApiService.INSTANCE.submitFeedback(content, images, contact_info, subject_id).enqueue(wrapCallback(callback));
    }

    public static void requestDetail(String sn, ApiCallback callback) {
        ApiService.INSTANCE.requestDetail(sn).enqueue(wrapCallback(callback));
    }

    public static void requestSummary(ApiCallback callback) {
        ApiService.INSTANCE.requestSummary().enqueue(wrapCallback(callback));
    }

    public static void requestList(String list_key, ApiCallback callback) {
        ApiService.INSTANCE.requestList(list_key).enqueue(wrapCallback(callback));
    }

    public static void requestPage(int pageIndex, int pageSize, int operator_id, ApiCallback callback) {
        ApiService.INSTANCE.requestPage(pageIndex, pageSize, operator_id).enqueue(wrapCallback(callback));
    }

    public static void requestSkuInfo(String skuId, ApiCallback callback) {
        SkuApi.INSTANCE.requestSkuInfo(skuId).enqueue(wrapCallback(callback));
    }

    public static void requestHomeData(ApiCallback callback) {
        ApiService.INSTANCE.requestHomeData().enqueue(wrapCallback(callback));
    }

    public static void requestRecords(int page, int pageSize, ApiCallback callback) {
        ApiService.INSTANCE.requestRecords(page, pageSize).enqueue(wrapCallback(callback));
    }

    public static void requestCategory(int filter, int level, ApiCallback callback) {
        ApiService.INSTANCE.requestCategory(filter, level).enqueue(wrapCallback(callback));
    }

    /**
     * An empty or null list fails at once with code -1. A null top context returns without calling
     * the callback. Null entries and images that fail to compress are skipped. If every entry is
     * skipped, the request is still sent with no parts.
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
        // Compression target of 2 * 1024 * 1024 = 2,097,152 bytes per image.
        int maxSize = 2 * 1024 * 1024;
        for (Uri path : paths) {
            if (path == null) {
                continue;
            }
            Bitmap bitmap = ImageUtil.decodeScaled(ActivityUtils.getTopContext(), path, screenWidth, screenHeight);
            byte[] bytes = ImageUtil.compressToBytes(bitmap, maxSize);
            if (bytes == null) {
                continue;
            }
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
            // The file name comes from the current time, so parts built in the same millisecond
            // get the same name.
            MultipartBody.Part body = MultipartBody.Part.createFormData("images[]", "temp_" + System.currentTimeMillis() + ".jpg", requestFile);
            parts.add(body);
        }
        ApiService.INSTANCE.uploadImages(parts).enqueue(wrapCallback(callback));

    }

    //上传本地图片
    public static void uploadImages(List<Uri> paths, ApiCallback callback) {
        // An empty or null list fails with -1, and a null top context returns silently. Unlike
        // uploadImagesAsMultipart, null entries are not filtered out before decoding.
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

}
