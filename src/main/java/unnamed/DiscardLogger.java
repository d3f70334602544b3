/*
 * Reports a request's description to the shared log sink and returns false.
 */
package unnamed;

public abstract class DiscardLogger {

    public static boolean reportDiscarded(final HttpRequestBuilder rb) {
        LogSink.INSTANCE.report(rb.describe());
        return false;
    }

}
