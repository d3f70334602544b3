/*
 * Exposes a FontWeight plus minimum and maximum ints; Sentinel declares nothing.
 */
package unnamed;

public interface WeightedItem {

    public interface Sentinel {
    }

    int getMaximum();

    int getMinimum();

    FontWeight getWeight();
}
