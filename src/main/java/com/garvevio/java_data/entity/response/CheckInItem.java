/*
 * One day in a check-in calendar, with int flags for checked-in and today plus coupon and point
 * counts. getViewType always returns RVViewType.CheckInItem.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class CheckInItem implements RVData {
    public String check_in_date;
    public int coupon_qty;
    public int is_check_in;
    public int is_today;
    public int point;

    /**
     * 样式切换逻辑
     * 1.is_today=1 不管是否签到,显示当天,当天签了日期变成"today" 没有point字段--√
     * 2.is_check_in=1--金币颜色不一样
     * 3.未签到--签到结果+额外奖励个数 point字段
     */

    @Override
    public RVViewType getViewType() {
        return RVViewType.CheckInItem;
    }
}
