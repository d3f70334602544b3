/*
 * Helpers that walk an fg7 reader forward to a target index, counting along the way, and attach
 * collected frame data to errors. wrapError, countFrom, consumeUntilPosition and prependPrevious
 * only delegate to the helpers below. countSegment calls consumeUntil, then countTrailingGroup,
 * then steps the reader until it reaches the target. The reader's position is shared state, so
 * these calls depend on where the reader currently stands.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class PagingSupport {
    public static final Throwable wrapError(Throwable error, ComposeContextProvider composeContextProvider, fg7 reader, Location location) {
        return attachCause(error, composeContextProvider, reader, location);
    }

    public static final int countFrom(fg7 reader, Location location, ps items) {
        return countSegment(reader, location, items);
    }

    public static final void consumeUntilPosition(fg7 reader, ps items, int i) {
        consumeUntil(reader, items, i);
    }

    public static final ComposeContextProvider prependPrevious(ComposeContextProvider composeContextProvider, fg7 reader) {
        return prependPage(composeContextProvider, reader);
    }

    public static final Throwable attachCause(Throwable error, ComposeContextProvider composeContextProvider, fg7 reader, Location location) {
        // Without a provider the error is returned untouched and no frames are collected.
        if (composeContextProvider == null) return error;
       // collectPage is deferred in a lambda. It reads the reader only if attach invokes it, and
       // may move the reader through R0 when location is given.
       return ComposeErrorCatcher.attach(error, () -> collectPage(location, reader, composeContextProvider));
    }

    /**
     * Climbs from a0 through E0 until q0 accepts an index or it goes negative, then scans from
     * just past it up to Z. Indices where l0 holds step by one and reset the count on q0; the rest
     * add 1 or C0 and jump by h0. With no accepted ancestor the scan starts at 0.
     */
    public static final int countTrailingGroup(fg7 reader) {
        int current = reader.Z();
        int parent = reader.a0();
        while (parent >= 0 && !reader.q0(parent)) {
            parent = reader.E0(parent);
        }
        int i = parent + 1;
        int count = 0;
        while (i < current) {
            if (reader.l0(current, i)) {
                if (reader.q0(i)) {
                    count = 0;
                }
                i++;
            } else {
                count += reader.q0(i) ? 1 : reader.C0(i);
                i += reader.h0(i);
            }
        }
        return count;
    }

    public static az0 collectPage(Location location, fg7 reader, ComposeContextProvider composeContextProvider) {
        if (location != null) {
            reader.R0(location);
        }
        List<dz0> frames = cz0.c(reader, null, 0, null, 7, null);
        dz0 frame = (dz0) qs0.n0(frames);
        Integer group = frame != null ? frame.d() : null;
        List<dz0> collectNext = composeContextProvider.collectFrames(group);
        // With a known group and non-empty provider frames, the first provider frame is replaced
        // by a copy carrying the group. The result lists the reader's frames first, then the
        // provider's.
        if (group != null && !collectNext.isEmpty()) {
            dz0 leading = (dz0) qs0.b0(collectNext);
            List<dz0> rest = qs0.W((Iterable) collectNext, 1);
            collectNext = qs0.t0((Collection) gs0.e(dz0.b(leading, 0, null, group, 3, null)), (Iterable) rest);
        }
        return new az0(qs0.t0((Collection) frames, (Iterable) collectNext), composeContextProvider.isEnabled());
    }

    public static final int countSegment(fg7 reader, Location location, ps items) {
        // pz0.b is called with "Check failed" if the reader is not before the target here, and
        // again if the loop ends anywhere but on it.
        int target = reader.C(location);
        if (reader.Z() >= target) {
            pz0.b("Check failed");
        }
        consumeUntil(reader, items, target);
        int countTrailingGroup = countTrailingGroup(reader);
        while (reader.Z() < target) {
            if (reader.k0(target)) {
                // When p0 holds, the item is recorded in items and the running count restarts from
                // zero.
                if (reader.p0()) {
                    items.h(reader.A0(reader.Z()));
                    countTrailingGroup = 0;
                }
                reader.f1();
            } else {
                countTrailingGroup += reader.V0();
            }
        }
        if (reader.Z() != target) {
            pz0.b("Check failed");
        }
        return countTrailingGroup;
    }

    public static final void consumeUntil(fg7 reader, ps items, int i) {
        while (!reader.m0(i)) {
            reader.W0();
            if(reader.q0(reader.a0())){
                items.k();
            }
            reader.R();
        }
    }

    public static final ComposeContextProvider prependPage(final ComposeContextProvider composeContextProvider, final fg7 reader) {
        return new ComposeContextProvider() {
            @Override
            public List collectFrames(Integer num) {
                // Parent frames are always requested with null, whatever num is. The reader is
                // captured, so frames reflect its position when collectFrames runs, not when
                // prependPage was called.
                List parentFrames = composeContextProvider.collectFrames(null);
                int parent = reader.a0();
                if (parent < 0) {
                    return parentFrames;
                }
                fg7 current = reader;
                return qs0.t0((Collection) cz0.b(current, num, parent, current.E0(parent)), (Iterable) parentFrames);
            }

            @Override
            public boolean isEnabled() {
                return composeContextProvider.isEnabled();
            }
        };
    }
}
