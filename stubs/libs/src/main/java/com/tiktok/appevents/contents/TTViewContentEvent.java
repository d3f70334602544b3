// Stand-in for the TikTok Business SDK "ViewContent" event (see com.tiktok.TikTokBusinessSdk).
package com.tiktok.appevents.contents;

import java.util.Map;

public class TTViewContentEvent extends TTContentsEvent {
    protected TTViewContentEvent(String eventName, Map<String, Object> properties) {
        super(eventName, properties);
    }

    public static TTContentsEvent.Builder newBuilder() {
        return new TTContentsEvent.Builder("ViewContent");
    }
}
