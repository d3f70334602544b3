/*
 * Sort options, each with the integer sent to the API. For example, newest sends 6 + 1, that is 7.
 */
package com.garvevio.java_data.entity;

public enum SortType {
    all(0 + 1), newest(6 + 1),
    relevance(3 + 1), best_sellers(4 + 1),
    price_low_to_high(1 + 1), price_high_to_low(2 + 1);
    public final int api_request_value;
    SortType(int api_request_value) {
        this.api_request_value = api_request_value;
    }
}
