/*
 * Creates one Scheduler when the class is initialized and returns that same instance on every
 * call.
 */
package unnamed;

public abstract class SchedulerProvider {

    public static final Scheduler scheduler = SchedulerFactory.create();

    public static final Scheduler getScheduler() {
        return scheduler;
    }
}
