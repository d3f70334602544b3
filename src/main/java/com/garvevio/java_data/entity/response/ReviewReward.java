/*
 * Plain mutable holder for a tip text and an h5_url string.
 */
package com.garvevio.java_data.entity.response;

public class ReviewReward {
    public String tip;
    public String h5_url;
}
