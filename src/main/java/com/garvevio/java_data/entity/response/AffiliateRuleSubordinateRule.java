/*
 * Rule description with its protocol URL and an int flag for whether signing is required.
 */
package com.garvevio.java_data.entity.response;

public class AffiliateRuleSubordinateRule {
    public String rule_code;
    public String name;
    public String description;
    public String affiliate_protocol_url;
    /**
     * 是否需要要签协议 0否1是
     */

    public int need_sign_protocol;
}
