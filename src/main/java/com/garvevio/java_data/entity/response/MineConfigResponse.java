/*
 * Configuration for the user's own page: article lists, int show flags for the FAQ and invites,
 * banners, a VIP entry and review reward info.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.AffiliateActivityBanner;
import com.garvevio.java_data.entity.ArticleEntity;

import java.util.List;

public class MineConfigResponse {
    public List<ArticleEntity> official_service;//官方服务
    public List<ArticleEntity> why_buy_from_oraimo;//为何从这里购买
    /**
     * 1 显示  0 不显示
     */
    public int is_show_faq;
    public int is_show_invite;
    public List<AffiliateActivityBanner> banner;
    public VIP vip_membership;
    public ReviewReward review_point;

    /**
     * VIP block with a description and a URL.
     */
    public static class VIP {
        public String vip_description;
        public String url;
    }
}
