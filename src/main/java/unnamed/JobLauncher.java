/*
 * Runs a coroutine block in its own scope and serves as that scope's exception handler. The
 * constructor merges the parent context with this object, plus a debug element when
 * DebugFlags.enabled; start launches block and keeps the job; cancel and cancelQuietly both cancel
 * it with ScopeLeftCompositionException and drop the reference. Errors reach any
 * CompositionErrorElement in the failing context, then the parent context's handler.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class JobLauncher implements ScopeLifecycle, ExceptionHandlerElement {
    /**
     * Null until start runs and again after either cancel method.
     */
    public CancellableJob job;
    public final Function22 block;
    public final CoroutineContext parentContext;
    public final CoroutineScope scope;

    public JobLauncher(CoroutineContext parentContext, Function22 block) {
        this.parentContext = parentContext;
        this.block = block;
        CoroutineContext context = parentContext.plus(this);
        if (DebugFlags.enabled) {
            context = context.plus(DebugContext.ELEMENT);
        }
        this.scope = ScopeFactory.create(context);
    }

    @Override
    public Object fold(Object initial, Function22 operation) {
        return ExceptionHandlerElement.DefaultImpls.fold(this, initial, operation);
    }

    @Override
    public void start() {
        CancellableJob cancellableJob = this.job;
        if (cancellableJob != null) {
            // A previous job is logged, not cancelled; its reference is then overwritten, so it
            // can no longer be cancelled through this object.
            CoroutineUtils.logError$default(cancellableJob, "Old job was still running!", null, 2, null);
        }
        this.job = CoroutineBuilders.launch(this.scope, null, null, this.block, 3, null);
    }

    @Override
    public void cancel() {
        CancellableJob cancellableJob = this.job;
        if (cancellableJob != null) {
            cancellableJob.cancelJob(new ScopeLeftCompositionException());
        }
        this.job = null;
    }

    @Override
    public void cancelQuietly() {
        CancellableJob cancellableJob = this.job;
        if (cancellableJob != null) {
            cancellableJob.cancelJob(new ScopeLeftCompositionException());
        }
        this.job = null;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        CompositionErrorElement compositionErrorElement = (CompositionErrorElement) context.get(CompositionErrorElement.Key);
        if (compositionErrorElement != null) {
            compositionErrorElement.onError(exception, this);
        }
        // Looks in parentContext rather than the merged context, because the merged one carries
        // this object under the same key and could route the error back here.
        ExceptionHandlerElement exceptionHandlerElement = (ExceptionHandlerElement) this.parentContext.get(ExceptionHandlerElement.Key);
        if (exceptionHandlerElement == null) {
            // With no parent handler the throwable propagates unchanged, checked or not.
            throw sneakyThrow(exception);
        }
        exceptionHandlerElement.handleException(context, exception);
    }

    @Override
    public CoroutineContext.ContextKey getKey() {
        return ExceptionHandlerElement.Key;
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.ContextKey contextKey) {
        return ExceptionHandlerElement.DefaultImpls.get(this, contextKey);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return ExceptionHandlerElement.DefaultImpls.plus(this, context);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.ContextKey contextKey) {
        return ExceptionHandlerElement.DefaultImpls.minusKey(this, contextKey);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type only lets callers write throw sneakyThrow(...); the
        // method itself never returns.
        throw (T) thrown;
    }
}
