package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics set-up of the main screen: collection on, and the app id as a user property.
 */
public final class AnalyticsHelper {
    private static final AnalyticsHelper INSTANCE = new AnalyticsHelper();

    public static AnalyticsHelper get() {
        return INSTANCE;
    }

    public void init(Context context, String appId) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(context);
        analytics.setAnalyticsCollectionEnabled(true);
        analytics.setUserProperty("app_id", appId);
    }
}
