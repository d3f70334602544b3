/*
 * Every logging, level and reset call returns at once with no effect, and indexOfEvent gives -1
 * for any event name, null included.
 */
package unnamed;

/**
 * No-op event hooks.
 */
public abstract class EventTracker {
    public static int indexOfEvent(String event) {
        return -1;
    }

    public static void logEvent(String event, Object page, Object value) {
    }

    public static void logEventWithParams(String event, Object page, Object value, Object params) {
    }

    public static void setEventLevel(String event, int enabled) {
    }

    public static void reset() {
    }

    public static void logMessage(String message) {
    }
}
