/*
 * Wraps a caller continuation and hands completion results back to it. onResumeResult resumes it
 * directly, while dispatchResult resumes its intercepted form through DispatchHelper. Both wrap
 * the raw result with ResultWrapper first.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class ResumableContinuation extends ContinuationBase implements StackFrame {
    public final Continuation continuation;

    public ResumableContinuation(CoroutineContext coroutineContext, Continuation continuation) {
        super(coroutineContext, true, true);
        this.continuation = continuation;
    }

    @Override
    public void onResumeResult(Object obj) {
        Continuation continuation = this.continuation;
        continuation.resumeWith(ResultWrapper.wrap(obj, continuation));
    }

    @Override
    public final StackFrame getCallerFrame() {
        Continuation continuation = this.continuation;
        // When the wrapped continuation is not a StackFrame, null is returned, so the chain of
        // caller frames ends here.
        if (continuation instanceof StackFrame) {
            return (StackFrame) continuation;
        }
        return null;
    }

    @Override
    public final boolean isResumable() {
        return true;
    }

    @Override
    public void dispatchResult(Object obj) {
        DispatchHelper.dispatch(ContinuationHelper.intercepted(this.continuation), ResultWrapper.wrap(obj, this.continuation));
    }
}
