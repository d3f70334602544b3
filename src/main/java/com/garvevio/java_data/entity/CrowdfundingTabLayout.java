/*
 * Row with no data that maps to the crowdfunding tab layout view type.
 */
package com.garvevio.java_data.entity;

public class CrowdfundingTabLayout implements RVData {
    @Override
    public RVViewType getViewType() {
        return RVViewType.crowdfunding_tab_layout;
    }
}
