/*
 * Field-less row that returns the crowdfunding list view pager type.
 */
package com.garvevio.java_data.entity;

public class RVCrowdfundingViewPager implements RVData {

    @Override
    public RVViewType getViewType() {
        return RVViewType.crowdfunding_list_view_pager;
    }
}
