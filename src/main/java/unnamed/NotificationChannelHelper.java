/*
 * Registers a notification channel with the system, and only on Android O or later. The name and
 * optional description are looked up from string resource ids before the channel is created.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.google.common.base.Preconditions;

/**
 * Helper for creating notification channels.
 */
public abstract class NotificationChannelHelper {

    public static void createChannel(Context context, String channelId, int channelName, int channelDescription, int importance) {
        // Channels exist only from API 26, so on older devices this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // checkNotNull throws a NullPointerException if the system returns no
            // NotificationManager, before any channel is built.
            NotificationManager notificationManager = Preconditions.checkNotNull((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
            ChannelApiGuard.check();
            NotificationChannel channel = NotificationChannels.createChannel(channelId, context.getString(channelName), importance);
            // Passing Resources.ID_NULL (0) as channelDescription skips the description; any other
            // value must be a valid string resource.
            if (channelDescription != Resources.ID_NULL) {
                channel.setDescription(context.getString(channelDescription));
            }
            notificationManager.createNotificationChannel(channel);
        }
    }
}
