/*
 * Wakes its thread by unparking it, and skips the unpark when the caller is that thread, since it
 * is already running. Delayed resumes are handed to a shared fallback executor.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

/**
 * Event loop bound to a thread; waking it unparks that thread.
 */
public abstract class ThreadEventLoop extends EventLoopBase {
    public abstract Thread getThread();

    public final void wakeUp() {
        Thread thread = getThread();
        if (Thread.currentThread() != thread) {
            ThreadHooks.beforeUnpark();
            LockSupport.unpark(thread);
        }
    }

    public void scheduleResumeAt(long timeMillis, EventLoopImpl.DelayedTask continuation) {
        FallbackExecutor.INSTANCE.schedule(timeMillis, continuation);
    }
}
