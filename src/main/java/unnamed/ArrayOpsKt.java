/*
 * Treats a slice of an Object array, given by offset and count, as a list: it compares the slice
 * with a List, hashes it and renders it as text, and it also allocates, copies and nulls out
 * arrays. The array-prefixed methods forward unchanged to the range-prefixed ones. No method
 * checks bounds itself, so a slice reaching past the array end throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ArrayOpsKt {

   public static final boolean arrayRangeEquals(Object[] array, int offset, int count, List other) {
      return rangeEqualsList(array, offset, count, other);
   }

   public static final int arrayRangeHashCode(Object[] array, int offset, int count) {
      return rangeHashCode(array, offset, count);
   }

   public static final String arrayRangeToString(Object[] array, int offset, int count, Collection collection) {
      return rangeToString(array, offset, count, collection);
   }

   public static final Object[] arrayOfNulls(int capacity) {
      if (capacity < 0) {
         Intrinsics.throwIllegalArgument("capacity must be non-negative.");
         return null;
      }
      return new Object[capacity];
   }

   /**
    * Arrays.copyOf truncates when newSize is smaller and pads with null when it is larger.
    */
   public static final Object[] copyOfArray(Object[] array, int newSize) {
      return Arrays.copyOf(array, newSize);
   }

   public static final void nullOutAt(Object[] array, int index) {
      array[index] = null;
   }

   /**
    * from is inclusive and to is exclusive; nothing happens when from is not below to.
    */
   public static final void nullOutRange(Object[] array, int from, int to) {
      while (from < to) {
         nullOutAt(array, from);
         from++;
      }
   }

   public static final boolean rangeEqualsList(Object[] array, int offset, int count, List other) {
      // A size mismatch returns false before any element is read; elements are then compared one
      // by one with null-aware equality.
      if (count != other.size()) {
         return false;
      }
      int index = 0;
      while (true) {
         if (index >= count) {
            return true;
         }
         Object value = array[offset + index];
         Object thisElement = other.get(index);
         if (!Intrinsics.areEqual(value, thisElement)) {
            return false;
         }
         index++;
      }
   }

   public static final int rangeHashCode(Object[] array, int offset, int count) {
      int result = 1;
      for (int index = 0; index < count; index++) {
         Object element = array[offset + index];
         // Same formula as List.hashCode, so an equal List gives the same hash: for elements with
         // hash 5 then null, 1*31+5 = 36, then 36*31+0 = 1116.
         result = (result * 31) + (element != null ? element.hashCode() : 0);
      }
      return result;
   }

   public static final String rangeToString(Object[] array, int offset, int count, Collection collection) {
      StringBuilder stringBuilder = new StringBuilder((count * 3) + 2);
      stringBuilder.append("[");
      for (int index = 0; index < count; index++) {
         if (index > 0) {
            stringBuilder.append(", ");
         }
         Object value = array[offset + index];
         // Identity check, so an element that is the collection itself prints as a marker instead
         // of through its own toString.
         if (value == collection) {
            stringBuilder.append("(this Collection)");
         } else {
            stringBuilder.append(value);
         }
      }
      stringBuilder.append("]");
      String str = stringBuilder.toString();
      return str;
   }
}
