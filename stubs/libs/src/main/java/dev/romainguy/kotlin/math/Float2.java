/*
 * Two floats with value equality; unlike kotlin-math's Float2, there are no arithmetic operators
 * or index access.
 */
package dev.romainguy.kotlin.math;

/**
 * Stand-in for kotlin-math's Float2 (dev.romainguy:kotlin-math is not served): a 2-component float
 * vector, as SceneView's gesture callbacks hand it over.
 */
public final class Float2 {
    private float x;
    private float y;

    public Float2() {
        this(0f, 0f);
    }

    public Float2(float v) {
        this(v, v);
    }

    public Float2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public void setX(float x) { this.x = x; }
    public void setY(float y) { this.y = y; }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Float2)) return false;
        Float2 f = (Float2) o;
        return Float.compare(x, f.x) == 0 && Float.compare(y, f.y) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * Float.hashCode(x) + Float.hashCode(y);
    }

    @Override
    public String toString() {
        return "Float2(x=" + x + ", y=" + y + ")";
    }
}
