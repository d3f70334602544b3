/*
 * Two payment method codes: Mpesa and PayPayMulticaixaExpre.
 */
package com.garvevio.java_data.entity;

public enum SpecialPaymentMethodCode {
    Mpesa, PayPayMulticaixaExpre
}
