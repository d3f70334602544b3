/*
 * Shopping cart response: cart groups tied to rules with their products, extra discount lines,
 * gift and tip texts, unavailable products, and totals kept as strings. getCartCount adds the
 * unavailable products to the products of every group. The total getters turn a value
 * StringUtils.isEmpty reports as empty into an empty string. CartEntry turns either a CartEntity
 * or a reach-gift text into one entry type, tagged with the source that built it.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.ProductEntity;
import com.garvevio.java_data.utils.StringUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartEntity implements Serializable {
    public int total_qty;
    //购物车内层级
    public List<CartEntity> cart;
    /**
     * 优惠明细，有些优惠不在 cart 数据里面，在这里做补充展示
     */
    public List<DiscountEntity> discount_detail;
    public Gift reach_gift;
    public String reach_gift_tip;
    public String new_user_gift_tip;
    public com.garvevio.java_data.entity.Gift new_user_gift;
    public String cart_tip;
    public ArrayList<ChangedProduct> changed_cart_products;
    public List<CartEntity.CartProduct> not_available_products;
    public String cart_subtotal;
    public String subtotal;

    /**
     * 购物车商品总数包含了正常商品数目和已下架商品数目
     *
     * @return count
     */
    public int getCartCount() {
        // Counting starts from the unavailable products, so delisted items are included, and a
        // null list counts as zero. For example, 2 unavailable items plus groups of 3 and 1
        // products give 6.
        int size = 0;
        if (not_available_products != null) {
            size = not_available_products.size();
        }
        if (cart != null) {
            for (CartEntity item : cart) {
                // A null group, or a group with a null product list, adds nothing instead of
                // throwing.
                size += item != null && item.products != null ? item.products.size() : 0;
            }
        }
        return size;
    }

    public String getDiscountTotal() {
        // Returns discount_total, or an empty string when StringUtils.isEmpty judges it empty, so
        // callers can display the result directly.
        return StringUtils.isEmpty(this.discount_total) ? "" : this.discount_total;
    }

    public String getSubtotal() {
        return StringUtils.isEmpty(this.subtotal) ? "" : this.subtotal;
    }

    public boolean hasDiscountTotal() {
        return StringUtils.isNotEmpty(discount_total);
    }

    public String track_subtotal;
    public int select_qty;
    public String discount_total;
    public String origin_grand_total;

    /**
     * One cart group with its rule id, url key, description texts and the products under that
     * rule.
     */
    public static class CartEntity implements Serializable {
        public String url_key;
        public String description;
        public String rule_name;
        public String sub_discount;
        public List<CartProduct> products;
        public String redirect_url;
        public String app_description;
        public long cart_rule_id;

        /**
         * Cart line item that extends ProductEntity with quantities, attributes and selection
         * state. Selection is held as the int is_select.
         */
        public static class CartProduct extends ProductEntity {
            public String main_title;
            public String sub_title;
            public String price;
            public String item_id;
            public int quantity;
            public int cart_qty;
            public List<String> attribute; // 规格
            public String detail_url; // 跳转地址
            public int stock_qty; // 购物车对应的库存
            public int is_select;

            public boolean frontendExpired;

            public boolean isOutOfStock() {
                // Reads product_status from ProductEntity; only status 1 counts as out of stock.
                return product_status == 1;
            }

            public boolean isSelected() {
                // Any non-zero is_select counts as selected, not only 1.
                return is_select != 0;
            }

            public void setSelected(boolean select) {
                // Writes back only 1 or 0.
                this.is_select = select ? 1 : 0;
            }

            public boolean deleteSelected;

            public String getAttributeStr() {
                // Joins the attribute list with a comma and a space through
                // StringUtils.getAttributeStr.
                return StringUtils.getAttributeStr(attribute, ", ");
            }
        }
    }

    public static class DiscountEntity implements Serializable {
        public String name;
        public String amount;
    }

    /**
     * Tags which CartEntry.getInstance overload built an entry.
     */
    public enum CartEntryType {
        cart_url_key, reach_gift
    }

    public static class CartEntry {
        public CartEntryType cartEntryType;
        public String app_description;
        public boolean frontendNewUserButReachGift;
        public String url_key;
        public long cart_rule_id;

        public static CartEntry getInstance(CartEntity cart) {
            // A null group gives a null entry. Otherwise the description, rule id and url key are
            // copied, the entry is tagged cart_url_key, and frontendNewUserButReachGift stays
            // false.
            if (cart == null) {
                return null;
            }
            CartEntry instance = new CartEntry();
            instance.cartEntryType = CartEntryType.cart_url_key;
            instance.app_description = cart.app_description;
            instance.cart_rule_id = cart.cart_rule_id;
            instance.url_key = cart.url_key;
            return instance;
        }

        public static CartEntry getInstance(String app_description, boolean frontendNewUserButReachGift) {
            // A reach-gift entry sets only the description and the flag, so url_key stays null and
            // cart_rule_id stays 0.
            CartEntry instance = new CartEntry();
            instance.cartEntryType = CartEntryType.reach_gift;
            instance.app_description = app_description;
            instance.frontendNewUserButReachGift = frontendNewUserButReachGift;
            return instance;
        }
    }

}
