/*
 * Wraps the NotificationChannel constructor, which exists only on Android API 26 and later.
 */
package unnamed;

import android.app.NotificationChannel;

public abstract class NotificationChannels {
    public static NotificationChannel createChannel(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
