/*
 * One FAQ entry in product details, with a flag for whether its answer is unfolded.
 */
package com.garvevio.java_data.entity;

public class ProductFaq implements RVData {
    public long faq_id;//faq id
    public String title;//问题
    public String content;//答案

    public boolean frontendUnfold;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_faq;
    }
}
