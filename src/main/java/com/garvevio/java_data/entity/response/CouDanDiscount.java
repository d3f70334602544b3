/*
 * Holder for one app description string returned for a discount.
 */
package com.garvevio.java_data.entity.response;

public class CouDanDiscount {

    /**
     * app_description : XXX
     */

    public String app_description;
}
