/*
 * When the process is created, stores the application context and then configures the shared
 * Retrofit manager. That manager gets a client builder for the base URL with three interceptors
 * attached.
 */
package com.obdeto.business_affiliate;

import android.app.Application;

import com.garvevio.business_common.net.UrlInterceptor;

import unnamed.ApiClientBuilder;
import unnamed.ApiUrls;
import unnamed.AppContextHolder;
import unnamed.LogLevel;
import unnamed.LoggingInterceptor;
import unnamed.PushTokenStore;
import unnamed.RetrofitManager;

/**
 * App 初始化
 */
public final class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        initNetwork();
    }

    public final void initNetwork() {
        // Logs full request and response bodies, labelling entries with the tags "请求" and "响应".
        final LoggingInterceptor loggingInterceptor = new LoggingInterceptor.Builder()
                .setLevel(LogLevel.BODY)
                .setMaxBodyLength(4)
                .setRequestTag("请求")
                .setResponseTag("响应")
                .build();

        // Interceptors are added in this order: push token store, then URL interceptor, then
        // logging last.
        final ApiClientBuilder apiClientBuilder = new ApiClientBuilder(ApiUrls.getBaseUrl())
                .addInterceptor(new PushTokenStore())
                .addInterceptor(new UrlInterceptor())
                .addInterceptor(loggingInterceptor);

        RetrofitManager.getInstance().config(
                apiClientBuilder
        );
    }
}
