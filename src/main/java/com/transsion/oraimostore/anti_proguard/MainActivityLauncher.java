/*
 * Creates a fresh LoginChecker and calls checkLogin on it, without passing along the given
 * activity.
 */
package com.transsion.oraimostore.anti_proguard;

import android.app.Activity;

import unnamed.LoginChecker;

public class MainActivityLauncher {
    public static void startLoginActivity(Activity activity) {
        new LoginChecker().checkLogin();
    }
}
