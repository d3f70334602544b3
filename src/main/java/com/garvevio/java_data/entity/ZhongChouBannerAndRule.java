/*
 * Holds a banner image with its url and size, crowdfunding_rule text, and frontendRequestCount
 * starting at 0.
 */
package com.garvevio.java_data.entity;

public class ZhongChouBannerAndRule {
    public Image banner_m_object;
    public String crowdfunding_rule;
    public int frontendRequestCount = 0;
    public static class Image {
        public String url;
        public int width;
        public int height;
    }

}
