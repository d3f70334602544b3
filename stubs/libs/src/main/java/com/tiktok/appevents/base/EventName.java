// Stand-in for the TikTok Business SDK event names (see com.tiktok.TikTokBusinessSdk).
package com.tiktok.appevents.base;

public enum EventName {
    LOGIN("Login"), RATE("Rate"), REGISTRATION("Registration");

    private final String value;

    EventName(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
