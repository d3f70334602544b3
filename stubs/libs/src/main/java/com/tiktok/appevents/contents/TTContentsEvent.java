// Stand-in for the TikTok Business SDK contents event (see com.tiktok.TikTokBusinessSdk).
package com.tiktok.appevents.contents;

import com.tiktok.appevents.base.TTBaseEvent;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class TTContentsEvent extends TTBaseEvent {
    protected TTContentsEvent(String eventName, Map<String, Object> properties) {
        super(eventName, properties);
    }

    public static class Builder extends TTBaseEvent.Builder {
        protected Builder(String eventName) {
            super(eventName);
        }

        @Override
        public Builder addProperty(String key, Object value) {
            super.addProperty(key, value);
            return this;
        }

        public Builder setContentId(String contentId) {
            return addProperty("content_id", contentId);
        }

        public Builder setDescription(String description) {
            return addProperty("description", description);
        }

        public Builder setCurrency(TTContentsEventConstants.Currency currency) {
            return addProperty("currency", currency == null ? null : currency.name());
        }

        public Builder setValue(double value) {
            return addProperty("value", value);
        }

        public Builder setContents(TTContentParams... contents) {
            return addProperty("contents", contents == null ? null : Arrays.asList(contents));
        }

        public Builder setContentType(String contentType) {
            return addProperty("content_type", contentType);
        }

        @Override
        public TTContentsEvent build() {
            return new TTContentsEvent(eventName, new LinkedHashMap<>(properties));
        }
    }
}
