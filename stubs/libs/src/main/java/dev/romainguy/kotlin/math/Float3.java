package dev.romainguy.kotlin.math;

/**
 * Stand-in for kotlin-math's Float3 (dev.romainguy:kotlin-math is not served): a 3-component float
 * vector with the members the AR code calls. Kotlin callers use plus/minus/times as operators.
 */
public final class Float3 {
    private float x;
    private float y;
    private float z;

    public Float3() {
        this(0f, 0f, 0f);
    }

    public Float3(float v) {
        this(v, v, v);
    }

    public Float3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public float getX() { return x; }
    public float getY() { return y; }
    public float getZ() { return z; }
    public void setX(float x) { this.x = x; }
    public void setY(float y) { this.y = y; }
    public void setZ(float z) { this.z = z; }


    /**
     * Only plus and times are defined here, while kotlin-math's Float3 also offers minus, div and
     * unary minus, so Kotlin code using those operators on this class does not compile.
     */
    public Float3 plus(Float3 v) { return new Float3(x + v.x, y + v.y, z + v.z); }
    public Float3 times(float v) { return new Float3(x * v, y * v, z * v); }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Float3)) return false;
        Float3 f = (Float3) o;
        return Float.compare(x, f.x) == 0 && Float.compare(y, f.y) == 0 && Float.compare(z, f.z) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * (31 * Float.hashCode(x) + Float.hashCode(y)) + Float.hashCode(z);
    }

    @Override
    public String toString() {
        return "Float3(x=" + x + ", y=" + y + ", z=" + z + ")";
    }
}
