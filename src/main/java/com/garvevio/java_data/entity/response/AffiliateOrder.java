/*
 * Affiliate order record for a list. It links the order to the source user, that user's parent and
 * the ordering user, and it carries first- and second-level commission both as string amounts and
 * as long points. getViewType always returns RVViewType.Affiliate_order, and the nested Product
 * adds a thumbnail and a product id.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class AffiliateOrder implements RVData {
    public String created_at;//时间显示订单完成时间
    public String order_sn;//订单号
    /* 1级订单是中心 订单id ；  2级订单是分销 用户id*/
    public long source_user_id;
    public String source_user_email;
    /**
     * 如果是上级是中心  为0   其余是分销和中心上级
     */
    public long source_parent_user_id;
    /**
     * Each user link in this record pairs a long id with an email string: the source user, the
     * source parent and the order user.
     */
    public String source_parent_user_email;
    /* 订单手机号 */
    public long order_user_id;
    public String order_user_email;
    /**
     * 规则id
     */
    public long rule_id;
    /* 详情
     * province-省级分销，city-市级分销，district-区级分销，end-分销比例
     * center-中心
     * */
    public String rule_type;
    /* 佣金，换算为人名币 CNY*/
    public String first_commission_amount;
    /* 直接上级佣金积分*/
    public long first_commission_point;
    /**
     * 委托上级佣金，换算为人名币
     */
    public String second_commission_amount;
    /**
     * 间接上级佣金积分
     */
    public long second_commission_point;
    /**
     * discount_amount and grand_total are strings, so any arithmetic on them needs parsing first.
     */
    public String discount_amount;//优惠券
    public String grand_total;//折扣后的金额
    /**
     * USD--币种
     */
    public String channel_currency_code;
    public int affiliate_user_level;//2级分销 //	用户角色：	// 1.分销商 2.中心
    public Product product;
    public String order_status_text;
    /**
     * 佣金规则
     */
    public String commission_number;
    /**
     * 分销返佣完成时间
     */
    public String complete_time;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Affiliate_order;
    }

    /**
     * Minimal product view holding only a thumbnail image and product_id.
     */
    public static class Product {
        public String main_thumb_image;
        /**
         * 拍品详情跳转
         * {"type":"addCode","code":"S3318196"}
         */
        public String product_id;
    }
}
