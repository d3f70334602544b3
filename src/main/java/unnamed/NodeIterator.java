/*
 * Base for iterators over a node's flat buffer, where slots below size hold entries and slots from
 * size up to the buffer's length hold child nodes. index moves through the entry area two slots at
 * a time with skipEntry, then through the node area one slot at a time with advance, and
 * Preconditions checks keep each call in its own area. reset and setState point the iterator at
 * another buffer.
 */
package unnamed;

import java.util.Iterator;

public abstract class NodeIterator implements Iterator, BaseContract {
    public Object[] buffer;
    public int index;
    public int size;

    public NodeIterator() {
        // Starts on the shared empty node's buffer with size and index 0, so hasNext is false
        // until reset or setState supplies a buffer.
        buffer = PersistentNode.Companion.getEmpty().getBuffer();
    }

    public final Object currentValue() {
        Preconditions.check(hasCurrent());
        return buffer[index];
    }

    public final PersistentNode currentNode() {
        Preconditions.check(hasNodeAtIndex());
        Object obj = buffer[index];
        return (PersistentNode) obj;
    }

    public final Object[] getBuffer() {
        return buffer;
    }

    public final int getIndex() {
        return index;
    }

    public final boolean hasCurrent() {
        return index < size;
    }

    public final boolean hasNodeAtIndex() {
        Preconditions.check(index >= size);
        return index < buffer.length;
    }

    public final void skipEntry() {
        Preconditions.check(hasCurrent());
        index += 2;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        return hasCurrent();
    }

    public final void advance() {
        Preconditions.check(hasNodeAtIndex());
        index++;
    }

    public final void reset(Object[] newBuffer, int newSize) {
        setState(newBuffer, newSize, 0);
    }

    public final void setState(Object[] newBuffer, int newSize, int newIndex) {
        buffer = newBuffer;
        size = newSize;
        index = newIndex;
    }

    public final void setIndex(int newIndex) {
        index = newIndex;
    }

    @Override // java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
