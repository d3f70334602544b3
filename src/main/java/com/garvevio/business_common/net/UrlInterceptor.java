/*
 * Rewrites each outgoing OkHttp request so its scheme, host and port point at a chosen base URL
 * while its path and query stay the same. The base is the custom base URL when PushTokenStore
 * allows it for this chain, otherwise the test base URL, then the default domain, then
 * ApiUrls.getBaseUrl(). Each source is used only when every earlier one is empty.
 */
package com.garvevio.business_common.net;

import android.text.TextUtils;

import com.garvevio.java_data.utils.StringUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.ApiUrls;
import unnamed.DefaultDomain;
import unnamed.LanguageConfig;
import unnamed.Logger;
import unnamed.PushTokenStore;

public class UrlInterceptor implements Interceptor {
    private static final String TAG = "UrlInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        HttpUrl oldUrlParsed = request.url();
        Logger.debug(TAG, "old url : " + oldUrlParsed);

        final String TAG_RewriteUrl = "TAG_FIXED_DOMAIN";
        String header = request.header(TAG_RewriteUrl);

        //判断是否需要重写
        if (!TextUtils.isEmpty(header) && TextUtils.equals(header, "true")) {
            return chain.proceed(request);
        }
        //判断是否需要进行特殊处理
        String baseUrl = null;
        if (PushTokenStore.shouldRewriteUrl(chain)) {
            baseUrl = LanguageConfig.customBaseUrl;
        }
        if (!StringUtils.isNotEmpty(baseUrl)) {
            baseUrl = ApiUrls.getTestBaseUrl();
        }
        if (!StringUtils.isNotEmpty(baseUrl)) {
            baseUrl = DefaultDomain.getDefaultDomain();
        }

        //默认逻辑执行
        HttpUrl oldUrl = HttpUrl.parse(TextUtils.isEmpty(baseUrl) ? ApiUrls.getBaseUrl() : baseUrl);

        if (oldUrl != null) {
            // Only scheme, host and port are replaced: a request for /v1/items?page=2 against a
            // base using http on port 8080 keeps /v1/items?page=2 and moves to that scheme, host
            // and port.
            HttpUrl newUrl = oldUrlParsed.newBuilder()
                    .scheme(oldUrl.scheme())
                    .host(oldUrl.host())
                    .port(oldUrl.port())
                    .build();
            Logger.debug(TAG, "new url : " + newUrl);
            Request newRequest = request.newBuilder().url(newUrl).build();
            return chain.proceed(newRequest);
        } else {
            return chain.proceed(request);
        }
    }
}
