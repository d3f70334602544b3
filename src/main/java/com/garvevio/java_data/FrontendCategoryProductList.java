/*
 * Category row holding a category's id, name and products, plus an ad image url, a position and a
 * load status.
 */
package com.garvevio.java_data;

import java.util.ArrayList;
import java.util.List;

public class FrontendCategoryProductList extends BaseJumpableEntity{
    public long categoryId;
    public String categoryName;
    public final List<ProductEntity> productList;

    public String frontendAdImageUrl;
    public int frontendPosition;

    /**
     * Set to DataStatus.initial whichever constructor runs.
     */
    public DataStatus dataStatus = DataStatus.initial;

    public FrontendCategoryProductList(long categoryId, String categoryName) {
        productList = new ArrayList<>();
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /**
     * Keeps the given list object itself, even if it is null, and leaves categoryName null; the
     * other constructors always start with an empty list.
     */
    public FrontendCategoryProductList(List<ProductEntity> productList, long categoryId) {
        this.productList = productList;
        this.categoryId = categoryId;
    }

    public FrontendCategoryProductList() {
        productList = new ArrayList<>();
    }

}
