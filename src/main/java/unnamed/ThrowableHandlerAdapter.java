/*
 * Adapts a ThrowableCallback to FailureListenerBase: every error goes to the callback and is never
 * treated as recoverable.
 */
package unnamed;

public final class ThrowableHandlerAdapter extends FailureListenerBase {

    public final ThrowableCallback callback;

    public ThrowableHandlerAdapter(ThrowableCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean isRecoverable() {
        return false;
    }

    @Override
    public void handleError(Throwable th) {
        this.callback.invoke(th);
    }
}
