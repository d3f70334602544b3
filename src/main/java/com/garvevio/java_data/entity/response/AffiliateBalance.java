/*
 * Affiliate balance figures, all kept as strings together with their currency code; none of them
 * are parsed here.
 */
package com.garvevio.java_data.entity.response;

public class AffiliateBalance {
    /**
     * ₦0.00 正在审核
     */
    public String balance;
    /**
     * ₦ 说明收益
     */
    public String total_amount;
    /**
     * 1.00 不正确
     */
    public String min_withdraw_amount;
    /**
     * NGN 货币
     */
    public String currency_code;
}
