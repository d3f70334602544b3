package unnamed;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports the install channel state (-1 unknown, 1 Google Play, 2 another store) as an analytics
 * user property.
 */
public abstract class ChannelReporter {
    public static void reportChannelState(int state) {
        Context context = AppContextHolder.context;
        if (context == null) {
            return;
        }
        FirebaseAnalytics.getInstance(context).setUserProperty("install_channel_state", String.valueOf(state));
    }
}
