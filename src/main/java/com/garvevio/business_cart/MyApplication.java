package com.garvevio.business_cart;

import android.app.Application;

import unnamed.ClientConfigBuilder;
import unnamed.HttpClientManager;
import unnamed.LogLevel;
import unnamed.LoggingInterceptor;
import unnamed.PushTokenStore;

public class MyApplication extends Application {
    // Sets up the shared HTTP client with request/response logging.
    public final void initHttpClient() {
        // Response bodies are logged and headers are not. The maximum body length passed here is
        // 4.
        LoggingInterceptor interceptor = new LoggingInterceptor.Builder()
                .setLogHeaders(false)
                .setLevel(LogLevel.BODY)
                .setMaxBodyLength(4)
                .setRequestTag("请求")
                .setResponseTag("响应")
                .build();
        ClientConfigBuilder clientConfig = new ClientConfigBuilder("http://common.app.example")
                .setTokenStore(new PushTokenStore()).addInterceptor(interceptor);
        HttpClientManager.getInstance().init(clientConfig);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs before any activity is created, so screens always find the
        // shared client already configured.
        initHttpClient();
    }
}
