/*
 * Product-detail row holding the ProductEntity list kkk and a sourceSku string, reported with the
 * Product_detail_you_m_a_l view type.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.ProductEntity;

import java.util.List;

public class YouMAL implements RVData {
    public final List<ProductEntity> kkk;
    public final String sourceSku;

    public YouMAL(List<ProductEntity> kkk, String sourceSku) {
        this.kkk = kkk;
        this.sourceSku = sourceSku;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_you_m_a_l;
    }
}
