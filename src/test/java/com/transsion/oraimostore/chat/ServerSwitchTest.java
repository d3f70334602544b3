/*
 * Checks which server the app's calls reach before and after a save in Settings' server-switch
 * dialog. The check uploads an app event through the app's analytics reporter, then asks each
 * server's /api/app-track for the events it holds. The upload helper blocks on the host's clock
 * until the reporter's callback fires, so the server query after it sees a finished call. The
 * switch goes through the real Settings screen: open it, tap the entry, pick the production option
 * and save. The host then runs so the saved choice is in effect before the second upload.
 */
package com.transsion.oraimostore.chat;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.listener.IUploadResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.transsion.oraimostore.module.mine.view.SettingActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.AnalyticsReporter;

/**
 * Settings' debug "switch server" dialog of a debug build, between the two stand-ins the start
 * names (HostApp: production and the test server): with nothing chosen the app's calls go to the
 * test server; after choosing production and saving, the next call goes to production.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.DebugBuild.class, qualifiers = "w360dp-h760dp-xhdpi")
public class ServerSwitchTest {
    @Rule
    public AppHost host = new AppHost();

    /**
     * Reads the list a server reports under data of /api/app-track; an IOException fails the test
     * directly, and a body that is not a JSON object throws on the cast.
     */
    private static JsonArray eventsOf(String server) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(server + "/api/app-track").build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("data");
        }
    }

    /** Sends one app event through the app's network layer and waits for the answer. */
    private void upload(String type) throws Exception {
        AppEvent event = new AppEvent();
        event.event_type = type;
        event.attributes = new HashMap<>();
        // A one-element array lets the anonymous callback set the flag that the runUntil lambda
        // reads. Success and failure both set it, so the wait ends either way and the assertions
        // after the upload decide whether the event arrived.
        boolean[] done = {false};
        AnalyticsReporter.uploadEvents(Collections.singletonList(event), new IUploadResult() {
            @Override
            public void onSuccess() {
                done[0] = true;
            }

            @Override
            public void onFailed(String message) {
                done[0] = true;
            }
        });
        host.runUntil(() -> done[0], 0);
    }

    /**
     * True if any event's event_type equals the type; an event without an event_type field throws
     * rather than counting as absent.
     */
    private static boolean has(JsonArray events, String type) {
        for (JsonElement e : events) {
            if (type.equals(e.getAsJsonObject().get("event_type").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void switchingTheServerChangesTheNextCallsServer() throws Exception {
        // Before anything is saved, the event must reach the test server only; the assertFalse on
        // the production server shows the two servers keep separate records.
        upload("before_switch");
        assertTrue(has(eventsOf(HostApp.testShopUrl()), "before_switch"));
        assertFalse(has(eventsOf(HostApp.shopUrl()), "before_switch"));

        Activity settings = host.start(new Intent(host.app, SettingActivity.class));
        host.run(300);
        // A width above zero means the row was laid out on the w360dp screen the Config sets, not
        // only present in the view tree.
        assertTrue("the device id row's title shows", AppHost.find(settings.getWindow().getDecorView(), "设备 id").getWidth() > 0);
        AppHost.tap(settings.getWindow().getDecorView(), "切换服务器");
        host.run(200);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // These hold window coordinates of the dialog's title and its Save button; index 1 is y,
        // so Save must sit lower than the title.
        int[] title = new int[2], save = new int[2];
        AppHost.find(dialog, "切换服务器").getLocationInWindow(title);
        AppHost.find(dialog, "Save (the app restarts)").getLocationInWindow(save);
        assertTrue("Save under the title", save[1] > title[1]);
        AppHost.tap(dialog, "Production server");
        AppHost.tap(dialog, "Save (the app restarts)");
        // Saving restarts the app, so the host runs 600 ms of its clock before the next upload
        // reads the saved server.
        host.run(600);

        // The same upload path must now land on production and not on the test server.
        upload("after_switch");
        assertTrue(has(eventsOf(HostApp.shopUrl()), "after_switch"));
        assertFalse(has(eventsOf(HostApp.testShopUrl()), "after_switch"));
    }
}
