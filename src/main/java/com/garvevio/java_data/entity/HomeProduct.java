/*
 * Home product row wrapping one ProductEntity, stored as given at construction.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.ProductEntity;

public class HomeProduct implements RVData {

    public HomeProduct(ProductEntity productEntity) {
        this.productEntity = productEntity;
    }

    public final ProductEntity productEntity;

    @Override
    public RVViewType getViewType() {
        return RVViewType.home_product;
    }
}
