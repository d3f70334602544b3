package com.transsion.oraimostore.chat;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.obdeto.module_analysis.firebase.TrackingFileProducer;
import com.transsion.oraimostore.module.mine.view.SkinControlActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Page events: a screen of the app (here Settings' skin switch) that comes up records its page
 * event, and the tracker's next round uploads it to the server's /api/app-track, once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class PageEventTest {
    @Rule
    public TestShop shop = new TestShop();
    @Rule
    public AppHost host = new AppHost();

    /** The tracker is app-wide; a new process starts without it (one of an earlier test works on that test's files and thread). */
    @Before
    public void newTracker() {
        TrackingFileProducer.instance = null;
    }

    /** The events the server has received. */
    private JsonArray serverEvents() {
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(shop.baseUrl() + "/api/app-track").build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonArray("data");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private boolean serverHas(String eventType) {
        for (JsonElement event : serverEvents()) {
            if (eventType.equals(event.getAsJsonObject().get("event_type").getAsString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void openingAndLeavingAScreenUploadsItsPageEventOnce() throws Exception {
        Activity skins = host.start(new Intent(host.app, SkinControlActivity.class));
        host.run(200);
        skins.finish();
        String event = "默认取类名_[SkinControlActivity]";
        // the tracker uploads its file every 30 seconds of the app's clock
        host.run(31_000);
        host.runUntil(() -> serverHas(event), 0);
        int sent = serverEvents().size();
        // two more rounds with no new event send nothing new
        host.run(61_000);
        assertEquals(sent, serverEvents().size());
    }
}
