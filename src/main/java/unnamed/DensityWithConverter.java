/*
 * Carries a screen density, a font scale and a FontScaleConverter, and implements DensityScope
 * with them. Most conversions hand this object to DensityHelpers. The sp-to-px and dp-to-sp paths
 * go through the converter instead, so font scaling need not be a plain multiplication by
 * fontScale. Equality and hashing cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DensityWithConverter implements DensityScope {
    public final float density;
    public final float fontScale;

    public final FontScaleConverter converter;

    public DensityWithConverter(float density, float fontScale, FontScaleConverter converter) {
        this.density = density;
        this.fontScale = fontScale;
        this.converter = converter;
    }

    @Override
    public long convertToSp(float value) {
        return DensityHelpers.convertToSp(this, value);
    }

    @Override
    public long toDpSize(long size) {
        return DensityHelpers.toDpSize(this, size);
    }

    @Override
    public float toPx(long textUnit) {
        // Only Sp values are converted, through the font scale converter.
        if (TextUnit2.equalsImpl0(PackedTextUnit.getType(textUnit), TextUnit2.Companion.getSp())) {
            // The packed unit's value is mapped from sp to dp by the converter, and that result is
            // then handed to FloatHelpers.toDp.
            return FloatHelpers.toDp(this.converter.convertSpToDp(PackedTextUnit.getValue(textUnit)));
        }
        // Any other unit type reaches Guards.fail; 0 is returned only if that call comes back.
        Guards.fail("Only Sp can convert to Px");
        return 0.0f;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DensityWithConverter)) {
            return false;
        }
        DensityWithConverter densityWithConverter = (DensityWithConverter) obj;
        // Float.compare treats NaN as equal to itself and 0.0f as distinct from -0.0f, matching
        // the floatToIntBits values used in hashCode.
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && Intrinsics.areEqual(this.converter, densityWithConverter.converter);
    }

    @Override
    public int roundToPx(float value) {
        return DensityHelpers.roundToPx(this, value);
    }

    @Override
    public float toDp(float value) {
        return DensityHelpers.toDp(this, value);
    }

    @Override
    public float getDensity() {
        return this.density;
    }

    @Override
    public float getFontScale() {
        return this.fontScale;
    }

    @Override
    public int hashCode() {
        // converter must be non-null here, or hashCode throws NullPointerException.
        return (((Float.floatToIntBits(this.density) * 31) + Float.floatToIntBits(this.fontScale)) * 31) + this.converter.hashCode();
    }

    @Override
    public float toPx(float value) {
        return DensityHelpers.toPx(this, value);
    }

    @Override
    public long toPxSize(long size) {
        return DensityHelpers.toPxSize(this, size);
    }

    @Override
    public float toSpFromPacked(long value) {
        return DensityHelpers.toSpFromPacked(this, value);
    }

    @Override
    public String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }

    @Override
    public long toSp(float value) {
        // The reverse of toPx(long): the converter maps the dp value to sp, and TextUnit.sp wraps
        // the result.
        return TextUnit.sp(this.converter.convertDpToSp(value));
    }
}
