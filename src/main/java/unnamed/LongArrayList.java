/*
 * A growable list of primitive longs, backed by an array whose first count slots hold the
 * elements.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList {
   public int count;
   public long[] elements;

   public LongArrayList(int initialCapacity) {
      this.elements = new long[initialCapacity];
   }

   public void add(long value) {
      int size = this.count;
      long[] current = this.elements;
      if(size == current.length) {
         // Doubles the capacity when full. The max with 1 lets a list created with capacity 0 grow
         // to 1 instead of staying at 0.
         this.elements = Arrays.copyOf(current, Math.max(size * 2, 1));
      }

      long[] target = this.elements;
      int index = this.count++;
      target[index] = value;
   }

   public void addAll(long[] values) {
      int newSize = this.count + values.length;
      long[] current = this.elements;
      if(newSize > current.length) {
         // Grows to double the current length or to the needed size, whichever is larger. For
         // example, length 4 with count 3, adding 10 values, gives max(8, 13) = 13.
         this.elements = Arrays.copyOf(current, Math.max(current.length * 2, newSize));
      }

      System.arraycopy(values, 0, this.elements, this.count, values.length);
      this.count = newSize;
   }

   public long get(int index) {
      if(index >= 0 && index < this.count) {
         return this.elements[index];
      } else {
         // Out-of-range indexes, including negatives, go to IndexExceptions.throwInvalidIndex; the
         // 0 after it is reached only if that call returns.
         IndexExceptions.throwInvalidIndex("Invalid index ", index, ", size is ", this.count);
         return 0L;
      }
   }

   public int size() {
      return this.count;
   }
}
