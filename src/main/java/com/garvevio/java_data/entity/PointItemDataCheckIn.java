/*
 * Check-in section of the point home list: flags stored as 0/1 ints, point amounts, streak and
 * past records.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.entity.response.CheckInItem;

import java.util.List;

public class PointItemDataCheckIn implements RVData {
    public String check_in_url;
    public String check_in_reward_tip;
    public String check_in_extra_tip;
    public int day_streak;//连续签到天数
    public int first_extra_point;//首次签到额外奖励积分
    public int is_check_in_today;//今日是否已签到，0 未签到，1 已签到
    public int is_show_first_check_in;//是否有首次签到奖励资格
    public int is_remind;//是否开启签到提醒，0 否，1 是
    public int today_point;//今日签到应得积分
    public int next_point;//明日签到可得积分
    public List<CheckInItem> records;//签到记录

    /**
     * Always returns PointHomeCheckIn, whatever the field values are.
     */
    @Override
    public RVViewType getViewType() {
        return RVViewType.PointHomeCheckIn;
    }
}
