/*
 * Row with no data that maps to the product-detail FAQ title view type.
 */
package com.garvevio.java_data.entity;

public class FaqTitle implements RVData{
    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_faq_title;
    }
}
