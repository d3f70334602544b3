/*
 * Integer state flow that keeps the latest value in a one-slot replay buffer, drops the oldest
 * value when full, and starts with the constructor's value.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlow;

public final class CounterStateFlow extends BufferedSharedFlow implements StateFlow {
    public CounterStateFlow(int i) {
        super(1, Integer.MAX_VALUE, OverflowPolicy.DROP_OLDEST);
        tryEmit(i);
    }

    @Override
    public Integer getValue() {
        Integer num;
        synchronized (this) {
            num = ((Number) getLatestValue()).intValue();
        }
        return num;
    }

    public final boolean increment(int i) {
        boolean b;
        synchronized (this) {
            // Read and emit run under one lock, so two concurrent increments cannot both read the
            // same old value.
            b = tryEmit(((Number) getLatestValue()).intValue() + i);
        }
        return b;
    }
}
