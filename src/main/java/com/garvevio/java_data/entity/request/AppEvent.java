/*
 * Plain holder that pairs an event type string with an attribute map.
 */
package com.garvevio.java_data.entity.request;

import java.util.Map;

public class AppEvent {
    public String event_type;
    public Map<String, Object> attributes;
}
