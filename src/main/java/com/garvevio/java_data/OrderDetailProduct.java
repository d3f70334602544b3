/*
 * One line item of an order detail, holding server fields plus frontend fields below the divider.
 * getInstance turns a ReachGift into such a line, so that free gifts can sit in the same list as
 * bought items. Those lines are flagged with frontendReachGift.
 */
package com.garvevio.java_data;

import com.garvevio.java_data.entity.ReachGift;

import java.util.List;

public class OrderDetailProduct {

    public int id;
    public int order_id;
    public long product_id;
    public long crowdfunding_product_id;
    public long point_product_id;
    public String sku;
    public String full_title;
    public String main_thumb_image;
    public String order_unit_price;
    public int order_qty;
    public long total_point_qty; // 积分商品使用
    public String main_title;
    public String sub_title;

    public String unit_point_qty;
    public String total_price;

    public List<String> attribute;
    public List<String> redeem_codes;

    public ProductEntity.Gift gift;

    // ====================================================
    public String frontendOrderSn;  // 所属订单的订单号

    public String track_final_price;// 最终销售价格，用于埋点

    public String package_type;

    public String crowdfunding_title;

    public int point_product_type;

    public boolean frontendReachGift;
    public String frontendReachGiftTip;

    /**
     * Returns null for a null gift. It copies the id, image, title, quantity, attributes, final
     * price and gift tip, and leaves order_id, sku and the other fields at their defaults. The
     * attribute list is the same object, not a copy. Example: a gift with qty 1 and final_price
     * "0.00" becomes a line with order_qty 1 and order_unit_price "0.00".
     */
    public static OrderDetailProduct getInstance(ReachGift gift) {
        if (gift == null) {
            return null;
        }
        OrderDetailProduct product = new OrderDetailProduct();
        product.product_id = gift.gift_product_id;
        product.main_thumb_image = gift.main_image;
        product.full_title = gift.full_title;
        product.order_qty = gift.qty;
        product.attribute = gift.attribute;
        product.order_unit_price = gift.final_price;
        product.frontendReachGiftTip = gift.free_gift_tip;
        product.frontendReachGift = true;
        return product;
    }
}
