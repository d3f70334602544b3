/*
 * Handles a tap on a product card in the add-on grid. It opens the product detail page together
 * with the activity's cart rule id, then logs a select-item event with the add-on list name and
 * rule id, and tracks a product click.
 */
package com.transsion.oraimostore.module.cart.view;

import android.view.View;

import com.transsion.oraimostore.module.OraimoStoreApp;
import com.transsion.oraimostore.module.home.view.ProductDetailActivity;
import com.garvevio.java_data.ProductEntity;

import java.util.Collections;

import unnamed.AppEventTracker;
import unnamed.ClickListener;
import unnamed.FirebaseEventLogger;
import unnamed.NavigationSection;

public class ProductClickListener extends ClickListener {

    private final CouDanActivity activity;
    private final ProductEntity entity;

    public ProductClickListener(CouDanActivity activity, ProductEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onViewClick(View v) {
        // Passes the cart rule id taken from the latest list page. That id stays 0 until a list
        // page has arrived.
        ProductDetailActivity.jumpFromCollectOrder(activity, entity.product_id, activity.mCartRuleId, false, null);

        // 埋点-选中商品
        FirebaseEventLogger.logSelectItem(activity, OraimoStoreApp::uploadAppEvent, Collections.singletonList(entity), NavigationSection.add_on.label, activity.getRequestId(), null);
        // 埋点-点击商品
        AppEventTracker.trackClickProduct(activity, entity);
    }

}
