/*
 * Holds one int payment status value.
 */
package com.garvevio.java_data.entity;

public class PayStatus {
    public int pay_status;
}
