package unnamed;

/**
 * Mutable float rectangle whose edges are public fields and may also be written directly.
 */
public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableRect(float f, float f2, float f3, float f4) {
        this.left = f;
        this.top = f2;
        this.right = f3;
        this.bottom = f4;
    }

    public final float getLeft() {
        return this.left;
    }

    public final void setLeft(float f) {
        this.left = f;
    }

    public final float getTop() {
        return this.top;
    }

    public final void setTop(float f) {
        this.top = f;
    }

    public final float getRight() {
        return this.right;
    }

    public final void setRight(float f) {
        this.right = f;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final void setBottom(float f) {
        this.bottom = f;
    }

    public final void offset(float f, float f2) {
        this.left += f;
        this.top += f2;
        this.right += f;
        this.bottom += f2;
    }

    /**
     * The high 32 bits hold the x offset and the low 32 bits the y offset, each as raw float bits.
     * For example, 0x3F800000_40000000 offsets by x=1.0, y=2.0.
     */
    public final void offsetPacked(long packed) {
        float f = Float.intBitsToFloat((int) (packed >> 32));
        float f2 = Float.intBitsToFloat((int) (packed & 4294967295L));
        offset(f, f2);
    }

    /**
     * A zero width or height counts as empty. NaN comparisons are false, so a NaN edge alone does
     * not make it empty.
     */
    public final boolean isEmpty() {
        return this.left >= this.right || this.top >= this.bottom;
    }

    /**
     * Shrinks in place to the overlap. With no overlap the result has left >= right or top >=
     * bottom, so isEmpty() reports it.
     */
    public final void intersect(float left, float top, float right, float bottom) {
        this.left = Math.max(left, this.left);
        this.top = Math.max(top, this.top);
        this.right = Math.min(right, this.right);
        this.bottom = Math.min(bottom, this.bottom);
    }

    public final void set(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public String toString() {
        String fmt = FloatFormatter.formatFloat(this.left, 1);
        String fmt2 = FloatFormatter.formatFloat(this.top, 1);
        String fmt3 = FloatFormatter.formatFloat(this.right, 1);
        String fmt4 = FloatFormatter.formatFloat(this.bottom, 1);
        StringBuilder sb = new StringBuilder();
        sb.append("MutableRect(").append(fmt).append(", ").append(fmt2).append(", ");
        sb.append(fmt3).append(", ").append(fmt4).append(")");
        return sb.toString();
    }
}
