/*
 * Product row for buying items together, with prices, attributes and labels, plus front-end
 * selection and gift fields. buildNeedModel turns a Gift into such a row.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.SellingPointEntity;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class BuyTogetherProduct implements Serializable {
    public long product_id;
    public String main_image;
    public String full_title;
    public String market_price;
    public String final_price;
    public List<String> attribute;

    public List<SellingPointEntity> selling_point_label;
    public Map<String, String> attributes;

    public String track_final_price;
    public List<String> image;

    public Integer frontend_final_price_color;
    public String sku;
    /**
     * 是否选中
     */
    public boolean frontendSelected;
    public long frontendGiftRuleId;
    /** 新用户礼品Item表数据id */
    public long frontend_new_user_gift_product_id;
    /** 该商品是否新用户礼品商品 */
    public boolean frontendNewUserGiftProduct;


    /**
     * Returns null for null input. The gift_product_id becomes product_id. Selling labels,
     * attributes, track price, images, sku and colour are not copied and stay at their defaults,
     * and frontendSelected starts false.
     */
    public static BuyTogetherProduct buildNeedModel(Gift same) {
        if (same == null) {
            return null;
        }
        BuyTogetherProduct itemNeed = new BuyTogetherProduct();
        itemNeed.product_id = same.gift_product_id;
        itemNeed.main_image = same.main_image;
        itemNeed.full_title = same.full_title;
        itemNeed.market_price = same.market_price;
        itemNeed.final_price = same.final_price;
        itemNeed.attribute = same.attribute;
        itemNeed.frontendGiftRuleId = same.gift_rule_id;
        // The gift's new-user-but-reach-gift flag becomes this row's new-user-gift-product flag.
        itemNeed.frontendNewUserGiftProduct = same.frontendNewUserButReachGift;
        itemNeed.frontend_new_user_gift_product_id = same.new_user_gift_product_id;
        return itemNeed;
    }
}
