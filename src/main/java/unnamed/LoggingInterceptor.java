/*
 * An OkHttp interceptor that first rewrites each request with the configured headers and query
 * parameters. Unless the level is NONE, it then logs the request, times the call, and logs either
 * the response or the failure through LoggingSupport. The Builder is kept by reference and read on
 * every intercept, so its maps, tags and level are shared state between the two classes. Changing
 * the Builder after build affects later requests.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;
import java.util.Objects;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class LoggingInterceptor implements Interceptor {
    public final LoggingInterceptor.Builder builder;

    public LoggingInterceptor(LoggingInterceptor.Builder builder) {
        this.builder = builder;
    }

    /** Adds the configured headers and query parameters to the outgoing request. */
    public final Request buildRequest(Request request) {
        Request.Builder requestBuilder = request.newBuilder();
        // Null header values are skipped. addHeader appends, so a header already on the request
        // ends up with a second value.
        Set headerKeys = builder.getRequestHeaders().keySet();
        for (String key : (Set<String>) headerKeys) {
            String value = (String) builder.getRequestHeaders().get(key);
            if (value != null) {
                requestBuilder.addHeader(key, value);
            }
        }
        // The URL is re-parsed from its own string; if parsing gave null, no parameters would be
        // added and requireNonNull below would throw.
        HttpUrl.Builder urlBuilder = request.url().newBuilder(request.url().toString());
        if (urlBuilder != null) {
            Set parameterKeys = builder.getQueryParameters().keySet();
            for (String key : (Set<String>) parameterKeys) {
                // addQueryParameter appends rather than replaces: "?a=1" with a→2 configured
                // becomes "?a=1&a=2".
                urlBuilder.addQueryParameter(key, (String) builder.getQueryParameters().get(key));
            }
        }
        HttpUrl url;
        if (urlBuilder != null) {
            url = urlBuilder.build();
        } else {
            url = null;
        }
        Objects.requireNonNull(url);
        return requestBuilder.url(url).build();
    }

    public final void logRequest(Request request) {
        LoggingSupport.Companion support = LoggingSupport.INSTANCE;
        LoggingInterceptor.Builder builder = this.builder;
        RequestBody body = request.body();
        String scheme = request.url().scheme().toString();
        // The scheme string is passed to printRequest along with the body, headers and method.
        support.printRequest(builder, body, scheme, request.headers(), request.method());
    }

    public final void logResponse(long tookMs, Response response, Request request) {
        // Passes the elapsed milliseconds, the status line, the headers, the encoded path and the
        // full URL to printResponse.
        LoggingSupport.INSTANCE.printResponse(builder, tookMs, response.code(), response.message(), response.headers(), response,
                request.url().encodedPath(), response.receivedResponseAtMillis(), request.url().toString());
    }

    public final Response proceed(Interceptor.Chain chain, Request request) throws java.io.IOException {
        if (builder.isRetryEnabled()) {
            builder.getBodyFactory();
        }
        // The request is forwarded to the next interceptor in the chain as given.
        return chain.proceed(request);
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws java.io.IOException {
        Request request = buildRequest(chain.request());
        // At NONE the configured headers and parameters are still added; only the logging and
        // timing are skipped.
        if (builder.getLevel() == LogLevel.NONE) {
            return chain.proceed(request);
        }
        logRequest(request);
        long startNanos = System.nanoTime();
        Response response;
        try {
            response = proceed(chain, request);
        } catch (Exception e) {
            // The failure text is the exception's simple class name, plus ": message" only when
            // the message is non-blank, e.g. "SocketTimeoutException: timeout" or just
            // "UnknownHostException".
            StringBuilder failure = new StringBuilder();
            failure.append(e.getClass().getSimpleName());
            String message = e.getMessage();
            if (message != null && !kotlin.text.StringsKt.isBlank(message)) {
                failure.append(": ");
                failure.append(e.getMessage());
            }
            String text = failure.toString();
            LoggingSupport.INSTANCE.printFailure(builder.getTag(false), builder, request.url().toString(), text);
            // The exception is rethrown after logging, so the caller still sees the original
            // failure.
            throw e;
        }
        // Nanoseconds become milliseconds by integer division: 2,500,000 ns logs as 2 ms.
        logResponse((System.nanoTime() - startNanos) / 1000000L, response, request);
        return response;
    }

    /**
     * Constructor used by Builder.build; the marker is ignored.
     */
    public LoggingInterceptor(LoggingInterceptor.Builder builder, DefaultConstructorMarker marker) {
        this(builder);
    }

    public static final class Builder {
        public static final Companion Companion = new Companion(null);
        /**
         * Static and mutable, so every Builder shares it as the fallback tag.
         */
        public static String TAG = "LoggingI";
        public boolean enabled;
        public boolean logHeaders;
        public String responseTag;
        public String requestTag;
        public boolean retryEnabled;
        public final HashMap requestHeaders = new HashMap<>();
        public final HashMap queryParameters = new HashMap<>();
        /**
         * Defaults: level BASIC and a maxBodyLength of 4, until the setters change them.
         */
        public int maxBodyLength = 4;
        public LogLevel level = LogLevel.BASIC;

        public final LoggingInterceptor build() {
            return new LoggingInterceptor(this, null);
        }

        public final HashMap getRequestHeaders() {
            return requestHeaders;
        }

        public final HashMap getQueryParameters() {
            return queryParameters;
        }

        public final LogLevel getLevel() {
            return level;
        }

        /**
         * The three provider getters always return null.
         */
        public final BodyFactory getBodyFactory() {
            return null;
        }

        public final ResponseBodyProvider getResponseBodyProvider() {
            return null;
        }

        public final RequestBodyProvider getRequestBodyProvider() {
            return null;
        }

        /** Returns the response or request tag, falling back to {@link #TAG} when it is empty. */
        public final String getTag(boolean response) {
            if (response) {
                CharSequence tag = this.responseTag;
                if (tag != null && tag.length() != 0) {
                    return this.responseTag;
                }
                return TAG;
            }
            // Since response is either true or false, one of the two branches always returns
            // before the code below.
            if (!response) {
                CharSequence tag = this.requestTag;
                if (tag != null && tag.length() != 0) {
                    return this.requestTag;
                }
                return TAG;
            }
            WhenChecks.noBranch();
            return null;
        }

        public final int getMaxBodyLength() {
            return maxBodyLength;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        public final boolean isRetryEnabled() {
            return retryEnabled;
        }

        /**
         * Setters return this so calls can be chained before build.
         */
        public final LoggingInterceptor.Builder setMaxBodyLength(int maxBodyLength) {
            this.maxBodyLength = maxBodyLength;
            return this;
        }

        public final LoggingInterceptor.Builder setLogHeaders(boolean logHeaders) {
            this.logHeaders = logHeaders;
            return this;
        }

        public final LoggingInterceptor.Builder setResponseTag(String responseTag) {
            this.responseTag = responseTag;
            return this;
        }

        public final LoggingInterceptor.Builder setRequestTag(String requestTag) {
            this.requestTag = requestTag;
            return this;
        }

        public final LoggingInterceptor.Builder setLevel(LogLevel level) {
            this.level = level;
            return this;
        }

        /**
         * Holds no state; the marker constructor only delegates to the no-argument one.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
                this();
            }

            public Companion() {}
        }
    }
}
