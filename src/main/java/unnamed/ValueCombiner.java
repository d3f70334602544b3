/*
 * Tests two values for equivalence and combines three values into one.
 */
package unnamed;

public interface ValueCombiner {
    boolean areEquivalent(Object first, Object second);

    Object combine(Object first, Object second, Object third);
}
