/*
 * Header row for the crowdfunding list, holding a banner string plus the int fields w and h.
 */
package com.garvevio.java_data.entity;

public class RVCrowdfundingHeader implements RVData {
    public String banner_m;
    public int w;
    public int h;

    @Override
    public RVViewType getViewType() {
        return RVViewType.crowdfunding_list_header;
    }
}
