/*
 * Leaderboard row with the user's total as a string, identity fields and scroll text. getViewType
 * always returns RVViewType.Affiliate_activity_rank.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class AffiliateUserRanking implements RVData {
    /**
     * 总收益
     */
    public String finish_amount;
    public String avatar;
    public String email;
    public String nickname;
    public long user_id;
    public String currency_code;
    public String scroll_text;


    @Override
    public RVViewType getViewType() {
        return RVViewType.Affiliate_activity_rank;
    }
}
