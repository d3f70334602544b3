/*
 * Header row for product-detail comments holding a count, a product group id and a pid. The group
 * id is a boxed Long, so it may be null.
 */
package com.garvevio.java_data.entity;

public class CommentHeader implements RVData {
    public CommentHeader(int count, Long productGroupId, long pid) {
        this.count = count;
        this.productGroupId = productGroupId;
        this.pid = pid;
    }

    public final int count;
    public final Long productGroupId;
    public final long pid;

    @Override
    public RVViewType getViewType() {
        return RVViewType.product_detail_comment_header;
    }
}
