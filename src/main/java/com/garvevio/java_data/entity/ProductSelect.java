/*
 * Product details row that pairs the product with the selected SKU entity. Both references are
 * stored as given and can be reassigned.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.ProductInfo;

public class ProductSelect implements RVData {
    public ProductInfo productInfo;
    public ProductInfo.MainProductEntity skuSelected;

    public ProductSelect(ProductInfo productInfo, ProductInfo.MainProductEntity skuSelected) {
        this.productInfo = productInfo;
        this.skuSelected = skuSelected;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_select;
    }
}
