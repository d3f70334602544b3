package com.transsion.oraimostore.start;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import com.google.firebase.FirebaseApp;
import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.transsion.oraimostore.testing.TestShop;

import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSigningInfo;

import shopstub.ShopServer;
import unnamed.ActivityTracker;
import unnamed.AiGatewayClient;
import unnamed.ApiUrls;
import unnamed.AppContextHolder;
import unnamed.FloatingBallManager;

/**
 * The manifest's Application as Android starts it, in a new process, against the stand-in shop.
 * <ul>
 * <li>The shop: one stand-in server for the test JVM ({@link #SHOP}), set as the app's base URL
 * before the app builds its HTTP client (in attachBaseContext), and as the AI gateway's address
 * (the stand-in serves the gateway too). One server, because the app keeps
 * its client and its API services for the whole process, and requests marked TAG_FIXED_DOMAIN
 * (region list, channel) go to the client's base URL as it was when the client was built. A second
 * one is the test server that a debug build's switch-server dialog offers ({@link #testShopUrl()},
 * ApiUrls.testBaseUrl).</li>
 * <li>Android runs the manifest's content providers before Application.onCreate, and Firebase's
 * FirebaseInitProvider sets up the default FirebaseApp there; Robolectric skips the providers
 * (robolectric issue 8461), so this does their part first.</li>
 * <li>The package manager knows the app's icon from the manifest and, as for an installed APK, its
 * signing certificate (a stand-in one; Robolectric's package manager needs telling).</li>
 * <li>Robolectric keeps one class loader for many tests, so the app-wide holders of the previous
 * test's app (its context, its list of open screens, a login wait, the popup shown, the debug ball's
 * screen watcher) are cleared, as a new process would have them.</li>
 * </ul>
 * This is the process side; the activity side (starting screens, running the looper, reading the
 * screen) is {@link AppHost}. Tests and the start command run the app with
 * {@code @Config(application = HostApp.class)}.
 */
public class HostApp extends OraimoStoreApp {
    public static final TestShop SHOP = new TestShop();

    static {
        String url = System.getProperty("shop.url");
        if (url == null || url.isEmpty()) {
            SHOP.start();
        }
    }

    /** The running stand-in server: the one of -Dshop.url, or the one started here. */
    public static String shopUrl() {
        String url = System.getProperty("shop.url");
        return url == null || url.isEmpty() ? SHOP.baseUrl() : url;
    }

    /** The second stand-in, the test server of the debug switch-server dialog, when -Dshop.testUrl names none. */
    private static ShopServer testShop;

    /** The test server: the one of -Dshop.testUrl, or a second stand-in started here on first use. */
    public static synchronized String testShopUrl() {
        String url = System.getProperty("shop.testUrl");
        if (url != null && !url.isEmpty()) {
            return url;
        }
        if (testShop == null) {
            testShop = ShopServer.start(0);
        }
        return testShop.baseUrl();
    }

    @Override
    public void attachBaseContext(Context base) {
        ApiUrls.testBaseUrl = testShopUrl();
        ApiUrls.baseUrl = shopUrl();
        AiGatewayClient.baseUrl = shopUrl() + "/";
        super.attachBaseContext(base);
    }

    /**
     * MainActivity shows the server's popup once per process (its static dialogShown); a new
     * process starts with it cleared.
     */
    static void clearMainScreenState() {
        try {
            java.lang.reflect.Field shown = MainActivity.class.getDeclaredField("dialogShown");
            shown.setAccessible(true);
            shown.setBoolean(null, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app installed as a debug build (the APK's debuggable flag set): Settings' debug card and the debug ball are on. */
    public static class DebugBuild extends HostApp {
        @Override
        public void onCreate() {
            getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
            super.onCreate();
        }
    }

    @Override
    public void onCreate() {
        AppContextHolder.context = null;
        ActivityTracker.instance = null;
        ActivityTracker.currentActivity = null;
        OraimoStoreApp.pendingLoginHandle = null;
        FloatingBallManager.instance = null;
        clearMainScreenState();
        ShadowPackageManager packages = Shadows.shadowOf(getPackageManager());
        packages.setApplicationIcon(getPackageName(), getDrawable(getApplicationInfo().icon));
        SigningInfo signing = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(signing)).setSignatures(new Signature[]{new Signature(getPackageName().getBytes())});
        packages.getInternalMutablePackageInfo(getPackageName()).signingInfo = signing;
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
