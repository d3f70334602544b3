/*
 * Configures camera 0 in one pass: the display orientation is the sensor angle minus the screen
 * rotation, continuous-picture focus is chosen when listed, and the preview size is the supported
 * one with the most pixels. All parameter changes are collected on one Parameters object and take
 * effect only at the final setParameters.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * Sets up the scanner's camera before its preview starts: the display orientation that matches the
 * screen's rotation, continuous focus where the camera has it, and the largest preview size.
 */
public final class CameraConfigurer {
    private CameraConfigurer() {
    }

    public static void configure(Activity activity, Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(0, info);
        int degrees = 0;
        switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
            default: break;
        }
        // Adding 360 before the modulo keeps the result non-negative, e.g. a sensor at 90 with the
        // screen at ROTATION_270 gives (90 - 270 + 360) % 360 = 180, and at ROTATION_0 it stays
        // 90.
        camera.setDisplayOrientation((info.orientation - degrees + 360) % 360);
        Camera.Parameters parameters = camera.getParameters();
        List<String> focusModes = parameters.getSupportedFocusModes();
        if (focusModes != null && focusModes.contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes != null && !sizes.isEmpty()) {
            Camera.Size best = sizes.get(0);
            for (Camera.Size size : sizes) {
                // Compares pixel area; on a tie the earlier size in the list stays.
                if (size.width * size.height > best.width * best.height) {
                    best = size;
                }
            }
            parameters.setPreviewSize(best.width, best.height);
        }
        camera.setParameters(parameters);
    }
}
