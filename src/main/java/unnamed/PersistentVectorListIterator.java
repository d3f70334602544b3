/*
 * Bidirectional list iterator over a trie of 32-wide Object arrays. path holds one node per level,
 * with the root at path[0] and the leaf holding the current element at path[depth - 1]. Each step
 * moves the index and then reloads only the levels that changed. atEnd marks index == size; in
 * that state path points at the leaf of the last element.
 */
package unnamed;

public final class PersistentVectorListIterator extends IndexedListIterator {
    public boolean atEnd;
    public int depth;
    public Object[] path;

    public PersistentVectorListIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        this.depth = depth;
        Object[] path = new Object[depth];
        this.path = path;
        boolean z = index == size;
        this.atEnd = z;
        path[0] = root;
        // At the end the path is built for index - 1, because no element exists at size; for
        // example index 5 with size 5 loads the leaf of element 4.
        fillPath(index - (z ? 1 : 0), 1);
    }

    public final Object getElement() {
        Object[] path = this.path;
        int depth = this.depth;
        Object leaf = path[depth - 1];
        // The low 5 bits pick the slot within the leaf; for example index 37 gives slot 5.
        return ((Object[]) leaf)[getIndex() & 31];
    }

    // Walks down from the given level, storing the child node for each level of the trie.
    public final void fillPath(int index, int level) {
        int shift = (this.depth - level) * 5;
        while (level < this.depth) {
            Object[] path = this.path;
            Object node = path[level - 1];
            path[level] = ((Object[]) node)[TrieIndexes.indexSegment(index, shift)];
            shift -= 5;
            level++;
        }
    }

    public final void shiftPath(int segment) {
        int shift = 0;
        while (TrieIndexes.indexSegment(getIndex(), shift) == segment) {
            shift += 5;
        }
        if (shift > 0) {
            // The shift counts how many low segments equal the given segment (0 after next, 31
            // after previous). For example, shift 10 means two levels changed, so fillPath
            // restarts at level depth - 2 and reloads the last two entries of path.
            fillPath(getIndex(), (this.depth - 1) - (shift / 5) + 1);
        }
    }

    public final void resetTo(Object[] root, int index, int size, int depth) {
        setIndex(index);
        setSize(size);
        this.depth = depth;
        // The array is reused and grows only when the new depth needs more levels, so path.length
        // may exceed depth.
        if (this.path.length < depth) {
            this.path = new Object[depth];
        }
        Object[] path = this.path;
        boolean z = true;
        path[0] = root;
        if (index != size) {
            z = false;
        }
        this.atEnd = z;
        fillPath(index - (z ? 1 : 0), 1);
    }

    @Override
    public Object next() {
        if (hasNext()) {
            Object element = getElement();
            setIndex(getIndex() + 1);
            if (getIndex() == getSize()) {
                this.atEnd = true;
            } else {
                shiftPath(0);
            }
            return element;
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public Object previous() {
        if (hasPrevious()) {
            setIndex(getIndex() - 1);
            // When atEnd, path already points at the element before size, so only the flag is
            // cleared.
            if (this.atEnd) {
                this.atEnd = false;
                return getElement();
            }
            shiftPath(31);
            return getElement();
        }
        IteratorErrors.noSuchElement();
        return null;
    }
}
