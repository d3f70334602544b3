/*
 * Empty list row that only reports the Space view type.
 */
package com.garvevio.java_data.entity;

public class Space implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.Space;
    }
}
