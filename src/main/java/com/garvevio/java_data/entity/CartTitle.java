/*
 * Immutable cart title text with a flag copied from the new-user-but-reach-gift argument.
 */
package com.garvevio.java_data.entity;

public class CartTitle {
    public final String frontendTitle;
    public final boolean frontendNewUserButReachGift;

    public CartTitle(String title, boolean newUserButReachGift) {
        frontendTitle = title;
        frontendNewUserButReachGift = newUserButReachGift;
    }
}
