/*
 * Collects the data of a placed order for tracking: amounts, payment and shipping choices, coupon,
 * gifts, flash-sale items and cart products. Money values such as amount, tax and shipping_fee are
 * held as Strings, not numbers. The two getters turn the gift and grab lists into lists of
 * string-keyed maps, one map per non-null entry. They read only the fields, so they can be called
 * in any order and any number of times.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.ShoppingCartEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PurchaseTrackInfo {
    public String order_id;
    /**
     * 可下单时间 当商品为在准备的预售产品时
     */
    public int estimated_shipping_days;
    /**
     * 购买来源 - activity : 活动页面，category : 品类页面，home ：首页，search : 搜索页面，new user : 新用户，vip : 会员专享
     */
    public String source;
    /**
     * 优惠券  不填或者填0则标示无优惠券
     */
    public String coupon;
    /**
     * 赠品信息 当订单达满足赠品时
     */
    public List<Gift> gifts;
    /**
     * 第三方达到赠品 id 当使用第三方时
     */
    public String reach_gift_id;
    /**
     * 抢购商品信息 当商品为抢购中的产品时
     */
    public List<Grab> grab_product;
    /**
     * 支付方式 - IN_store_payments(仅限印度)：线下付款, cod：货到付款, bkash：bKash, rocket：Rocket, nagad：Nagad, xendit：e-wallet, hyperpay：Credit card / Credit cardData, affirm：Payment in installments, mPesa：mPesa
     */
    public String payment_method;
    /**
     * 发货方式 - back_go_get_it：自提, express：配送
     */
    public String shipping_method;
    /**
     * 是否使用积分
     */
    public String point;
    /**
     * 折扣信息
     */
    public String discount;
    /**
     * 税费
     */
    public String tax;
    /**
     * 运费
     */
    public String shipping_fee;
    /**
     * 订单金额 不包含运费
     */
    public String amount;
    /**
     * 商品信息 sku_id, price, quantity
     */
    public List<ShoppingCartEntity.CartEntity.CartProduct> items;

    /**
     * Returns null, not an empty list, when gifts is null or empty, so callers must check for
     * null. A list holding only null entries gives an empty list instead. Example: [g1, null, g2]
     * yields two maps, each with item_id, gift_id and quantity.
     */
    public List<Map<String, Object>> getGiftTrackData() {
        if (gifts == null || gifts.isEmpty()) {
            return null;
        }
        List<Map<String, Object>> giftTrackData = new ArrayList<>();
        for (Gift gift : gifts) {
            if (gift == null) {
                continue;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("item_id", gift.item_id);
            data.put("gift_id", gift.gift_id);
            data.put("quantity", gift.quantity);
            giftTrackData.add(data);
        }
        return giftTrackData;
    }

    /**
     * Mirrors getGiftTrackData, but each map holds item_id, price and quantity. Price is kept as
     * the stored String. A null or empty grab_product gives null, while a list of nulls gives an
     * empty list.
     */
    public List<Map<String, Object>> getGrabTrackData() {
        if (grab_product == null || grab_product.isEmpty()) {
            return null;
        }
        List<Map<String, Object>> grabTrackData = new ArrayList<>();
        for (Grab grab : grab_product) {
            if (grab == null) {
                continue;
            }
            Map<String, Object> data = new HashMap<>();
            data.put("item_id", grab.item_id);
            data.put("price", grab.price);
            data.put("quantity", grab.quantity);
            grabTrackData.add(data);
        }
        return grabTrackData;
    }

    /**
     * Unlike Grab, these fields have package access, so code outside this package cannot read or
     * set them directly.
     */
    public static class Gift {
        /**
         * 当前赠品对应的主商品 sku_id
         */
        String item_id;
        /**
         * 赠品id
         */
        String gift_id;
        /**
         * 赠品数量
         */
        int quantity;
    }

    public static class Grab {
        public String item_id;
        public String price;
        public int quantity;
    }
}
