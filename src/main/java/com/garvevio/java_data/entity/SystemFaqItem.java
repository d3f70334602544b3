/*
 * FAQ list row with an image, a title and an h5_url.
 */
package com.garvevio.java_data.entity;

public class SystemFaqItem implements RVData {
    public String image;
    public String title;
    public String h5_url;

    @Override
    public RVViewType getViewType() {
        return RVViewType.FaqItem;
    }
}
