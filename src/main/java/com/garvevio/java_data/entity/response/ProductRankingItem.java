/*
 * Pairs an int rank with a product entity and reports the ranking item view type through RVData,
 * so it can sit in the same list as the banner.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

import java.io.Serializable;

public class ProductRankingItem implements RVData, Serializable {
    public int rank;
    public ProductEntity product;

    public ProductRankingItem(int rank, ProductEntity product) {
        this.rank = rank;
        this.product = product;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_ranking_item;
    }

    /**
     * Leaves rank at 0 and product null until the public fields are assigned directly.
     */
    public ProductRankingItem() {
    }
}
