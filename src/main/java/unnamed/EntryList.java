/*
 * Holds an array of `Entry` objects plus a presentation time in microseconds, where one fixed
 * value means no time is set. The methods that change a list build a new `EntryList`, since both
 * fields are final, and return `this` when nothing would change. Lookups select entries by runtime
 * class and, optionally, a Guava predicate. `equals` and `hashCode` compare the array element by
 * element together with the time.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.ImmutableList;
import com.google.common.primitives.Longs;

import java.util.Arrays;
import java.util.List;

public final class EntryList {
    public final Entry[] entries;

    public final long presentationTimeUs;

    public EntryList(Entry... entries) {
        // Long.MIN_VALUE + 1 is the value `toString` treats as no presentation time.
        this(-9223372036854775807L, entries);
    }

    public EntryList(List<? extends Entry> entries) {
        this(entries.toArray(new Entry[0]));
    }

    public EntryList(long presentationTimeUs, Entry... entries) {
        this.presentationTimeUs = presentationTimeUs;
        // The array is stored by reference, so a caller that passes an existing array and later
        // changes it also changes this list and its hash code.
        this.entries = entries;
    }

    public EntryList(long presentationTimeUs, List<? extends Entry> entries) {
        this(presentationTimeUs, (Entry[]) entries.toArray(new Entry[0]));
    }

    public EntryList append2(Entry... entriesToAppend) {
        // Appending nothing returns the same instance rather than an equal copy.
        if (entriesToAppend.length == 0) {
            return this;
        }
        // The combined list keeps this list's presentation time.
        return new EntryList(this.presentationTimeUs, (Entry[]) ee8.S0(this.entries, entriesToAppend));
    }

    public EntryList concat(EntryList other) {
        // A null `other` yields `this`. Otherwise only `other`'s entries are used and its
        // presentation time is ignored.
        return other == null ? this : append2(other.entries);
    }

    public EntryList withPresentationTimeUs(long presentationTimeUs) {
        // The new list shares this list's entries array.
        if (this.presentationTimeUs == presentationTimeUs) {
            return this;
        }
        return new EntryList(presentationTimeUs, this.entries);
    }

    /**
     * Returns the entry cast to T only when its runtime class is T or a subtype and the predicate
     * accepts it, otherwise null. A null entry throws at `getClass()`.
     */
    public final <T extends Entry> T castAndFilter(Entry entry, Class<T> clazz, Predicate<T> predicate) {
        if (clazz.isAssignableFrom(entry.getClass())) {
            T cast = clazz.cast(entry);
            if (predicate.apply(cast)) {
                return cast;
            }
        }
        return null;
    }

    public Entry get(int index) {
        return this.entries[index];
    }

    public int hashCode() {
        // Built from the same two parts `equals` compares, so equal lists hash equally.
        return (Arrays.hashCode(this.entries) * 31) + Longs.hashCode(this.presentationTimeUs);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EntryList other = (EntryList) obj;
        return Arrays.equals(this.entries, other.entries) && this.presentationTimeUs == other.presentationTimeUs;
    }

    /**
     * Matches keep their array order. Entries of a subclass of `clazz` are included.
     */
    public <T extends Entry> ImmutableList<T> getAllOf(Class<T> clazz) {
        ImmutableList.Builder<T> accumulator = ImmutableList.builder();
        for (Entry entry : this.entries) {
            if (clazz.isAssignableFrom(entry.getClass())) {
                accumulator.add(clazz.cast(entry));
            }
        }
        return accumulator.build();
    }

    public <T extends Entry> T getFirstOf(Class<T> clazz) {
        // Passing an always-true predicate makes this the first entry assignable to `clazz`, or
        // null if there is none.
        return findFirst(clazz, Predicates.alwaysTrue());
    }

    public <T extends Entry> T findFirst(Class<T> clazz, Predicate<T> predicate) {
        for (Entry entry : this.entries) {
            T result = castAndFilter(entry, clazz, predicate);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    /**
     * Same filtering as `getAllOf`, plus the predicate, with order preserved.
     */
    public <T extends Entry> ImmutableList<T> findAll(Class<T> clazz, Predicate<T> predicate) {
        ImmutableList.Builder<T> accumulator = ImmutableList.builder();
        for (Entry entry : this.entries) {
            T result = castAndFilter(entry, clazz, predicate);
            if (result != null) {
                accumulator.add(result);
            }
        }
        return accumulator.build();
    }

    public int size() {
        return this.entries.length;
    }

    public String toString() {
        String entriesString = "entries=" + Arrays.toString(this.entries);
        String timeString = "";
        // With the sentinel time the output is only "entries=[...]"; a time of 1000 appends ",
        // presentationTimeUs=1000".
        if (this.presentationTimeUs != -9223372036854775807L) {
            timeString = ", presentationTimeUs=" + this.presentationTimeUs;
        }
        return entriesString + timeString;
    }

    public static abstract interface Entry {
        public abstract void configure(ns4.b builder);

        public abstract byte[] getData();

        public abstract uv2 getFormat();
    }
}
