/*
 * Footer row for product-detail comments, holding the comment count given at construction.
 */
package com.garvevio.java_data.entity;

public class CommentFooter implements RVData{
    @Override
    public RVViewType getViewType() {
        return RVViewType.product_detail_comment_footer;
    }

    public CommentFooter(int commentCount) {
        this.commentCount = commentCount;
    }

    public final int commentCount;
}
