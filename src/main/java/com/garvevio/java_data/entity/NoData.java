/*
 * Data-free list row reported as the NoData view type.
 */
package com.garvevio.java_data.entity;

public class NoData implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.NoData;
    }
}
