/*
 * Banner data with an image, keyword and target type, shown as a list row of the
 * affiliate-activity-banner view type and read through the banner getters.
 */
package com.garvevio.java_data.entity;

public class AffiliateActivityBanner implements RVData, IBanner {
    public String image;
    public String keyword;
    public int target_type;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Affiliate_activity_banner;
    }

    @Override
    public String getImage() {
        return image;
    }

    @Override
    public String getKeyword() {
        return keyword;
    }

    @Override
    public int getTargetType() {
        return target_type;
    }
}
