/*
 * Renders a view into a bitmap, optionally with some descendants hidden, and stores bitmaps as PNG
 * images in the media store. captureViewExcluding hides the excluded children with hideViews,
 * draws, then puts the saved visibilities back with restoreVisibility, so both helpers must get
 * the same id array. saveBitmapToGallery writes through insertBitmapImage and passes the resulting
 * Uri, which may be null, to the callback.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.garvevio.java_data.listener.Callback;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

public abstract class ViewCaptureUtil {
    /**
     * Stores each found view's previous visibility at its id's index, leaving null where no view
     * matched. INVISIBLE keeps the hidden view's space, so the layout of the capture is unchanged.
     */
    public static Integer[] hideViews(View view, int[] viewIds) {
        if (viewIds == null || view == null) {
            return null;
        }
        Integer[] visibilities = new Integer[viewIds.length];
        for (int i = 0; i < viewIds.length; i++) {
            View v = view.findViewById(viewIds[i]);
            if (v != null) {
                visibilities[i] = v.getVisibility();
                v.setVisibility(View.INVISIBLE);
            }
        }
        return visibilities;
    }

    /**
     * Walks the ids in the same order as hideViews, so each index maps back to its saved
     * visibility; it stops once the index passes the end of the saved array.
     */
    public static void restoreVisibility(View view, int[] viewIds, Integer[] visibilities) {
        if (visibilities == null || visibilities.length <= 0 || viewIds == null) {
            return;
        }
        int len = visibilities.length;
        for (int i = 0; i < viewIds.length; i++) {
            View v = view.findViewById(viewIds[i]);
            if (v != null) {
                if (i >= len) {
                    return;
                }
                v.setVisibility(visibilities[i]);
            }
        }
    }

    public static void saveBitmapToGallery(final Context context, final Bitmap bitmap, final Callback callback) {
        // At API level 28 or lower, the storage write permission is requested first and the image
        // is saved only in onGranted; higher levels save at once without asking.
        if (Build.VERSION.SDK_INT <= 28) {
            XXPermissions.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
                @Override // com.hjq.permissions.OnPermissionCallback
                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                    // Only a permanent denial hands the permissions to startPermissionActivity; on
                    // any denial the image is not saved and the callback is not called.
                    if (doNotAskAgain) {
                        XXPermissions.startPermissionActivity(context, permissions);
                    }
                }

                @Override // com.hjq.permissions.OnPermissionCallback
                public void onGranted(List<String> permissions, boolean all) {
                    Uri uri = ViewCaptureUtil.insertBitmapImage(context, bitmap);
                    Callback resultCallback = callback;
                    if (resultCallback == null) {
                        return;
                    }
                    resultCallback.onCall(new Uri[]{uri});
                }
            });
            return;
        }
        Uri uri = insertBitmapImage(context, bitmap);
        if (callback == null) {
            return;
        }
        callback.onCall(new Uri[]{uri});
    }

    public static Uri insertBitmapImage(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return null;
        }
        String fileName = "img_" + System.currentTimeMillis() + ".png";
        ContentResolver resolver = context.getContentResolver();
        OutputStream stream = null;
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri insert = null;
        // API 29 and above insert into the primary external volume; older levels use external
        // storage when it is mounted and internal storage otherwise.
        if (Build.VERSION.SDK_INT >= 29) {
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            insert = resolver.insert(contentUri, values);
        } else if (Environment.getExternalStorageState().equals("mounted")) {
            Uri externalUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            insert = externalUri;
        } else {
            Uri internalUri = resolver.insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
            insert = internalUri;
        }
        Uri imageUri = insert;
        if (insert != null) {
            try {
                stream = resolver.openOutputStream(imageUri);
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            if (stream == null) {
                return imageUri;
            }
            try {
                // A false result from compress becomes an IOException, so it takes the same
                // cleanup path as a write error.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw new IOException("Bitmap compress failed");
                }
                stream.flush();
            } catch (IOException e) {
                // a failed write removes the inserted entry and returns null
                e.printStackTrace();
                resolver.delete(imageUri, null, null);
                return null;
            } finally {
                // Runs on success and on failure, so the stream is closed before either return.
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
        }
        return imageUri;
    }

    public static Bitmap captureView(View view) {
        return captureViewExcluding(view, null);
    }

    public static Bitmap captureViewExcluding(View view, int[] excludeViewIds) {
        // The bitmap takes the view's current width and height, so the view must already be laid
        // out; a zero size makes createBitmap throw IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Integer[] hiddenStates = hideViews(view, excludeViewIds);
        view.draw(canvas);
        // Visibility is restored right after drawing, so the hidden views show again before the
        // bitmap is returned.
        restoreVisibility(view, excludeViewIds, hiddenStates);
        return bitmap;
    }
}
