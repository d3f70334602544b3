/*
 * Returns a new DefaultSpec on each call, so no instance is shared.
 */
package unnamed;

public abstract class SpecFactory {

    public static final Spec createDefaultSpec() {
        return new DefaultSpec();
    }
}
