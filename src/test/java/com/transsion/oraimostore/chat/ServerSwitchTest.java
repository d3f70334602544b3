package com.transsion.oraimostore.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garvevio.java_data.entity.request.AppEvent;
import com.garvevio.java_data.listener.IUploadResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.transsion.basic.utils.SPUtil;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import shopstub.ShopServer;
import unnamed.AnalyticsReporter;
import unnamed.ApiUrls;
import unnamed.ServerEnvironmentDialog;

/**
 * Settings' debug "switch server" dialog: with production chosen the app's calls go to the
 * production server; after choosing the test server and saving, the next call goes there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class ServerSwitchTest {
    @Rule
    public TestShop production = new TestShop();
    @Rule
    public AppHost host = new AppHost();

    private final ShopServer testServer = ShopServer.start(0);

    /** The settings screen's part: a screen that shows the dialog as onEnvClick does. */
    public static class Settings extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }

    @After
    public void stopTheTestServer() {
        ApiUrls.testBaseUrl = "";
        testServer.stop();
    }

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

    private static boolean has(JsonArray events, String type) {
        for (JsonElement e : events) {
            if (type.equals(e.getAsJsonObject().get("event_type").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void switchingTheServerChangesTheNextCallsBaseUrl() throws Exception {
        ApiUrls.testBaseUrl = testServer.baseUrl();
        SPUtil.put("SERVER_ENVIRONMENT", true);
        upload("before_switch");
        assertEquals(true, has(eventsOf(production.baseUrl()), "before_switch"));

        AppCompatActivity settings = (AppCompatActivity) host.start(new Intent(host.app, Settings.class));
        ServerEnvironmentDialog dialog = ServerEnvironmentDialog.newInstance();
        dialog.showSafely(settings.getSupportFragmentManager());
        host.run(200);
        dialog.binding.testButton.performClick();
        dialog.binding.title.performClick();
        host.run(600);

        upload("after_switch");
        assertEquals(true, has(eventsOf(testServer.baseUrl()), "after_switch"));
        assertFalse(has(eventsOf(production.baseUrl()), "after_switch"));
    }
}
