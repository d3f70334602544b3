// Stand-in for the TikTok Business SDK content item (see com.tiktok.TikTokBusinessSdk).
package com.tiktok.appevents.contents;

public class TTContentParams {
    public String contentId, contentCategory, brand, contentName, contentType;
    public float price;
    public int quantity;

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final TTContentParams p = new TTContentParams();

        public Builder setContentId(String v) { p.contentId = v; return this; }

        public Builder setContentCategory(String v) { p.contentCategory = v; return this; }

        public Builder setBrand(String v) { p.brand = v; return this; }

        public Builder setPrice(float v) { p.price = v; return this; }

        public Builder setQuantity(int v) { p.quantity = v; return this; }

        public Builder setContentName(String v) { p.contentName = v; return this; }

        public Builder setContentType(String v) { p.contentType = v; return this; }

        public TTContentParams build() { return p; }
    }
}
