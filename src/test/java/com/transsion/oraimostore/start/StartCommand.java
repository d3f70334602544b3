package com.transsion.oraimostore.start;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;



import java.io.File;

/**
 * The start command (README): runs the app from its manifest, from the launcher or from the deep
 * link given with -Dstart.link, for -Dstart.millis of its time (5000 unless given), then prints
 * the screen on top with its texts and writes its picture to -Dstart.png
 * (target/start-screen.png unless given). The app runs against the stand-in server of -Dshop.url,
 * or one started in-process (HostApp). Skipped by the normal test run unless -Dstart=1.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = HostApp.class)
public class StartCommand {

    @Test
    public void start() throws Exception {
        if (System.getProperty("start") == null && System.getProperty("start.link") == null) {
            return;
        }
        AppHost host = new AppHost();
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
        File png = new File(System.getProperty("start.png", "target/start-screen.png"));
        System.out.println("== top: " + (top == null ? "none" : top.getClass().getName()));
        if (top != null) {
            for (String text : AppHost.visibleTexts(top)) {
                System.out.println("   " + text);
            }
            AppHost.screenshot(top, png);
            System.out.println("== screen: " + png.getAbsolutePath());
        }
    }
}
