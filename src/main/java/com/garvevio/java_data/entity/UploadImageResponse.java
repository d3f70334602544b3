/*
 * Holds a rating, a feedback type, content text and a feedback email, all set at construction,
 * plus a final image list that starts empty and is filled afterwards.
 */
package com.garvevio.java_data.entity;

import java.util.ArrayList;
import java.util.List;

public class UploadImageResponse {
    public final float rating;
    public final int feedback_type;
    public final String content;
    public final String feedback_email;

    public UploadImageResponse(float rating, int feedback_type, String content, String feedback_email) {
        this.rating = rating;
        this.feedback_type = feedback_type;
        this.content = content;
        this.feedback_email = feedback_email;
    }

    public final List<String> images = new ArrayList<>();
}
