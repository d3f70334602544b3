/*
 * Keeps values in timestamp order in a ring buffer of two parallel arrays that share head and
 * size. put appends, first clearing the whole queue when the timestamp does not move forward and
 * doubling capacity when full. poll takes the oldest value; pollThrough removes every entry up to
 * a timestamp and returns the last one; getBefore does the same, but may also take the first later
 * entry when it lies closer. Only the synchronized methods take the monitor; the public helpers
 * rely on their caller holding it.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Arrays;

public final class TimestampedQueue {
    public int head;
    public int size;
    /**
     * times and values always have equal length; entry i lives at (head + i) % length.
     */
    public long[] times;
    public Object[] values;

    public static Object[] newValueArray(int capacity) {
        return new Object[capacity];
    }

    public TimestampedQueue() {
        this(10);
    }

    public TimestampedQueue(int initialCapacity) {
        this.times = new long[initialCapacity];
        this.values = newValueArray(initialCapacity);
    }

    public synchronized void put(long timestamp, Object value) {
        removeNewerThan(timestamp);
        // grow must run before addLast, which writes without checking for room.
        grow();
        addLast(timestamp, value);
    }

    public final void addLast(long timestamp, Object value) {
        int head = this.head;
        int size = this.size;
        Object[] values = this.values;
        // With length 10, head 8 and size 3, the new entry lands at index 1.
        int index = (head + size) % values.length;
        this.times[index] = timestamp;
        values[index] = value;
        this.size = size + 1;
    }

    public synchronized void clear() {
        this.head = 0;
        this.size = 0;
        // Only values are nulled, to release references; old timestamps stay but are unreachable
        // once size is 0.
        Arrays.fill(this.values, null);
    }

    // Drops everything if the timestamp is not after the newest entry.
    public final void removeNewerThan(long timestamp) {
        if (this.size > 0) {
            long[] times = this.times;
            Object[] values = this.values;
            int last = ((this.head + this.size) - 1) % values.length;
            if (timestamp <= times[last]) {
                clear();
            }
        }
    }

    public final void grow() {
        int size = this.size;
        Object[] values = this.values;
        int length = values.length;
        if (size < length) {
            return;
        }
        // Doubling unwraps the ring so head becomes 0; e.g. with length 4 and head 2, slots 2 and
        // 3 move to 0 and 1, then slots 0 and 1 move to 2 and 3.
        int newCapacity = length * 2;
        long[] newTimes = new long[newCapacity];
        Object[] newValues = newValueArray(newCapacity);
        int tailLength = length - this.head;
        System.arraycopy(this.times, this.head, newTimes, 0, tailLength);
        System.arraycopy(this.values, this.head, newValues, 0, tailLength);
        int head = this.head;
        if (head > 0) {
            System.arraycopy(this.times, 0, newTimes, tailLength, head);
            System.arraycopy(this.values, 0, newValues, tailLength, this.head);
        }
        this.times = newTimes;
        this.values = newValues;
        this.head = 0;
    }

    public synchronized Object getBefore(long timestamp) {
        return pollUntil(timestamp, false);
    }

    public synchronized Object poll() {
        return this.size == 0 ? null : removeFirst();
    }

    public synchronized Object pollThrough(long timestamp) {
        return pollUntil(timestamp, true);
    }

    public final Object pollUntil(long timestamp, boolean inclusive) {
        long move = Long.MAX_VALUE;
        Object result = null;
        while (this.size > 0) {
            long delta = timestamp - this.times[this.head];
            // move holds the previous entry's distance. With times 10, 20, 30 and timestamp 24,
            // both modes stop at 30 and return 20; with timestamp 27, getBefore also takes 30
            // because 3 beats 7, while pollThrough still returns 20.
            if (delta < 0 && (inclusive || -delta >= move)) {
                break;
            }
            result = removeFirst();
            // Once a later entry is taken, move is negative, so the next later entry always ends
            // the loop.
            move = delta;
        }
        return result;
    }

    public final Object removeFirst() {
        // Throws IllegalStateException on an empty queue; poll checks size first and returns null
        // instead.
        Preconditions.checkState(this.size > 0);
        Object[] values = this.values;
        int head = this.head;
        Object value = values[head];
        values[head] = null;
        this.head = (head + 1) % values.length;
        this.size--;
        return value;
    }

    public synchronized int size() {
        return this.size;
    }
}
