/*
 * Holds shared empty instances, a CompactMap built with 0 and a zero-length long array, to reuse
 * instead of allocating new ones.
 */
package unnamed;

public abstract class EmptyValues {
   public static final CompactMap EMPTY_MAP = new CompactMap(0);
   public static final long[] EMPTY_LONG_ARRAY = new long[0];

   public static final long[] emptyLongArray() {
      return EMPTY_LONG_ARRAY;
   }
}
