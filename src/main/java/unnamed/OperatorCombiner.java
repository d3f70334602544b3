/*
 * combine wraps the given items, as a list, in a single CombinedOperator.
 */
package unnamed;

public abstract class OperatorCombiner {

    public static final Font2 combine(WeightedItem... items) {
        return new CombinedOperator(ArrayUtils5.asList(items));
    }
}
