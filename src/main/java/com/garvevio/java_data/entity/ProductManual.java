/*
 * Manual entry in product details, with a name and a link.
 */
package com.garvevio.java_data.entity;

public class ProductManual implements RVData {
    public String name;
    public String url;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_manual;
    }
}
