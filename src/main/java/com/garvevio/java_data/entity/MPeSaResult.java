/*
 * Immutable result combining an order serial string, payment info and three boolean flags, all
 * fixed when constructed.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.PaymentInfo;

public class MPeSaResult {
    public final String orderSn;
    public final PaymentInfo paymentInfo;
    public final boolean zhongChou;
    public final boolean zhongChouQuanKuan;
    public final boolean zhongChouFinalInstallment;

    /**
     * paymentInfo is stored by reference, so later changes to that object show through this
     * result.
     */
    public MPeSaResult(String orderSn, PaymentInfo paymentInfo, boolean zhongChou, boolean zhongChouQuanKuan, boolean zhongChouFinalInstallment) {
        this.orderSn = orderSn;
        this.paymentInfo = paymentInfo;
        this.zhongChou = zhongChou;
        this.zhongChouQuanKuan = zhongChouQuanKuan;
        this.zhongChouFinalInstallment = zhongChouFinalInstallment;
    }
}
