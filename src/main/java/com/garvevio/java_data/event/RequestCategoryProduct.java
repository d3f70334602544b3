/*
 * Immutable holder of one long cid, set by the only constructor.
 */
package com.garvevio.java_data.event;

public class RequestCategoryProduct {
    public final long cid;

    public RequestCategoryProduct(long cid) {
        this.cid = cid;
    }
}
