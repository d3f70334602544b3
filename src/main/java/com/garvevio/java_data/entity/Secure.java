/*
 * Product-detail secure row whose final item list starts empty and is filled in place.
 */
package com.garvevio.java_data.entity;

import java.util.ArrayList;
import java.util.List;

public class Secure implements RVData {
    public final List<ItemSecure> secureList = new ArrayList<>();
    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_secure;
    }
}
