/*
 * Two kinds of shared element: Banner and Review.
 */
package com.garvevio.java_data.entity;

public enum SharedElementType {
    Banner, Review
}
