/*
 * Wraps a ThreadLocal and a value as a coroutine context element, and reads the current thread's
 * ID.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public abstract class ThreadLocalUtils {
    public static final CoroutineContext.Element asContextElement(ThreadLocal threadLocal, Object obj) {
        threadLocal.getClass();
        return ThreadLocalElementFactory.createElement(threadLocal, obj);
    }

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
