package com.transsion.oraimostore.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.garvevio.java_data.BaseJumpableEntity;
import com.garvevio.java_data.ProductEntity;
import com.google.gson.JsonElement;
import com.transsion.oraimostore.anti_proguard.TargetJumpManager;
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

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseAdapter;

/**
 * The add-on page of a reach rule, opened as a banner or push opens it: the route of target type
 * 1000000012 with the rule's url key as its keyword. It lists that rule's products and its discount bar.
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
    public void theAddOnRouteListsTheRulesProductsUnderItsDiscountBar() throws Exception {
        Shopper shopper = new Shopper(shop, "ada.addon" + System.nanoTime() + "@example.com");
        shopper.signIn();
        // A selected line sold out since (the last three white power banks, bought by another) counts no more than in the cart.
        shopper.addToCart(Shopper.EARBUDS_BLACK, 1);
        shopper.addToCart(2012, 3);
        new Shopper(shop, "bo.addon" + System.nanoTime() + "@example.com").placeOrder(2012, 3);
        List<String> ruleProducts = new ArrayList<>();
        for (JsonElement p : shopper.get("/api/app/add-on?url_key=spend-40&page=1&page_size=10").getAsJsonObject().getAsJsonArray("products")) {
            ruleProducts.add(p.getAsJsonObject().get("full_title").getAsString());
        }
        String bar = shopper.get("/api/cart/discount-info?url_key=spend-40").getAsJsonObject().get("app_description").getAsString();

        BaseJumpableEntity target = new BaseJumpableEntity();
        target.target_type = 1000000012;
        target.keyword = "spend-40";
        TargetJumpManager.jumpByTargetType(host.app, target);
        host.runUntil(() -> host.top() instanceof CouDanActivity, 1500);

        RecyclerView list = host.top().findViewById(com.transsion.oraimostore.R.id.recycler_view);
        List<String> shown = new ArrayList<>();
        for (Object row : ((BaseAdapter<?>) list.getAdapter()).getItems()) {
            if (row instanceof ProductEntity) {
                shown.add(((ProductEntity) row).full_title);
            }
        }
        assertEquals(4, ruleProducts.size());
        assertEquals(ruleProducts, shown);
        assertTrue(AppHost.visibleTexts(host.top()).toString(), AppHost.visibleTexts(host.top()).contains(bar));
        assertEquals("Add 10.10 more to get: Free USB-C cable over 40.00", bar);
    }
}
