package com.transsion.oraimostore.start;

import com.google.firebase.FirebaseApp;
import com.transsion.oraimostore.module.OraimoStoreApp;

/**
 * The manifest's Application as Android starts it. Android runs the manifest's content providers
 * before Application.onCreate, and Firebase's FirebaseInitProvider sets up the default FirebaseApp
 * there; Robolectric skips the providers (robolectric issue 8461), so this does their part first.
 * Tests and the start command run the app with {@code @Config(application = HostApp.class)}.
 */
public class HostApp extends OraimoStoreApp {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
