package com.transsion.oraimostore.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garvevio.java_data.ChannelInfo;
import com.transsion.oraimostore.module.EntryActivity;
import com.transsion.oraimostore.testing.TestShop;
import com.transsion.oraimostore.utils.SPManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Deep links, as Android hands an oraimostore:// link to EntryActivity: the app starts with the
 * link and opens the link's screen; a login-gated one asks a logged-out user to sign in first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class DeepLinkTest {
    /** The stand-in shop the app runs against (one for the test JVM, see HostApp). */
    private final TestShop shop = HostApp.SHOP;

    private final AppHost host = new AppHost();

    @After
    public void closeTheApp() {
        host.finishAll();
    }

    /** The first run is over: a region (and so a channel) is stored, as the agree step leaves it. */
    void regionChosen(String code) throws Exception {
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(shop.baseUrl() + "/api/channel/info?country_code=" + code).build()).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            SPManager.saveChannelInfo(new Gson().fromJson(body.get("data"), ChannelInfo.class), false, false);
        }
    }

    /** The link as Android delivers it: an ACTION_VIEW intent to the activity that filters the scheme. */
    Intent link(String params) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("oraimostore://www.shop.example?params=" + Uri.encode(params)))
                .setPackage(host.app.getPackageName());
    }

    void waitForScreen(String className) throws InterruptedException {
        host.runUntil(() -> host.top() != null && host.top().getClass().getName().equals(className), 300);
    }

    @Test
    public void aLinkWithATargetTypeOpensItsScreen() throws Exception {
        regionChosen("NG");
        Activity entry = host.start(link("{\"target_type\":4,\"keyword\":\"earbuds\"}"));
        assertEquals(EntryActivity.class, entry.getClass());
        waitForScreen("com.transsion.oraimostore.module.home.view.SearchActivity");
    }

    @Test
    public void aLoginGatedLinkSendsALoggedOutUserToSignIn() throws Exception {
        regionChosen("NG");
        host.start(link("{\"target_type\":37}"));
        waitForScreen("com.milavik.business_login.SignActivity");
        assertTrue("the route waits for the login", com.transsion.oraimostore.module.OraimoStoreApp.pendingLoginHandle != null);
    }
}
