// Stand-in for the TikTok Business SDK "Checkout" event (see com.tiktok.TikTokBusinessSdk).
package com.tiktok.appevents.contents;

import java.util.Map;

public class TTCheckoutEvent extends TTContentsEvent {
    protected TTCheckoutEvent(String eventName, Map<String, Object> properties) {
        super(eventName, properties);
    }

    public static TTContentsEvent.Builder newBuilder() {
        return new TTContentsEvent.Builder("Checkout");
    }
}
