package unnamed;

public abstract class GeometryUtils {
   // Both arguments pack two floats: the high 32 bits hold x (or width), the low 32 bits y (or height).
   public static final FloatRect toRect(long offset, long size) {
      float left = Float.intBitsToFloat((int)(offset >> 32));
      // The mask keeps the low 32 bits, which hold y.
      float top = Float.intBitsToFloat((int)(offset & 4294967295L));
      // Right and bottom are offset plus size. For example, offset (10, 20) with size (30, 5)
      // gives 10, 20, 40, 25.
      return new FloatRect(left, top, left + Float.intBitsToFloat((int)(size >> 32)), top + Float.intBitsToFloat((int)(size & 4294967295L)));
   }
}
