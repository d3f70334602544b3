// Stand-in for the TikTok Business SDK "Purchase" event (see com.tiktok.TikTokBusinessSdk).
package com.tiktok.appevents.contents;

import java.util.Map;

public class TTPurchaseEvent extends TTContentsEvent {
    protected TTPurchaseEvent(String eventName, Map<String, Object> properties) {
        super(eventName, properties);
    }

    public static TTContentsEvent.Builder newBuilder() {
        return new TTContentsEvent.Builder("Purchase");
    }
}
