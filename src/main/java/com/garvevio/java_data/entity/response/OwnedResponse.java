/*
 * Owned items summary: a grand total string, owned and best-seller counts, and the product list.
 */
package com.garvevio.java_data.entity.response;

import com.garvevio.java_data.entity.CollectionNormalItem;

import java.util.List;

public class OwnedResponse {
    public String grand_total;
    public int owned_qty;
    public int best_seller_qty;
    public List<CollectionNormalItem> products;
}
