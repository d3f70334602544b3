/*
 * Empty list row whose only role is to report the exchange-history view type.
 */
package com.garvevio.java_data.entity;

public class PointHistoryItemExchange implements RVData {

    @Override
    public RVViewType getViewType() {
        return RVViewType.Point_history_item_exchange;
    }

}
