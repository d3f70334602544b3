// Stand-in for the TikTok Business SDK "AddToCart" event (see com.tiktok.TikTokBusinessSdk).
package com.tiktok.appevents.contents;

import java.util.Map;

public class TTAddToCartEvent extends TTContentsEvent {
    protected TTAddToCartEvent(String eventName, Map<String, Object> properties) {
        super(eventName, properties);
    }

    public static TTContentsEvent.Builder newBuilder() {
        return new TTContentsEvent.Builder("AddToCart");
    }
}
