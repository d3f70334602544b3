/*
 * Entry for a user below this affiliate, with contact details, avatar, created_at and a string
 * spend amount. getViewType always returns RVViewType.Affiliate_subordinate.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class AffiliateUserSubordinate implements RVData {
    public String email;
    public String phone;
    /**
     * 上级消费
     */
    public String parent_amount;
    public String avatar;
    public String nickname;
    public long user_id;
    public String created_at;
    public String currency_code;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Affiliate_subordinate;
    }
}
