/*
 * Immutable pair of a context hashcode and a quantity; the qty argument becomes quantity.
 */
package com.garvevio.java_data.entity;

public class CartEditSku {
    public final int contextHashcode;
    public final int quantity;

    public CartEditSku(int contextHashcode, int qty) {
        this.contextHashcode = contextHashcode;
        this.quantity = qty;
    }
}
