/*
 * Job that passes its parent to BaseJob and answers false to every handleException call without
 * acting on the exception.
 */
package unnamed;

public final class SilentExceptionHandler extends BaseJob {
    public SilentExceptionHandler(CancellableJob cancellableJob) {
        super(cancellableJob);
    }

    @Override
    public boolean handleException(Throwable e) {
        return false;
    }
}
