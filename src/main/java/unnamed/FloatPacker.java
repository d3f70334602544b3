package unnamed;

public abstract class FloatPacker {
   // Packs the raw bits of the first float into the high half and the second into the low half.
   public static final long pack(float first, float second) {
      long high = Float.floatToRawIntBits(first);
      // Masking stops a negative low int from sign-extending over the high half.
      return PackedLongCodec.encode(Float.floatToRawIntBits(second) & 4294967295L | high << 32);
   }
}
