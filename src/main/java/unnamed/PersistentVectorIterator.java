/*
 * Iterates a persistent vector stored as a trie of full nodes plus a separate tail array. Elements
 * come from the trie iterator first and then from the tail, with the shared index moving across
 * both parts.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseIterator {

    public final PersistentVectorListIterator trieIterator;
    public final Object[] tail;

    public PersistentVectorIterator(Object[] root, Object[] tail, int index, int tailOffset, int rootSize) {
        super(index, tailOffset);
        this.tail = tail;
        int rootShift = PersistentVectorUtils.computeShift(tailOffset);
        int offset = MathHelper.coerceAtMost(index, rootShift);

        trieIterator = new PersistentVectorListIterator(root, offset, rootShift, rootSize);
    }

    /**
     * Once the trie iterator is exhausted, the tail slot is the index minus the trie offset.
     * Example: offset 32 and index 33 read tail[1].
     */
    @Override
    public Object next() {
        prepareNext();
        if (trieIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return trieIterator.next();
        } else {
            int index = getIndex();
            setIndex(index + 1);
            return tail[index - trieIterator.getOffset()];
        }
    }

    /**
     * Above the trie offset the tail is read after the index is decremented; at or below it, the
     * step goes back through the trie iterator.
     */
    @Override
    public Object previous() {
        preparePrevious();
        Object obj;
        if (getIndex() > trieIterator.getOffset()) {
            setIndex(getIndex() - 1);
            obj = tail[getIndex() - trieIterator.getOffset()];
        } else {
            setIndex(getIndex() - 1);
            obj = trieIterator.previous();
        }
        return obj;
    }

}
