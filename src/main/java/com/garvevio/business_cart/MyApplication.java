/*
 * Configures the shared Retrofit manager once the app process starts, giving it a base URL and two
 * interceptors. The second interceptor logs request and response bodies but not headers.
 */
package com.garvevio.business_cart;

import android.app.Application;

import unnamed.ApiClientBuilder;
import unnamed.LogLevel;
import unnamed.LoggingInterceptor;
import unnamed.PushTokenStore;
import unnamed.RetrofitManager;

public class MyApplication extends Application {
    // Sets up the shared HTTP client with request/response logging.
    public final void initHttpClient() {
        LoggingInterceptor interceptor = new LoggingInterceptor.Builder()
                .setLogHeaders(false)
                .setLevel(LogLevel.BODY)
                .setMaxBodyLength(4)
                .setRequestTag("请求")
                .setResponseTag("响应")
                .build();
        // Interceptors are registered in this order: the PushTokenStore one first, then the
        // logger.
        ApiClientBuilder clientConfig = new ApiClientBuilder("http://common.app.example")
                .addInterceptor(new PushTokenStore()).addInterceptor(interceptor);
        RetrofitManager.getInstance().config(clientConfig);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Runs right after super.onCreate, so the manager is configured as the process starts.
        initHttpClient();
    }
}
