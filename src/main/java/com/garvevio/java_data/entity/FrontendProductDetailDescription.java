/*
 * Row that copies a product's description screenshots into its own list.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.ProductInfo;

import java.util.ArrayList;
import java.util.List;

public class FrontendProductDetailDescription implements RVData {
    public FrontendProductDetailDescription(ProductInfo productInfo) {
        // A null ProductInfo leaves the list empty. description_screenshot must not be null,
        // because ArrayList.addAll throws on a null collection.
        if(productInfo == null) return;
        dataList.clear();
        dataList.addAll(productInfo.description_screenshot);
    }

    public final List<IntroductionImage> dataList = new ArrayList<>();

    @Override
    public RVViewType getViewType() {
        return RVViewType.product_detail_description;
    }
}
