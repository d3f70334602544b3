/*
 * Holds a product quantity and prints it as ProductCountEntity{qty=N}.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class ProductCountEntity implements Serializable {
    public int qty;

    @Override
    public String toString() {
        return "ProductCountEntity{" +
                "qty=" + qty +
                '}';
    }
}
