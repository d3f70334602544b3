/*
 * Point ledger entry. Unlike AffiliateCashFlow, it records a single long change_point rather than
 * string amounts, and getViewType always returns RVViewType.Affiliate_point_cash_flow.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class AffiliatePointCashFlow implements RVData {
    public String created_at;//时间
    /* 1-收入 2-支出 */
    public int balance_flow_type;

    public String in_out_name;
    /**
     * change_point holds the size of the change, and balance_flow_type is a separate int code.
     */
    public long change_point;
    /**
     * 订单号
     * 流水备注，type>10  支出用订单号
     * 下划线 不可以点击
     * 点击跳转到 com.garvevio.java_data.entity.request.type=order,data=code:order.relation_order_sn;
     */
    public String order_sn;
    public String relation_name;
    public int affiliate_user_level;//2级分销

    @Override
    public RVViewType getViewType() {
        return RVViewType.Affiliate_point_cash_flow;
    }
}
