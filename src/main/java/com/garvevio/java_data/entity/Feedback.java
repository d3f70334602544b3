/*
 * Feedback row holding a rating, images, type text, content, a reply and a creation time.
 */
package com.garvevio.java_data.entity;

import java.util.List;

public class Feedback implements RVData {
    public float rating;
    public List<String> images;
    public String feedback_type_text;
    public String content;
    public String reply;
    public String created_at;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Feedback;
    }
}
