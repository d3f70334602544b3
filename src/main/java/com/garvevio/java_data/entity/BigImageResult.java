/*
 * Holds a type string and a position. ResultType lists named sources such as product banners,
 * reviews and feedback.
 */
package com.garvevio.java_data.entity;

import java.io.Serializable;

public class BigImageResult implements Serializable {
    public String type;

    public int position;

    public enum ResultType {
        Product_detail_banner,
        Product_detail_review,
        Product_detail_individual_review,
        Profile_review,
        Point_product_detail_banner,
        feedback,
    }
}
