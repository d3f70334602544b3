/*
 * Describes a cancellable request call whose response goes to a callback passed to enqueue, plus a
 * factory that turns requests into calls.
 */
package unnamed;

public interface Call extends Cloneable {

    void cancel();

    void enqueue(ResponseCallback responseCallback);

    boolean isCanceled();

    Request request();

    public interface CallFactory {
        Call newCall(Request request);
    }
}
