/*
 * Receives FCM messages and posts them as local notifications instead of letting the library
 * display them. onMessageReceived checks notification permission and marks the message. It builds
 * a deep-link URI from the "params" data entry and may post a message-center refresh event before
 * calling showNotification. showNotification builds an intent to EntryActivity carrying push
 * metadata and analytics attributes, then posts the notification, after an image load when an
 * image URL is present. It then merges JSON from the URI's "params" query into the attributes and
 * reports a view event. handleIntent and markNotificationHandled remove or set the same two extras
 * around the library's own handling.
 */
package com.transsion.oraimostore.service;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.transsion.basic.utils.GsonUtil;
import com.transsion.oraimostore.module.EntryActivity;
import com.garvevio.java_data.event.BaseEvent;
import com.garvevio.java_data.event.RefreshMessageCenter;
import com.garvevio.java_data.utils.StringUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import com.bumptech.glide.request.transition.Transition;
import unnamed.DrawableIds;
import org.greenrobot.eventbus.EventBus;
import unnamed.Logger;
import unnamed.GlideImageUtils;
import com.bumptech.glide.request.target.SimpleTarget;
import unnamed.PermissionHelper;
import unnamed.ResourceUtils;
import unnamed.StringResources;
import unnamed.AppEventTracker;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public static void showNotification(Context context, RemoteMessage remoteMessage, RemoteMessage.Notification notification, String title, String body, String imageUrlStr, String url, Map<String, String> data) {
        if (context == null) return;

        HashMap<String, String> attributes = new HashMap<>();

        attributes.put("title", title);
        attributes.put("content", body);
        // Added after title and content, so a data entry named "title" or "content" overrides the
        // notification text in the analytics attributes.
        attributes.putAll(data);

        Intent intent = new Intent(context, EntryActivity.class);
        Log.v("推送数据", String.format("uriString: %s", url));
        // An empty URL or a parse failure falls back to the default scheme and host URI.
        final Uri uri = parseUriOrDefault(url);
        intent.setData(uri);
        intent.putExtra("BUNDLE_KEY_SOURCE_IS_PUSH", true);
        intent.putExtra("BUNDLE_KEY_ANALYSIS_ATTRIBUTES", attributes);
        intent.putExtra("BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_NAME", notification.getTitle());
        intent.putExtra("BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_TIME", remoteMessage.getSentTime());
        intent.putExtra("BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_DEVICE_TIME", System.currentTimeMillis());
        intent.putExtra("BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_ID", remoteMessage.getMessageId());
        intent.putExtra("BUNDLE_KEY_NOTIFICATION_DATA_TOPIC", notification.getTitle());
        intent.putExtra("BUNDLE_KEY_NOTIFICATION_DATA_LABEL", notification.getBody());
        intent.putExtra("BUNDLE_KEY_NOTIFICATION_DATA_MESSAGE_CHANNEL", notification.getChannelId());
        // A fresh action makes each Intent distinct, so PendingIntent.getActivity with request
        // code 0 creates a new pending intent. Without it, a matching earlier one would be reused
        // with its old extras.
        intent.setAction("unique_action_" + System.currentTimeMillis());
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        // The localized channel-name string is also passed to the builder as the channel id.
        final String channelName = context.getString(StringResources.notification_channel_promotions);

        try {
            // Acts only as a check: if the package lookup fails, the exception is logged and
            // nothing is posted or tracked.
            context.getPackageManager().getApplicationIcon("com.transsion.oraimostore");
        } catch (PackageManager.NameNotFoundException e) {
            Logger.logException(e);
            return;
        }

        IconCompat iconCompat = IconCompat.createWithResource(context, DrawableIds.ic_launcher);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelName)
                .setContentTitle(title)
                .setSmallIcon(iconCompat)
                .setContentText(body)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(0);

        boolean hasImage = StringUtils.isNotEmpty(imageUrlStr);
        // A time-based id means each push adds a new notification rather than replacing the
        // previous one. The millisecond count is cast down to int.
        int id = (int) System.currentTimeMillis();
        // With an image, the notification is posted only from onResourceReady, after the load
        // finishes.
        if (hasImage) {
            GlideImageUtils.loadIntoTarget(context, imageUrlStr, new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    onImageLoaded((Bitmap) resource, transition);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // A failed image load falls back to the plain text notification built above.
                    if (ResourceUtils.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                        return;
                    NotificationManagerCompat.from(context).notify(id, builder.build());
                }

                public void onImageLoaded(Bitmap bitmap, Transition transition) {
                    NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                    style.bigPicture(bitmap).setSummaryText(body);

                    // The collapsed big-picture option exists only from API 31. It is enabled only
                    // when the data value is exactly "1"; a missing value, "true" or anything else
                    // leaves it off.
                    if (Build.VERSION.SDK_INT >= 31) {
                        boolean showPicture = false;
                        if (data != null) {
                            String showPictureKey = "show_picture_when_collapsed";
                            showPicture = "1".equals(data.get(showPictureKey));
                        }
                        style.showBigPictureWhenCollapsed(showPicture);
                    }

                    builder.setStyle(style);
                    if (ResourceUtils.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                        return;
                    NotificationManagerCompat.from(context).notify(id, builder.build());
                }
            });
        } else {
            // Each posting path repeats this permission check because the image path posts later,
            // from a callback.
            if (ResourceUtils.checkSelfPermission(context, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                return;
            NotificationManagerCompat.from(context).notify(id, builder.build());
        }

        try {
            // 获取 Uri 对象的查询参数
            String paramsJsonStr = uri.getQueryParameter("params");
            if (StringUtils.isNotEmpty(paramsJsonStr)) {
                JsonObject jsonObject = GsonUtil.fromJsonObject(paramsJsonStr, JsonObject.class);
                if (jsonObject != null) {
                    Set<Map.Entry<String, JsonElement>> set = jsonObject.entrySet();
                    if (set != null) {
                        // 遍历所有键值对
                        for (Map.Entry<String, JsonElement> entry : set) {
                            if (entry == null) continue;
                            String key = entry.getKey();
                            JsonElement element = entry.getValue();
                            if (StringUtils.isEmpty(key) || element == null) continue;
                            // "unique_id" becomes "session_id" unless one is already present;
                            // other keys are added only if absent, so data and notification values
                            // take precedence. Example: params {"unique_id":"a","title":"x"} with
                            // no session_id in data gives session_id="a", and title keeps the
                            // notification title.
                            final boolean isMainSessionId = "unique_id".equals(key) && !attributes.containsKey("session_id");
                            if (isMainSessionId) {
                                attributes.put("session_id", element.getAsString());
                            } else if (!attributes.containsKey(key)) {
                                attributes.put(key, element.getAsString());
                            }
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
        // Runs on this thread right away, so with an image the view event is reported before the
        // notification is actually posted.
        AppEventTracker.trackPushNotificationView(context, attributes);
    }

    /**
     * Reads RemoteMessage's private "bundle" field by reflection and sets both keys to "1" in it.
     * A missing field or a failed read returns without changes.
     */
    public final void markNotificationHandled(RemoteMessage message) {
        if (message == null) return;
        Field f;
        try {
            f = RemoteMessage.class.getDeclaredField("bundle");
        } catch (NoSuchFieldException ignored) {
            return;
        }
        f.setAccessible(true);

        Bundle bundle;
        try {
            bundle = (Bundle) f.get(message);
        } catch (Exception ignored) {
            return;
        }
        if (bundle != null) {
            bundle.putString("gcm.n.e", "1");
            bundle.putString("gcm.notification.e", "1");
        }
    }

    @Override
    public void handleIntent(Intent intent) {
        // 阻止系统自动显示通知
        intent.removeExtra("gcm.n.e");
        // Both key forms are removed from the incoming intent before the library processes it.
        intent.removeExtra("gcm.notification.e");
        super.handleIntent(intent);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        // Without the notification permissions the whole message is dropped, including the
        // message-center refresh below.
        if (!PermissionHelper.hasAllPermissions(this, PermissionHelper.getNotificationPermissions())) {
            return;
        }

        // Marked before the notification is read, so the change to the message's bundle is in
        // place for any later processing of it.
        markNotificationHandled(remoteMessage);

        RemoteMessage.Notification notification = remoteMessage.getNotification();
        if (notification == null) return;

        String title = notification.getTitle();
        String body = notification.getBody();

        Map<String, String> data = remoteMessage.getData();
        String url = null;
        if (data != null) {
            String key = "params";
            String params = data.get(key);
            if (!StringUtils.isEmpty(params)) {
                url = params;
                // A params value without the custom scheme is wrapped as a query parameter, e.g.
                // {"k":1} becomes the scheme and host followed by ?params=%7B%22k%22%3A1%7D.
                // showNotification later decodes it with getQueryParameter("params").
                if (!url.startsWith("oraimostore://")) {
                    url = String.format("%s%s?%s=%s", "oraimostore://", "www.shop.example", key, Uri.encode(params));
                }
            }
        }
        // refresh the message center when a new message arrives
        String hasNewMessage = data.get("has_new_message");
        // Only a numeric value equal to 1 triggers the refresh event; "true" or an empty value
        // does not.
        if (StringUtils.isNumber(hasNewMessage) && StringUtils.toInt(hasNewMessage) == 1) {
            EventBus.getDefault().post(new BaseEvent<>(new RefreshMessageCenter()));
        }
        Uri imageUri = notification.getImageUrl();
        String imageUrl = imageUri != null ? imageUri.toString() : null;
        showNotification(this, remoteMessage, notification, title, body, imageUrl, url, data);
    }

    /**
     * Always returns a non-null Uri: the parsed input when it is non-empty and parses, otherwise
     * the default scheme and host.
     */
    public static Uri parseUriOrDefault(String uriStr) {
        if (StringUtils.isNotEmpty(uriStr)) {
            try {
                return Uri.parse(uriStr);
            } catch (Exception e) {
                return Uri.parse(String.format("%s%s", "oraimostore://", "www.shop.example"));
            }
        }
        return Uri.parse(String.format("%s%s", "oraimostore://", "www.shop.example"));
    }
}
