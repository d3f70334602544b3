/*
 * Handles a tap on one product card in the search results: it opens that product's detail page,
 * then logs the selection and a product click for analytics, tagged with the search section.
 */
package com.transsion.oraimostore.module.home.view;

import android.view.View;

import com.transsion.oraimostore.module.OraimoStoreApp;
import com.garvevio.java_data.ProductEntity;

import java.util.Collections;

import unnamed.ActivityNavigator;
import unnamed.AppEventTracker;
import unnamed.FirebaseEventLogger;
import unnamed.NavigationSection;
import unnamed.ClickListener;

class ProductClickListener extends ClickListener {
    private final SearchActivity activity;
    private final ProductEntity entity;

    public ProductClickListener(SearchActivity activity, ProductEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onSingleClick(View v) {
        ActivityNavigator.openProductDetailFromList(activity, entity.product_id, 0L, false, null);
        // The entity goes in a one-item list, and the list id is the input text read at click
        // time.
        FirebaseEventLogger.logSelectItem(activity, OraimoStoreApp::uploadAppEvent, Collections.singletonList(entity), NavigationSection.search.label, activity.getCurrentSearchListId(), null);
        AppEventTracker.trackClickProduct(activity, entity);
    }
}
