/*
 * True once length reaches or exceeds the threshold's limit.
 */
package unnamed;

public abstract class Deadline {

    public static boolean isReached(Threshold source, long length) {
        return length >= source.getLimit();
    }
}
