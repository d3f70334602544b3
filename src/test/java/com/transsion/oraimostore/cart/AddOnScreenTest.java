package com.transsion.oraimostore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.transsion.basic.entity.PageEntryDataAddOn;
import com.transsion.oraimostore.module.cart.view.CouDanActivity;
import com.transsion.oraimostore.start.AppHost;
import com.transsion.oraimostore.start.HostApp;
import com.transsion.oraimostore.testing.Shopper;
import com.transsion.oraimostore.testing.TestShop;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.garvevio.java_data.entity.RVViewType;

/**
 * The add-on page of a reach rule, opened through the router (target type 1000000012) with the rule
 * the cart's group names: it lists the products of that rule, as the stand-in server gives them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = HostApp.class)
public class AddOnScreenTest {
    /** The stand-in shop the app runs against (one for the test JVM, see HostApp). */
    private final TestShop shop = HostApp.SHOP;
    private final AppHost host = new AppHost();

    @After
    public void closeScreens() {
        host.finishAll();
    }

    @Test
    public void theAddOnPageOfTheCartsRuleListsTheRulesProducts() throws Exception {
        Shopper shopper = new Shopper(shop, "ada.addon" + System.nanoTime() + "@example.com");
        shopper.signIn();
        shopper.addToCart(Shopper.POWER_BANK, 1);
        JsonObject cart = shopper.get("/api/cart").getAsJsonObject();
        String urlKey = cart.getAsJsonArray("cart").get(0).getAsJsonObject().get("url_key").getAsString();
        int products = shopper.get("/api/app/add-on?url_key=" + urlKey + "&page=1&page_size=10")
                .getAsJsonObject().getAsJsonArray("products").size();

        PageEntryDataAddOn entry = new PageEntryDataAddOn(urlKey);
        entry.jump(host.app, entry, true);
        host.run(2000);

        Activity addOn = host.top();
        assertTrue(addOn instanceof CouDanActivity);
        RecyclerView list = addOn.findViewById(com.transsion.oraimostore.R.id.recycler_view);
        int shown = 0;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == RVViewType.Product_grid_item.ordinal()) {
                shown++;
            }
        }
        assertTrue(products > 0);
        assertEquals(Math.min(products, 10), shown);
    }
}
