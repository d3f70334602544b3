/*
 * Mutable status record with order_sn, token, a success flag, payment phase counters and estimated
 * shipping days.
 */
package com.garvevio.java_data.entity.response;

public class ZhongChouOrderStatus {
    public String order_sn;
    public String token;
    public int is_crowdfunding_success; // 1是众筹成功 0是众筹中
    public int last_payment_phase_number;
    public int total_payment_phase_qty;

    public int estimated_shipping_days;
}
