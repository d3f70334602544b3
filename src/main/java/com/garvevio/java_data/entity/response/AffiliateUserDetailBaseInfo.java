/*
 * Affiliate user base info whose getViewData derives the user's current commission stage. It
 * parses completion_amount and sorts commission_rate_setting in place by numeric stage_start. It
 * then finds the first stage whose range holds the amount and returns four values: its 1-based
 * number, the next stage number, the amount still needed and the progress ratio.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.AffiliateActivityBanner;
import com.garvevio.java_data.utils.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AffiliateUserDetailBaseInfo {
    public int can_user_has_subordinate;
    public String balance;
    public String email;
    public String first_commission_rate;
    public String frozen_amount;
    public int has_subordinate;
    public String coupon_code;
    public String avatar;
    public String second_commission_rate;
    public String nickname;
    public String point;
    public String rule_name;
    public String currency_code;
    public String affiliate_code;
    /**
     * 1.分销商 2.中心 3.普通用户
     */
    public int affiliate_type;
    public String affiliate_type_text;
    public List<CommissionRateSetting> commission_rate_setting;
    public String completion_amount;
    /**
     * 是否需要签协议：0否1是
     */
    public int need_sign_protocol;
    public long rule_id;

    /**
     * One commission stage. Its bounds and rate are strings and are parsed only inside
     * getViewData.
     */
    public static class CommissionRateSetting {
        public String stage_end;
        public String stage_rate;
        public String stage_start;
    }

    public Object[] getViewData() {
        // A missing or non-numeric completion_amount counts as zero, so the user lands in a stage
        // starting at 0 if one exists.
        BigDecimal completionAmount = BigDecimal.ZERO;
        if (StringUtils.isNumber(completion_amount)) {
            completionAmount = new BigDecimal(completion_amount);
        }
        // Sorting by BigDecimal rather than by string keeps "100" after "20". Null entries go
        // first, and a non-numeric stage_start sorts as 0. The sort reorders the field's own list,
        // so the change is visible to every later reader.
        Collections.sort(commission_rate_setting, new Comparator<CommissionRateSetting>() {
            @Override
            public int compare(CommissionRateSetting o1, CommissionRateSetting o2) {
                if (o1 == null) {
                    if (o2 == null) return 0;
                    return -1;
                }
                if (o2 == null) return 1;
                String stage_start_a = o1.stage_start;
                String stage_start_b = o2.stage_start;
                if (!StringUtils.isNumber(stage_start_a)) {
                    stage_start_a = "0";
                }
                if (!StringUtils.isNumber(stage_start_b)) {
                    stage_start_b = "0";
                }
                BigDecimal a = new BigDecimal(stage_start_a);
                BigDecimal b = new BigDecimal(stage_start_b);
                return a.compareTo(b);
            }
        });
        int size = commission_rate_setting.size();
        String stageRate = null;
        String stageNext = null;
        String diff = null;
        // Stage numbers come from the index in the sorted list, so null or skipped entries still
        // take up a number.
        for (int i = 0; i < size; i++) {
            CommissionRateSetting item = commission_rate_setting.get(i);
            if (item == null) continue;
            String stage_start = item.stage_start;
            if (!StringUtils.isNumber(stage_start)) continue;
            String stage_end = item.stage_end;
            if (!StringUtils.isNumber(stage_end)) continue;
            BigDecimal start = new BigDecimal(stage_start);
            BigDecimal end = new BigDecimal(stage_end);
            // Ranges are half-open, with start inclusive and end exclusive. Example: stages
            // [0,100) and [100,500) with an amount of 250 match i=1. This gives stage "2", next
            // stage "2" (capped at size), diff "250" and scale 150/400 = 0.375, which rounds
            // HALF_UP to 0.38.
            if (completionAmount.compareTo(start) >= 0 && completionAmount.compareTo(end) < 0) {
                stageRate = String.valueOf(i + 1);
                stageNext = String.valueOf(Math.min(i + 2, size));
                diff = end.subtract(completionAmount).toPlainString();
                //完成比例
                BigDecimal scope = end.subtract(start);
                BigDecimal scale = null;
                if (scope.compareTo(BigDecimal.ZERO) != 0) {
                    scale = completionAmount.subtract(start).divide(scope, 2, RoundingMode.HALF_UP);
                }
                return new Object[]{stageRate, stageNext, diff, scale};
            }
        }
        // When no stage matches, including an amount at or above every end, all four values are
        // null.
        return new Object[]{stageRate, stageNext, diff, null};
    }

    public static class BaseSetting {
        public String affiliate_rule_url;
        public String affiliate_protocol_url;
        public List<AffiliateActivityBanner> banners;
    }
}
