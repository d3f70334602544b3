package com.transsion.oraimostore.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdeto.business_mine.me_home.FAQActivity;
import com.obdeto.business_mine.me_home.HomeFragment;
import com.obdeto.business_mine.me_home.OwnActivity;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.mine.view.AccountActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The mine tab as MainActivity hosts it (a plain HomeFragment in a container): a signed-in member
 * sees the name and the counts of the account; someone signed out sees the sign-in entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class MineTabTest {
    @Rule
    public TestShop shop = new TestShop();

    private final AppHost host = new AppHost();

    /** MainActivity's fourth tab, without the other three. */
    public static class Tab extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(android.R.id.content + 1);
            setContentView(container);
            if (savedInstanceState == null) {
                getSupportFragmentManager().beginTransaction().add(container.getId(), new HomeFragment()).commitNow();
            }
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aSignedInMemberSeesTheNameAndTheCounts() throws Exception {
        Member ada = new Member(shop, "tab@example.com").signIn();
        ada.call("POST", "/api/wish", "{\"product_id\":1011}");
        Activity tab = host.start(new Intent(host.app, Tab.class));
        host.runUntil(() -> "1".equals(text(tab, R.id.wish_count)), 300);
        assertEquals("Ada Obi", text(tab, R.id.avatar_label));
        assertEquals("1", text(tab, R.id.wish_count));

        tab.findViewById(R.id.account_row).performClick();
        host.run(500);
        assertEquals(AccountActivity.class, host.top().getClass());
    }

    @Test
    public void aDeliveredProductIsOwnedAndListedInMyOwned() throws Exception {
        Member ada = new Member(shop, "owner@example.com").signIn();
        ada.receive(1011);
        String title = ada.call("GET", "/api/my-owned?page=1&page_size=10", null).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("main_title").getAsString();
        Activity tab = host.start(new Intent(host.app, Tab.class));
        host.runUntil(() -> "1".equals(text(tab, R.id.owned_count)), 300);

        tab.findViewById(R.id.own_row).performClick();
        host.run(1500);
        Activity owned = host.top();
        assertEquals(OwnActivity.class, owned.getClass());
        assertTrue("the owned product is listed: " + AppHost.visibleTexts(owned),
                AppHost.visibleTexts(owned).stream().anyMatch(t -> t.contains(title)));
    }

    @Test
    public void someoneSignedOutIsOfferedTheSignIn() throws Exception {
        Activity tab = host.start(new Intent(host.app, Tab.class));
        host.run(1000);
        assertEquals(tab.getString(R.string.sign_in_or_sign_up), text(tab, R.id.avatar_label));
        assertEquals("-", text(tab, R.id.wish_count));

        tab.findViewById(R.id.avatar).performClick();
        host.run(500);
        assertEquals("com.milavik.business_login.SignActivity", host.top().getClass().getName());
    }

    @Test
    public void theQuestionMarkOpensTheFaq() throws Exception {
        Activity tab = host.start(new Intent(host.app, Tab.class));
        host.run(500);
        tab.findViewById(R.id.faq).performClick();
        host.run(1500);
        Activity faq = host.top();
        assertEquals(FAQActivity.class, faq.getClass());
        assertTrue("questions of the app config are listed", AppHost.visibleTexts(faq).size() > 2);
    }
}
