/*
 * Result of starting a payment: the gateway url to open, success and pending urls, and optional
 * reference data for paying by reference number. Two frontend fields carry the order number and
 * payment method alongside.
 */
package com.garvevio.java_data;

import java.io.Serializable;

public class PaymentInfo implements Serializable {

    public static class PayPayReference implements Serializable {

        public String pay_icon;
        public String reference_sn;
        public String order_grand_total;
        public String order_currency_code;
        public String expired_time;
        public String entity_sn;
    }

    public String payment_sn;
    public String payment_gateway_url;
    /**
     * An int flag rather than a boolean, and no helper here converts it, so callers decide what
     * non-zero means.
     */
    public int open_url_in_browser;
    public String success_url;
    public String pending_url;
    public PayPayReference reference_data;

    // Frontend
    public String frontendOrderSn;
    public String frontendPaymentMethod;
}
