/*
 * Immutable event bundling the mPaymentCode, order_sn, token and mPeSaNumber strings with an
 * mHashcode int and three zhongChou booleans. All of them are set once by the single constructor.
 */
package com.garvevio.java_data.event;

public class MPeSaNumberApplied {
    public final String mPaymentCode;
    public final String order_sn;
    public final String token;
    public final String mPeSaNumber;
    /**
     * Holds whatever int the sender passes. Nothing here ties it to a particular object.
     */
    public final int mHashcode;
    public final boolean zhongChou;
    public final boolean zhongChouQuanKuan;
    public final boolean zhongChouFinalInstallment;

    public MPeSaNumberApplied(String mPaymentCode, String order_sn, String token, String mPeSaNumber, int mHashcode, boolean zhongChou, boolean zhongChouQuanKuan, boolean zhongChouFinalInstallment) {
        this.mPaymentCode = mPaymentCode;
        this.order_sn = order_sn;
        this.token = token;
        this.mPeSaNumber = mPeSaNumber;
        this.mHashcode = mHashcode;
        this.zhongChou = zhongChou;
        this.zhongChouQuanKuan = zhongChouQuanKuan;
        this.zhongChouFinalInstallment = zhongChouFinalInstallment;
    }
}
