package com.garvevio.java_data.entity.request;

/**
 * When bank_id is 0, card_number and card_name describe the card to use.
 */
public class Withdraw {
    public long bank_id;//卡号id 0不选择任何卡号
    public String amount;//输入提现金额
    public String card_number;//新增卡号使用
    public String card_name;//新增卡号使用
}
