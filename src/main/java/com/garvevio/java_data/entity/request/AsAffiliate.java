/*
 * Public-field request holder for an affiliate sign-up, with agreement to the protocol kept as an
 * int flag.
 */
package com.garvevio.java_data.entity.request;

public class AsAffiliate {
    public String email;
    public String avatar;
    public String phone;
    public String affiliate_code;
    public String rule_code;
    public int is_agree_affiliate_protocol;
    public String nickname;
    public String social_link;
}
