/*
 * Two payment method constants: MPeSa and PayPayReference.
 */
package com.garvevio.java_data.entity;

public enum PaymentMethod {
    MPeSa,
    PayPayReference,
    ;

}
