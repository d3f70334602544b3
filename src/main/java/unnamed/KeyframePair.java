/*
 * Holds two Kotlin single-argument functions, labelled start and end, fixed at construction and
 * read through getters.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyframePair {
    public final Function1 start;
    public final Function1 end;

    public KeyframePair(Function1 start, Function1 end) {
        this.start = start;
        this.end = end;
    }

    public final Function1 getStart() {
        return this.start;
    }

    public final Function1 getEnd() {
        return this.end;
    }
}
