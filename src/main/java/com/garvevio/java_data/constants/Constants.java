/*
 * Shared constants for the program: order-list type codes 0 to 5, string names for push and token
 * settings, a payment extra-parameter name, coupon show types 1 to 3, and UTM and affiliate
 * parameter names.
 */
package com.garvevio.java_data.constants;

public class Constants {

    /**
     * The order type codes run from 0 to 5 with no gaps, so code that switches on them depends on
     * each value staying distinct.
     */
    public static final int TYPE_ALL = 0;

    public static final int TYPE_PENDING_PAYMENT = 1;

    public static final int TYPE_AWAITING_RECEIPT = 2;

    public static final int TYPE_COMPLETED = 3;

    public static final int TYPE_CANCELED = 4;

    public static final int TYPE_BE_EVALUATED = 5;

    public static final String PUSH_SWITCH_ON = "push_active";

    public static final String HELLO_FCM_TOKEN = "fcm_token";

    public static final String HELLO_PUSH_TOKEN = "push_token";

    public static final String EVENT_VALUE_INVALID = "invalid";

    //pay
    public static final String PAY_EXTRA_PARAM_KEY = "payment_phone_number";

    //coupon_show_type
    public static final int coupon_show_type_1 = 1;
    public static final int coupon_show_type_2 = 2;
    public static final int coupon_show_type_3 = 3;

    public final static String utm_param = "utm_param";
    public final static String utm_source = "utm_source";
    public final static String UTM_CREATED_AT = "utm_created_at";

    /**
     * The value is a literal phrase in Chinese, not an identifier like the other strings.
     */
    public static final String default_event_type_prefix = "默认取类名";

    public static final String affiliate_code = "affiliate_code";
    public static final String affiliate_timestamp = "affiliate_timestamp";
}
