/*
 * One day's commission income for the affiliate, as a string with its currency code.
 */
package com.garvevio.java_data.entity.response;

public class AffiliateUserDetailStatistics {

    public String statistic_date;
    /**
     * 货币
     */
    public String channel_currency_code;
    /**
     * 金额 当天收ren益
     */
    public String date_commission_income;
}
