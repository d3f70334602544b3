/*
 * Obtains a Google server auth code through the Play services authorization API and hands it to an
 * AuthCallback. requestAuthorization picks a server client ID, starts clearing stored credentials
 * through the CredentialManager, then sends an AuthorizationRequest with offline access. Its
 * success listener passes the result to handleAuthResult. A result without a resolution gives the
 * code to the callback at once. A result that needs user consent launches its PendingIntent, so
 * the outcome arrives in the Activity's result handling under the GoogleLogin request code.
 * Failures are logged and shown as a login-failed toast.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CredentialManager;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.exceptions.ClearCredentialException;

import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Scope;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.basic.utils.SPUtil;
import com.garvevio.java_data.constants.RequestCode;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executor;

public class GoogleLoginHelper {

    /**
     * Built once from the constructor's context and used only by clearCredentials.
     */
    public final CredentialManager credentialManager;
    /**
     * Receives the server auth code from handleAuthResult.
     */
    public final AuthCallback callback;

    public interface AuthCallback {
        void onAuthCode(String authCode);
    }

    public GoogleLoginHelper(Context context, AuthCallback callback) {
        credentialManager = CredentialManager.create(context);
        this.callback = callback;
    }

    /**
     * Returns true only when GoogleApiAvailability reports SUCCESS; every other status code gives
     * false.
     */
    public boolean isPlayServicesAvailable(Context context) {
        int result = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
        return result == ConnectionResult.SUCCESS;
    }

    /**
     * A null result does nothing. With isClearCache true, a result that still needs a resolution
     * is dropped without launching UI or calling the callback.
     */
    public void handleAuthResult(Activity activity,
                                 AuthorizationResult authorizationResult,
                                 boolean isClearCache) {
        if (authorizationResult != null) {
            if (DebugConfig.isDebug()) {
                String json = GsonUtil.toJson(authorizationResult);
                Log.e(GoogleLoginHelper.class.getSimpleName(), String.format("Google 登录结果\n%s", json));
            }

            // No resolution means access is already granted, so the server auth code can be read
            // and delivered directly.
            if (!authorizationResult.hasResolution()) {
                String serverAuthCode = authorizationResult.getServerAuthCode();
                if (DebugConfig.isDebug()) {
                    Log.e(GoogleLoginHelper.class.getSimpleName(), String.format("serverAuthCode\n%s", serverAuthCode));
                }
                callback.onAuthCode(serverAuthCode);
            } else if (!isClearCache) {
                // The user has to finish the authorization in the system UI
                PendingIntent pendingIntent = authorizationResult.getPendingIntent();
                // A resolution without a PendingIntent is silently ignored.
                if (pendingIntent != null) {
                    try {
                        // The request code is the ordinal of RequestCode.GoogleLogin, so
                        // reordering that enum's constants changes the value the Activity receives
                        // with the result.
                        activity.startIntentSenderForResult(pendingIntent.getIntentSender(),
                                RequestCode.GoogleLogin.ordinal(),
                                null, 0, 0, 0, null);
                    } catch (IntentSender.SendIntentException e) {
                        if (DebugConfig.isDebug()) {
                            Logger.logException(e);
                        }
                        // Launch failures are always logged and toasted; the extra Logger report
                        // happens only in debug builds.
                        Log.e(GoogleLoginHelper.class.getSimpleName(), "Google 登录失败", e);
                        ToastUtil.show(ResourceUtils.getString(activity, StringResources.login_failed));
                    }
                }
            }
        }
    }

    public void requestAuthorization(Activity activity, AuthCallback callback) {

        // Returns without any callback or toast when either argument is null.
        if (activity == null || callback == null) {
            return;
        }

        List<Scope> requestedScopes = Arrays.asList(
                new Scope("profile"),
                new Scope("https://www.googleapis.com/auth/plus.me"),
                new Scope("openid"),
                new Scope("https://www.googleapis.com/auth/userinfo.profile")
        );

        String serverClientId;

        // Release builds always use the release client ID. Debug builds use it only when the
        // SERVER_ENVIRONMENT preference is true; that preference defaults to false, which selects
        // the debug ID.
        if (DebugConfig.isDebug()) {
            boolean isProductEvn = (boolean) SPUtil.get("SERVER_ENVIRONMENT", false);
            if (!isProductEvn) {
                serverClientId = "DEBUG_SERVER_CLIENT_ID.apps.googleusercontent.com";
            } else {
                serverClientId = "RELEASE_SERVER_CLIENT_ID.apps.googleusercontent.com";
            }
        } else {
            serverClientId = "RELEASE_SERVER_CLIENT_ID.apps.googleusercontent.com";
        }

        isPlayServicesAvailable(activity);
        // The clear runs asynchronously and is not awaited, so the authorization request below may
        // be sent before it completes.
        clearCredentials(activity);

        // requestOfflineAccess with the server client ID is what makes the result carry a server
        // auth code.
        AuthorizationRequest authorizationRequest = AuthorizationRequest.builder()
                .setRequestedScopes(requestedScopes)
                .requestOfflineAccess(serverClientId)
                .build();

        // Success passes isClearCache as false, so a result needing consent will launch the system
        // UI.
        Identity.getAuthorizationClient(activity)
                .authorize(authorizationRequest)
                .addOnSuccessListener(authorizationResult -> handleAuthResult(activity, authorizationResult, false))
                .addOnFailureListener(e -> {
                    Log.e(GoogleLoginHelper.class.getSimpleName(), "Google 登录失败", e);
                    ToastUtil.show(ResourceUtils.getString(activity, StringResources.login_failed));}
                );
    }

    public void clearCredentials(Context context) {

        // A null context returns before any request is built.
        if(context == null)
        {return;}

        // Both outcomes are ignored
        class ClearCredentialCallback implements CredentialManagerCallback<Void, ClearCredentialException> {
            @Override
            public void onResult(Void result) {
                handleResult(result);
            }
            @Override
            public void onError(ClearCredentialException error) {
                handleError(error);
            }

            public void handleResult(Void result) { }

            public void handleError(ClearCredentialException error) { }
        }

        ClearCredentialStateRequest clearRequest = new ClearCredentialStateRequest();
        // The signal is not kept anywhere, so nothing can cancel this clear.
        CancellationSignal cancellationSignal = new CancellationSignal();
        // The no-op callbacks run on the executor supplied by ResourceUtils.
        Executor executor = ResourceUtils.getExecutor(context);

        credentialManager.clearCredentialStateAsync(
                clearRequest,
                cancellationSignal,
                executor,
                new ClearCredentialCallback()
        );
    }
}
