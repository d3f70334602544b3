/*
 * Row with no data that reports the end view type.
 */
package com.garvevio.java_data.entity;

public class End implements RVData {

    @Override
    public RVViewType getViewType() {
        return RVViewType.end;
    }
}
