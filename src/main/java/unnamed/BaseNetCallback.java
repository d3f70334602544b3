/*
 * Turns a Retrofit response into one of three outcomes: onSuccess plus the optional success
 * callback for HTTP 200 with envelope code 0, session-expiry handling for envelope code -1000
 * while a token is stored, or onRequestFailed plus the optional failure callback otherwise. Two
 * static timestamps shared by every instance decide whether a -1000 reply came from a request sent
 * before the last token refresh or before the current session began.
 */
package unnamed;

import android.text.TextUtils;

import com.transsion.net.BaseNetEntity;
import com.garvevio.java_data.UserInfo;
import com.garvevio.java_data.utils.TimeUtil;

import java.net.HttpURLConnection;

import okhttp3.Headers;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * parse response
 *
 */
public abstract class BaseNetCallback<T> implements Callback, ApiCallback<T> {

    /**
     * Both optional; while null, only the onSuccess and onRequestFailed overrides run.
     */
    public FailureCallback failureCallback;
    public SuccessCallback successCallback;

    public void setFailureCallback(FailureCallback failureCallback) {
        this.failureCallback = failureCallback;
    }

    public void setSuccessCallback(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    public interface SuccessCallback<T> {

        void handle(BaseNetEntity body, T data);
    }

    public interface FailureCallback<T> {

        void onFailure(int code, BaseNetEntity body, T data);
    }

    @Override
    public void onResponse(Call call, Response response) {
        int code = response.code();
        Logger.d("NetworkRequestCallback", "onResponse code : " + code);
        // Any status other than 200 counts as failure, even another 2xx; the failure callback gets
        // the HTTP code plus the body's data when a body exists.
        if (code != HttpURLConnection.HTTP_OK) {
            onRequestFailed(code, "Request Failed");
            if (failureCallback != null) {
                BaseNetEntity body = (BaseNetEntity) response.body();
                if (body != null) {
                    failureCallback.onFailure(code, body, body.data);
                } else {
                    failureCallback.onFailure(code, null, null);
                }
            }
        } else {
            BaseNetEntity body = (BaseNetEntity) response.body();
            Logger.d("NetworkRequestCallback", "onResponse body : " + body);
            if (body == null) {
                // A 200 without a body reports -1 to onRequestFailed but the real HTTP code to the
                // failure callback.
                onRequestFailed(-1, "Server Exception");
                if (failureCallback != null) {
                    failureCallback.onFailure(code, null, null);
                }
            } else {
                if (body.code == 0) {
                    onSuccess((T) body.data);
                    if (successCallback != null) {
                        successCallback.handle(body, body.data);
                    }
                } else {
                    UserInfo loginInfo = UserStorage.getUserInfo();
                    // The -1000 path needs a stored user with a non-empty token; otherwise -1000
                    // is treated like any other error code.
                    if (body.code == -1000 && loginInfo != null
                            && !TextUtils.isEmpty(loginInfo.token)) {
                        // A request sent before the last token refresh gets an ordinary failure
                        // and returns, so the dialog is not shown for it.
                        if (!isBeforeRefresh(response)) {
                            TokenRefresher.refresh();
                            // After starting a refresh, a request older than the current session
                            // is dropped with no callbacks; for example sessionStartTime 5000 and
                            // a unified timestamp of 4000 returns here.
                            if (isBeforeSession(response)) {
                                return;
                            }
                            // Marks a new session so other -1000 replies from requests already in
                            // flight return at the check above; execution then falls through to
                            // the ordinary failure reporting below.
                            sessionStartTime = System.currentTimeMillis();
                            ListenerRegistry.showLoginInvalidDialog();
                        } else {
                            if (shouldShowError(body)) {
                                ToastUtil.show(body.message);
                            }
                            onRequestFailed(body.code, body.message);
                            if (failureCallback != null) {
                                failureCallback.onFailure(code, body, body.data);
                            }
                            return;
                        }
                    }
                    if (shouldShowError(body)) {
                        ToastUtil.show(body.message);
                    }
                    onRequestFailed(body.code, body.message);
                    if (failureCallback != null) {
                        failureCallback.onFailure(code, body, body.data);
                    }
                }
            }
        }
    }

    /**
     * Compared with request timestamps in isBeforeRefresh; while it is 0, only a negative unified
     * timestamp counts as older.
     */
    public static long tokenRefreshTime = 0;

    /**
     * Set when the login-invalid dialog is shown; read by isBeforeSession.
     */
    public static long sessionStartTime = 0;

    /**
     * Whether the request was initiated before the token was refreshed
     */
    public final boolean isBeforeRefresh(Response response) {
        // A missing timestamp header, or one Long.parseLong rejects, gives false because the
        // exception is caught.
        try {
            Request requestBody = response.raw().request();
            if (requestBody != null) {
                Headers requestHeaders = requestBody.headers();
                String timestamp = requestHeaders.get("timestamp");
                if (timestamp != null) {
                    long ts = Long.parseLong(timestamp);
                    if (TimeUtil.unifyTimestamp(ts) < tokenRefreshTime) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Whether the request was initiated before the current session started
     */
    public final boolean isBeforeSession(Response response) {
        try {
            Request requestBody = response.raw().request();
            if (requestBody != null) {
                Headers requestHeaders = requestBody.headers();
                String timestamp = requestHeaders.get("timestamp");
                if (timestamp != null) {
                    long ts = Long.parseLong(timestamp);
                    if (TimeUtil.unifyTimestamp(ts) < sessionStartTime) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Override to suppress the toast for chosen envelopes; it never changes which callbacks run.
     */
    public boolean shouldShowError(BaseNetEntity body) {
        return true;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Logger.d("NetworkRequestCallback", "onFailure : " + t.getMessage());
        onRequestFailed(-1, "Request Failed");
    }

    @Override
    public void onRequestFailed(int code, String message) {}
}
