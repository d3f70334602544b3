/*
 * Opens MainActivity, taps its mine tab by text and checks the tab's contents against the server
 * state of the shopper. Shared helpers live here: tap presses a control by its string resource's
 * text, and text reads a TextView. AddressTest and the other tests in the package call these two
 * helpers. The tests cover a signed-in member's name, counts and owned list, the share card's
 * total, a signed-out visitor's sign-in entry, and the FAQ icon.
 */
package com.transsion.oraimostore.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.obdeto.business_mine.me_home.FAQActivity;
import com.obdeto.business_mine.me_home.OwnActivity;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.module.main.view.MainActivity;
import com.transsion.oraimostore.module.mine.view.AccountActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The mine tab, opened from the main screen's tab bar: a signed-in member sees the name and the
 * counts of the account; someone signed out sees the sign-in entry.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class, qualifiers = "w360dp-h760dp-xhdpi")
public class MineTabTest {
    @Rule
    public TestShop shop = new TestShop();

    @Rule
    public final AppHost host = new AppHost();

    /** The main screen with its mine tab tapped. */
    Activity mineTab() throws InterruptedException {
        // The tab lives inside the main activity, so the main activity itself is returned rather
        // than a new screen.
        Activity main = host.start(new Intent(host.app, MainActivity.class));
        host.run(300);
        tap(main, R.string.start_tab_mine);
        host.run(300);
        return main;
    }

    /** Taps the shown text of this string on the screen. */
    static void tap(Activity screen, int text) {
        // The string is resolved through the screen, so the text matches the screen's current
        // locale; the whole window's view tree is searched.
        AppHost.tap(screen.getWindow().getDecorView(), screen.getString(text));
    }

    static String text(Activity screen, int id) {
        // Casts without a check; the id must name a TextView on the screen, or a
        // ClassCastException or NullPointerException follows.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aSignedInMemberSeesTheNameAndTheCounts() throws Exception {
        Shopper ada = new Shopper(shop, "tab@example.com").signIn();
        // Wishing one product is what makes the wish count read "1" once the tab loads.
        ada.wish(Shopper.EARBUDS_BLACK);
        Activity tab = mineTab();
        // Counts arrive from the server after the tab opens, so the test waits for the wish count
        // before reading the other fields.
        host.runUntil(() -> "1".equals(text(tab, R.id.wish_count)), 300);
        assertEquals("Ada Obi", text(tab, R.id.avatar_label));
        assertEquals("1", text(tab, R.id.wish_count));
        // The row is taken as the parent of the "Genuine products" text. Keeping it under a
        // quarter of the window's height shows it is laid out as a single row and not stretched.
        View whyBuy = (View) AppHost.find(tab.getWindow().getDecorView(), "Genuine products").getParent();
        assertTrue("a why-buy row is a row", whyBuy.getHeight() < tab.getWindow().getDecorView().getHeight() / 4);

        tap(tab, R.string.my_account);
        host.run(500);
        assertEquals(AccountActivity.class, host.top().getClass());
    }

    @Test
    public void aDeliveredProductIsOwnedAndListedInMyOwned() throws Exception {
        Shopper ada = new Shopper(shop, "owner@example.com").signIn();
        ada.receive(Shopper.EARBUDS_BLACK);
        // The title is taken from the server, so the list check does not depend on a fixed product
        // name.
        String title = ada.call("GET", "/api/my-owned?page=1&page_size=10", null).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("main_title").getAsString();
        Activity tab = mineTab();
        host.runUntil(() -> "1".equals(text(tab, R.id.owned_count)), 300);

        tap(tab, R.string.owned);
        host.run(1500);
        Activity owned = host.top();
        assertEquals(OwnActivity.class, owned.getClass());
        assertTrue("the owned product is listed: " + AppHost.visibleTexts(owned),
                AppHost.visibleTexts(owned).stream().anyMatch(t -> t.contains(title)));
        assertTrue("its picture shows", owned.findViewById(R.id.image_container).getHeight() > 0);
        assertTrue("the list ends with its end row", AppHost.visibleTexts(owned).contains(owned.getString(R.string.list_end)));

        // The share card's total value is the owned earbuds' price (each value stands above its label).
        AppHost.touchMiddle(owned.findViewById(R.id.share_button));
        host.run(1000);
        View card = ((DialogFragment) ((FragmentActivity) owned).getSupportFragmentManager().findFragmentByTag("CollectionQrDialog")).getDialog().getWindow().getDecorView();
        List<String> texts = AppHost.visibleTexts(card);
        // The value is the visible text just before the total_value label. With the label at index
        // i, index i - 1 must hold the price. If the label is missing, indexOf gives -1 and
        // get(-2) throws, which also fails the test.
        assertEquals(texts.toString(), "\u20a629.90", texts.get(texts.indexOf(owned.getString(R.string.total_value)) - 1));
    }

    @Test
    public void someoneSignedOutIsOfferedTheSignIn() throws Exception {
        // Only a region is chosen and no one signs in, so the tab must show its signed-out state.
        host.regionChosen("NG");
        Activity tab = mineTab();
        host.run(1000);
        assertEquals(tab.getString(R.string.sign_in_or_sign_up), text(tab, R.id.avatar_label));
        // A signed-out visitor gets "-" in place of a wish count.
        assertEquals("-", text(tab, R.id.wish_count));

        tap(tab, R.string.sign_in_or_sign_up);
        host.run(500);
        // Compared by class name, so this test needs no compile-time reference to the sign-in
        // activity.
        assertEquals("com.milavik.business_login.SignActivity", host.top().getClass().getName());
    }

    @Test
    public void theQuestionMarkOpensTheFaq() throws Exception {
        host.regionChosen("NG");
        Activity tab = mineTab();
        host.run(500);
        AppHost.tap(tab.findViewById(R.id.faq));
        host.run(1500);
        Activity faq = host.top();
        assertEquals(FAQActivity.class, faq.getClass());
        // More than two visible texts is taken as the config's questions being listed, beyond the
        // screen's own title.
        assertTrue("questions of the app config are listed", AppHost.visibleTexts(faq).size() > 2);
    }
}
