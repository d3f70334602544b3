/*
 * Camera barcode scanner that returns the first decoded text to its caller. onCreate adds a
 * full-screen SurfaceView and asks for the camera permission if needed. The camera is opened in
 * surfaceCreated when the permission is already granted, or in onRequestPermissionsResult once it
 * is granted. Every preview frame goes to onPreviewFrame for decoding. The first hit goes to
 * handleDecode, which stops the preview, sets the result, and finishes. surfaceDestroyed releases
 * the camera.
 */
package com.obdeto.module_qrcode;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;

import unnamed.CameraConfigurer;
import unnamed.LayoutIds;

public class BarcodeScannerActivity extends Activity
    implements SurfaceHolder.Callback, Camera.PreviewCallback
{
    /**
     * Result extra key; DevScanOpenWebActivity reads the same string.
     */
    public static final String EXTRA_SCAN_TEXT = "EXTRA_SCAN_TEXT";

    private Camera mCamera;

    private SurfaceView surfaceView;

    private SurfaceHolder surfaceHolder;

    private MultiFormatReader multiFormatReader;

    private static final int REQUEST_CAMERA_PERMISSION = 200;

    @Override public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(LayoutIds.activity_barcode_scanner);

        // Add the SurfaceView to the content frame
        surfaceView = new SurfaceView(this);
        // Added on top of the inflated layout, so the preview covers the whole content area.
        addContentView(surfaceView,
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);

        // Initialize the multi-format reader
        multiFormatReader = new MultiFormatReader();

        // Only the request is made here; the camera is opened later by surfaceCreated or by the
        // permission callback.
        if (checkSelfPermission(Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED)
        {
            ActivityCompat.requestPermissions(
                this, new String[] { Manifest.permission.CAMERA },
                REQUEST_CAMERA_PERMISSION);
        }
    }

    @Override public void surfaceCreated(SurfaceHolder holder)
    {
        // Without permission, this returns and leaves opening the camera to
        // onRequestPermissionsResult.
        if (checkSelfPermission(Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED)
        {
            return;
        }
        mCamera = Camera.open();
        try
        {
            // Configuration happens before the preview display is attached and started.
            CameraConfigurer.configure(this, mCamera);
            mCamera.setPreviewDisplay(holder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        }
        catch (IOException e)
        {
            Log.e("BarcodeScanner", "Error setting camera preview: " + e.getMessage());
        }
    }

    /**
     * A surface size or format change needs the preview stopped and restarted on the holder.
     */
    @Override public void surfaceChanged(SurfaceHolder holder, int format, int width,
        int height)
    {
        if (surfaceHolder.getSurface() == null)
        {
            // Surface does not exist
            return;
        }

        try
        {
            // stopPreview may throw if no preview is running; that case is ignored so the restart
            // below still runs.
            mCamera.stopPreview();
        }
        catch (Exception e)
        {
            // Ignore: tried to stop a non-existent preview
        }

        try
        {
            mCamera.setPreviewDisplay(surfaceHolder);
            mCamera.setPreviewCallback(this);
            mCamera.startPreview();
        }
        catch (Exception e)
        {
            Log.e("BarcodeScanner", "Error starting camera preview: " + e.getMessage());
        }
    }

    @Override public void surfaceDestroyed(SurfaceHolder holder)
    {
        if (mCamera != null)
        {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    @Override public void onPreviewFrame(byte[] data, Camera camera)
    {
        // The preview size gives the frame width and height needed to interpret the raw bytes.
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size size = parameters.getPreviewSize();

        try
        {
            // Uses the whole frame with no crop or mirroring, treating the first width times
            // height bytes as the luminance plane.
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data,
                size.width, size.height, 0, 0, size.width, size.height, false);
            BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));

            // decodeWithState reuses the reader's configuration across frames; a frame with no
            // barcode throws ReaderException, so scanning just moves on to the next frame.
            Result result = multiFormatReader.decodeWithState(bitmap);
            handleDecode(result);
        }
        catch (ReaderException e)
        {
            // Ignore if no barcode found in the frame
        }
    }

    private void handleDecode(Result result)
    {
        Log.d("BarcodeScanner", "Scanned result: " + result.getText());
        Toast.makeText(this, "Scanned result: " + result.getText(), Toast.LENGTH_LONG)
            .show();
        if (mCamera != null)
        {
            // Clearing the callback stops further frames from being decoded and reported again
            // after the first hit.
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
        }
        try
        {
            // Returns the launching Intent with the text added as the result data; the caller
            // reads it from ActivityResult.getData().
            setResult(RESULT_OK, getIntent().putExtra(EXTRA_SCAN_TEXT, result.getText()));
        }
        catch (Throwable ignore)
        {
        }
        finish();
    }

    @Override public void onRequestPermissionsResult(int requestCode,
        @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        // Only the results for this activity's own request code are handled; grantResults can be
        // empty if the request was interrupted.
        if (requestCode == REQUEST_CAMERA_PERMISSION)
        {
            if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                // Permission is granted, start the camera
                mCamera = Camera.open();
                try
                {
                    mCamera.setPreviewDisplay(surfaceHolder);
                    mCamera.setPreviewCallback(this);
                    mCamera.startPreview();
                }
                catch (IOException e)
                {
                    Log.e("BarcodeScanner",
                        "Error setting camera preview: " + e.getMessage());
                }
            }
            else
            {
                // Permission is denied, show a message and close the activity
                Toast.makeText(this, "Camera permission is needed to scan barcodes",
                        Toast.LENGTH_LONG)
                    .show();
                // Closing the activity leaves no result set, so the caller sees a cancelled result
                // with no data.
                finish();
            }
        }
    }
}
