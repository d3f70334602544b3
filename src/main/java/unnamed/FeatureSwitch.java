package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Picks one picture or video with the system photo picker (MediaStore.ACTION_PICK_IMAGES) where
 * the device has it, else with the document picker; the result is the picked Uri, or null when
 * the user backs out. isSupported tells whether the photo picker is there.
 */
public class FeatureSwitch extends ActivityResultContract<MediaRequest, Uri> {

    /** The kinds of media the picker shows. */
    public abstract static class VisualMediaType {
        abstract String mimeType();
    }

    /** Pictures only. */
    public static final class ImageMediaType extends VisualMediaType {
        public static final ImageMediaType INSTANCE = new ImageMediaType();

        @Override
        String mimeType() {
            return "image/*";
        }
    }

    public static final class ImageAndVideo extends VisualMediaType {
        public static final ImageAndVideo INSTANCE = new ImageAndVideo();

        @Override
        String mimeType() {
            return null;
        }
    }

    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static boolean isSupported(Context context) {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        return Build.VERSION.SDK_INT >= 30 && SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2;
    }

    @Override
    public Intent createIntent(Context context, MediaRequest input) {
        String mimeType = input == null ? null : input.mediaType.mimeType();
        if (isSupported(context)) {
            Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
            if (mimeType != null) {
                intent.setType(mimeType);
            }
            return intent;
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        if (mimeType != null) {
            intent.setType(mimeType);
        } else {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }
        return intent;
    }

    @Override
    public Uri parseResult(int resultCode, Intent intent) {
        if (resultCode != android.app.Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
