/*
 * Pairs a reach-gift response with a default gift; both final references are set once in the
 * constructor.
 */
package com.garvevio.java_data.entity;

public class CheckoutGiftList {
    public final CheckoutReachGiftResponse giftList;
    public final Gift defaultGift;

    public CheckoutGiftList(CheckoutReachGiftResponse giftList, Gift defaultGift) {
        this.giftList = giftList;
        this.defaultGift = defaultGift;
    }
}
