/*
 * Immutable, serializable set of three flags, isZhongChou, quanKuan and finalInstallment, with the
 * first and final payment amounts kept as strings. Every value is fixed by the single constructor,
 * so any change means building a new instance.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class ZhongChouInfo implements Serializable {
    public final boolean isZhongChou;
    public final boolean quanKuan;
    public final boolean finalInstallment;
    public final String first_payment_amount;
    public final String final_payment_amount;

    public ZhongChouInfo(boolean isZhongChou, boolean quanKuan, boolean finalInstallment, String first_payment_amount, String final_payment_amount) {
        this.isZhongChou = isZhongChou;
        this.quanKuan = quanKuan;
        this.finalInstallment = finalInstallment;
        this.first_payment_amount = first_payment_amount;
        this.final_payment_amount = final_payment_amount;
    }
}
