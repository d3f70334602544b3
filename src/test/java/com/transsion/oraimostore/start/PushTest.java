/*
 * Hands a RemoteMessage built from a Bundle straight to the app's MyFirebaseMessagingService,
 * created through Robolectric, and reads what the app posted from the shadow NotificationManager.
 * Each test grants POST_NOTIFICATIONS before the message arrives. The first test unwraps the
 * notification's content intent to its saved Intent, checks its target and starts it with AppHost.
 * The second gives the message a picture that cannot be fetched and waits until the notification
 * is still posted.
 */
package com.transsion.oraimostore.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.transsion.oraimostore.module.EntryActivity;
import com.transsion.oraimostore.service.MyFirebaseMessagingService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Push: a message that Firebase delivers becomes the app's own notification, and a tap on it
 * opens EntryActivity with the message's target, which then opens the target's screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PushTest {
    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void aPushNotificationsTapOpensEntryActivityWithItsTarget() throws Exception {
        // Granted before the message arrives, so the app may post the notification.
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // The keys are those Firebase puts on a message; RemoteMessage reads the title and body
        // from the gcm.n. keys, while params is a plain data entry holding the target.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New arrivals");
        message.putString("gcm.n.body", "Earbuds are back");
        message.putString("params", "{\"target_type\":4,\"keyword\":\"earbuds\"}");
        // create() runs the service's onCreate; the message is then handed in directly, with no
        // Firebase delivery.
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));
        // Runs the looper so any work the service queued gets to post the notification.
        host.run(300);

        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is posted for the one message.
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New arrivals", notification.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent gives the Intent the PendingIntent was built from, which is both checked
        // and started.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(EntryActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra(EntryActivity.BUNDLE_KEY_SOURCE_IS_PUSH, false));
        // The params JSON comes back unchanged after the trip through the URI's encoding.
        assertEquals("{\"target_type\":4,\"keyword\":\"earbuds\"}", tap.getData().getQueryParameter("params"));

        Activity entry = host.start(tap);
        assertEquals(EntryActivity.class, entry.getClass());
    }

    @Test
    public void aPushWhosePictureCannotBeLoadedIsStillShown() throws Exception {
        shadowOf(host.app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "New arrivals");
        message.putString("gcm.n.body", "Earbuds are back");
        // A local address the picture cannot be loaded from.
        message.putString("gcm.n.image", "http://127.0.0.1:9/banner.png");
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(message));
        NotificationManager manager = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Waited for rather than run once, since the notification can come only after the
        // picture's load has ended.
        host.runUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 100);
        // The notification is posted with its title in spite of the failed picture.
        assertEquals("New arrivals", shadowOf(manager).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
