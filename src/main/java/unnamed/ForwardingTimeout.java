/*
 * Timeout wrapper whose overridden methods pass each call straight to a delegate Timeout, which
 * setDelegate can replace at any time. The wrapper's own inherited timeout state is not used by
 * these methods.
 */
package unnamed;

import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class ForwardingTimeout extends Timeout {
    public Timeout delegate;

    public ForwardingTimeout(Timeout delegate) {
        super();
        // getClass() serves as a null check, so a null delegate fails here with
        // NullPointerException instead of at first use.
        delegate.getClass();
        this.delegate = delegate;
    }

    public final Timeout getDelegate() {
        return this.delegate;
    }

    public final ForwardingTimeout setDelegate(Timeout delegate) {
        delegate.getClass();
        this.delegate = delegate;
        return this;
    }

    @Override
    public Timeout clearDeadline() {
        // Results are the delegate's own return values, not this wrapper, so chained calls
        // continue on the delegate.
        return this.delegate.clearDeadline();
    }

    @Override
    public Timeout clearTimeout() {
        return this.delegate.clearTimeout();
    }

    @Override
    public Timeout deadline(long deadlineNanos) {
        return this.delegate.deadline(deadlineNanos);
    }

    @Override
    public long deadlineNanoTime() {
        return this.delegate.deadlineNanoTime();
    }

    @Override
    public boolean hasDeadline() {
        return this.delegate.hasDeadline();
    }

    @Override
    public void throwIfReached() throws InterruptedIOException {
        this.delegate.throwIfReached();
    }

    @Override
    public Timeout timeout(long timeout, TimeUnit unit) {
        // unit is null-checked here, before anything reaches the delegate.
        unit.getClass();
        return this.delegate.timeout(timeout, unit);
    }
}
