package unnamed;

/**
 * Offset helpers for positional arithmetic.
 */
public abstract class OffsetMath {
    /**
     * Packed offset with both x and y coordinates equal to `0.0f`.
     */
    public static final long ZERO = cq2.b(0.0f, 0.0f);

    /**
     * This is the float rounding of Math.PI, so it is not exactly pi.
     */
    public static final float PI_F = (float) Math.PI;

    /**
     * [PI_F] is a constant representing the value of pi, the ratio of the circumference of a circle to its diameter.
     */
    public static final float getPI_F() {
        return PI_F;
    }

    public static final float TAU_F = (float) (Math.PI * 2.0f);

    /**
     * [TAU_F] is a constant representing the value of `tau`, which is equal to `2.0f * PI`.
     */
    public static final float getTAU_F() {
        return TAU_F;
    }

    /**
     * Compute the angle of the vector (x, y) in radians, in the range of `0..2 * `[PI].
     */
    public static final float angleOf(final float x, final float y) {
        // atan2 returns values in -pi..pi. Adding TAU_F and taking % TAU_F maps them into
        // 0..TAU_F. For example, (0, -1) gives -pi/2, which becomes 3pi/2.
        return ((float) Math.atan2(y, x) + TAU_F) % TAU_F;
    }

    /**
     * Returns the offset whose distance from the origin is `1.0` and whose direction is the given angle.
     */
    public static final long fromAngle(final float angle) {
        final float cosApproximation = (float) Math.cos(angle);
        final float sinApproximation = (float) Math.sin(angle);

        return cq2.b(cosApproximation, sinApproximation);
    }

    /**
     * Returns the offset whose distance from the origin is `1.0` and whose direction is the same as (x, y).
     *
     * If (x, y) has no length, `0` is returned.
     */
    public static final long normalize(final float x, final float y) {
        final float distance = magnitude(x, y);

        // Zero-length input is reported and returns 0L instead of dividing by zero. A NaN distance
        // also takes this branch.
        if (distance > 0.0f) {
            return cq2.b(x / distance, y / distance);
        } else {
            Logger4.report("Required distance greater than zero");

            return 0L;
        }
    }

    /**
     * The distance of (x, y) from the origin.
     */
    public static final float magnitude(final float x, final float y) {
        return (float) Math.sqrt(x * x + y * y);
    }

    public static final float square(float a) {
        return a * a;
    }

    /**
     * The square of the magnitude (distance from the origin) of (x, y).
     *
     * This is cheaper than computing the magnitude as there's no square root involved.
     */
    public static final float squaredMagnitude(final float x, final float y) {
        return x * x + y * y;
    }

    /**
     * Linearly interpolates between two values; `m` is used if `t == 0.0`, `l` if `t == 1.0`.
     */
    public static final float lerp(float m, float l, float t) {
        // t outside 0..1 extrapolates. For example, m = 10, l = 20, t = 0.25 gives 12.5.
        return (1.0f - t) * m + t * l;
    }

    /**
     * Returns the offset rotated by a quarter turn.
     */
    public static final long perpendicular(final long offset) {
        return cq2.b(
                -yu5.h(offset),
                yu5.g(offset)
        );
    }

    public static final float positiveModulo(float m, float y) {
        // Java's % keeps the dividend's sign, so adding y and taking % again gives a result in [0,
        // y) for positive y. For example, -1 and 3 give 2.
        return (m % y + y) % y;
    }

    /**
     * Returns the point at the given length from [origin] in the direction of the given angle in radians.
     */
    public static final long rotateBy(final float length, final float angle, final long origin) {
        return yu5.k(
                yu5.l(fromAngle(angle), length),
                origin
        );
    }

    // Uses ZERO as origin when bit 4 of mask is set.
    public static long rotateByWithDefaults(float length, float angle, long origin, int mask, Object unused) {
        // The origin argument is discarded in this case. Other mask bits have no effect, and the
        // last parameter is never read.
        if ((mask & 4) != 0) {
            origin = ZERO;
        }
        return rotateBy(length, angle, origin);
    }

    // Ternary search for the minimum of f within [l, r].
    public static final float ternarySearchMin(float l, float r, final float tolerance, final un2 f) {
        float m1, m2;
        float f1, f2;

        // Each pass keeps two thirds of the range, which assumes f has a single minimum in [l, r].
        // For example, [0, 3] probes at 1 and 2.
        while (r - l > tolerance) {
            m1 = (2 * l + r) / 3;
            m2 = (2 * r + l) / 3;

            f1 = f.a(m1);
            f2 = f.a(m2);

            if (f1 < f2) {
                r = m2;
            } else {
                l = m1;
            }
        }

        return (l + r) / 2;
    }
}
