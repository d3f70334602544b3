/*
 * Helpers that treat a TaskStore as a multimap: each key's slot holds either one value or a
 * ClockState that gathers several. putValue turns a single value into a ClockState when a second,
 * distinct value arrives. The remove methods delete a key once its single value matches or its
 * ClockState's d() returns true. forEachKey and removeValueFromAll walk the store's arrays
 * directly, reading a in groups of eight slots and b and c at matching indexes; the other helpers
 * forward to one TaskStore call each.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public abstract class TaskQueueUtil {
    /**
     * A negative n(key) means absent. Putting A, B, then C under one key stores A, then a new
     * ClockState given A and B through h, then hands C to that ClockState's h; putting A again
     * when A is stored leaves it unchanged.
     */
    public static final void putValue(TaskStore taskStore, Object key, Object value) {
        Object existing;
        int index = taskStore.n(key);
        boolean absent = index < 0;
        if (absent) {
            existing = null;
        } else {
            existing = taskStore.c[index];
        }
        if (existing != null) {
            if (existing instanceof ClockState) {
                ((ClockState) existing).h(value);
                value = existing;
            } else if (existing != value) {
                ClockState clockState = new ClockState(0, 1, null);
                clockState.h(existing);
                clockState.h(value);
                value = clockState;
            } else {
                value = existing;
            }
        }
        if (absent) {
            // A negative index encodes the free slot to insert into.
            int slot = ~index;
            taskStore.b[slot] = key;
            taskStore.c[slot] = value;
            return;
        }
        taskStore.c[index] = value;
    }

    public static final boolean contains(TaskStore taskStore, Object key) {
        return taskStore.c(key);
    }

    public static final void clear(TaskStore taskStore) {
        taskStore.k();
    }

    public static TaskStore identity(TaskStore taskStore) {
        return taskStore;
    }

    /**
     * Follows Kotlin's default-argument convention: when bit 0 of mask is set, the passed store is
     * ignored and ObjectMapFactory.b() supplies one.
     */
    public static TaskStore createOrDefault$default(TaskStore taskStore, int mask, DefaultConstructorMarker marker) {
        if ((mask & 1) != 0) {
            taskStore = ObjectMapFactory.b();
        }
        return identity(taskStore);
    }

    public static final void forEachKey(TaskStore taskStore, Function1 action) {
        action.getClass();
        Function1 callback = (Function1) TypeChecks.c(action, 1);
        Object[] keys = taskStore.b;
        long[] metadata = taskStore.a;
        // With fewer than two metadata entries lastGroup is negative and nothing is visited.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                // Skip groups of 8 slots that hold no occupied entry.
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    // With lastGroup 1: group 0 gives ~(−1) = 0, shifted 0, count 8; group 1 gives
                    // ~0 = −1, shifted 1, count 7, and a count below 8 ends the walk after that
                    // group.
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // A low byte below 128 selects the slot, whose key sits at group * 8 +
                        // slot, e.g. group 2 slot 3 is index 19; the shift by 8 brings the next
                        // slot's byte down.
                        if ((slots & 255) < 128) {
                            callback.invoke(keys[(group << 3) + slot]);
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    public static final int size(TaskStore taskStore) {
        return taskStore.g();
    }

    /**
     * A null e(key) returns false; single values match by Intrinsics.areEqual, so an equal but
     * distinct object counts, whereas removeValueFromAll matches single values only by identity.
     */
    public static final boolean removeValue(TaskStore taskStore, Object key, Object value) {
        Object existing = taskStore.e(key);
        if (existing == null) {
            return false;
        }
        if (existing instanceof ClockState) {
            ClockState clockState = (ClockState) existing;
            boolean removed = clockState.y(value);
            if (removed && clockState.d()) {
                taskStore.u(key);
            }
            return removed;
        }
        if (!Intrinsics.areEqual(existing, value)) {
            return false;
        }
        taskStore.u(key);
        return true;
    }

    public static final void removeValueFromAll(TaskStore taskStore, Object value) {
        long[] metadata = taskStore.a;
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slots = metadata[group];
                if ((((~slots) << 7) & slots & (-9187201950435737472L)) != -9187201950435737472L) {
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        if ((slots & 255) < 128) {
                            int index = (group << 3) + slot;
                            Object key = taskStore.b[index];
                            Object stored = taskStore.c[index];
                            boolean isClockState = stored instanceof ClockState;
                            boolean emptied = false;
                            if (isClockState) {
                                ClockState clockState = (ClockState) stored;
                                // y runs on every ClockState, and the slot is cleared through v
                                // only if d() afterwards returns true.
                                clockState.y(value);
                                emptied = clockState.d();
                            } else if (stored == value) {
                                emptied = true;
                            }
                            if (emptied) {
                                taskStore.v(index);
                            }
                        }
                        slots >>= 8;
                    }
                    if (count != 8) {
                        return;
                    }
                }
                if (group == lastGroup) {
                    return;
                }
                group++;
            }
        }
    }

    public static final void replace(TaskStore taskStore, Object key, Object value) {
        taskStore.x(key, value);
    }
}
