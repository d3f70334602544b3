/*
 * Wraps a YouTube video ID as a list item that always reports the product-detail YouTube
 * description view type.
 */
package com.garvevio.java_data;

import com.garvevio.java_data.entity.RVData;
import com.garvevio.java_data.entity.RVViewType;

public class YoutubeData implements RVData {
    public String frontendVideoId;

    @Override
    public RVViewType getViewType() {
        return RVViewType.Product_detail_description_youtube;
    }
}
