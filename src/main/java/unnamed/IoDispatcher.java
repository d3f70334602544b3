package unnamed;

/**
 * Hands each runnable to DefaultDispatcher.INSTANCE.I0 with true as its second argument;
 * dispatchYield differs only in passing true as the third. toString reports Dispatchers.IO.
 */
public final class IoDispatcher extends Scheduler {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    @Override
    public void dispatch(j61 coroutineContext, Runnable runnable) {
        DefaultDispatcher.INSTANCE.I0(runnable, true, false);
    }

    @Override
    public void dispatchYield(j61 coroutineContext, Runnable runnable) {
        DefaultDispatcher.INSTANCE.I0(runnable, true, true);
    }

    @Override
    public Scheduler limitedParallelism(int i, String str) {
        v54.a(i);
        // A parallelism at or above vw7.d goes to v54.b with this dispatcher, and a lower value
        // uses the Scheduler implementation.
        return i >= vw7.d ? v54.b(this, str) : super.limitedParallelism(i, str);
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }
}
