/*
 * Shared default scheduler whose pool sizes, keep-alive time and name come from SchedulerSettings.
 * It is exposed as the singleton INSTANCE, and close always throws.
 */
package unnamed;

public final class DefaultDispatcher extends SchedulerDispatcher {
    public static final DefaultDispatcher INSTANCE = new DefaultDispatcher();

    public DefaultDispatcher() {
        super(SchedulerSettings.corePoolSize, SchedulerSettings.maxPoolSize, SchedulerSettings.idleKeepAliveNanos, SchedulerSettings.schedulerName);
    }

    @Override
    public Scheduler limitedParallelism(int i, String str) {
        ParallelismLimits.check(i);
        // A limit at or above the core pool size gives no real restriction, so it only wraps this
        // dispatcher under the given name. Smaller limits go to the superclass.
        return i >= SchedulerSettings.corePoolSize ? ParallelismLimits.namedDispatcher(this, str) : super.limitedParallelism(i, str);
    }

    @Override
    public void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public String toString() {
        return "Dispatchers.Default";
    }
}
