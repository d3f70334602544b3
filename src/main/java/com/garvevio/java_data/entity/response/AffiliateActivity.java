/*
 * Affiliate activity entry whose getViewType always returns RVViewType.Affiliate_activity. Its id
 * and its start and end times are kept as strings here.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class AffiliateActivity implements RVData {
    public String id;//活动id
    public String name;//活动名称
    public String url_key;//活动详情url
    public String start_time;//开始时间
    public String end_time; //结束时间
    public AffiliateTranslation translation;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Affiliate_activity;
    }
}
