package com.transsion.oraimostore.start;

import com.google.firebase.FirebaseApp;
import com.transsion.oraimostore.module.OraimoStoreApp;

import unnamed.ActivityTracker;
import unnamed.AppContextHolder;

/**
 * The manifest's Application as Android starts it, in a new process. Android runs the manifest's
 * content providers before Application.onCreate, and Firebase's FirebaseInitProvider sets up the
 * default FirebaseApp there; Robolectric skips the providers (robolectric issue 8461), so this
 * does their part first. Robolectric also keeps one class loader for many tests, so the app-wide
 * holders of the previous test's app (its context, its list of open screens, a login wait) are
 * cleared first, as a new process would have them.
 * Tests and the start command run the app with {@code @Config(application = HostApp.class)}.
 */
public class HostApp extends OraimoStoreApp {
    @Override
    public void onCreate() {
        AppContextHolder.context = null;
        ActivityTracker.instance = null;
        ActivityTracker.currentActivity = null;
        OraimoStoreApp.pendingLoginHandle = null;
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
