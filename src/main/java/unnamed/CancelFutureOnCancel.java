/*
 * Adapts a Future to the CancelHandler callback: when onCancel runs, the future is cancelled and
 * the cause is ignored.
 */
package unnamed;

import java.util.concurrent.Future;

public final class CancelFutureOnCancel implements CancelHandler {
    public final Future<?> future;

    public CancelFutureOnCancel(Future<?> future) {
        this.future = future;
    }

    @Override // unnamed.CancelHandler
    public void onCancel(Throwable cause) {
        // Passing false leaves a task that is already running uninterrupted; only a task that has
        // not started is prevented.
        this.future.cancel(false);
    }

    @Override
    public String toString() {
        return "CancelFutureOnCancel[" + this.future + "]";
    }
}
