/*
 * Builds an ACTION_SEND intent that carries the text from text(data), adds an image uri as
 * EXTRA_STREAM when one is given, and starts it through the system chooser. The other share
 * methods hand their work to share(context, data, image), which does nothing when context or data
 * is null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garvevio.java_data.entity.ShareData;
import com.garvevio.java_data.utils.StringUtils;

/**
 * Opens the system share sheet for a link (and text), with a picture when there is one.
 */
public final class ShareUtils {
    private ShareUtils() {
    }

    public static void share(Context context, ShareData data) {
        share(context, data, null);
    }

    public static void share(Context context, ShareData data, Uri image) {
        if (context == null || data == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        String text = text(data);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        if (image != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, image);
            // The receiving app is granted read access to the image uri, which it needs to open a
            // content uri it does not own.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        Intent chooser = Intent.createChooser(intent, null);
        // NEW_TASK lets a context that is not an Activity start the chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    public static void shareImage(Context context, ShareData data, Uri image) {
        share(context, data, image);
    }

    public static void shareText(Context context, ShareData data) {
        share(context, data, null);
    }

    /**
     * Shares data.image (a content or file uri) with the text; false when there is no image.
     */
    public static boolean shareImage(Context context, ShareData data) {
        if (data == null || StringUtils.isEmpty(data.image)) {
            return false;
        }
        share(context, data, Uri.parse(data.image));
        return true;
    }

    public static String text(ShareData data) {
        // data must be non-null here. For example, content "Hi" and link "u" give "Hi\nu", a null
        // content gives "u", and both null give "".
        String content = data.content == null ? "" : data.content;
        String link = data.link == null ? "" : data.link;
        if (content.isEmpty()) {
            return link;
        }
        return link.isEmpty() ? content : content + "\n" + link;
    }
}
