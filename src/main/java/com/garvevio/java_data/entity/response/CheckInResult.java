/*
 * Serializable check-in outcome: base and extra points, a tip and a coupon name.
 */
package com.garvevio.java_data.entity.response;

import java.io.Serializable;

public class CheckInResult implements Serializable {
    public int base_point;
    public int extra_point;
    public String extra_tip;
    public String coupon_name;
}
