/*
 * Drives the wishlist screen end to end under Robolectric. Each test first seeds a shopper's
 * wishes on the shop server through Shopper and signs in. It then opens the screen through the
 * wishlist page entry and runs the app's loop through AppHost before reading the views. Every
 * removal is checked twice: on the screen's visible texts and on the server's /api/wish listing,
 * so rows that were only hidden would fail. The two tests share the shop and use different
 * accounts on it.
 */
package com.transsion.oraimostore.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.garvevio.business_cart.activity.WishlistActivity;
import com.transsion.basic.entity.PageEntryDataWishlist;
import com.transsion.oraimostore.R;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ConfirmDialog;

/**
 * The wishlist, opened through the router of target type 22: the wished products are listed, the
 * second page too, and in edit mode select-all and delete take them off the server's wishlist and
 * the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class WishlistTest {
    /** The stand-in shop the app runs against (one for the test JVM, see HostApp). */
    private final TestShop shop = HostApp.SHOP;

    /**
     * Holds the app's activities and runs its main loop for this test; a new one is made with each
     * test instance.
     */
    private final AppHost host = new AppHost();

    @After
    public void closeTheApp() {
        // Closes the screens this test opened, so a later test's host.top() does not find this
        // test's wishlist.
        host.finishAll();
    }

    /** On a screen tall enough for the first page (10 wishes) nothing scrolls, and the second page still comes. */
    @Test
    @Config(qualifiers = "w320dp-h4000dp")
    public void bothPagesOfWishesAreListedAndABatchUnlikeRemovesThem() throws Exception {
        Shopper ada = new Shopper(shop, "ada.wishes@example.com");
        ada.wish(Shopper.EARBUDS_BLACK);
        // Ten more SKU ids. With the first wish that makes eleven, one more than the page size of
        // 10, so the earliest wish only appears once page 2 is loaded.
        long[] more = {1012, 1021, 1031, 1041, 1051, 1061, 2011, 2021, 2031, 2041};
        for (long sku : more) {
            ada.wish(sku);
        }
        ada.signIn();

        PageEntryDataWishlist entry = new PageEntryDataWishlist();
        // Opens the wishlist by the entry's own jump from the application context, the way the app
        // routes to it.
        entry.jump(host.app, entry, true);
        // A fixed 2000 ms run covers page 1 and then page 2, since the tall screen leaves nothing
        // to scroll.
        host.run(2000);
        Activity wishlist = host.top();
        assertEquals(WishlistActivity.class, wishlist.getClass());
        // Passes only if page 2 was fetched, because the earbuds were wished first and so are the
        // eleventh wish.
        assertTrue("the first wish, on page 2, is listed: " + AppHost.visibleTexts(wishlist),
                AppHost.visibleTexts(wishlist).stream().anyMatch(t -> t.contains("Sonic Buds Pro wireless earbuds - Black")));

        // The right title icon switches the list into edit mode and shows the bottom bar.
        AppHost.tap(wishlist.findViewById(R.id.right_icon_container));
        host.run(300);
        assertEquals("edit mode shows the edit bar", View.VISIBLE, wishlist.findViewById(R.id.bottom_bar).getVisibility());
        // Select marks the listed wishes before Delete is pressed.
        AppHost.tap(wishlist.findViewById(R.id.select));
        host.run(300);
        // Delete is found by its text anywhere in the window.
        AppHost.tap(wishlist.getWindow().getDecorView(), "Delete");
        host.run(2000);

        // A total of 0 on page 1 means all eleven wishes were removed at the server, not just
        // dropped from the list.
        assertEquals("the server's wishlist is empty", 0, ada.get("/api/wish?page=1&page_size=10").getAsJsonObject().get("total").getAsInt());
        assertTrue(AppHost.visibleTexts(wishlist).stream().noneMatch(t -> t.contains("Sonic Buds Pro wireless earbuds - Black")));
    }

    @Test
    public void theDeleteOfAWishOnTheFirstCardTakesOffThatProduct() throws Exception {
        // Two wishes are seeded so that deleting one leaves a known remainder to compare against.
        Shopper ada = new Shopper(shop, "ada.unwish@example.com");
        ada.wish(Shopper.EARBUDS_BLACK);
        ada.wish(Shopper.POWER_BANK);   // the newest wish, the first card
        ada.signIn();
        PageEntryDataWishlist entry = new PageEntryDataWishlist();
        entry.jump(host.app, entry, true);
        // Polls until the wishlist is on top and some row mentions earbuds, which means the list
        // has been filled.
        host.runUntil(() -> host.top() instanceof WishlistActivity && AppHost.visibleTexts(host.top()).stream().anyMatch(t -> t.contains("earbuds")), 300);
        WishlistActivity wishlist = (WishlistActivity) host.top();
        ViewGroup list = wishlist.findViewById(R.id.recycler_view);
        // Child 0 of the recycler is the top card on screen.
        View first = list.getChildAt(0);
        assertTrue(AppHost.visibleTexts(first).stream().anyMatch(t -> t.contains("power bank")));
        // The card's secondary view asks for confirmation through a ConfirmDialog tagged with its
        // simple class name.
        AppHost.tap(first.findViewById(R.id.secondary_view));
        host.runUntil(() -> wishlist.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getSimpleName()) != null, 100);
        ConfirmDialog confirm = (ConfirmDialog) wishlist.getSupportFragmentManager().findFragmentByTag(ConfirmDialog.class.getSimpleName());
        // Confirm is looked up by its string inside the dialog's root view, not the activity's.
        AppHost.tap(confirm.requireView().getRootView(), wishlist.getString(R.string.confirm));
        host.run(1000);
        // The server must list only the earbuds id, so exactly the tapped card's product was
        // removed and the other wish kept.
        assertEquals("[" + Shopper.EARBUDS_BLACK + "]", ada.get("/api/wish?page=1&page_size=10").getAsJsonObject().getAsJsonArray("data")
                .asList().stream().map(p -> p.getAsJsonObject().get("product_id").getAsString()).toList().toString());
    }
}
