/*
 * Converts a 64-bit long, read as unsigned, to the nearest double.
 */
package unnamed;

public abstract class RandomDoubles {

    public static final double toUnitDouble(long bits) {
        return ((double)(bits >>> 11) * 2048.0) + (double)(bits & 2047L);
    }
}
