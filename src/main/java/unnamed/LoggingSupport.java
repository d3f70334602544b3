/*
 * Formats and writes HTTP request, response and failure lines to android.util.Log, following a
 * LoggingInterceptor.Builder whose level, logHeaders flag, tags and maxBodyLength decide what is
 * written. Callers reach the methods through the single Companion instance INSTANCE. Request lines
 * start with "-->" and response and failure lines with "<--", and at level BODY both sides trim
 * the body to the same size limit.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * Writes what LoggingInterceptor sees to the log: the request line, headers (when the builder
 * logs headers and the level is HEADERS or BODY) and body (level BODY, cut to maxBodyLength KB).
 */
public final class LoggingSupport {
    public static final Companion INSTANCE = new Companion();

    private LoggingSupport() {
    }

    public static final class Companion {
        private Companion() {
        }

        public void printRequest(LoggingInterceptor.Builder builder, RequestBody body, String url, Headers headers, String method) {
            String tag = builder.getTag(false);
            Log.i(tag, "--> " + method + " " + url);
            printHeaders(tag, builder, headers);
            if (builder.getLevel() == LogLevel.BODY && body != null) {
                try {
                    // The body is written into a fresh Buffer and decoded as UTF-8 for the log; an
                    // IOException while writing is logged in its place instead of being thrown.
                    Buffer buffer = new Buffer();
                    body.writeTo(buffer);
                    Log.i(tag, cut(builder, buffer.readUtf8()));
                } catch (IOException e) {
                    Log.i(tag, "(body not readable: " + e.getMessage() + ")");
                }
            }
        }

        public void printResponse(LoggingInterceptor.Builder builder, long tookMs, int code, String message, Headers headers,
                                  Response response, String path, long receivedAtMillis, String url) {
            String tag = builder.getTag(true);
            Log.i(tag, "<-- " + code + " " + message + " " + url + " (" + tookMs + "ms)");
            printHeaders(tag, builder, headers);
            if (builder.getLevel() == LogLevel.BODY) {
                try {
                    // peekBody reads at most maxBytes bytes without consuming the response body,
                    // so the caller can still read it; cut then trims the decoded text again by
                    // characters.
                    Log.i(tag, cut(builder, response.peekBody(maxBytes(builder)).string()));
                } catch (IOException e) {
                    Log.i(tag, "(body not readable: " + e.getMessage() + ")");
                }
            }
        }

        public void printFailure(String tag, LoggingInterceptor.Builder builder, String url, String failure) {
            Log.w(tag, "<-- HTTP FAILED " + url + " " + failure);
        }

        private void printHeaders(String tag, LoggingInterceptor.Builder builder, Headers headers) {
            if (builder.logHeaders && headers != null
                    && (builder.getLevel() == LogLevel.HEADERS || builder.getLevel() == LogLevel.BODY)) {
                Log.i(tag, headers.toString());
            }
        }

        private long maxBytes(LoggingInterceptor.Builder builder) {
            // A maxBodyLength below 1 is raised to 1, so the limit is at least 1024; a value of 4
            // gives 4096.
            return Math.max(1, builder.getMaxBodyLength()) * 1024L;
        }

        private String cut(LoggingInterceptor.Builder builder, String text) {
            long max = maxBytes(builder);
            // The byte limit is compared with the string's char count, so a 5000-char text under a
            // 4096 limit keeps its first 4096 chars and gets "…" appended.
            return text.length() > max ? text.substring(0, (int) max) + "…" : text;
        }
    }
}
