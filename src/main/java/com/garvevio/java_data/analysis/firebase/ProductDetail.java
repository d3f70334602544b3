/*
 * Copies a ProductEntity's sku, full title, category name and final price into a flat set of
 * strings for product-detail reporting, with a fixed brand. Each getter returns an empty string in
 * place of null.
 */
package com.garvevio.java_data.analysis.firebase;

import com.garvevio.java_data.ProductEntity;

public class ProductDetail {

    private String variant;
    private String id;
    private String ____name;
    private String category;
    private String brand;
    private String price;

    public ProductDetail(ProductEntity mBean) {
        // A null entity leaves every field null, so each getter then returns an empty string
        // instead of failing.
        if (mBean == null) {
            return;
        }
        // String.valueOf turns the sku into text whatever its type, so the id is always held as a
        // string.
        this.id = String.valueOf(mBean.sku);
        this.____name = mBean.full_title;
        this.category = mBean.track_category_name;
        // The brand is a fixed literal, not read from the entity, so every product reports the
        // same brand.
        this.brand = "oraimo";
        this.price = mBean.track_final_price;
    }

    public String getBrand() {
        return brand == null ? "" : brand;
    }

    public String getCategory() {
        return category == null ? "" : category;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getName() {
        return ____name == null ? "" : ____name;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public String getVariant() {
        return variant == null ? "" : variant;
    }

}
