/*
 * Asks NotificationManagerCompat whether notifications are enabled for this app, through a helper
 * that from builds anew on each call around the context passed in.
 */
package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the app may show notifications.
 */
public final class PushPermissionHelper {
    private final Context context;

    private PushPermissionHelper(Context context) {
        this.context = context;
    }

    public static PushPermissionHelper from(Context context) {
        return new PushPermissionHelper(context);
    }

    public boolean isPushEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
