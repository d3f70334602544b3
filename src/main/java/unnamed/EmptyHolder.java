/*
 * Holds one shared ContextualFunction, built at class load from five Defaults.empty() values and
 * false; getEmpty returns that same instance.
 */
package unnamed;

public abstract class EmptyHolder {
    public static final ContextualFunction EMPTY;

    static {
        EMPTY = new DefaultContextualFunction(Defaults.empty(), Defaults.empty(), Defaults.empty(), Defaults.empty(), Defaults.empty(), false);
    }

    public static final ContextualFunction getEmpty() {
        return EmptyHolder.EMPTY;
    }
}
