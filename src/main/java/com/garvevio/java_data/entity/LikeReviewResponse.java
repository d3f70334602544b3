/*
 * Holds a review id, its helpful info and the user's helpful status as plain returned fields.
 */
package com.garvevio.java_data.entity;

import com.garvevio.java_data.ReviewInfo;

public class LikeReviewResponse {
    public long frontend_review_id;
    public ReviewInfo.HelpfulInfo helpful;
    public int user_helpful_status;
}
