/*
 * Data-free list row reported as the load_more view type.
 */
package com.garvevio.java_data.entity;

public class LoadMore implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.load_more;
    }
}
