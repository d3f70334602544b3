/*
 * One balance ledger entry. Amounts, frozen amounts and their changes are strings, while ids and
 * number are longs, and getViewType always returns RVViewType.Affiliate_cash_flow.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class AffiliateCashFlow implements RVData {
    public String created_at;//时间
    public String balance;//余额
    /* 当前金额变化String*/
    public String balance_change;
    /**
     * The frozen amount and its change form their own string pair, tracked beside balance and
     * balance_change.
     */
    public String frozen_amount;//冻结金额
    public String frozen_amount_change;
    /* 1-收入 2-支出 */
    public int balance_flow_type;
    public String channel_code;
    public String currency_code;
    public String deleted_at;
    public String event;
    public String in_out_name;
    public long number;
    /**
     * 流水备注，type>10  支出用订单号
     * 下划线 不可以点击
     * 点击跳转到 com.garvevio.java_data.entity.request.type=order,data=code:order.relation_order_sn;
     */
    public String relation_order_sn;
    public String relation_name;
    public long subordinate_user_id;
    public String updated_at;
    public long user_id;
    /**
     * affiliate_user_level is an int code; AffiliateOrder and AffiliatePointCashFlow carry a field
     * with the same name and type.
     */
    public int affiliate_user_level;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Affiliate_cash_flow;
    }
}
