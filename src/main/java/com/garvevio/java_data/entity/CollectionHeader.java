/*
 * Builds a collection-list header row by copying the owned count, total value and best-seller
 * count from a pageable result. A null source leaves the counts at 0 and totalValue null.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.BasePageableEntity;

public class CollectionHeader implements RVData {

    public CollectionHeader(BasePageableEntity basePageableEntity) {
        if (basePageableEntity == null) {
            return;
        }
        this.ownedCount = basePageableEntity.owned_qty;
        this.totalValue = basePageableEntity.grand_total;
        this.bestSeller = basePageableEntity.best_seller_qty;
    }

    @Override public RVViewType getViewType() {
        return RVViewType.Collection_list_header;
    }

    public int ownedCount;
    public String totalValue;
    public int bestSeller;
}
