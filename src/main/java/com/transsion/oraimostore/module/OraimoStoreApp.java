/*
 * Sets up process-wide services for the app. Retrofit is configured from a static provider
 * registration, from attachBaseContext and from onCreate, and a synchronized flag lets the config
 * apply only once. onCreate sets Firebase analytics properties in every process, then returns
 * early outside the main process. Only the main process sets up TikTok tracking, logging, shared
 * preferences, crash reporting and the two activity lifecycle trackers. Static helpers forward
 * event uploads and alerts, and instance helpers read the activity tracker to list activities,
 * report foreground state, or finish everything and kill the process.
 */
package com.transsion.oraimostore.module;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.tiktok.TikTokBusinessSdk;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.business_common.net.UrlInterceptor;
import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.listener.IUploadResult;

import java.util.List;

import unnamed.ActivityTracker;
import unnamed.ActivityUtils;
import unnamed.ApiUrls;
import unnamed.AnalyticsReporter;
import unnamed.ApiClientBuilder;
import unnamed.AppContextHolder;
import unnamed.DebugConfig;
import unnamed.DeviceSetup;
import unnamed.FloatingBallManager;
import unnamed.LogLevel;
import unnamed.Logger;
import unnamed.LoggingInterceptor;
import unnamed.PageEventTracker;
import unnamed.PushTokenStore;
import unnamed.RetrofitManager;

public class OraimoStoreApp extends MultiDexApplication {
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static OraimoStoreApp sOraimoStoreApp;
    /**
     * True once a Retrofit config has been applied; it is set only after config succeeds, so a
     * failed attempt can be retried.
     */
    private static volatile boolean sRetrofitInited;

    private static ApiClientBuilder buildRetrofitConfig() {
        // Logs bodies at BODY level without headers, tagging request and response lines with the
        // tags given below.
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor.Builder()
                .setLogHeaders(false)
                .setLevel(LogLevel.BODY)
                .setMaxBodyLength(4)
                .setRequestTag("请求")
                .setResponseTag("响应")
                .build();
        // Targets the base URL from ApiUrls and adds the push-token, URL and logging interceptors
        // in that order.
        return new ApiClientBuilder(ApiUrls.getBaseUrl())
                .addInterceptor(new PushTokenStore())
                .addInterceptor(new UrlInterceptor())
                .addInterceptor(loggingInterceptor);
    }

    static {
        // Hands RetrofitManager a provider for this config at class load, before any lifecycle
        // method of the app runs.
        RetrofitManager.registerConfigProvider(OraimoStoreApp::buildRetrofitConfig);
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 在基础组件初始化之前就配置 Retrofit
        try {
            // Failures are swallowed here; onCreate calls initRetrofit again, and because the flag
            // is set only on success, a failed early attempt is retried.
            initRetrofit();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns null when the activity service or process list is unavailable or when no entry
     * matches the pid.
     */
    private String getProcessNameByPid(int pid) {
        ActivityManager amg = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (amg == null) return null;
        List<ActivityManager.RunningAppProcessInfo> runningApps = amg.getRunningAppProcesses();
        if (runningApps == null) return null;
        for (ActivityManager.RunningAppProcessInfo app : runningApps) {
            if (app == null) continue;
            if (app.pid == pid)
                return app.processName;
        }
        return null;
    }

    private boolean isMainProcess() {
        String currentProcessName = getProcessNameByPid(android.os.Process.myPid());
        String packageName = getPackageName();
        // A null process name compares unequal, so an unknown process counts as not main and skips
        // main-process setup.
        return packageName != null && packageName.equals(currentProcessName);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sOraimoStoreApp = this;
        AppContextHolder.init(this);
        ActivityUtils.init(this);
        initRetrofit();
        // These properties are set in every process; device_country is set again with the device's
        // country code below, in the main process only.
        FirebaseAnalytics.getInstance(this).setUserProperty("app_store", "google_play");
        FirebaseAnalytics.getInstance(this).setUserProperty("device_country", null);
        FirebaseAnalytics.getInstance(this).setUserProperty("ip_country", null);
        if (!isMainProcess()) {
            return;
        }
        setupTikTok();
        Logger.init(sOraimoStoreApp, "");
        // Shared preferences are initialised with the app's display label.
        String appLabel = getPackageManager().getApplicationLabel(getApplicationInfo()).toString();
        SPUtil.init(sOraimoStoreApp, appLabel);
        FirebaseAnalytics.getInstance(this).setUserProperty("app_store", "google_play");
        FirebaseAnalytics.getInstance(this).setUserProperty("device_country", DeviceSetup.getDeviceCountryCode(this));
        registerActivityLifecycleCallbacks(ActivityTracker.getInstance());
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);
        // The page tracker is created once and reports its events through uploadAppEvent.
        if (null == pageEventTrackingLifecycleCallbacks) {
            pageEventTrackingLifecycleCallbacks = new PageEventTracker(OraimoStoreApp::uploadAppEvent);
        }
        registerActivityLifecycleCallbacks(pageEventTrackingLifecycleCallbacks);
        if (DebugConfig.isDebugEnabled()) {
            FloatingBallManager.register(this);
        }
    }

    private PageEventTracker pageEventTrackingLifecycleCallbacks;

    @Override
    public void onTerminate() {
        // Unregisters both trackers registered in onCreate; the page tracker only if it was
        // created.
        unregisterActivityLifecycleCallbacks(ActivityTracker.getInstance());
        if (pageEventTrackingLifecycleCallbacks != null) {
            unregisterActivityLifecycleCallbacks(pageEventTrackingLifecycleCallbacks);
        }
        super.onTerminate();
    }

    /**
     * 上传app event
     *
     * @param list     list of app event
     * @param callback result callback
     */
    public static void uploadAppEvent(List<AppEvent> list, IUploadResult callback) {
        // Forwards the batch and callback unchanged to the analytics reporter.
        AnalyticsReporter.uploadEvents(list, callback);
    }

    public static void earlyWarning(String content, List<AppEvent> list) {
        AnalyticsReporter.sendErrorAlert(content, list);
    }

    private static synchronized void initRetrofit() {
        if (sRetrofitInited) return; // 已初始化
        RetrofitManager.getInstance().config(buildRetrofitConfig());
        sRetrofitInited = true;
    }

    private void setupTikTok() {
        // The config carries the package id and the TikTok app id string.
        TikTokBusinessSdk.TTConfig ttConfig = new TikTokBusinessSdk.TTConfig(getApplicationContext())
                .setAppId("com.transsion.oraimostore")
                .setTTAppId("<TIKTOK_APP_ID_1>,<TIKTOK_APP_ID_2>");

        // When debug is enabled, the SDK's debug mode and DEBUG-level logs are switched on.
        if (DebugConfig.isDebugEnabled()) {
            ttConfig.openDebugMode();
            ttConfig.setLogLevel(TikTokBusinessSdk.LogLevel.DEBUG);
        }
        // The init result is only logged; tracking and automatic in-app purchase tracking start
        // right after, without waiting for the callback.
        TikTokBusinessSdk.initializeSdk(ttConfig, new TikTokBusinessSdk.TTInitCallback() {
            @Override
            public void success() {
                Log.v("tiktok initial", "Initialization successful");
            }

            @Override
            public void fail(int code, String msg) {
                Log.v("tiktok initial", "Initialization failed");
            }
        });
        TikTokBusinessSdk.startTrack();
        TikTokBusinessSdk.enableAutoIapTrack();
    }

    public static OraimoStoreApp getInstance() {
        return sOraimoStoreApp;
    }

    public List<Activity> getActivityList() {
        ActivityTracker activityLifecycleCallbacks = ActivityTracker.getInstance();
        return activityLifecycleCallbacks.getActivities();
    }

    public boolean isRunningForeground() {
        ActivityTracker instance = ActivityTracker.getInstance();
        // Foreground means the tracker's background flag is false.
        return !instance.isInBackground;
    }

    public void exitApp() {
        List<Activity> activities = ActivityTracker.getInstance().getActivities();
        // Each tracked activity is finished before the process is killed; null entries are
        // skipped.
        for (Activity activity : activities) {
            if (null == activity) continue;
            activity.finishAfterTransition();
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static Runnable pendingLoginHandle;
}
