/*
 * Withdrawal history row carrying both int status codes and their display texts. getViewType
 * always returns RVViewType.Affiliate_withdraw_history.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class AffiliateWithdraw implements RVData {
    public long id;
    public String created_at;
    public String withdrawal_sn;
    public String card_number;
    public String card_name;
    /**
     * 样式颜色跟内容 相关
     */
    public int withdraw_status;//👇
    /**
     * The text fields sit between the int codes withdraw_status and pay_status, and each code is
     * paired with its own text field.
     */
    public String withdraw_status_text;
    public String pay_status_text;
    public String bank_name;
    public String pay_time;
    public String amount;
    public String currency_code;
    public String status;
    public int pay_status;//👆


    @Override
    public RVViewType getViewType() {
        return RVViewType.Affiliate_withdraw_history;
    }
}
