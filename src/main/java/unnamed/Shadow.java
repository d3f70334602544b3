/*
 * Immutable shadow value made of a color and an offset, each stored as a long, plus a blur radius.
 * equals, hashCode and toString pass the color to ts0 and the offset to jb5, and compare the
 * radius directly. None is the instance with all three values defaulted.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Shadow {
    public static final Companion Companion = new Companion(null);

    public static final Shadow None = new Shadow(0L, 0L, 0.0f, 7, null);

    public final float blurRadius;
    public final long color;

    public final long offset;

    public Shadow(long color, long offset, float blurRadius, DefaultConstructorMarker marker) {
        this(color, offset, blurRadius);
    }

    public Shadow(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }

    // defaults: opaque black, zero offset, no blur
    public Shadow(long color, long offset, float blurRadius, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask defaults the color, bit 2 the offset and bit 4 the blur radius. None
        // passes 7, which defaults all three, while 5 would keep only the given offset.
        this((mask & 1) != 0 ? xs0.c(4278190080L) : color, (mask & 2) != 0 ? jb5.b.c() : offset, (mask & 4) != 0 ? 0.0f : blurRadius, null);
    }

    public final long getColor() {
        return this.color;
    }

    public final long getOffset() {
        return this.offset;
    }

    public final float getBlurRadius() {
        return this.blurRadius;
    }

    @Override
    public String toString() {
        return "Shadow(color=" + ts0.v(this.color) + ", offset=" + jb5.m(this.offset) + ", blurRadius=" + this.blurRadius + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) other;
        return ts0.o(this.color, shadow.color) && jb5.g(this.offset, shadow.offset) && this.blurRadius == shadow.blurRadius;
    }

    @Override
    public int hashCode() {
        // Combines the three parts with multiplier 31, using floatToIntBits so the radius
        // contributes its exact bit pattern.
        return (((ts0.u(this.color) * 31) + jb5.j(this.offset)) * 31) + Float.floatToIntBits(this.blurRadius);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Shadow getNone() {
            return Shadow.None;
        }
    }
}
