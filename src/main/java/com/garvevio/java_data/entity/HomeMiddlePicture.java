/*
 * Home middle-picture row wrapping one recommendation, stored as given at construction.
 */
package com.garvevio.java_data.entity;

public class HomeMiddlePicture implements RVData {
    public HomeMiddlePicture(RecommendEntity recommendEntity) {
        this.recommendEntity = recommendEntity;
    }

    public final RecommendEntity recommendEntity;

    @Override
    public RVViewType getViewType() {
        return RVViewType.home_middle_image;
    }
}
