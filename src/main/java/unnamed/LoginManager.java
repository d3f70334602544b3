package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.garvevio.java_data.UserInfo;

import java.util.List;

/**
 * The login state and the login gate: a user counts as logged in while a user with a token is
 * stored (the token the shop's login, register and refresh calls return, kept by UserInfoStore).
 * The gate opens the sign-in screen from the screen on top; what was wanted is kept by the caller
 * in OraimoStoreApp.pendingLoginHandle and run after login. Every caller passes false as the
 * flag of the start* methods, which changes nothing.
 */
public abstract class LoginManager {
    public static final String SIGN_IN_ACTIVITY = "com.milavik.business_login.SignActivity";

    public static boolean isLoggedIn() {
        UserInfo userInfo = UserStorage.getUserInfo();
        return userInfo != null && !TextUtils.isEmpty(userInfo.token);
    }

    public static String getToken() {
        UserInfo userInfo = UserStorage.getUserInfo();
        return userInfo == null ? null : userInfo.token;
    }

    /** Opens the sign-in screen over the top screen, or in a new task when no screen is open. */
    public static void startLogin(Boolean flag) {
        Context context = null;
        List<Activity> activities = ActivityTracker.getInstance().getActivities();
        for (int i = activities.size() - 1; i >= 0 && context == null; i--) {
            Activity activity = activities.get(i);
            if (activity != null && !activity.isFinishing()) {
                context = activity;
            }
        }
        if (context == null) {
            context = AppContextHolder.context;
        }
        if (context == null) {
            return;
        }
        Intent intent = new Intent().setClassName(context, SIGN_IN_ACTIVITY);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void requestLogin(Boolean flag) {
        startLogin(flag);
    }

    public static void toLogin(Boolean flag) {
        startLogin(flag);
    }

    public static void setNeedLogin(Boolean flag) {
        startLogin(flag);
    }

    public static void setLoginPending(boolean flag) {
        startLogin(flag);
    }

    public static void setLoginFlag(boolean flag) {
        startLogin(flag);
    }
}
