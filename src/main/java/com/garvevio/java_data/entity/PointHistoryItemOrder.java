/*
 * Empty list row whose only role is to report the order-history view type.
 */
package com.garvevio.java_data.entity;

public class PointHistoryItemOrder implements RVData {

    @Override
    public RVViewType getViewType() {
        return RVViewType.Point_history_item_order;
    }

}
