/*
 * Unlikes the checked wishlist items on click. It passes three new lists to the adapter's
 * collectSelected, then hands the same three lists, for products, positions and ids, to the
 * activity's unlike. That method sends the batch request and, on success, removes those positions
 * from the adapter.
 */
package com.garvevio.business_cart.activity;

import android.view.View;

import com.garvevio.java_data.ProductEntity;

import java.util.ArrayList;

import unnamed.ClickListener;

public class UnlikeClickListener extends ClickListener {
    public final EditModeClickListener editModeListener;

    public UnlikeClickListener(EditModeClickListener editModeListener) {
        this.editModeListener = editModeListener;
    }

    @Override
    public void onClick(View v) {
        ArrayList<ProductEntity> selectedProducts = new ArrayList<>();
        ArrayList<Integer> selectedPositions = new ArrayList<>();
        ArrayList<Long> selectedProductIds = new ArrayList<>();
        editModeListener.activity.mAdapter.collectSelected(selectedProducts, selectedPositions, selectedProductIds);
        editModeListener.activity.unlike(selectedProducts, selectedPositions, selectedProductIds);
    }
}
