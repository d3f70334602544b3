/*
 * Bundles a PaymentInfo with an order number and three flags, all fixed at construction. It also
 * carries one mutable result code, which starts at -1 and is assigned later.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.PaymentInfo;

public class PaymentInfoWithZhongChou {
    
    public final PaymentInfo paymentInfo;
    public final String orderSn;
    public final boolean isZhongChou;
    public final boolean zhongChouFinalInstallment;
    public final boolean zhongChouQuanKuan;
    
    /**
     * This is the only non-final field. It stays -1 until a caller assigns it.
     */
    public int frontendResultCode = -1;
    
    public PaymentInfoWithZhongChou(PaymentInfo paymentInfo,
                                    String orderSn,
                                    boolean isZhongChou,
                                    boolean zhongChouFinalInstallment,
                                    boolean zhongChouQuanKuan) {
        this.paymentInfo = paymentInfo;
        this.orderSn = orderSn;
        this.isZhongChou = isZhongChou;
        this.zhongChouFinalInstallment = zhongChouFinalInstallment;
        this.zhongChouQuanKuan = zhongChouQuanKuan;
    }
}
