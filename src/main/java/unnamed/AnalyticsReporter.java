/*
 * Uploads batches of AppEvent objects. uploadEvents drops null events and stamps each remaining
 * event with shared attributes through fillCommonAttributes. It then sends the batch as a JSON
 * body through EventApi, and on success tells the caller and hands the batch to reportEvents.
 * reportEvents forwards to reportForTestDevice, which posts a readable dump from buildEventLog
 * through AlertApi when the device id contains a listed marker. The static UTM cache fields and
 * the lazily built gson are shared across all calls, and createJsonBody and wrapCallback serve
 * every network call here.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obdeto.module_device_id.DeviceIdProvider;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.transsion.net.BaseNetEntity;
import com.garvevio.business_common.utils.GetRequestHeader;
import com.garvevio.java_data.ChannelInfo;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.listener.IUploadResult;
import com.garvevio.java_data.utils.StringUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 事件埋点上报管理类.
 */
public abstract class AnalyticsReporter {
    /**
     * 上传埋点数据.
     */
    public static void uploadEvents(List<AppEvent> events, IUploadResult uploadResultCallback) {
        // A null or empty list returns at once, so no request is sent and the callback is never
        // invoked.
        if (events == null || events.isEmpty()) {
            return;
        }

        // Only non-null events are kept, so the uploaded and later reported list can be shorter
        // than the input. The events are changed in place, so the caller's own objects also gain
        // the common attributes.
        List<AppEvent> finalEvents = new ArrayList<>();
        for (AppEvent event : events) {
            if (event == null) {
                continue;
            }

            // 添加通用属性.
            fillCommonAttributes(event);
            finalEvents.add(event);
        }

        // Runs after the attributes are filled, so the debug log shows exactly the payload that is
        // uploaded.
        if (DebugConfig.isEnabled()) {
            Log.v("埋点", String.format("%s", GsonUtil.toJson(finalEvents)));
        }

        // The request is enqueued, so this method returns before either callback runs.
        EventApi.service.upload(createJsonBody(finalEvents))
                .enqueue(wrapCallback(new ApiCallback() {
                    @Override
                    public void onRequestFailed(int code, String reason) {
                        // Only the reason string reaches the caller; the numeric code is dropped.
                        if (uploadResultCallback != null) {
                            uploadResultCallback.onFailed(reason);
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        // The caller is notified before reportEvents runs, so the test-device
                        // alert only follows a successful upload.
                        if (uploadResultCallback != null) {
                            uploadResultCallback.onSuccess();
                        }

                        reportEvents(finalEvents);
                    }
                }, false));
    }

    /**
     * Together with lastUtmFetchMillis this forms a one-second cache shared by every
     * fillCommonAttributes call; an empty string means nothing is cached.
     */
    public static String cachedUtmParams = "";
    public static long lastUtmFetchMillis;
    /**
     * Created on first use by buildEventLog with pretty printing and reused afterwards.
     */
    public static Gson gson;

    /**
     * fill in common attributes.
     */
    public static void fillCommonAttributes(AppEvent event) {
        // A null attributes map is replaced with a new HashMap. Most keys are overwritten on every
        // call, while the UTM defaults and session_id are only added when absent, so values the
        // caller set for those survive.
        if (event == null) {
            return;
        }

        Map<String, Object> attributes = event.attributes;
        if (attributes == null) {
            attributes = new HashMap<>();
            event.attributes = attributes;
        }

        ChannelInfo channelInfo = ChannelRegistry.getChannelInfo();
        // Without channel info, channel_code and currency are not written at all, not even as
        // empty values.
        if (channelInfo != null) {
            attributes.put("channel_code", channelInfo.country_code);
            attributes.put("currency", channelInfo.default_currency_code);
        }

        attributes.put("language_code", GetRequestHeader.getLang());
        attributes.put("platform", String.valueOf(3));

        UserInfo userInfo = UserStorage.getUserInfo();
        if (userInfo != null) {
            attributes.put("user_email", userInfo.email);
        }

        // Version name followed by code in parentheses: name "2.1.0" and code 210 give
        // "2.1.0(210)".
        attributes.put("app_version", String.format("%s(%s)",
                AppVersionUtils.getVersionName(AppContextHolder.getContext()),
                AppVersionUtils.getVersionCode(AppContextHolder.getContext())));

        // cache utm param for 1 second
        {
            long currentTimeMillis = System.currentTimeMillis();
            // An empty cache reloads at once; otherwise the value reloads once 1000 ms have
            // passed. Example: fetched at t=5000, a call at 5600 reuses it and a call at 6000
            // reloads it. An empty stored value is reread on every call, because empty counts as
            // not cached.
            if (StringUtils.isEmpty(cachedUtmParams)) {
                cachedUtmParams = SPUtil.getUtmParam();
                lastUtmFetchMillis = currentTimeMillis;
            } else {
                long dif = currentTimeMillis - lastUtmFetchMillis;
                if (dif >= 1000L) {
                    cachedUtmParams = SPUtil.getUtmParam();
                    lastUtmFetchMillis = currentTimeMillis;
                }
            }

            attributes.put("utm_params", cachedUtmParams);
        }

        // push token
        Object token = SPUtil.get("SP_KEY_FIREBASE_PUSH_TOKEN", null);
        // Only a non-empty String token is used, and the same value goes under two keys; the log
        // line never prints it.
        if (token instanceof String && StringUtils.isNotEmpty((String) token)) {
            Log.e("推送", "push_token: [hidden]");
            attributes.put("push_token", String.valueOf(token));
            attributes.put("fcm_token", String.valueOf(token));
        }

        attributes.put("system_version", getSystemVersion());

        // Unlike app_version, this holds the bare version code.
        attributes.put("build_version", AppVersionUtils.getVersionCode(AppContextHolder.getContext()));
        attributes.put("device_name", getDeviceModel());

        // utm info
        {
            // Every event ends up with these six keys; missing ones get an empty string rather
            // than being left out.
            if (!attributes.containsKey("utm_source")) {
                attributes.put("utm_source", "");
            }

            if (!attributes.containsKey("utm_medium")) {
                attributes.put("utm_medium", "");
            }

            if (!attributes.containsKey("utm_campaign")) {
                attributes.put("utm_campaign", "");
            }

            if (!attributes.containsKey("utm_content")) {
                attributes.put("utm_content", "");
            }

            if (!attributes.containsKey("campaignid")) {
                attributes.put("campaignid", "");
            }

            if (!attributes.containsKey("kwd")) {
                attributes.put("kwd", "");
            }
        }

        // session_id
        if (!attributes.containsKey("session_id")) {
            // Falls back to the device id only when the caller supplied no session_id.
            attributes.put("session_id", DeviceIdProvider.getDeviceId());
        }

        String utmCreatedAt = SPUtil.getUtmCreatedAt();
        // A null creation time is sent as an empty string so the key is always present.
        attributes.put("utm_created_at", utmCreatedAt != null ? utmCreatedAt : "");

        attributes.put("system_name", "Android");
        attributes.put("store", "google_play");
        attributes.put("device_country", DeviceSetup.getDeviceCountryCode(AppContextHolder.getContext()));
    }

    /**
     * Currently only forwards to reportForTestDevice.
     */
    public static void reportEvents(List<AppEvent> events) {
        reportForTestDevice(events);
    }

    public static void reportForTestDevice(List<AppEvent> events) {
        if (events == null || events.isEmpty()) {
            return;
        }

        // Without a device id no marker can match, so nothing is sent.
        String deviceId = DeviceIdProvider.getDeviceId();
        if (StringUtils.isEmpty(deviceId)) {
            return;
        }

        // Matching uses contains, not equality. The loop breaks after the first hit, so each call
        // sends at most one alert covering the whole batch.
        Set<String> testDeviceSet = new HashSet<String>() {
            {
                add("cfba3e2e8b0d");
            }
        };

        for (String testDevice : testDeviceSet) {
            if (deviceId.contains(testDevice)) {
                sendTextAlert(buildEventLog(events));
                break;
            }
        }
    }

    /**
     * Returns an empty string for null or empty input. Each non-null event becomes a block with an
     * event-name label and type, a parameters label, then the attributes as pretty-printed JSON.
     */
    public static String buildEventLog(List<AppEvent> events) {
        if (events == null || events.isEmpty()) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        for (AppEvent event : events) {
            if (event == null) {
                continue;
            }

            // Created inside the loop, so it is only built if at least one event is non-null.
            if (gson == null) {
                gson = new GsonBuilder().setPrettyPrinting().create();
            }

            // Each block already ends with a newline, so this extra one before every block but the
            // first leaves a blank line between blocks.
            if (sb.length() > 0) {
                sb.append("\n");
            }

            sb.append("事件名称：");
            sb.append(event.event_type);
            sb.append("\n");
            sb.append("事件参数：");
            sb.append("\n");
            sb.append(gson.toJson(event.attributes));
            sb.append("\n");
        }

        return sb.toString();
    }

    public static void sendErrorAlert(String errorMsg, List<AppEvent> events) {
        // Sends a text message payload, {"msg_type":"text","content":{"text":...}}, with the error
        // message placed before the event dump.
        Map<String, Object> data = new HashMap<>();

        Map<String, Object> content = new HashMap<>();
        content.put("text", "错误信息: " + errorMsg + "\n" + buildEventLog(events));
        data.put("msg_type", "text");
        data.put("content", content);

        AlertApi.service
                .sendError(createJsonBody(data))
                .enqueue(wrapCallback(new ApiCallback() {
                    // Both outcomes are ignored; no retry or report follows a failed alert.
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onRequestFailed(int code, String reason) {

                    }
                }, false));
    }

    public static void sendTextAlert(String text) {
        // Same payload shape as sendErrorAlert, but the text is sent unchanged through sendText.
        Map<String, Object> data = new HashMap<>();

        Map<String, Object> content = new HashMap<>();
        content.put("text", text);
        data.put("msg_type", "text");
        data.put("content", content);

        AlertApi.service
                .sendText(createJsonBody(data))
                .enqueue(wrapCallback(new ApiCallback() {
                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onRequestFailed(int code, String reason) {

                    }
                }, false));
    }

    public static String getDeviceModel() {
        // Manufacturer and model joined by a space: "Acme" and "X1" give "Acme X1".
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    public static String getSystemVersion() {
        // Release "13" with SDK 33 gives "Android 13 (SDK: 33)".
        final int sdkInt = Build.VERSION.SDK_INT;

        return "Android " + Build.VERSION.RELEASE + " (SDK: " + sdkInt + ")";
    }

    public static RequestBody createJsonBody(Object data) {
        // A null JSON result becomes an empty body instead of being passed to RequestBody.create;
        // the payload is logged first.
        String json = GsonUtil.toJson(data);
        Logger.log("createJsonBody ： " + json);
        return RequestBody.create(MediaType.get("application/json"), json == null ? "" : json);
    }

    /**
     * A null apiCallback means both outcomes are silently ignored. shouldShowError returns the
     * flag unchanged for any entity, and every caller in this class passes false.
     */
    public static BaseNetCallback wrapCallback(ApiCallback apiCallback, boolean doNotShowReason) {
        return new BaseNetCallback() {

            @Override
            public boolean shouldShowError(BaseNetEntity baseNetEntity) {
                return doNotShowReason;
            }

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
