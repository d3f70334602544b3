/*
 * Home king kong row wrapping a list of recommendations, stored as given at construction.
 */
package com.garvevio.java_data.entity;

import java.util.List;

public class HomeKingKong implements RVData {
    public HomeKingKong(List<RecommendEntity> list) {
        this.list = list;
    }

    public final List<RecommendEntity> list;

    @Override
    public RVViewType getViewType() {
        return RVViewType.home_king_kong;
    }
}
