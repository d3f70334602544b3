/*
 * Handles the add icon on a product card in the add-on grid. It asks the activity's shopping-cart
 * view model to load the product's options, keyed by the activity's hash code and the product id.
 * The loading view is shown only when that call returns true. The result comes back through the
 * activity's cart observer.
 */
package com.transsion.oraimostore.module.cart.view;

import android.view.View;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.UpdateCartParamCache;

import unnamed.ClickListener;

public class AddToCartClickListener extends ClickListener {

    private final CouDanActivity activity;

    private final ProductEntity entity;

    public AddToCartClickListener(CouDanActivity activity, ProductEntity entity) {
        this.activity = activity;
        this.entity = entity;
    }

    @Override
    public void onViewClick(View v) {
        UpdateCartParamCache param = new UpdateCartParamCache(activity.hashCode(), entity.product_id);
        if (activity.mCartViewModel != null && activity.mCartViewModel.loadProductDetailForCart(param)) {
            activity.startLoading();
        }
    }
}
