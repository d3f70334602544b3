/*
 * Bottom row of the crowdfunding pager list, carrying the crowdfunding rule text.
 */
package com.garvevio.java_data.entity;

public class CrowdfundingListBottomIntro implements RVData {
    public String crowdfunding_rule;

    @Override
    public RVViewType getViewType() {
        return RVViewType.crowdfunding_view_pager_bottom;
    }
}
