/*
 * A coroutine scope built on wk0 that forwards unhandled failures to
 * CoroutineExceptions.handleException and calls d77.a.a with Y0() for each message.
 */
package unnamed;

public final class ErrorReportingFragment extends wk0 implements MediaSourceScope {
    public ErrorReportingFragment(j61 coroutineContext, uk0 channel) {
        super(coroutineContext, channel, true, true);
    }

    @Override
    public void V0(Throwable t, boolean handled) {
        // Reports only when Y0().n(t) returns false and the failure was not already handled.
        if (!Y0().n(t) && !handled) {
            CoroutineExceptions.handleException(getContext(), t);
        }
    }

    @Override
    public void W0(Object message) {
        clearState((ra8) message);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }

    public void clearState(ra8 state) {
        d77.a.a(Y0(), null, 1, null);
    }
}
