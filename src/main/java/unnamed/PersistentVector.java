/*
 * Immutable list of at most 32 elements kept in one exactly-sized array. Every change returns a
 * new instance built on a copied array, so the receiver and earlier results are never altered.
 * When append or insert would go past 32, the result becomes a PersistentIntVector whose first
 * block is a full 32-element array and whose overflow element starts a new block; appendAll past
 * 32 goes through the builder instead. Removals and filters that leave nothing return EMPTY.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class PersistentVector extends ImmutableListBase<Object> implements BaseProvider {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY = 8;
    public static final PersistentVector EMPTY = new PersistentVector(new Object[0]);
    public final Object[] buffer;

    public PersistentVector(Object[] buffer) {
        this.buffer = buffer;
        // Rejects arrays longer than 32, the one-block limit the rest of the class relies on.
        Preconditions.check(buffer.length <= 32);
    }

    public static final PersistentVector getEmpty() {
        return EMPTY;
    }

    public final Object[] newArray(int size) {
        return new Object[size];
    }

    /**
     * Bounds are checked against size first, so an invalid index fails there rather than on the
     * array access.
     */
    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, size());
        return this.buffer[index];
    }

    @Override
    public int indexOf(Object element) {
        return ArraySearch.indexOf(this.buffer, element);
    }

    @Override
    public int lastIndexOf(Object element) {
        return ArraySearch.lastIndexOf(this.buffer, element);
    }

    @Override
    public ListIterator<Object> listIterator(int index) {
        IndexChecks.checkPositionIndex(index, size());
        return new VectorIterator(this.buffer, index, size());
    }

    /**
     * Below 32 the array grows by one. At exactly 32 the full array is kept and the new element
     * starts a second block, giving size 33.
     */
    @Override
    public BaseAdapter<Object> append(Object element) {
        if (size() < 32) {
            Object[] newBuffer = Arrays.copyOf(this.buffer, size() + 1);
            newBuffer[size()] = element;
            return new PersistentVector(newBuffer);
        }
        return new PersistentIntVector(this.buffer, Buffers.bufferOf(element), size() + 1, 0);
    }

    /**
     * If the total fits in one block, new elements are copied after the existing ones in iteration
     * order. Larger totals are added through a builder seeded with this array.
     */
    @Override
    public BaseAdapter<Object> appendAll(Collection<? extends Object> elements) {
        if (size() + elements.size() <= 32) {
            Object[] newBuffer = Arrays.copyOf(this.buffer, size() + elements.size());
            int index = size();
            Iterator<? extends Object> it = elements.iterator();
            while (it.hasNext()) {
                newBuffer[index] = it.next();
                index++;
            }
            return new PersistentVector(newBuffer);
        }
        BaseAdapter.Builder<Object> builder = builder();
        builder.addAll(elements);
        return builder.build();
    }

    // Drops the elements the predicate accepts.
    @Override
    public BaseAdapter<Object> filter(UnaryFunction<Object, Boolean> predicate) {
        // The array is copied lazily on the first accepted element, and after that kept items are
        // moved down over the gaps. Example: filtering [a, b, c, d] where only b is accepted
        // copies at i=2 with newSize=1, writes c at 1 and d at 2, ends with newSize 3 and returns
        // [a, c, d]. If nothing is accepted, newSize stays equal to size and this is returned.
        Object[] buffer = this.buffer;
        boolean copyNeeded = false;
        int newSize = size();
        int i = 0;
        int count = size();
        while (i < count) {
            Object item = this.buffer[i];
            i++;
            if (predicate.invoke(item).booleanValue()) {
                if (!copyNeeded) {
                    Object[] objArr = this.buffer;
                    Object[] tmp2 = Arrays.copyOf(objArr, objArr.length);
                    buffer = tmp2;
                    newSize = i - 1;
                    copyNeeded = true;
                }
            } else if (copyNeeded) {
                buffer[newSize] = item;
                newSize++;
            }
        }
        if (newSize == size()) {
            return this;
        }
        if (newSize == 0) {
            return EMPTY;
        }
        Object[] bufferCopy = ArrayCopies.copyOfRange(buffer, 0, newSize);
        return new PersistentVector(bufferCopy);
    }

    @Override
    public BaseAdapter<Object> insert(int index, Object element) {
        IndexChecks.checkPositionIndex(index, size());
        if (index == size()) {
            return append(element);
        }
        // Below 32, the elements before index and from index onward are copied around a gap one
        // slot wide, and the new element fills the gap.
        if (size() < 32) {
            Object[] tmp = newArray(size() + 1);
            ArrayCopies.copyInto(this.buffer, tmp, 0, 0, index);
            ArrayCopies.copyInto(this.buffer, tmp, index + 1, index, size());
            tmp[index] = element;
            return new PersistentVector(tmp);
        }
        // Full case: the shift pushes element 31 out of the copy, so it becomes the only element
        // of the second block and the first block keeps 32 entries. Example: inserting at 0 moves
        // old elements 0..30 to 1..31, and old element 31 becomes the tail.
        Object[] buffer = Arrays.copyOf(this.buffer, size());
        ArrayCopies.copyInto(this.buffer, buffer, index + 1, index, size() - 1);
        buffer[index] = element;
        return new PersistentIntVector(buffer, Buffers.bufferOf(this.buffer[31]), size() + 1, 0);
    }

    /**
     * A one-element vector becomes EMPTY. Otherwise the copy drops the last slot and the elements
     * after index slide down by one; removing index 1 from [a, b, c] gives [a, c].
     */
    @Override
    public BaseAdapter<Object> removeAt(int index) {
        IndexChecks.checkElementIndex(index, size());
        if (size() == 1) {
            return EMPTY;
        }
        Object[] buffer = Arrays.copyOf(this.buffer, size() - 1);
        ArrayCopies.copyInto(this.buffer, buffer, index, index + 1, size());
        return new PersistentVector(buffer);
    }

    /**
     * Copies the whole array and overwrites one slot, so the size stays the same.
     */
    @Override
    public BaseAdapter<Object> replace(int index, Object element) {
        IndexChecks.checkElementIndex(index, size());
        Object[] tmp = Arrays.copyOf(this.buffer, size());
        tmp[index] = element;
        return new PersistentVector(tmp);
    }

    /**
     * The array never has spare slots, so its length is the size.
     */
    @Override
    public int getSize() {
        return this.buffer.length;
    }

    @Override
    public BaseAdapter.Builder<Object> builder() {
        return new VectorBuilder(this, null, this.buffer, 0);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final PersistentVector getEmpty() {
            return PersistentVector.getEmpty();
        }

        public Companion() {
        }
    }
}
