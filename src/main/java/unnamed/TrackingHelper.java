/*
 * Logs a screen_view analytics event named after the activity's class, and does nothing for a null
 * activity.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs a screen view for the given screen to analytics.
 */
public abstract class TrackingHelper {
    public static void trackPage(Activity activity, Object viewModel) {
        if (activity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // For a class a.b.HomeActivity, the screen name is HomeActivity and the screen class is
        // a.b.HomeActivity.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, activity.getClass().getSimpleName());
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, activity.getClass().getName());
        FirebaseAnalytics.getInstance(activity).logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }
}
