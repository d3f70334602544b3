package com.transsion.oraimostore.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceView;
import android.view.View;

import com.garvevio.business_common.activity.CommWebActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obdeto.business_activity.ranking.ProductRankingActivity;
import com.obdeto.module_qrcode.BarcodeScannerActivity;
import com.transsion.basic.entity.PageEntryDataWebView;
import com.transsion.oraimostore.module.mine.view.SettingActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/**
 * The developer menu's "scan a URL into the web view", as a debug build offers it: the debug ball
 * shows the menu, its URL entry offers the scanner, DevScanOpenWebActivity asks the scanner for a
 * code, the camera (played by the test) shows a QR code of a URL, and that URL opens. The menu's
 * ranking entry opens the product ranking with its products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.DebugBuild.class)
public class QrScanTest {
    @Rule
    public AppHost host = new AppHost();

    /** A camera preview frame (NV21: the luminance plane, then the chroma plane) showing a QR code of the text. */
    static byte[] frameOf(String text, int width, int height) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height);
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                frame[y * width + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return frame;
    }

    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void theBallsMenuScansAQrFrameHoldingAUrlAndOpensThatUrl() throws Exception {
        String url = "https://shop.example/new-user-gift/test-1";
        shadowOf(host.app).grantPermissions(Manifest.permission.CAMERA);
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());

        Activity settings = host.start(new Intent(host.app, SettingActivity.class));
        host.run(300);
        AppHost.tap(settings.getWindow().getDecorView(), "DEV");
        host.run(200);
        AppHost.tap(dialog(), "输入/扫码 URL 进 WebView");
        host.run(200);
        AppHost.tap(dialog(), "扫码");
        host.run(300);
        BarcodeScannerActivity scanner = (BarcodeScannerActivity) host.top();

        // The system creates the preview surface; the camera opens on it and starts its preview.
        SurfaceView surface = new SurfaceView(scanner);
        scanner.surfaceCreated(surface.getHolder());
        Field field = BarcodeScannerActivity.class.getDeclaredField("mCamera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(scanner);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(480, 480);
        camera.setParameters(parameters);

        // a frame without a code is passed over: the scanner keeps looking
        shadowOf(camera).invokePreviewCallback(new byte[480 * 480 * 3 / 2]);
        host.run(200);
        assertEquals(scanner, host.top());

        shadowOf(camera).invokePreviewCallback(frameOf(url, 480, 480));
        host.run(500);

        Activity web = host.top();
        assertEquals(CommWebActivity.class, web.getClass());
        assertEquals(url, ((PageEntryDataWebView) web.getIntent().getSerializableExtra("BUNDLE_KEY_PAGE_ENTRY_DATA")).url);
    }

    @Test
    public void theBallsMenuOpensTheProductRanking() throws Exception {
        Activity settings = host.start(new Intent(host.app, SettingActivity.class));
        host.run(300);
        AppHost.tap(settings.getWindow().getDecorView(), "DEV");
        host.run(200);
        AppHost.tap(dialog(), "商品排行榜");
        host.run(800);

        Activity ranking = host.top();
        assertEquals(ProductRankingActivity.class, ranking.getClass());
        assertTrue(AppHost.visibleTexts(ranking).contains("Volt 20000mAh power bank - Black"));
    }
}
