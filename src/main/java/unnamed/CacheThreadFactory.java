/*
 * Creates threads named "glide-active-resources" whose task is wrapped in PriorityRunnable, so it
 * runs at lowered priority.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class CacheThreadFactory implements ThreadFactory {
    @Override // java.util.concurrent.ThreadFactory
    public Thread newThread(Runnable runnable) {
        // The factory passes itself into each wrapper together with the submitted task.
        return new Thread(new PriorityRunnable(this, runnable), "glide-active-resources");
    }
}
