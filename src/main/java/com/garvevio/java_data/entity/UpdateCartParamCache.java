/*
 * Immutable, serializable record of an old product id with a select flag and an SKU count, keyed
 * by a context hash code.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class UpdateCartParamCache implements Serializable {
    public final int contextHashcode;
    public final long frontend_old_product_id;
    public final int frontend_is_select;
    public final int frontend_sku_count;

    public UpdateCartParamCache(int contextHashcode, long frontend_old_product_id) {
        // The short form sets the select flag to 0 and the count to 1, so (h, 42) matches the full
        // form (h, 42, 0, 1).
        this.frontend_old_product_id = frontend_old_product_id;
        this.frontend_is_select = 0;
        this.frontend_sku_count = 1;
        this.contextHashcode = contextHashcode;
    }

    public UpdateCartParamCache(int contextHashcode, long frontend_old_product_id, int frontend_is_select, int frontend_sku_count) {
        this.frontend_old_product_id = frontend_old_product_id;
        this.frontend_is_select = frontend_is_select;
        this.frontend_sku_count = frontend_sku_count;
        this.contextHashcode = contextHashcode;
    }
}
