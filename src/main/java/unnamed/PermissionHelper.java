/*
 * Checks Android runtime permissions, asks an Activity or support Fragment for the ones still
 * missing, and reports a request's outcome to one registered callback. The static helpers choose
 * SDK-dependent permission sets and filter them to those not granted, so requestPermissions only
 * asks for what is missing. The platform's result arrays must be forwarded to
 * onRequestPermissionsResult, which calls the callback with failure if any permission was refused
 * and success otherwise.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    public interface PermissionCallback {
        void requestPermissionsSuccess(int requestCode);
        void requestPermissionsFailed(int requestCode);
    }

    /**
     * Receives the outcome in onRequestPermissionsResult; while null, results are ignored.
     */
    public PermissionCallback callback;

    public static boolean hasAllPermissions(Context context, String... permissions) {
        List<String> deniedList = getDeniedPermissions(context, permissions);
        // A null context gives a null list, which counts here the same as nothing denied.
        return deniedList == null || deniedList.size() == 0;
    }

    public static List<String> getDeniedPermissions(Context context, String... permissions) {
        // A null context returns null rather than an empty list, so callers check for both.
        if (context == null) {
            return null;
        }

        List<String> deniedList = new ArrayList<>();
        for (String permission : permissions) {
            if (ResourceUtils.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permission);
            }
        }
        return deniedList;
    }

    public static String[] getCameraPermissions() {
        int sdk = Build.VERSION.SDK_INT;
        // API 33 and up need only CAMERA; API 30 to 32 add read access; older releases also need
        // write access.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.CAMERA};
        }
        else if(sdk >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    public static String[] getNotificationPermissions() {
        return new String[]{
                Manifest.permission.POST_NOTIFICATIONS
        };
    }

    public static String[] getStoragePermissions() {
        int sdk = Build.VERSION.SDK_INT;
        // API 33 and up ask for image and video media access; API 30 to 32 read storage only;
        // older releases add write.
        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
            };
        }
        else if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        };
    }

    public static boolean isSupported() {
        return true;
    }

    public static void requestPermissions(Object host, int requestCode, String... permissions) {
        // Hosts other than an Activity or Fragment are ignored without a request.
        if ((! (host instanceof Activity) && !(host instanceof Fragment)) || !isSupported()) {
            return;
        }

        if (host instanceof Activity) {
            Activity activity = (Activity) host;
            List<String> list = getDeniedPermissions(activity, permissions);
            // Nothing is requested when every permission is already granted.
            if (list != null && list.size() > 0) {
                activity.requestPermissions(list.toArray(new String[list.size()]), requestCode);
            }
        }
        else {
            Fragment fragment = (Fragment) host;
            // A Fragment not attached to a context yields a null list, so no request is made.
            List<String> list = getDeniedPermissions(fragment.getContext(), permissions);
            if (list != null && list.size() > 0) {
                fragment.requestPermissions(list.toArray(new String[list.size()]), requestCode);
            }
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (callback == null){
            return;
        }

        List<String> deniedList = new ArrayList<>();
        // Uses the same index into permissions as into grantResults, so both arrays must have
        // equal length.
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedList.add(permissions[i]);
            }
        }

        // One refusal is enough to report failure; an empty result array reports success.
        if (deniedList.size() > 0) {
            callback.requestPermissionsFailed(requestCode);
        }
        else {
            callback.requestPermissionsSuccess(requestCode);
        }
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }
}
