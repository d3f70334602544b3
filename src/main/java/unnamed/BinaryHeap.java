/*
 * Keeps HeapNode objects in a lazily grown array as a binary min-heap, ordered by casting nodes to
 * Comparable, with the smallest at index 0. Each node stores its owning heap and its array index,
 * and swap keeps that index current, so remove finds a node without searching. The count sits in a
 * volatile field behind an atomic updater, so size() reads without a lock. peekSync, remove and
 * pollSync hold the instance monitor; the other methods take none of their own.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class BinaryHeap {
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(BinaryHeap.class, "_size$volatile");
    /**
     * Slots at and beyond size() hold null.
     */
    public HeapNode[] heap;
    private volatile int _size$volatile;

    public static final AtomicIntegerFieldUpdater getSizeUpdater() {
        return sizeUpdater;
    }

    /**
     * Capacity is checked before the count grows: with 4 nodes in a length-4 array, the array
     * grows to 8 before slot 4 is written.
     */
    public final void offer(HeapNode node) {
        node.setHeap(this);
        HeapNode nodes[] = ensureCapacity();
        int pos = size();
        setSize(pos + 1);
        nodes[pos] = node;
        node.setIndex(pos);
        siftUp(pos);
    }

    /**
     * Returns null when the heap is empty, because removeAt clears each vacated slot.
     */
    public final HeapNode peek() {
        HeapNode nodes[] = heap;
        HeapNode node = null;
        if (nodes != null) {
            node = nodes[0];
        }
        return node;
    }

    public final int size() {
        return getSizeUpdater().get(this);
    }

    public final boolean isEmpty() {
        return size() == 0;
    }

    public final HeapNode peekSync() {
        synchronized (this) {
            HeapNode node = peek();
            return node;
        }
    }

    public final HeapNode[] ensureCapacity() {
        HeapNode[] nodes;
        if ((nodes = heap) == null) {
            nodes = heap = new HeapNode[4];
        } else if (size() >= nodes.length) {
            nodes = Arrays.copyOf(nodes, size() * 2);
            heap = nodes;
        }
        return nodes;
    }

    /**
     * A null heap back-reference counts as absent and gives false; otherwise the node's stored
     * index locates it.
     */
    public final boolean remove(HeapNode node) {
        synchronized (this) {
            if (node.getHeap() != null) {
                removeAt(node.getIndex());
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Decrements the count first so size() names the last slot, fills the hole with the last node,
     * then sifts that node whichever way it breaks the order. With 5 nodes, removeAt(1) swaps
     * slots 1 and 4 and compares the moved node against slot 0. The removed node is detached (heap
     * null, index -1) and its slot cleared.
     */
    public final HeapNode removeAt(int index) {
        HeapNode nodes[] = heap;
        setSize(size() - 1);
        if (index < size()) {
            swap(index, size());
            int parentIndex = (index - 1) / 2;
            if (index > 0) {
                HeapNode current = nodes[index];
                Comparable currentComparable = (Comparable) current;

                HeapNode parent = nodes[parentIndex];
                if (currentComparable.compareTo(parent) < 0) {
                    swap(index, parentIndex);
                    siftUp(parentIndex);
                } else {
                    siftDown(index);
                }
            } else {
                siftDown(index);
            }
        }
        HeapNode node = nodes[size()];
        node.setHeap(null);
        node.setIndex(-1);
        nodes[size()] = null;
        return node;
    }

    public final HeapNode pollSync() {
        HeapNode node;
        synchronized (this) {
            node = size() <= 0 ? null : removeAt(0);
        }
        return node;
    }

    public final void setSize(int newSize) {
        getSizeUpdater().set(this, newSize);
    }

    /**
     * Ties between the two children go to the left one; the loop stops once the node is no larger
     * than the smaller child.
     */
    public final void siftDown(int index) {
        int child;
        int smallest;
        for (; (child = index * 2 + 1) < size(); index = smallest) {
            HeapNode nodes[] = heap;
            int right = child + 1;
            if (right < size() && ((Comparable) nodes[right]).compareTo(nodes[child]) < 0) {
                smallest = right;
            } else {
                smallest = child;
            }
            if (((Comparable) nodes[index]).compareTo(nodes[smallest]) <= 0) {
                break;
            }
            swap(index, smallest);
        }
    }

    /**
     * Stops when the parent is less than or equal, so a node equal to its parent stays below it.
     */
    public final void siftUp(int index) {
        HeapNode nodes[];
        int parentIndex;
        for(; index > 0; index = parentIndex) {
            nodes = heap;

            parentIndex = (index - 1) / 2;
            HeapNode parent = nodes[parentIndex];
            Comparable parentComparable = (Comparable) parent;
            if (parentComparable.compareTo(nodes[index]) <= 0) {
                break;
            }
            swap(index, parentIndex);
        }
    }

    public final void swap(int first, int second) {
        HeapNode nodes[] = heap;
        HeapNode secondNode = nodes[second];
        HeapNode firstNode = nodes[first];
        nodes[first] = secondNode;
        nodes[second] = firstNode;
        secondNode.setIndex(first);
        firstNode.setIndex(second);
    }

}
