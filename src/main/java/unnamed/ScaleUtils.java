/*
 * Divides target by current separately for the float packed in the high 32 bits and the one in the
 * low 32 bits of each long; maxScale and minScale only delegate.
 */
package unnamed;

public abstract class ScaleUtils {
    public static final float maxScale(long current, long target) {
        return maxScaleRatio(current, target);
    }

    public static final float minScale(long current, long target) {
        return minScaleRatio(current, target);
    }

    public static final float maxScaleRatio(long current, long target) {
        // With target halves 4f, 3f and current halves 2f, 1f, the ratios are 2 and 3, so max
        // gives 3 and min gives 2.
        return Math.max(
                Float.intBitsToFloat((int) (target >> 32)) / Float.intBitsToFloat((int) (current >> 32)),
                Float.intBitsToFloat((int) (target & 0xFFFFFFFF)) / Float.intBitsToFloat((int) (current & 0xFFFFFFFF))
        );
    }

    public static final float minScaleRatio(long current, long target) {
        return Math.min(
                Float.intBitsToFloat((int) (target >> 32)) / Float.intBitsToFloat((int) (current >> 32)),
                Float.intBitsToFloat((int) (target & 0xFFFFFFFF)) / Float.intBitsToFloat((int) (current & 0xFFFFFFFF))
        );
    }
}
