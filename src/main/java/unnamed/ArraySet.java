/*
 * Stores a set of objects in two parallel arrays, hashes and array, whose first size slots hold
 * the live entries, and implements the Collection and Set operations over them. Lookups go through
 * ArraySetStorage.indexOf or indexOfNull, which give a non-negative slot for a present element and
 * a complemented insertion point otherwise. add and removeAt shift the tail of both arrays and
 * grow or shrink them through ArraySetStorage.allocArrays. Several mutators re-read the count
 * after resizing and call ConcurrentModificationErrors.raise when it changed. ElementIterator
 * walks entries by index and removes through removeAt.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySet implements Collection, Set, BaseContract, MutableSetMarker {

    /**
     * Number of live entries; slots from size up to the array length are spare capacity.
     */
    public int size;
    /**
     * Hash code of each entry, at the same index as its element in array; its length is the
     * current capacity.
     */
    public int[] hashes;
    /**
     * Elements, indexed in step with hashes.
     */
    public Object[] array;

    /**
     * Starts from the shared empty arrays and allocates only for a positive capacity, so 0 or a
     * negative value leaves no storage until the first add.
     */
    public ArraySet(int var1) {
      this.hashes = EmptyArrays.EMPTY_INTS;
      this.array = EmptyArrays.EMPTY_OBJECTS;
      if (var1 > 0) {
         ArraySetStorage.allocArrays(this, var1);
      }
   }

   public ArraySet() {
      this(0, 1, null);
   }

   /**
    * Kotlin default-argument bridge: when bit 0 of var2 is set, var1 is ignored and capacity 0 is
    * used; the no-argument constructor passes mask 1 for that.
    */
   public ArraySet(int var1, int var2, DefaultConstructorMarker var3) {
      this((var2 & 1) != 0 ? 0 : var1);
   }

   /**
    * Treats its argument as a total capacity, not an increment: the arrays are reallocated only
    * when their length is smaller, and the first count entries are copied across. For example,
    * length 4, count 3 and argument 10 calls allocArrays with 10 and copies 3 entries.
    */
   public final void ensureCapacity(int minIncrement) {
      int size = getCount();
      if (getHashes().length < minIncrement) {
         int[] ohashes = getHashes();
         Object[] oarray = getArray();
         ArraySetStorage.allocArrays(this, minIncrement);
         if (getCount() > 0) {
            ArrayUtils5.copyIntsInto$default(ohashes, getHashes(), 0, 0, getCount(), 6, (Object) null);
            ArrayUtils5.copyObjectsInto$default(oarray, getArray(), 0, 0, getCount(), 6, (Object) null);
         }
      }

      // The count is compared with its value at entry; a change means the set was modified during
      // the resize.
      if (getCount() == size) {
         return;
      }
      ConcurrentModificationErrors.raise();
   }

   @Override
   public boolean add(Object var1) {
      // Snapshot of the count, used for growth, shifting and the final consistency check.
      int csize = getCount();
      int index;
      int hash;
      if (var1 == null) {
         // null is stored with hash 0 and found through indexOfNull rather than by hash.
         hash = 0;
         index = ArraySetStorage.indexOfNull(this);
      } else {
         hash = var1.hashCode();
         index = ArraySetStorage.indexOf(this, var1, hash);
      }

      // The element is already present, so the set is left unchanged.
      if (index >= 0) {
         return false;
      }

      // A negative index encodes the insertion point.
      index = ~index;
      if (csize >= getHashes().length) {
         // Growth steps: below 4 entries grow to 4, from 4 to 7 grow to 8, and from 8 on grow by
         // half; for example 8 becomes 12 and 12 becomes 18.
         int n = csize >= 8 ? csize + (csize >> 1) : (csize >= 4 ? 8 : 4);
         int[] ohashes = getHashes();
         Object[] oarray = getArray();
         ArraySetStorage.allocArrays(this, n);
         // allocArrays replaces both arrays; if the count moved meanwhile, the add is abandoned.
         if (csize != getCount()) {
            ConcurrentModificationErrors.raise();
            return false;
         } else {
            // Growth happens only once csize has reached the old length, so copying the whole old
            // arrays copies the live entries.
            if (!(getHashes().length == 0)) {
               ArrayUtils5.copyIntsInto$default(ohashes, getHashes(), 0, 0, ohashes.length, 6, (Object) null);
               ArrayUtils5.copyObjectsInto$default(oarray, getArray(), 0, 0, oarray.length, 6, (Object) null);
            }
         }
      }

      // Inserting before the end shifts entries index to csize-1 one slot right in both arrays to
      // open the slot.
      if (index < csize) {
         ArrayUtils5.copyIntsInto(getHashes(), getHashes(), index + 1, index, csize);
          ArrayUtils5.copyObjectsInto(getArray(), getArray(), index + 1, index, csize);
      }

      // The bounds test keeps the write inside the arrays even if they were replaced concurrently.
      if (csize == getCount() && index < getHashes().length) {
         getHashes()[index] = hash;
         getArray()[index] = var1;
          setCount(getCount() + 1);
         return true;
      } else {
         ConcurrentModificationErrors.raise();
         return false;
      }
   }

   @Override
   public boolean addAll(Collection var1) {
      // Reserves room for the case where every incoming element is new, so the loop does not
      // reallocate repeatedly; duplicates just leave spare capacity.
      this.ensureCapacity(this.getCount() + var1.size());
      Iterator var2 = var1.iterator();
      boolean var4 = false;

      while (var2.hasNext()) {
         Object var3 = var2.next();
         // Records whether any add changed the set; every element is still attempted.
         var4 |= this.add(var3);
      }

      return var4;
   }

   @Override
   public void clear() {
      // Swaps in the shared empty arrays, so capacity drops to zero as well as the count.
      if (this.getCount() != 0) {
         this.setHashes(EmptyArrays.EMPTY_INTS);
         this.setArray(EmptyArrays.EMPTY_OBJECTS);
         this.setCount(0);
      }

      if (this.getCount() != 0) {
         ConcurrentModificationErrors.raise();
      }
   }

   @Override
   public boolean contains(Object var1) {
      return this.indexOf(var1) >= 0;
   }

   @Override
   public boolean containsAll(Collection var1) {
      Iterator var2 = var1.iterator();

      // Stops at the first element not contained; an empty argument yields true.
      do {
         if (!var2.hasNext()) {
            return true;
         }
      } while (this.contains(var2.next()));

      return false;
   }

   public int getSize() {
      return this.size;
   }

   public final int getCount() {
      return this.size;
   }

   public final Object[] getArray() {
      return this.array;
   }

   public final int[] getHashes() {
      return this.hashes;
   }

   @Override
   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (var1 instanceof Set) {
         // Equal sizes plus every local element being in the other set together prove equality.
         if (this.size() != ((Set) var1).size()) {
            return false;
         } else {
            try {
               int lsize = this.getCount();

               for (int i = 0; i < lsize; ++i) {
                  Object value = this.valueAt(i);
                  if (!((Set) var1).contains(value)) {
                     return false;
                  }
               }

               return true;
            } catch (NullPointerException | ClassCastException var3) {
               // Reached when the other set's contains rejects null or the element type; this
               // counts as unequal instead of propagating.
               return false;
            }
         }
      } else {
         return false;
      }
   }

   public final Object removeAt(int index) {
      int osize = this.getCount();
      Object old = this.getArray()[index];
      // Removing the only remaining entry goes through clear, which also releases the storage.
      if (osize <= 1) {
         this.clear();
         return old;
      } else {
         int nsize = osize - 1;
         // Shrink the storage when it is less than a third full.
         if (this.getHashes().length <= 8 || this.getCount() >= this.getHashes().length / 3) {
            if (index < nsize) {
               // Closes the gap by moving the entries after index one slot left.
               ArrayUtils5.copyIntsInto(this.getHashes(), this.getHashes(), index, index + 1, osize);
               ArrayUtils5.copyObjectsInto(this.getArray(), this.getArray(), index, index + 1, osize);
            }
             // Clears the now-unused last slot so the array does not keep the removed reference.
             this.getArray()[nsize] = null;
         } else {
            int n = this.getCount() > 8 ? this.getCount() + (this.getCount() >> 1) : 8;
            int[] ohashes = this.getHashes();
            Object[] oarray = this.getArray();
            ArraySetStorage.allocArrays(this, n);
            // Copies the entries before index, then those after it shifted one left, so the
            // removed entry is left out of the new arrays.
            if (index > 0) {
               ArrayUtils5.copyIntsInto$default(ohashes, this.getHashes(), 0, 0, index, 6, (Object) null);
                ArrayUtils5.copyObjectsInto$default(oarray, this.getArray(), 0, 0, index, 6, (Object) null);
            }

            if (index < nsize) {
               ArrayUtils5.copyIntsInto(ohashes, this.getHashes(), index, index + 1, osize);
               ArrayUtils5.copyObjectsInto(oarray, this.getArray(), index, index + 1, osize);
            }
         }

         // The count is lowered only after the arrays are rearranged.
         if (osize == this.getCount()) {
            this.setCount(nsize);
            return old;
         } else {
            ConcurrentModificationErrors.raise();
            // On a concurrent change the removed value is not returned.
            return null;
         }
      }
   }

   @Override
   public boolean remove(Object var1) {
      int index = this.indexOf(var1);
      if (index >= 0) {
         this.removeAt(index);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public boolean removeAll(Collection var1) {
      Iterator var2 = var1.iterator();

      boolean var4;
      for (var4 = false; var2.hasNext(); var4 |= this.remove(var2.next())) {
      }

      return var4;
   }

   @Override
   public boolean retainAll(Collection var1) {
      boolean var2 = false;

      // Walks backwards so that removeAt's left shift never moves an unchecked entry into an index
      // already passed.
      for (int i = this.getCount() - 1; i >= 0; --i) {
         if (!CollectionsKt.contains((Iterable) var1, this.getArray()[i])) {
            this.removeAt(i);
            var2 = true;
         }
      }

      return var2;
   }

   public final void setArray(Object[] var1) {
      this.array = var1;
   }

   public final void setCount(int var1) {
      this.size = var1;
   }

   public final void setHashes(int[] var1) {
      this.hashes = var1;
   }

   @Override
   public int hashCode() {
      // Sums the stored hashes with int wraparound, null counting as 0, which is the Set hash
      // rule, so equal sets of other Set types hash alike.
      var var1 = this.getHashes();
      var var2 = this.getCount();
      int var3 = 0;

      for (int var4 = 0; var4 < var2; ++var4) {
         var3 += var1[var4];
      }

      return var3;
   }

   /**
    * Returns the element's slot, or a negative value when it is absent.
    */
   public final int indexOf(Object var1) {
      int idx;
      if (var1 == null) {
         idx = ArraySetStorage.indexOfNull(this);
      } else {
         idx = ArraySetStorage.indexOf(this, var1, var1.hashCode());
      }

      return idx;
   }

   @Override
   public boolean isEmpty() {
      return this.getCount() <= 0;
   }

   @Override
   public Iterator iterator() {
      // Each call makes a fresh iterator bounded by the count at that moment.
      return new ArraySet.ElementIterator();
   }

   @Override
   public final int size() {
      return this.getSize();
   }

   @Override
   public final Object[] toArray(Object[] var1) {
      // The result comes from ArrayUtils.resizeArray for size, and the first size elements are
      // copied into it.
      Object[] result = ArrayUtils.resizeArray(var1, this.size);
       ArrayUtils5.copyObjectsInto(this.array, result, 0, 0, this.size);
      return result;
   }

   @Override
   public final Object[] toArray() {
      // Copies only the live entries, not the spare capacity.
      return ArrayUtils5.copyOfRange(this.array, 0, this.size);
   }

   public final Object valueAt(int index) {
      return this.getArray()[index];
   }

   @Override
   public String toString() {
      if (this.isEmpty()) {
         return "{}";
      } else {
         // Presizes the builder at 14 characters per entry.
         StringBuilder buffer = new StringBuilder(this.getCount() * 14);
         buffer.append('{');
         int count = this.getCount();
         for (int i = 0; i < count; ++i) {
            if (i > 0) {
               buffer.append(", ");
            }

            Object e = this.valueAt(i);
            // The set itself is printed as a placeholder, which avoids endless recursion through
            // toString.
            if (e != this) {
               buffer.append(e);
            } else {
               buffer.append("(this Set)");
            }
         }

         buffer.append('}');
         String var3 = buffer.toString();
         return var3;
      }
   }

   public final class ElementIterator extends IndexBasedIterator {
      public ElementIterator() {
         // Passes the current count as the iterator's bound.
         super(ArraySet.this.getCount());
      }

      @Override
      public Object elementAt(int var1) {
         return ArraySet.this.valueAt(var1);
      }

       @Override
       public void removeElementAt(int index) {
           // Removal through the iterator uses removeAt, which shifts later entries left.
           ArraySet.this.removeAt(index);
       }
   }

}
