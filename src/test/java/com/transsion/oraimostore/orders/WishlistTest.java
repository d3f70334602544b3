package com.transsion.oraimostore.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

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

/**
 * The wishlist, opened through the router of target type 22: a wished product is listed, and in
 * edit mode select-all and delete take it off the server's wishlist and the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class WishlistTest {
    /** The stand-in shop the app runs against (one for the test JVM, see HostApp). */
    private final TestShop shop = HostApp.SHOP;

    private final AppHost host = new AppHost();

    @After
    public void closeTheApp() {
        host.finishAll();
    }

    @Test
    public void aWishedProductIsListedAndABatchUnlikeRemovesIt() throws Exception {
        Shopper ada = new Shopper(shop, "ada.wishes@example.com");
        ada.wish(Shopper.EARBUDS_BLACK);
        ada.signIn();

        PageEntryDataWishlist entry = new PageEntryDataWishlist();
        entry.jump(host.app, entry, true);
        host.run(2000);
        Activity wishlist = host.top();
        assertEquals(WishlistActivity.class, wishlist.getClass());
        assertTrue(AppHost.visibleTexts(wishlist).toString(),
                AppHost.visibleTexts(wishlist).stream().anyMatch(t -> t.contains("Sonic Buds Pro wireless earbuds")));

        wishlist.findViewById(R.id.right_icon_container).performClick();
        host.run(300);
        assertEquals("edit mode shows the edit bar", View.VISIBLE, wishlist.findViewById(R.id.bottom_bar).getVisibility());
        wishlist.findViewById(R.id.select).performClick();
        wishlist.findViewById(R.id.delete).performClick();
        host.run(2000);

        assertEquals("the server's wishlist is empty", 0, ada.get("/api/wish?page=1&page_size=10").getAsJsonObject().get("total").getAsInt());
        assertTrue(AppHost.visibleTexts(wishlist).stream().noneMatch(t -> t.contains("Sonic Buds Pro wireless earbuds")));
    }
}
