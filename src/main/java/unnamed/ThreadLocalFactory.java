/*
 * Returns a new ThreadLocal on each call, with no initial value set.
 */
package unnamed;

public abstract class ThreadLocalFactory {
    public static final ThreadLocal createThreadLocal(SentinelSymbol sentinelSymbol) {
        return new ThreadLocal();
    }
}
