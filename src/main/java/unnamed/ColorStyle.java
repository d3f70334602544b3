/*
 * Wraps one packed 64-bit color as a Style that has no brush. The constructor rejects the
 * unspecified marker. resolve and plus hand the work to StyleMerger, while equality, hashing and
 * text all go through PackedColor, so two instances holding the same packed value compare equal.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorStyle implements Style {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // 16L marks an unspecified value
        if (!(value != 16L)) {
            ValueChecks.require("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public Style resolve(StyleProvider provider) {
        // StyleMerger does the resolution, with this instance passed as the input.
        return StyleMerger.resolve(this, provider);
    }

    @Override
    public float getFontSize() {
        return PackedColor.toFloat(getColor());
    }

    @Override
    public Style plus(Style other) {
        return StyleMerger.plus(this, other);
    }

    @Override
    public FillBrush getBrush() {
        return null;
    }

    @Override
    public long getColor() {
        return this.value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ColorStyle)) {
            return false;
        }
        ColorStyle colorStyle = (ColorStyle) other;
        // Compares the packed longs through PackedColor, the same helper family that hashCode
        // below uses.
        return PackedColor.areEqual(this.value, colorStyle.value);
    }

    @Override
    public int hashCode() {
        return PackedColor.hash(this.value);
    }

    @Override
    public String toString() {
        return "ColorStyle(value=" + PackedColor.asString(this.value) + ")";
    }

    /**
     * Overload that ignores its marker and forwards to the one-argument constructor.
     */
    public ColorStyle(long value, DefaultConstructorMarker marker) {
        this(value);
    }
}
