/*
 * Immutable event carrying a code string, a system_coupon flag, a startLoading flag and a coupon
 * type. The type is a boxed Integer, so it may be null.
 */
package com.garvevio.java_data.event;

public class ApplyDiscountCode {
    public final String code;
    public final boolean system_coupon;
    public final boolean startLoading;
    public final Integer coupon_type;

    public ApplyDiscountCode(String code, boolean system_coupon, boolean startLoading, Integer coupon_type) {
        this.code = code;
        this.system_coupon = system_coupon;
        this.startLoading = startLoading;
        this.coupon_type = coupon_type;
    }
}
