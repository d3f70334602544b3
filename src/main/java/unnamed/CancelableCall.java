package unnamed;

/**
 * A call that runs asynchronously through enqueue or synchronously through execute, and can be
 * cancelled.
 */
public interface CancelableCall<SRC> extends Cloneable {
    void enqueue(final Callback4 rc);

    Request execute();

    boolean isExecuted();

    void cancel();

    CancelableCall clone();
}
