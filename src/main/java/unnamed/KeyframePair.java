package unnamed;

/**
 * Holds a start and an end value; neither is checked for null.
 */
public final class KeyframePair {
    public final Callback3 start;
    public final Callback3 end;

    public KeyframePair(Callback3 start, Callback3 end) {
        this.start = start;
        this.end = end;
    }

    public final Callback3 getStart() {
        return this.start;
    }

    public final Callback3 getEnd() {
        return this.end;
    }
}
