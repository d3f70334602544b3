/*
 * Declares density-based unit conversions between dp, px and sp, some with long-packed values.
 */
package unnamed;

public interface DensityScope extends Density2 {

    float getDensity();

    int roundToPx(float f);

    float toDp(float f);

    float toPx(float f);

    long toDpSize(long j);

    long toPxSize(long j);

    float toSpFromPacked(long j);

    long toSpPacked(float f);
}
