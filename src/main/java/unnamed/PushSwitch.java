package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Whether the user lets the app post notifications (the system switch of this app).
 */
public final class PushSwitch {
    private final Context context;

    private PushSwitch(Context context) {
        this.context = context.getApplicationContext();
    }

    public static PushSwitch get(Context context) {
        return new PushSwitch(context);
    }

    public boolean isEnabled() {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
