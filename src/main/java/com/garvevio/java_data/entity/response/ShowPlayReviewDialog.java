/*
 * Holds one int field, can_review, which stays 0 until assigned.
 */
package com.garvevio.java_data.entity.response;

public class ShowPlayReviewDialog {
    public int can_review;
}
