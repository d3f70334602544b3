/*
 * Robolectric tests of the AR model viewer, this package's MainActivity. They cover launching it
 * through ReflectiveLauncher with a product's model URL, downloading and measuring the model when
 * ARCore is unavailable, closing on an empty URL, a failed download with its retry and back
 * actions, and the launcher diagnostics. The TestShop rule provides the HTTP server each test
 * reads from. The ready helper waits for the model state to leave Loading and then drains the main
 * looper, so the views show that state before they are read.
 */
package com.example.instantar;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.garvevio.java_data.ProductInfo;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import unnamed.ApiCode;
import unnamed.ArLauncherDiagnostics;
import unnamed.BoundingBox;
import unnamed.ReflectiveLauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The AR hand-off of the product page: the product's preview_3d_model_glb opens the AR viewer, which
 * downloads the model from the stand-in server and measures it; without ARCore it shows the 3D model.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ArViewerTest {
    /**
     * JUnit applies this rule around each test; its baseUrl is where the product API and the model
     * files are fetched from.
     */
    @Rule public TestShop shop = new TestShop();

    @Test
    public void productModelOpensViewerThatDownloadsAndMeasuresIt() throws Exception {
        // Product 1011's model URL comes from the shop's product API and must point at its model
        // path, so the viewer has a real file to download.
        String url = productInfo(1011).main_product.preview_3d_model_glb;
        assertTrue(url, url.endsWith("/stub/models/sonic-buds-pro.glb"));

        // ProductDetailHeaderViewHolder.launchAr's call
        Activity product = Robolectric.buildActivity(Activity.class).setup().get();
        // Going through the reflective entry point checks that the launch code finds the viewer
        // class by name and passes the URL as an extra.
        new ReflectiveLauncher().invoke(ApiCode.AR_MAIN_ACTIVITY_LAUNCH_WITH_URL, new Object[]{product, url});
        // Robolectric records the started intent without running the activity; the viewer is built
        // from that intent below.
        Intent intent = shadowOf(product).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(url, intent.getStringExtra(MainActivity.EXTRA_MODEL_URL));

        MainActivity viewer = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Here the viewer must report AR as unsupported and so start in MODEL mode.
        assertFalse(viewer.getArSupported());
        assertSame(MainActivity.Mode.MODEL, viewer.getMode());
        BoundingBox bounds = ready(viewer).getBounds();
        // the catalog's box: 6.4 x 3 x 4.8 cm, standing on y = 0
        assertEquals(0.032f, bounds.getHalfExtentX(), 1e-6f);
        assertEquals(0.015f, bounds.getHalfExtentY(), 1e-6f);
        assertEquals(0.024f, bounds.getHalfExtentZ(), 1e-6f);
        assertEquals(0.015f, bounds.getCenterY(), 1e-6f);
        TextView size = viewer.findViewById(R.id.ar_model_size);
        // The label shows full extents in centimetres with one decimal each, so 2 × 0.015 m prints
        // as 3.0.
        assertEquals("6.4 × 3.0 × 4.8 cm", size.getText().toString());

        // AR is not offered where ARCore is unavailable
        viewer.switchMode(MainActivity.Mode.AR);
        // The switch is refused: the mode stays MODEL and the latest toast is the not-supported
        // text.
        assertSame(MainActivity.Mode.MODEL, viewer.getMode());
        assertEquals(viewer.getString(R.string.ar_not_supported), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingModelUrlClosesTheViewer() {
        // An empty model URL counts as missing: the viewer finishes during setup and shows the
        // no-model toast.
        MainActivity viewer = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_MODEL_URL, "")).setup().get();
        assertTrue(viewer.isFinishing());
        assertEquals(viewer.getString(R.string.ar_no_model), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadShowsTheErrorWithRetryAndBack() throws Exception {
        // A path the shop does not serve, so the download ends with HTTP 404.
        Intent intent = new Intent().putExtra(MainActivity.EXTRA_MODEL_URL, shop.baseUrl() + "/stub/models/none.glb");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity viewer = controller.get();
        // The download runs in the background, so the test polls until the state becomes Failed
        // before reading its message.
        TestShop.await(() -> viewer.getModelState() instanceof MainActivity.ModelState.Failed);
        assertEquals("HTTP 404", ((MainActivity.ModelState.Failed) viewer.getModelState()).getMessage());
        // Idling the main looper lets posted UI updates run before the status text is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView status = viewer.findViewById(R.id.ar_status);
        assertEquals(viewer.getString(R.string.ar_download_failed, "HTTP 404"), status.getText().toString());

        // Retry downloads the same missing file again and so ends Failed again; after that, Back
        // must finish the viewer.
        AppHost.tap(viewer.getWindow().getDecorView(), viewer.getString(R.string.ar_retry));
        TestShop.await(() -> viewer.getModelState() instanceof MainActivity.ModelState.Failed);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        AppHost.tap(viewer.getWindow().getDecorView(), viewer.getString(R.string.ar_back));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void diagnosticsFindTheLauncherAndTheViewerEntry() {
        String report = ArLauncherDiagnostics.INSTANCE.runAllChecks();
        // Checks mark a failure with ✗; passing the report as the message shows which check
        // failed.
        assertFalse(report, report.contains("✗"));
    }

    private static MainActivity.ModelState.Ready ready(MainActivity viewer) {
        // Waits for any state other than Loading, then asserts it is Ready, printing the actual
        // state if not.
        TestShop.await(() -> !(viewer.getModelState() instanceof MainActivity.ModelState.Loading));
        MainActivity.ModelState state = viewer.getModelState();
        assertTrue(String.valueOf(state), state instanceof MainActivity.ModelState.Ready);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (MainActivity.ModelState.Ready) state;
    }

    private ProductInfo productInfo(long id) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(shop.baseUrl() + "/api/app/product/" + id).openStream(),
                StandardCharsets.UTF_8)) {
            // The API wraps the product in an envelope, so only its data member is parsed into
            // ProductInfo.
            JsonObject envelope = new Gson().fromJson(in, JsonObject.class);
            ProductInfo info = new Gson().fromJson(envelope.get("data"), ProductInfo.class);
            assertNotNull(info.main_product);
            return info;
        }
    }
}
