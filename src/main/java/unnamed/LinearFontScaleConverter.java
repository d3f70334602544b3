/*
 * Converts between sp and dp with one constant scale factor. toDp multiplies by it and toSp
 * divides by it, so each undoes the other.
 */
package unnamed;

public final class LinearFontScaleConverter implements FontScaleConverter {
    public final float fontScale;

    public LinearFontScaleConverter(float f) {
        this.fontScale = f;
    }

    @Override
    public float toSp(float f) {
        // Example: with fontScale 2, toSp(20) gives 10 and toDp(10) gives 20. A scale of 0 makes
        // toSp return infinity, or NaN for an input of 0.
        return f / this.fontScale;
    }

    @Override
    public float toDp(float f) {
        return f * this.fontScale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LinearFontScaleConverter)) {
            return false;
        }
        LinearFontScaleConverter other = (LinearFontScaleConverter) o;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches floatToIntBits in hashCode.
        return Float.compare(fontScale, other.fontScale) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(fontScale);
    }

    @Override
    public String toString() {
        return "LinearFontScaleConverter(fontScale=" + fontScale + ")";
    }
}
