package com.transsion.oraimostore.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.transsion.oraimostore.module.EntryActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * Deep links, as Android hands an oraimostore:// link to EntryActivity: the app starts with the
 * link and opens the link's screen; a login-gated one asks a logged-out user to sign in first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class DeepLinkTest {
    @Rule
    public final AppHost host = new AppHost();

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
        host.regionChosen("NG");
        Activity entry = host.start(link("{\"target_type\":4,\"keyword\":\"earbuds\"}"));
        assertEquals(EntryActivity.class, entry.getClass());
        waitForScreen("com.transsion.oraimostore.module.home.view.SearchActivity");
    }

    @Test
    public void aLoginGatedLinkSendsALoggedOutUserToSignIn() throws Exception {
        host.regionChosen("NG");
        host.start(link("{\"target_type\":37}"));
        waitForScreen("com.milavik.business_login.SignActivity");
        assertTrue("the route waits for the login", com.transsion.oraimostore.module.OraimoStoreApp.pendingLoginHandle != null);
    }
}
