// Stand-in for Facebook Login (the sign-in service is not rebuilt here). Instead of Facebook's
// sign-in screen it signs in the account named by setAccount or by the system property
// "facebook.account": the app gets a LoginResult whose access token is "fb-" + that account (the
// shop server takes "facebook:<token>" as the identity). With no account named, the sign-in is
// cancelled.
package com.facebook.login;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static String account;

    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new WeakHashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    /** The account the next sign-in hands over (null: the one of -Dfacebook.account, if any). */
    public static void setAccount(String name) {
        account = name;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        callbacks.remove(callbackManager);
    }

    public void logInWithReadPermissions(Fragment fragment, CallbackManager callbackManager, Collection<String> permissions) {
        final FacebookCallback<LoginResult> callback = callbacks.get(callbackManager);
        if (callback == null) {
            return;
        }
        final String name = account != null ? account : System.getProperty("facebook.account");
        final HashSet<String> granted = new HashSet<>(permissions == null ? Collections.<String>emptySet() : permissions);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (name == null || name.isEmpty()) {
                    callback.onCancel();
                    return;
                }
                Date expires = new Date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000);
                AccessToken token = new AccessToken("fb-" + name, "stand-in", name, granted,
                        Collections.<String>emptySet(), Collections.<String>emptySet(),
                        AccessTokenSource.FACEBOOK_APPLICATION_WEB, expires, new Date(), expires);
                callback.onSuccess(new LoginResult(token, granted));
            }
        });
    }

    public void logOut() {
    }
}
