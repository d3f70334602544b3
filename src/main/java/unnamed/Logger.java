/*
 * Wraps android.util.Log behind static methods that share one tag, set by init and otherwise
 * "Logger"; names such as debug, d, i, logError and event forward to a few base methods. Messages
 * go through String.valueOf, so a null message is logged as "null".
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The app log (android.util.Log). {@link #init} sets the tag; event lines ("埋点 ...") are logged
 * as "title: description".
 */
public final class Logger {

    /**
     * Static and shared by all callers; init changes it only for a non-null, non-empty logTag, and
     * its context argument is not used.
     */
    private static String tag = "Logger";

    private Logger() {
    }

    public static void init(Context context, String logTag) {
        if (logTag != null && !logTag.isEmpty()) {
            tag = logTag;
        }
    }

    public static void log(String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** Logs String.format(format, args). */
    public static void log(String format, Object... args) {
        // String.format throws IllegalFormatException when args do not fit format, for example
        // "%d" given a String.
        Log.d(tag, String.format(format, args));
    }

    public static void debug(String message) {
        log(message);
    }

    /**
     * Uses the given logTag instead of the shared tag.
     */
    public static void debug(String logTag, String message) {
        Log.d(logTag, String.valueOf(message));
    }

    public static void d(String logTag, String message) {
        debug(logTag, message);
    }

    public static void info(String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void i(String message) {
        info(message);
    }

    public static void error(String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String message) {
        error(message);
    }

    public static void logException(Throwable throwable) {
        Log.e(tag, String.valueOf(throwable), throwable);
    }

    /** An analytics line; the first argument (context, tag or flag) only says where it comes from. */
    public static void log(Object source, String title, String description) {
        // source is not written; title and description are joined with ": ", so ("Login", "ok")
        // logs "Login: ok".
        Log.d(tag, title + ": " + description);
    }

    public static void logEvent(Object source, String title, String description) {
        log(source, title, description);
    }

    public static void event(Object source, String title, String description) {
        log(source, title, description);
    }

    public static void warn(Object source, String title, String description) {
        Log.w(tag, title + ": " + description);
    }
}
