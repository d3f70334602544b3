/*
 * Numeric codes for the pages where recommended products appear, each with a display description.
 * toString returns the code rather than the constant name, so SEARCH prints as "3". fromValue maps
 * a code back to its constant.
 */
package com.garvevio.business_common.entity;

import unnamed.ArgumentErrors;

public enum RecommendProductType {
    MSG_CENTER(1, "消息中心"),
    SHOPPING_CART(2, "购物车"),
    SEARCH(3, "搜索为空"),
    ORDER(4, "订单"),
    FAVORITES(5, "收藏夹"),
    COUPON(6, "优惠券"),
    MY_OWNED(7, "我拥有的");

    private final int value;
    private final String description;

    RecommendProductType(int value, String description) {
        this.value = value;
        this.description = description;
    }

    public int getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }
    @Override
    public String toString() {
        // SEARCH yields "3", so string concatenation and logging show the code. name() still
        // returns "SEARCH".
        return String.valueOf(value);
    }
    /**
     * An unknown value is passed to ArgumentErrors.throwWithIndex. Null is returned only if
     * that call returns.
     */
    public static RecommendProductType fromValue(int value) {
        // Linear scan over the seven constants, returning the first with an equal code. For
        // example, 5 yields FAVORITES.
        for (RecommendProductType type : values()) {
            if (type.getValue() == value) {
                return type;
            }
        }
        ArgumentErrors.throwWithIndex("Unknown RecommendProductType value: ", value);
        return null;
    }
}
