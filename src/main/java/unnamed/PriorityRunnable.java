/*
 * Wraps a Runnable and sets the running thread's priority to 10 before delegating. On Android, a
 * larger value means a lower priority.
 */
package unnamed;

public class PriorityRunnable implements Runnable {
    public final Runnable runnable;
    public final CacheThreadFactory outer;

    public PriorityRunnable(CacheThreadFactory cacheThreadFactory, Runnable runnable) {
        this.outer = cacheThreadFactory;
        this.runnable = runnable;
    }

    @Override // java.lang.Runnable
    public void run() {
        // The priority is set on the current thread, so it stays in effect for the whole task and
        // for the rest of that thread's life.
        android.os.Process.setThreadPriority(10);
        this.runnable.run();
    }
}
