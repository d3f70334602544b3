/*
 * Holds the affiliate user's two share URLs: a coupon link and a promotion link.
 */
package com.garvevio.java_data.entity.response;

public class AffiliateUserDetailShareInfo {
    /**
     * 优惠券
     */
    public String coupon_url;
    /**
     * 推广
     */
    public String affiliate_url;
}
