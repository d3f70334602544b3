// Stand-in for the TikTok Business SDK (not served by the registry): keeps the configuration and the
// tracked events in memory, sends nothing, and answers the deferred deep link lookup with "none".
package com.tiktok;

import android.content.Context;

import com.tiktok.appevents.base.TTBaseEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TikTokBusinessSdk {
    public enum LogLevel { NONE, INFO, WARN, DEBUG }

    public interface TTInitCallback {
        void success();

        void fail(int code, String msg);
    }

    public interface FetchDeferredDeeplinkCallback {
        void completion(String deepLinkUrl, DeeplinkError error);
    }

    public static class DeeplinkError {
        private final int code;
        private final String msg;

        public DeeplinkError(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    public static class TTConfig {
        public final Context context;
        public String appId;
        public String ttAppId;
        public boolean debug;
        public LogLevel logLevel = LogLevel.NONE;

        public TTConfig(Context context) {
            this.context = context;
        }

        public TTConfig setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public TTConfig setTTAppId(String ttAppId) {
            this.ttAppId = ttAppId;
            return this;
        }

        public TTConfig openDebugMode() {
            this.debug = true;
            return this;
        }

        public TTConfig setLogLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }

    private static TTConfig config;
    private static boolean tracking;
    private static boolean autoIapTrack;
    private static String[] identity;
    private static final List<TTBaseEvent> events = Collections.synchronizedList(new ArrayList<>());

    public static void initializeSdk(TTConfig ttConfig, TTInitCallback callback) {
        if (ttConfig == null || ttConfig.appId == null || ttConfig.appId.isEmpty()) {
            if (callback != null) callback.fail(-1, "app id missing");
            return;
        }
        config = ttConfig;
        if (callback != null) callback.success();
    }

    public static boolean isInitialized() {
        return config != null;
    }

    public static void startTrack() {
        tracking = true;
    }

    public static void enableAutoIapTrack() {
        autoIapTrack = true;
    }

    public static void identify(String externalId, String externalUserName, String phoneNumber, String email) {
        identity = new String[]{externalId, externalUserName, phoneNumber, email};
    }

    /**
     * Events are kept in this process whether or not initializeSdk succeeded or startTrack ran,
     * while the TikTok SDK uploads tracked events to its servers.
     */
    public static void trackTTEvent(TTBaseEvent event) {
        if (event != null) events.add(event);
    }

    /** Tracked events, newest last. */
    public static List<TTBaseEvent> getTrackedEvents() {
        return new ArrayList<>(events);
    }

    /** No install attribution exists here, so there is never a deferred link. */
    public static void fetchDeferredDeeplinkWithCompletion(FetchDeferredDeeplinkCallback callback) {
        if (callback != null) callback.completion(null, new DeeplinkError(-1, "no deferred deep link"));
    }
}
