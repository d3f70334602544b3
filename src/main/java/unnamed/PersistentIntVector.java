/*
 * Persistent list of more than 32 elements, kept as a 32-way trie of Object arrays plus a tail
 * array for the last elements. Each update copies only the arrays on its path and returns a new
 * vector, leaving other arrays shared. shift sets the trie depth in steps of 5 and tailOffset
 * counts the trie's elements; a full tail is pushed into the trie, and an emptied tail is refilled
 * from the trie's last leaf.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.jvm.functions.Function1;

import java.util.Arrays;
import java.util.ListIterator;

public final class PersistentIntVector extends ImmutableListBase implements EventQueue {

    /**
     * Internal nodes hold child arrays; nodes reached at shift 0 hold elements.
     */
    public final Object[] root;

    public final Object[] tail;
    public final int size;
    /**
     * Each level down subtracts 5; leaves sit at 0.
     */
    public final int shift;

    @Override
    public VectorBuilder builder() {
        return new VectorBuilder(this, this.root, this.tail, this.shift);
    }

    @Override
    public EventQueue mutate(Function1 stateMutator) {
        VectorBuilder builder = builder();
        builder.mutateWith(stateMutator);
        return builder.build();
    }

    /**
     * A tail index is dropped from a tail copy; a trie index is removed by removeFromTrie, which
     * shifts later trie elements left and pulls tail[0] into the trie, after which the tail loses
     * its first slot.
     */
    @Override
    public EventQueue removeAt(int index) {
        IndexChecks.checkElementIndex(index, size());
        int tailOffset = tailOffset();
        Object[] root = this.root;
        if (tailOffset <= index)
            return buildAfterRemoval(root, tailOffset, this.shift, index - tailOffset);
        HashMap5 result = new HashMap5(this.tail[0]);
        Object[] pair = removeFromTrie(root, this.shift, index, result);
        return buildAfterRemoval(pair, tailOffset, this.shift, 0);
    }

    public final EventQueue buildAfterRemoval(Object[] newRoot, int oldTrieSize, int shift, int indexInTail) {
        int tailSize = size() - oldTrieSize;
        Invariants.check(indexInTail < tailSize);
        // Removing the only tail element empties the tail, so the last trie leaf must become the
        // new tail.
        if (tailSize == 1)
            return rebuildAfterPop(newRoot, oldTrieSize, shift);
        Object[] tail1 = Arrays.copyOf(this.tail, 32);
        int indexInTail2 = tailSize - 1;

        // E.g. tailSize 4, indexInTail 1 moves slots 2..3 to 1..2, then slot 3 is nulled.
        if (indexInTail < indexInTail2)
            ArrayUtils5.copyInto(this.tail, tail1, indexInTail, indexInTail + 1, tailSize);
        tail1[indexInTail2] = null;
        return new PersistentIntVector(newRoot, tail1, oldTrieSize + tailSize - 1, shift);
    }

    public final EventQueue rebuildAfterPop(Object[] root, int oldSize, int shift) {
        // At shift 0 the root is the only leaf, so the rest goes to the array-backed
        // PersistentVector.
        if (shift == 0) {
            Object[] result = root;
            if (result.length == 33)
                result = Arrays.copyOf(result, 32);
            return new PersistentVector(result);
        }
        HashMap5 resLeaf = new HashMap5(null);
        Object[] copy = popLeaf(root, shift, oldSize - 1, resLeaf);
        Object tail = resLeaf.getValue();
        Object[] copy2 = (Object[])tail;
        // If the root keeps only its first child, that child becomes the root and one level is
        // dropped.
        return (copy[1] == null) ?
                new PersistentIntVector((Object[])copy[0], copy2, oldSize, shift - 5) :
                new PersistentIntVector(copy, copy2, oldSize, shift);
    }

    public final PersistentIntVector insertLeaf(Object[] root, int indexInTail, Object element) {
        int tailSize = size() - tailOffset();
        Object[] tailCopy = Arrays.copyOf(this.tail, 32);
        if (tailSize < 32) {
            ArrayUtils5.copyInto(this.tail, tailCopy, indexInTail + 1, indexInTail, tailSize);
            tailCopy[indexInTail] = element;
            return new PersistentIntVector(root, tailCopy, size() + 1, this.shift);
        }
        // E.g. inserting at 5 into a full tail moves slots 5..30 to 6..31; the old tail[31] starts
        // the next tail.
        Object last = this.tail[31];
        ArrayUtils5.copyInto(this.tail, tailCopy, indexInTail + 1, indexInTail, tailSize - 1);
        tailCopy[indexInTail] = element;
        return pushLeafToRoot(root, tailCopy, VectorUtils.bufferWith(last));
    }

    /**
     * The target leaf shifts right from its slot and evicts its last element into resLeaf; each
     * later populated sibling takes that element at slot 0 and evicts its own, so the element
     * leaving the trie's end ends up in resLeaf.
     */
    public final Object[] insertTail(Object[] root, int shift, int index, Object element, HashMap5 resLeaf) {
        int indexSegment = VectorUtils.indexSegment(index, shift);
        if (shift == 0) {
            // At slot 0 all 32 slots are rewritten, so a fresh array replaces the copy.
            Object[] copy = indexSegment == 0 ? new Object[32] : Arrays.copyOf(root, 32);
            ArrayUtils5.copyInto(root, copy, indexSegment + 1, indexSegment, 31);
            resLeaf.setValue(root[31]);
            copy[indexSegment] = element;
            return copy;
        }
        Object[] elem = Arrays.copyOf(root, 32);
        int shiftStepDown = shift - 5;
        Object tmp = root[indexSegment];
        elem[indexSegment] = insertTail((Object[])tmp, shiftStepDown, index, element, resLeaf);
        while (++indexSegment < 32) {
            // A null child marks the end of this node's populated children.
            if (elem[indexSegment] == null)
                break;
            Object replacement = root[indexSegment];
            Object nextLeaf = resLeaf.getValue();
            elem[indexSegment] = insertTail((Object[])replacement, shiftStepDown, 0, nextLeaf, resLeaf);
        }
        return elem;
    }

    public final PersistentIntVector pushLeafToRoot(Object[] root, Object[] tail, Object[] oldRightTail) {
        int foldedIndex = size() >> 5;
        int shift = this.shift;
        // E.g. at shift 5 the root holds 32 leaves; size 1056 gives 1056 >> 5 = 33 > 32, so the
        // old root moves under a new one and shift becomes 10.
        if (foldedIndex > 1 << shift) {
            Object[] change = VectorUtils.bufferWith(root);
            int newShift = this.shift + 5;
            return new PersistentIntVector(pushTailNode(change, newShift, tail), oldRightTail, size() + 1, newShift);
        }
        return new PersistentIntVector(pushTailNode(root, shift, tail), oldRightTail, size() + 1, this.shift);
    }

    /**
     * Copies the path toward position size()-1, inside the leaf being pushed, and stores the leaf
     * at shift 5; missing path nodes start empty.
     */
    public final Object[] pushTailNode(Object[] root, int shift, Object[] tail) {
        Object[] copy;
        int bits = VectorUtils.indexSegment(size() - 1, shift);
        if (root == null) {
            copy = new Object[32];
        } else {
            copy = Arrays.copyOf(root, 32);
        }
        if (shift != 5) {
            Object object1 = copy[bits];
            copy[bits] = pushTailNode((Object[])object1, shift - 5, tail);
            return copy;
        }
        copy[bits] = tail;
        return copy;
    }

    /**
     * Returns null instead of a copy when the node would be left empty, so parents drop emptied
     * nodes; the removed leaf comes back through resLeaf.
     */
    public final Object[] popLeaf(Object[] root, int shift, int targetIndex, HashMap5 resLeaf) {
        int segment = VectorUtils.indexSegment(targetIndex, shift);
        Object[] poppedNodes = null;
        if (shift == 5) {
            resLeaf.setValue(root[segment]);
        } else {
            Object object = root[segment];
            poppedNodes = popLeaf((Object[])object, shift - 5, targetIndex, resLeaf);
        }
        if (poppedNodes != null || segment != 0) {
            Object[] array = Arrays.copyOf(root, 32);
            array[segment] = poppedNodes;
            return array;
        }
        return null;
    }

    /**
     * Works right to left: each leaf after the target drops slot 0 into resLeaf and takes the
     * previous carry, starting with tail[0], into slot 31; the target leaf drops the element at
     * index instead, leaving it in resLeaf.
     */
    public final Object[] removeFromTrie(Object[] root, int shift, int index, HashMap5 resLeaf) {
        int segment = VectorUtils.indexSegment(index, shift);
        if (shift == 0) {
            Object[] copy = (segment == 0) ? new Object[32] : Arrays.copyOf(root, 32);
            ArrayUtils5.copyInto(root, copy, segment, segment + 1, 32);
            copy[31] = resLeaf.getValue();
            resLeaf.setValue(root[segment]);
            return copy;
        }
        // Last populated child: 31 if the node is full, else the slot of the trie's last element.
        int lastSegment = (root[31] == null) ? VectorUtils.indexSegment(tailOffset() - 1, shift) : 31;

        Object[] copy = Arrays.copyOf(root, 32);
        int shiftStepDown = shift - 5;
        if (segment + 1 <= lastSegment) {
            do {
                int index2 = lastSegment--;
                Object object1 = copy[index2];
                copy[index2] = removeFromTrie((Object[])object1, shiftStepDown, 0, resLeaf);
            } while (lastSegment != segment);
        }
        Object object = copy[segment];
        copy[segment] = removeFromTrie((Object[])object, shiftStepDown, index, resLeaf);

        return copy;
    }

    public final int tailOffset() {
        return VectorUtils.rootSize(size());
    }

    @Override
    public ListIterator listIterator(int index) {
        IndexChecks.checkPositionIndex(index, size());
        // Height is shift / 5 + 1, e.g. shift 10 gives 3.
        return new PersistentVectorIterator(this.root, this.tail, index, size(), (this.shift / 5) + 1);
    }

    @Override
    public int getSize() {
        return this.size;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, size());
        Object[] leaf = arrayFor(index);
        // Slot within the 32-wide array, e.g. index 70 gives 6.
        return leaf[index & 31];
    }

    @Override
    public EventQueue setAt(int index, Object element) {
        IndexChecks.checkElementIndex(index, size());
        if (tailOffset() <= index) {
            Object[] newTail = Arrays.copyOf(this.tail, 32);
            newTail[index & 0x1F] = element;
            return new PersistentIntVector(this.root, newTail, size(), this.shift);
        }
        return new PersistentIntVector(setInTrie(this.root, this.shift, index, element), this.tail, size(), this.shift);
    }

    /**
     * Copies only the root-to-leaf path; other nodes stay shared with this vector.
     */
    public final Object[] setInTrie(Object[] root, int shift, int index, Object element) {
        int segment = VectorUtils.indexSegment(index, shift);
        Object[] copy = Arrays.copyOf(root, 32);
        if (shift == 0) {
            copy[segment] = element;
        } else {
            Object leaf = copy[segment];
            copy[segment] = setInTrie((Object[])leaf, shift - 5, index, element);
        }
        return copy;
    }

    @Override
    public EventQueue append(Object element) {
        int i = size() - tailOffset();
        // With room left in the tail, the element is written into a copy; otherwise the full tail
        // goes into the trie and the element starts a new tail.
        if (i < 32) {
            Object[] newTail = Arrays.copyOf(this.tail, 32);
            newTail[i] = element;
            return new PersistentIntVector(this.root, newTail, size() + 1, this.shift);
        }

        return pushLeafToRoot(this.root, this.tail, VectorUtils.bufferWith(element));
    }

    @Override
    public EventQueue insertAt(int index, Object element) {
        IndexChecks.checkPositionIndex(index, size());
        if (index == size())
            return append(element);
        int tailOffset = tailOffset();
        if (index >= tailOffset)
            return insertLeaf(this.root, index - tailOffset, element);

        // Receives the element the trie insert pushes out, which then goes to the front of the
        // tail.
        HashMap5 tailInsertPoint = new HashMap5(null);
        Object[] newRoot = insertTail(this.root, this.shift, index, element, tailInsertPoint);
        Object inserted =tailInsertPoint.getValue();

        return insertLeaf(newRoot, 0, inserted);
    }

    public final Object[] arrayFor(int index) {
        if (tailOffset() <= index)
            return this.tail;
        Object[] node = this.root;
        int level = this.shift;
        while (level > 0) {
            Object next = node[VectorUtils.indexSegment(index, level)];
            node = (Object[])next;
            level -= 5;
        }
        return node;
    }

    public PersistentIntVector(Object[] root, Object[] tail, int size, int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // 32 or fewer elements are rejected.
        if (!(size() > 32))
            Requirements.fail("Trie-based persistent vector should have at least 33 elements, got " + size());
        Invariants.check((size() - VectorUtils.rootSize(size())) <= RangesKt.coerceAtMost(tail.length, 32));
    }
}
