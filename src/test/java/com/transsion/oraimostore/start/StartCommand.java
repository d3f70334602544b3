package com.transsion.oraimostore.start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (README):
 * <pre>
 *   mvn -q test-compile exec:java -Dexec.mainClass=com.transsion.oraimostore.start.StartCommand -Dexec.classpathScope=test
 * </pre>
 * It runs the app from its manifest under Robolectric: it starts LaunchActivity as the launcher
 * does (or, given a deep link, {@code -Dexec.args=oraimostore://...?params=...}, sends it to
 * EntryActivity as Android would), lets the main looper run the app's own timers for
 * -Dstart.millis of its time (5000 unless given), then prints the Activity on top with its
 * visible texts and writes a PNG of its screen to -Dstart.png (target/start-screen.png unless given).
 * <ul>
 * <li>-Dstart.region=NG: the first run was done before with that region (its channel is stored as
 * InstructionActivity's agree stores it), so the launch goes on to MainActivity. Without it the
 * app is new on the device and the launch shows the first-run screen, InstructionActivity.</li>
 * <li>-Dshop.url=http://127.0.0.1:8080: the stand-in server already running (README); without it
 * one is started in-process (HostApp). It serves the AI chat's gateway too.</li>
 * <li>-Dshop.testUrl=http://127.0.0.1:8081: the test server that a debug build's switch-server
 * dialog offers (ApiUrls.testBaseUrl); without it a second stand-in is started in-process.</li>
 * </ul>
 * The screen is a phone's (360 x 760 dp at xhdpi). The class is no test of the normal run (its name is not one surefire picks).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class StartCommand {

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("start.link", args[0]);
        }
        // As the build's test runs (pom.xml): Robolectric instruments android-all itself.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result result = new JUnitCore().run(StartCommand.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void start() throws Exception {
        String region = System.getProperty("start.region");
        if (region != null && !region.isEmpty()) {
            host.regionChosen(region);
        }
        String link = System.getProperty("start.link");
        Intent intent;
        if (link != null && !link.isEmpty()) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(host.app.getPackageName());
        } else {
            intent = host.app.getPackageManager().getLaunchIntentForPackage(host.app.getPackageName());
        }
        host.start(intent);
        host.run(Long.getLong("start.millis", 5000L));
        Activity top = host.top();
        System.out.println("== top: " + (top == null ? "none" : top.getClass().getName()));
        if (top != null) {
            for (String text : AppHost.visibleTexts(top)) {
                System.out.println("   " + text);
            }
            File png = new File(System.getProperty("start.png", "target/start-screen.png"));
            AppHost.screenshot(top, png);
            System.out.println("== screen: " + png.getAbsolutePath());
        }
    }
}
