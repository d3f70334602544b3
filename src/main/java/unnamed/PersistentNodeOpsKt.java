/*
 * Copy-on-write edits for node arrays that keep entries as adjacent pairs of slots: each edit
 * allocates and returns a new array and leaves the input untouched. The first five methods forward
 * unchanged to the implementations below them.
 */
package unnamed;

import java.util.Arrays;

public abstract class PersistentNodeOpsKt {

   public static final Object[] insertPair(Object[] array, int i, Object value, Object value2) {
      return insertPairAt(array, i, value, value2);
   }

   public static final Object[] removePair(Object[] array, int i) {
      return removePairAt(array, i);
   }

   public static final Object[] removeOne(Object[] array, int i) {
      return removeOneAt(array, i);
   }

   public static final Object[] replaceWithNode(Object[] array, int i, int newNodeStart, PersistentNode node) {
      return replaceSlotWithNode(array, i, newNodeStart, node);
   }

   public static final Object[] insertPairAtBit(Object[] array, int i, int i1, Object value, Object value2) {
      return insertPairAtSlots(array, i, i1, value, value2);
   }

   // Five-bit slot index of the mask at the given shift.
   public static final int bitIndex(int mask, int shift) {
      // For mask 96 and shift 5, 96 >> 5 is 3 and 3 & 31 is 3.
      return (mask >> shift) & 31;
   }

   public static final Object[] insertPairAt(Object[] array, int i, Object value, Object value2) {
      Object[] objArr = new Object[array.length + 2];
      ArraysExt.copyIntoWithDefaults(array, objArr, 0, 0, i, 6, null);
      // The tail from i moves up two slots to open a gap: inserting v and w at 2 into [a,b,c,d]
      // gives [a,b,v,w,c,d].
      ArraysExt.copyInto(array, objArr, i + 2, i, array.length);
      objArr[i] = value;
      objArr[i + 1] = value2;
      return objArr;
   }

   public static final Object[] removePairAt(Object[] array, int i) {
      Object[] objArr = new Object[array.length - 2];
      ArraysExt.copyIntoWithDefaults(array, objArr, 0, 0, i, 6, null);
      ArraysExt.copyInto(array, objArr, i, i + 2, array.length);
      return objArr;
   }

   public static final Object[] removeOneAt(Object[] array, int i) {
      Object[] objArr = new Object[array.length - 1];
      ArraysExt.copyIntoWithDefaults(array, objArr, 0, 0, i, 6, null);
      ArraysExt.copyInto(array, objArr, i, i + 1, array.length);
      return objArr;
   }

   public static final Object[] replaceSlotWithNode(Object[] array, int i, int newNodeStart, PersistentNode node) {
      Object[] objArr = new Object[array.length - 1];
      ArraysExt.copyIntoWithDefaults(array, objArr, 0, 0, i, 6, null);
      // Drops the pair at i, shifts the slots up to newNodeStart left by two, puts node at
      // newNodeStart-2 and shifts the rest left by one: [A,B,C,D,E] with i 0 and newNodeStart 4
      // becomes [C,D,node,E]. newNodeStart must be at least i+2.
      ArraysExt.copyInto(array, objArr, i, i + 2, newNodeStart);
      objArr[newNodeStart - 2] = node;
      ArraysExt.copyInto(array, objArr, newNodeStart - 1, newNodeStart, array.length);
      return objArr;
   }

   public static final Object[] insertPairAtSlots(Object[] array, int i, int i1, Object value, Object value2) {
      Object[] objArrCopyOf = Arrays.copyOf(array, array.length + 1);
      // Net growth is one slot: the slot at i is dropped and a pair enters at i1, which must not
      // exceed i. [A,B,C,D,E] with i 2 and i1 0 becomes [v,w,A,B,D,E].
      ArraysExt.copyInto(objArrCopyOf, objArrCopyOf, i + 2, i + 1, array.length);
      ArraysExt.copyInto(objArrCopyOf, objArrCopyOf, i1 + 2, i1, i);
      objArrCopyOf[i1] = value;
      objArrCopyOf[i1 + 1] = value2;
      return objArrCopyOf;
   }
}
