/*
 * Invite page data: the invite link and codes, counts and point totals as longs, and a banner
 * image with its width and height.
 */
package com.garvevio.java_data.entity.response;

public class InviteInfo {
    public String invite_user_url;
    /**
     * 0.00
     */
    public long invite_point;
    public String prefix_invite_code;
    public long invite_user_qty;
    /**
     * 100.00
     */
    public long new_user_point;
    public String invite_rule_url;
    public String invite_code;
    public long earn_invite_point;
    public String rank_image;

    public InviteBannerObject invite_banner_object;

    /**
     * Also reused by AffiliateTranslation for its prize image.
     */
    public static class InviteBannerObject {
        public String url;
        public int width;
        public int height;
    }
}
