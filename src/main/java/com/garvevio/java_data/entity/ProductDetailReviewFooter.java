/*
 * Field-less row that reports the review footer view type in product details.
 */
package com.garvevio.java_data.entity;

//有图评论，加载更多
public class ProductDetailReviewFooter implements RVData {


    @Override
    public RVViewType getViewType() {
        return RVViewType.product_detail_review_footer;
    }
}
