// Stand-in for the TikTok Business SDK "AddToWishlist" event (see com.tiktok.TikTokBusinessSdk).
package com.tiktok.appevents.contents;

import java.util.Map;

public class TTAddToWishlistEvent extends TTContentsEvent {
    protected TTAddToWishlistEvent(String eventName, Map<String, Object> properties) {
        super(eventName, properties);
    }

    public static TTContentsEvent.Builder newBuilder() {
        return new TTContentsEvent.Builder("AddToWishlist");
    }
}
