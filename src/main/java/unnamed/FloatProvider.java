/*
 * Computes a float from a play time in nanoseconds and a density scope.
 */
package unnamed;

public interface FloatProvider {

    public float compute(long playTimeNanos, DensityScope densityScope);
}
