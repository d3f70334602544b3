package unnamed;

public abstract class PackedFloatMath {

    // Multiplies the two floats packed in the high and low 32 bits of each value component-wise.
    public static final long multiplyPackedFloats(long a, long b) {
        float r1 = Float.intBitsToFloat((int) (a >> 32)) * Float.intBitsToFloat((int) (b >> 32));
        float r2 = Float.intBitsToFloat((int) (a & 4294967295L)) * Float.intBitsToFloat((int) (b & 4294967295L));
        // The mask keeps r2's sign extension from overwriting the high float when the halves are
        // combined.
        return FloatPacking.wrap((4294967295L & Float.floatToRawIntBits(r2)) | ((long) Float.floatToRawIntBits(r1) << 32));
    }
}
