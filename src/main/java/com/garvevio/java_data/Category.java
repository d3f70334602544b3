/*
 * Pairs one category with its list of products.
 */
package com.garvevio.java_data;

import java.util.List;

public class Category {
    public FrontendCategoryProductList category;
    public List<ProductEntity> productList;
}
