/*
 * Builds an AppEvent for a page. The builder collects string attributes through chained calls, and
 * the generator's constructor then copies them into a fresh map on a new event whose type comes
 * from getEventType. Attributes must be appended before the generator is constructed, because
 * putAll copies the entries and later builder calls don't reach the event.
 */
package com.garvevio.java_data.entity.request;

import java.util.HashMap;
import java.util.Map;

/**
 *
 * @desc 页面事件统计
 **/
public class AppPageEventGenerator {
    private final AppEvent appEvent;

    public static String getEventType(String pageName) {
        //TODO 获取对应的事件类型
        return "";
    }


    public AppPageEventGenerator(String pageName, AppPageEventBuilder builder ) {
        appEvent = new AppEvent();
        appEvent.event_type = getEventType(pageName);
        // A new map is always set, so the event's attributes are non-null even when the builder
        // added nothing.
        Map<String, Object> attributes = new HashMap<>();
        appEvent.attributes = attributes;
        Map<String, String> builderAttributes = AppPageEventBuilder.getAttributes(builder);
        if (builderAttributes != null) {
            attributes.putAll(builderAttributes);
        }
    }

    public static class AppPageEventBuilder {
        private Map <String, String> attributes;

        public static Map getAttributes(AppPageEventBuilder builder) {
            return builder.attributes;
        }


        /**
         * Null keys or values are dropped silently, and the builder is still returned for
         * chaining. The map is created on first use, so getAttributes yields null until an
         * attribute is added.
         */
        public AppPageEventBuilder appendAttribute(String attributeKey, String attributeValue) {
            if (attributeKey == null || attributeValue == null) {
                return this;
            }
            if (attributes == null) {
                attributes = new HashMap<>();
            }
            attributes.put(attributeKey, attributeValue);
            return this;
        }

        public AppPageEventBuilder setUrl(String url) {
            return appendAttribute("url", url);
        }

        public AppPageEventBuilder setReferrer(String referrer) {
            return appendAttribute("referrer", referrer);
        }
    }

}
