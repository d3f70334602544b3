/*
 * Row with no data that maps to the crowdfunding pager loading view type.
 */
package com.garvevio.java_data.entity;

public class CrowdfundingListLoading implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.crowdfunding_view_pager_loading;
    }
}
