/*
 * Row with no data that reports the FaqTitleItem view type.
 */
package com.garvevio.java_data.entity;

public class FaqTitleItem implements RVData{
    @Override
    public RVViewType getViewType() {
        return RVViewType.FaqTitleItem;
    }
}
