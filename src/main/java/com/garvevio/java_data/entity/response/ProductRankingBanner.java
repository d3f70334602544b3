/*
 * Immutable title and subtitle pair that reports the ranking banner view type through RVData and
 * can be serialized along with any list holding it.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

import java.io.Serializable;

public class ProductRankingBanner implements RVData, Serializable {
    public final String title;
    public final String subtitle;
    public ProductRankingBanner(String title,String subtitle){
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public RVViewType getViewType() {
        // The returned view type is fixed, so every banner instance maps to the same row layout no
        // matter what its text holds.
        return RVViewType.Product_ranking_banner;
    }
}
