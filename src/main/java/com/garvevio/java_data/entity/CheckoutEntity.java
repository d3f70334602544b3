/*
 * Holds a checkout summary: cart products, coupons, points, shipping options, payment methods,
 * gifts, and money amounts kept as strings. The instance helpers scan products for per-product
 * gifts, match the shipping list against selected_shipping_method_id, and find the self-pickup
 * option. The static helpers look up a QuestionIcon by its type in an array passed to them, using
 * the type constants declared at the end. Lookups return "" or null instead of throwing when the
 * lists they read are null.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckoutEntity implements Serializable {
    public long current_timestamp;

    /**
     * Both gift helpers read this list; they skip null entries and products with no gift.
     */
    public List<ShoppingCartEntity.CartEntity.CartProduct> products;

    public List<Coupon> available_coupon;
    public String coupon_discount_amount; // 优惠券抵扣金额

    public String apply_coupon_code;    // 入参中的优惠券码
    public String coupon_code;          // 已生效的优惠券码
    public Integer frontendCouponType; // 优惠券码填写方式：1-系统优惠券, 2-用户输入

    public PointEntity point;
    public int point_available;
    public String point_amount;       // 积分抵扣金额
    public boolean frontendPointCustom;

    public String discount_amount; // 全部优惠抵扣金额（优惠券+积分）

    public String shipping_amount; // 配送费

    public String tax_amount; // 税费
    public String tax_rate;
    public String rounding_amount; // 包含/不包含的舍入金额
    public int rounding_amount_type;// 0: no need rounding 1: minus 2: add
    public String order_grand_total;
    public String first_payment_amount; // 预支付金额
    public String order_first_payment_amount; // 预支付金额
    public String final_payment_amount;
    public String grand_total; // 订单总金额

    public List<ShippingEntity> shipping; // 配送

    public long final_payment_timestamp; // 购买到期末付时间
    public long frontend_relative_final_payment_timestamp;

    public long exchange_point;

    public Gift new_user_gift;//新用户优惠

    public ReachGift reach_gift;//待选名单

    public List<PaymentMethodEntity> payment_method; // 支付方式

    /**
     * The shipping-name getters compare this with each ShippingEntity.shipping_method_id by value,
     * so a value that matches no entry makes them return "".
     */
    public long selected_shipping_method_id; // 已选定的物流方式 ID

    public Integer is_station_code_available;

    public String selected_payment_code; // 已选定的支付方式

    public String cart_subtotal; // 商品小计

    public String saved_amount; // 总体节省金额
    public String payment_discount_amount; // 支付折扣

    public InvoiceEntity user_invoice; // 发票信息

    public List<BuyTogetherProduct> buy_together_product; // 一起购买的商品

    public ArrayList<Point> point_level;

    /**
     * The static question helpers do not read this field; they take an array of this type as a
     * parameter.
     */
    public QuestionIcon[] channel_reminder;

    public static class ReachGift implements Serializable {
        //赠品
        public String change_tip;//替换提示

        public Gift default_gift;
    }

    public List<KV> discount_detail; // 优惠折扣细节

    public ArrayList<ChangedProduct> changed_cart_products; // 修改过的购物车

    public String adjust_amount;

    public String max_coupon_discount_amount; // 最大优惠券抵扣金额

    public int coupon_available;
    public int address_is_available; // 地址是否有效

    public String promotion_title;

    public String origin_grand_total;
    /**
     * isInvoiceMust treats any non-zero value as true, so 1 and -1 both count; only 0 is false.
     */
    public int is_use_tax;

    public String crowdfunding_risk_warning_text;
    public String crowdfunding_risk_warning_url;

    public int point_qty;

    public String affiliate_code;

    public String payment_method_discount; // 支付折扣


    /**
     * 跟踪运费
     */
    public String track_shipping_amount; // 运费
    /**
     * 跟踪总金额
     */
    public String track_grand_total; // 总金额
    /**
     * 跟踪节省金额
     */
    public String track_saved_amount; // 节省金额
    public String track_tax_amount;


    public String auto_discount_amount;

    /**
     * 0 is the only value that gives false.
     */
    public boolean isInvoiceMust() { // 是否必须要发票
        return is_use_tax != 0;
    }

    /**
     * Returns null only when products is null; an empty list, or one with no gifts, gives an empty
     * list. Each product with a gift adds one BOGOFGift built from the product id, the gift
     * product id and the gift qty, in that order.
     */
    public List<BOGOFGift> getBOGOFGiftList() {
        if(products == null) return null;
        List<BOGOFGift> giftList = new ArrayList<>();
        for (ShoppingCartEntity.CartEntity.CartProduct product : products) {
            if(product == null) continue;
            ProductEntity.Gift gift = product.gift;
            if(gift == null) continue;
            giftList.add(new BOGOFGift(product.product_id, gift.gift_product_id, gift.qty));
        }
        return giftList;
    }

    /**
     * Unlike getBOGOFGiftList, this also returns null for an empty products list. Each map holds
     * item_id, gift_id and quantity, and quantity is the literal 1 whatever gift.qty is: a gift
     * with qty 3 still gives quantity 1.
     */
    public List<Map<String, Object>> trackGift() {
        List<Map<String, Object>> giftList = null;
        if(products != null && !products.isEmpty()) {
            giftList = new ArrayList<>();
            for (ShoppingCartEntity.CartEntity.CartProduct product : products) {
                if(product == null) continue;
                ProductEntity.Gift gift = product.gift;
                if(gift == null) continue;
                Map<String, Object> map = new HashMap<>();
                map.put("item_id", product.product_id);
                map.put("gift_id", gift.gift_product_id);
                map.put("quantity", 1);
                giftList.add(map);
            }
        }
        return giftList;
    }

    /**
     * Returns the title of the first shipping entry whose id equals selected_shipping_method_id,
     * or "" when shipping is null or nothing matches. The title it returns can itself be null.
     */
    public String getPointGenerateOrderShippingName() {
        if(shipping == null) return "";
        for (ShippingEntity entity : shipping) {
            if(entity == null) continue;
            if(entity.shipping_method_id != selected_shipping_method_id) continue;
            return entity.title;
        }
        return "";
    }

    /**
     * Returns the selected method's title, not its id or code, using the same first-match scan as
     * getPointGenerateOrderShippingName.
     */
    public String getShippingMethod() {
        if(shipping == null) return "";
        for (ShippingEntity entity : shipping) {
            if(entity == null) continue;
            if(entity.shipping_method_id != selected_shipping_method_id) continue;
            return entity.title;
        }
        return "";
    }

    /**
     * Picks the first entry whose is_self_pick_station is 1, whether or not it is the selected
     * method; returns null when shipping is null, empty or has no such entry.
     */
    public ShippingEntity getSelfPickUpShippingEntity() {
        if(shipping != null && !shipping.isEmpty()) {
            for (ShippingEntity shippingEntity : shipping) {
                if(shippingEntity == null || shippingEntity.is_self_pick_station != 1) continue;
                return shippingEntity;
            }
        }
        return null;
    }

    /**
     * The fields prefixed frontend sit beside the server fields in the same object, and nothing in
     * this class sets them.
     */
    public static class PaymentMethodEntity implements Serializable {

        public String frontendMPeSaInputNumber; // 输入框号码

        public int frontendMPeSaNumberLength; // 输入框长度

        public String frontendShowErrorMessage; // 错误提示


        public float off_percent;

        public String benefit_icon;

        public String benefit_text;

        public String logo;

        public String title; // 支付方式名称

        public String code; // 支付方式代码

        public String description; // 描述

        public int phone_number_length;

        public int is_need_phone_number; // 是否需要手机号码：0-否，1-是

        public int is_need_area_code; // 是否需要地区码：0-否，1-是

        public String payment_area_code;

        public String payment_phone_number_tip; //支付手机号码 提示

        public int need_extra_param;
    }

    public static class PointEntity implements Serializable {
        public int available;
        public int total;
        public int unit;
        public String unit_exchange_amount;
    }

    /**
     * Element type of discount_detail: one titled value with its own colour.
     */
    public static class KV implements Serializable {
        public String title;
        public String value;
        public String value_color;
    }

    public static class ShippingEntity implements Serializable {
        public long shipping_method_id; // 物流方式 ID
        public String title; // 物流方式名称
        public String description; // 物流方式描述
        public String price; // 订单配送费用
        public String language_code; // 语言
        public String delivery_code; // 物流方式编码
        public int is_self_pick_station; // 是否仓自提 ：0：不是，1：是

        /**
         * Returns "" whenever StringUtils.isEmpty reports the price empty, and otherwise the
         * stored string unchanged.
         */
        public String getPrice() {
            if(StringUtils.isEmpty(price)) {
                return "";
            } else {
                return price;
            }
        }
    }

    public static class QuestionIcon implements Serializable {
        public String type;
        public String title;
        public String description;
        public String h5_url;

        /**
         * Needs a non-empty description or h5_url; a title alone does not make the icon valid.
         */
        public boolean valid() {
            return StringUtils.isNotEmpty(description) || StringUtils.isNotEmpty(h5_url);
        }
    }
    /**
     * Scans in order and returns the first icon whose type equals the given type by String.equals,
     * which is case-sensitive. Returns null for a null array, an empty type or no match, and skips
     * null elements.
     */
    public static QuestionIcon getQuestionIcon(QuestionIcon[] channelReminder, String type) {
        if(channelReminder == null || StringUtils.isEmpty(type)) return null;
        for (QuestionIcon icon : channelReminder) {
            if(icon == null) continue;
            if(type.equals(icon.type)) return icon;
        }
        return null;
    }
    /**
     * Returns "" when no icon matches; a matching icon with a null title gives null.
     */
    public static String getQuestionTitle(QuestionIcon[] channelReminder, String type) {
        QuestionIcon icon = getQuestionIcon(channelReminder, type);
        return icon != null ? icon.title : "";
    }

    /**
     * True only when a matching icon exists and its h5_url is non-empty.
     */
    public static boolean questionIsH5(QuestionIcon[] channelReminder, String type) {
        QuestionIcon icon = getQuestionIcon(channelReminder, type);
        if(icon == null) return false;
        return StringUtils.isNotEmpty(icon.h5_url);
    }

    /**
     * Goes through valid(), so an icon with a description but no h5_url is shown while
     * questionIsH5 returns false for it.
     */
    public static boolean showQuestionIcon(QuestionIcon[] channelReminder, String type) {
        QuestionIcon icon = getQuestionIcon(channelReminder, type);
        return icon != null && icon.valid();
    }

    /**
     * The helpers compare these values with QuestionIcon.type, for example
     * showQuestionIcon(channel_reminder, question_type_coupon).
     */
    public static final String question_type_coupon = "COUPON";
    public static final String question_type_point = "POINT";
    public static final String question_type_payment = "PAYMENT";
    public static final String question_type_shipping = "SHIPPING_METHOD";
}
