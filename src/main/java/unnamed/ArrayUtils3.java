package unnamed;

import java.lang.reflect.Array;

public abstract class ArrayUtils3 {
   /**
    * length is the used count and must not exceed array.length. The array grows only when full and
    * is otherwise written in place, so always use the returned array.
    */
   public static int[] appendInt(int[] array, int length, int value) {
      int capacity = array.length;
      if (length + 1 > capacity) {
         int[] grown = new int[growSize(length)];
         System.arraycopy(array, 0, grown, 0, length);
         array = grown;
      }
      array[length] = value;
      return array;
   }

   public static Object[] appendObject(Object[] outArray, int length, Object value) {
      int needed = length + 1;
      Object[] result = outArray;
      if (needed > outArray.length) {
         Class<?> componentType = outArray.getClass().getComponentType();
         // Allocating by the source's runtime component type keeps a String[] a String[] after
         // growth.
         result = (Object[]) Array.newInstance(componentType, growSize(length));
         System.arraycopy(outArray, 0, result, 0, length);
      }
      result[length] = value;
      return result;
   }

   public static int growSize(int currentSize) {
      // A size of 4 or less grows to 8; anything larger doubles, so 5 becomes 10. Above 1073741823
      // the product overflows to a negative size.
      return currentSize <= 4 ? 8 : currentSize * 2;
   }
}
