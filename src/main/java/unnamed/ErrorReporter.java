package unnamed;

import android.util.Log;

/**
 * Reports of states the code does not expect.
 * <ul>
 * <li>With a message ({@code report/fail/missingView(String)}): the check that failed is fatal, as in
 * a view binding that misses a required view: a NullPointerException with that message is thrown.</li>
 * <li>Without one, or with a caught exception: the report is logged and the caller goes on.</li>
 * </ul>
 */
public final class ErrorReporter {

    private static final String TAG = "ErrorReporter";

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** Throws a NullPointerException with the message, e.g. "Missing required view with ID: ...". */
    public static void report(String message) {
        throw new NullPointerException(message);
    }

    public static void fail(String message) {
        report(message);
    }

    public static void missingView(String message) {
        report(message);
    }

    /** Logs an unexpected state with the caller's stack. */
    public static void report() {
        Log.e(TAG, "unexpected state", new IllegalStateException());
    }

    public static void reportError() {
        report();
    }

    public static void reportUnexpected() {
        report();
    }

    public static void fail() {
        report();
    }

    /** Logs a caught exception. */
    public static void report(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }

    public static void reportError(Throwable throwable) {
        report(throwable);
    }

    /** The exception to throw for a checked one that cannot happen. */
    public static RuntimeException propagate(Throwable throwable) {
        return throwable instanceof RuntimeException ? (RuntimeException) throwable : new RuntimeException(throwable);
    }
}
