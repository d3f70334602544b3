/*
 * Row with no data that maps to the crowdfunding pager item view type.
 */
package com.garvevio.java_data.entity;

public class CrowdfundingListItem implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.crowdfunding_view_pager_item;
    }
}
