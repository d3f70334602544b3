/*
 * An interface pairing a get supplier with a boolean check on a value.
 */
package unnamed;

public interface ValueChecker {
    Object get();

    boolean check(Object value);
}
