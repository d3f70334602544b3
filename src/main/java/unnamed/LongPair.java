/*
 * Fixed pair of long values, set once in the constructor.
 */
package unnamed;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long val1, long val2) {
        this.first = val1;
        this.second = val2;
    }

}
