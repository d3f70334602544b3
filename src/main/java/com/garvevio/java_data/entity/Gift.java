/*
 * Models a gift product with server fields, frontend selection flags, and exposure tracking keyed
 * by gift_product_id. returnBuyTogetherProduct turns a BuyTogetherProduct into a Gift that carries
 * only the product id and the frontend gift rule id; every other field keeps its default value.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Gift implements Serializable, RVData, IExposureData {
    public int qty;
    public long gift_product_id;
    public long gift_rule_id;

    public int active;
    public String sku;
    public String main_thumb_image;

    public String main_image;
    public String main_title;

    public int product_status;
    public String product_status_tips;
    public int stock_qty;

    public String full_title;

    public int cart_qty;
    public ArrayList<String> attribute;
    public int is_select; // 0：不选中，1：选中
    public String final_price;// 最终售价
    public String gift_unit_price; // gift_product_id 对应的礼物单价
    public String free_gift_tip; // 免单提示信息
    public String track_final_price; // 跟踪

    public String market_price;
    public long new_user_gift_product_id;

    /**
     * Any non-zero is_select counts as selected.
     */
    public boolean isSelected() {
        return is_select != 0;
    }

    /**
     * Returns null for a null input.
     */
    public static Gift returnBuyTogetherProduct(BuyTogetherProduct buyTogetherProduct) {
        if(buyTogetherProduct == null) return null;
        Gift giftModel = new Gift();
        giftModel.gift_product_id = buyTogetherProduct.product_id;
        giftModel.gift_rule_id = buyTogetherProduct.frontendGiftRuleId;
        return giftModel;
    }

    public boolean frontendSelected;
    public boolean frontendEditModeSelected;
    public boolean frontendEnabled;
    public boolean frontendNewUserButReachGift;

    @Override
    public long frontendExposureDataId() {
        return gift_product_id;
    }

    @Override
    public RVViewType getViewType() {
        return RVViewType.Free_product_item;
    }
}
