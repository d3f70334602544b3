/*
 * Opens web pages in CommWebActivity under Robolectric and checks them through the WebView's
 * shadow: the URL it last loaded, its chrome client and the JavaScript interface it registered.
 * Each test signs a shopper in and starts a plain Activity only to launch from. It then runs the
 * host before reading the top activity. Calls made straight on the bridge object play the part of
 * the page's scripts, so the test can check the clipboard, the next screen or the JavaScript
 * handed back to the page.
 */
package com.transsion.oraimostore.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.garvevio.business_common.activity.CommWebActivity;
import com.garvevio.business_common.utils.AndroidFunctions;
import com.obdeto.business_mine.me_home.MyFeedbackListActivity;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;
import com.transsion.oraimostore.utils.SPManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import android.view.View;
import android.view.ViewGroup;

/**
 * A shop web page in the app's web screen: it loads the page with the app's language and gives
 * the page the androidFunctions bridge, whose deeplinkTo opens app screens and copies codes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class WebPageTest {
    /**
     * JUnit applies the rule around each test method, and each test object gets a new instance.
     */
    @Rule
    public TestShop shop = new TestShop();

    private final AppHost host = new AppHost();

    /**
     * Searches the view tree depth first. It returns the view itself if it is a WebView, else the
     * first match among its children in index order, else null. Callers pass the decor view and
     * use the result at once, so the screen must hold a WebView.
     */
    static WebView findWebView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aShopPageIsLoadedAndItsBridgeOpensAppScreens() throws Exception {
        new Shopper(shop, "web@example.com").signIn();
        // This address is under the channel's base_url, unlike the other-host page of the second
        // test.
        String page = SPManager.getChannelInfo().base_url + "/help/delivery";
        // The started Activity serves only as the Context that jumpWithUrl launches from.
        Activity any = host.start(new Intent(host.app, android.app.Activity.class));
        CommWebActivity.jumpWithUrl(any, page, "Delivery help");
        host.run(1000);
        Activity web = host.top();
        assertEquals(CommWebActivity.class, web.getClass());
        assertTrue(AppHost.visibleTexts(web).contains("Delivery help"));

        WebView view = findWebView(web.getWindow().getDecorView());
        String loaded = shadowOf(view).getLastLoadedUrl();
        // startsWith rather than equals, so anything the screen adds after the page address still
        // passes; the message shows the loaded URL on failure.
        assertTrue("loaded: " + loaded, loaded.startsWith(page));
        // The page reports its load progress, as a device's WebView does before the page's scripts run.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        // Read only after progress reaches 100. The cast fails if something other than an
        // AndroidFunctions is registered under this name.
        AndroidFunctions bridge = (AndroidFunctions) shadowOf(view).getJavascriptInterface("androidFunctions");
        assertTrue("the page gets the bridge", bridge != null);

        // Target type 7 with a keyword puts that keyword on the system clipboard, read back here
        // as the first item of the primary clip.
        bridge.deeplinkTo("{\"target_type\":7,\"keyword\":\"OBI-2024\"}");
        ClipboardManager clipboard = (ClipboardManager) host.app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("OBI-2024", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Target type 26 needs no keyword; once the host runs, MyFeedbackListActivity is on top.
        bridge.deeplinkTo("{\"target_type\":26}");
        host.run(1000);
        assertEquals(MyFeedbackListActivity.class, host.top().getClass());
    }

    @Test
    public void aPageOfAnotherSiteThatNamesTheShopInItsAddressGetsNoSignInHeader() throws Exception {
        new Shopper(shop, "track@example.com").signIn();
        // The shop's domain appears only in the query string, so only a check on the host tells
        // this page from the shop's own.
        String page = "https://tracking.courier.example/parcel?shop=" + SPManager.getChannelInfo().domain;
        Activity any = host.start(new Intent(host.app, android.app.Activity.class));
        CommWebActivity.jumpWithUrl(any, page, "Track parcel");
        host.run(1000);
        WebView view = findWebView(host.top().getWindow().getDecorView());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        AndroidFunctions bridge = (AndroidFunctions) shadowOf(view).getJavascriptInterface("androidFunctions");

        bridge.jsCallNativeTo("{\"action_type\":1,\"call_back\":\"onLogin\"}");
        host.run(100);
        String js = shadowOf(view).getLastEvaluatedJavascript();
        // A null result fails too, so the login callback must have evaluated some JavaScript.
        assertTrue("evaluated: " + js, js != null && !js.contains("Authorization"));
    }
}
