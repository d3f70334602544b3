/*
 * Immutable pairing of a ScrollNode with a Rect3, set once in the constructor and read through the
 * two getters.
 */
package unnamed;

public final class TypedPair {

    public final ScrollNode first;

    public final Rect3 second;

    public TypedPair(ScrollNode first, Rect3 second) {
        this.first = first;
        this.second = second;
    }

    public final Rect3 getSecond() {
        return second;
    }

    public final ScrollNode getFirst() {
        return first;
    }
}
