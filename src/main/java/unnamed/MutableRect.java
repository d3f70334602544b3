/*
 * Mutable float rectangle whose edges can be read and written directly or through accessors.
 * offset and offsetPacked shift all four edges, intersect clips the rectangle in place, and
 * isEmpty reports degenerate results. None of these methods reorders edges.
 */
package unnamed;

public final class MutableRect {
    public float left;
    public float top;
    public float right;
    public float bottom;

    public MutableRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public final float getLeft() {
        return this.left;
    }

    public final void setLeft(float left) {
        this.left = left;
    }

    public final float getTop() {
        return this.top;
    }

    public final void setTop(float top) {
        this.top = top;
    }

    public final float getRight() {
        return this.right;
    }

    public final void setRight(float right) {
        this.right = right;
    }

    public final float getBottom() {
        return this.bottom;
    }

    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }

    public final void offset(float dx, float dy) {
        this.left += dx;
        this.top += dy;
        this.right += dx;
        this.bottom += dy;
    }

    public final void offsetPacked(long packed) {
        // The high 32 bits hold the float bits of dx and the low 32 bits hold dy. For example,
        // 0x3F800000_40000000 shifts by dx 1.0 and dy 2.0.
        float dx = Float.intBitsToFloat((int) (packed >> 32));
        // The mask keeps only the low 32 bits before they are reinterpreted as a float.
        float dy = Float.intBitsToFloat((int) (packed & 4294967295L));
        offset(dx, dy);
    }

    public final boolean isEmpty() {
        // Zero-width, zero-height or inverted rectangles count as empty. A NaN edge makes both
        // comparisons false, so that rectangle is not empty.
        return this.left >= this.right || this.top >= this.bottom;
    }

    /**
     * Overlap is not checked. For example, (0,0,10,10) clipped by (5,5,20,20) becomes (5,5,10,10),
     * while clipped by (20,20,30,30) it becomes (20,20,10,10), which isEmpty reports as empty.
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
        String leftText = FloatFormatter.formatFloat(this.left, 1);
        String topText = FloatFormatter.formatFloat(this.top, 1);
        String rightText = FloatFormatter.formatFloat(this.right, 1);
        String bottomText = FloatFormatter.formatFloat(this.bottom, 1);
        StringBuilder sb = new StringBuilder();
        sb.append("MutableRect(").append(leftText).append(", ").append(topText).append(", ");
        sb.append(rightText).append(", ").append(bottomText).append(")");
        return sb.toString();
    }
}
