/*
 * Payment info extended with an order serial and token; toString lists them together with three
 * inherited urls.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.PaymentInfo;

public class OrderResultEntity extends PaymentInfo {
    public String order_sn;
    public String token;

    @Override
    public String toString() {
        // The payment_url label prints the inherited payment_gateway_url field.
        return "OrderResultEntity{" +
                "order_sn='" + order_sn + '\'' +
                ", token='" + token + '\'' +
                ", payment_url='" + payment_gateway_url + '\'' +
                ", success_url='" + success_url + '\'' +
                ", pending_url='" + pending_url + '\'' +
                '}';
    }
}
