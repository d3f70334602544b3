/*
 * Keeps one int counter per index in an array held by an AtomicValue. Chosen counters are bumped
 * by swapping in an updated copy, and compareAndSet is retried until no other update intervened.
 */
package unnamed;

import java.util.Set;

public final class CounterArray {
    public final AtomicValue counts;

    public CounterArray(int size) {
        this.counts = AtomicValues.create(new int[size]);
    }

    /**
     * Indices outside 0..size-1 are ignored. Example: counts [2,0,5] with set {0,2,7} become
     * [3,0,6].
     */
    public final void incrementIndices(Set set) {
        if (!set.isEmpty()) {
            AtomicValue atomicValue = this.counts;
            // Retry until the updated copy replaces the unchanged current array.
            while (true) {
                Object value = atomicValue.getValue();
                int[] current = (int[]) value;
                int[] updated = new int[current.length];
                int length = current.length;
                int i = 0;
                while (i < length) {
                    updated[i] = set.contains(Integer.valueOf(i)) ? current[i] + 1 : current[i];
                    i++;
                }
                if (atomicValue.compareAndSet(value, updated)) {
                    return;
                }
            }
        }
    }
}
