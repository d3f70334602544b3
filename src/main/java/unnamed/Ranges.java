/*
 * Integer progression and range builders plus clamping helpers for int, long, float and double.
 * downTo, step and until build their results through IntProgressionSpec.FACTORY or IntRangeSpec.
 * The coerce methods clamp a value against one or two bounds, and coerceIn throws when the minimum
 * is above the maximum.
 */
package unnamed;

public abstract class Ranges extends RangesBase {
    public static IntProgressionSpec downTo(int start, int end) {
        // Asks the factory for the given start and end with step -1; downTo(5, 1), for example,
        // passes 5, 1 and -1.
        return IntProgressionSpec.FACTORY.create(start, end, -1);
    }

    public static final IntProgressionSpec step(IntProgressionSpec progression, int step) {
        // The magnitude must be positive, because the direction is taken from the sign of the
        // existing step instead.
        RangesBase.checkArgument(step > 0, step);
        // Keeps the original first and last and copies the old step's sign; a progression with
        // step -1 passed to step(p, 3) gets step -3.
        return IntProgressionSpec.FACTORY.create(progression.getFirst(), progression.getLast(), progression.getStep() > 0 ? step : -step);
    }

    public static final int coerceAtMost(int i, int max) {
        return i > max ? max : i;
    }

    public static final long coerceAtMost(long i, long max) {
        return i > max ? max : i;
    }

    public static final float coerceAtMost(float i, float max) {
        return i > max ? max : i;
    }

    public static final int coerceAtLeast(int i, int min) {
        return i < min ? min : i;
    }

    public static final long coerceAtLeast(long i, long min) {
        return i < min ? min : i;
    }

    public static final float coerceAtLeast(float i, float min) {
        return i < min ? min : i;
    }

    public static final int coerceIn(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        } else if (value < minimum) {
            return minimum;
        } else {
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
    }

    public static final long coerceIn(long value, long minimum, long maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        } else if (value < minimum) {
            return minimum;
        } else {
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
    }

    /**
     * A NaN value fails both comparisons and is returned unchanged, and a NaN bound never triggers
     * the exception.
     */
    public static final float coerceIn(float value, float minimum, float maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        } else if (value < minimum) {
            return minimum;
        } else {
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
    }

    public static final double coerceIn(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        } else if (value < minimum) {
            return minimum;
        } else {
            if (value > maximum) {
                return maximum;
            }
            return value;
        }
    }

    public static final double coerceAtLeast(double i, double min) {
        return i < min ? min : i;
    }

    public static final IntRangeSpec until(int start, int end) {
        // end - 1 would wrap from Integer.MIN_VALUE to Integer.MAX_VALUE, so that end yields an
        // empty range; otherwise until(0, 5) covers 0 through 4.
        if (end <= Integer.MIN_VALUE) {
            return IntRangeSpec.FACTORY.empty();
        }
        return new IntRangeSpec(start, end - 1);
    }
}
