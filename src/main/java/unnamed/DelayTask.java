/*
 * A Runnable continuation: when run, it calls DelayKt.delay with its stored millisecond count and
 * the delay context taken from its own context, then resumes itself with that call's result.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelayTask extends ResumableContinuation implements Runnable {

    public final long timeMillis;

    public DelayTask(long timeMillis, Continuation continuation) {
        super(continuation.getContext(), continuation);
        this.timeMillis = timeMillis;
    }

    @Override
    public String describe() {
        return super.describe() + "(timeMillis=" + timeMillis + ")";
    }

    @Override
    public void run() {
        resumeWith(DelayKt.delay(timeMillis, DelaySupport.getDelayContext(getContext()), this));
    }
}
