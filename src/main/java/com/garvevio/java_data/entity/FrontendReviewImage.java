/*
 * Review image row holding one image string, fixed at construction.
 */
package com.garvevio.java_data.entity;

public class FrontendReviewImage implements RVData {
    public FrontendReviewImage(String image) {
        this.image = image;
    }

    public final String image;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_review_image;
    }
}
