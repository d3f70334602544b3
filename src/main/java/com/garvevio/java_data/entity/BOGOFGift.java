/*
 * Immutable triple linking a product id to its gift product id and the gift quantity.
 */
package com.garvevio.java_data.entity;

public class BOGOFGift {
    public final long product_id;
    public final long gift_product_id;
    public final int qty;

    public BOGOFGift(long product_id, long gift_product_id, int qty) {
        this.product_id = product_id;
        this.gift_product_id = gift_product_id;
        this.qty = qty;
    }
}
