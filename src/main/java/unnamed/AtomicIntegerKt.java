package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicIntegerKt {
    // Sets the flag bits atomically; returns 0 if any of them was already set
    public static final int tryAddFlag(AtomicInteger atomicInteger, int flag) {
        int oldValue;
        int newValue;
        do {
            oldValue = atomicInteger.get();
            if ((oldValue & flag) != 0) return 0;

            newValue = oldValue | flag;
        } while (!atomicInteger.compareAndSet(oldValue, newValue));

        return newValue;
    }
}
