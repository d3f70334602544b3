/*
 * Crowdfunding product card whose getViewType always returns
 * RVViewType.crowdfunding_view_pager_item. Prices and amounts are strings, while ids, timestamps
 * and counts are numeric.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class CrowdfundingProduct implements RVData {
    public int active;
    public long crowdfunding_product_group_id;
    public long crowdfunding_product_id;
    public String detail_url;
    public String end_time;
    /**
     * Times come both as strings and as long timestamps. The frontend countdown timestamps are
     * fields separate from start_timestamp and end_timestamp.
     */
    public long end_timestamp;
    public String final_price;
    public int frontendStatus;
    public long frontend_end_timestamp_for_countdown;
    public long frontend_start_timestamp_for_countdown;
    public String full_title;
    public String funded_amount;
    public int is_remind;
    public String main_image;
    public String market_price;
    public String off_percent_text;
    public String progress_percent_text;
    public int remind_me_qty;
    public String sku;
    public String start_time;
    public long start_timestamp;
    public String target_amount;
    public String url_key;
    public int user_qty;

    @Override
    public RVViewType getViewType() {
        return RVViewType.crowdfunding_view_pager_item;
    }
}
