/*
 * A lazy sequence whose first element comes from source and each later element from transform
 * applied to the previous one, ending at the first null. For a source returning 1 and a transform
 * giving x + 1 up to 3 and then null, it yields 1, 2, 3.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class FilteredSequence implements Flow2 {
    public final c03 source;
    public final Function1 transform;

    public FilteredSequence(c03 source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    public static final c03 getSource(FilteredSequence filteredSequence) {
        return filteredSequence.source;
    }

    public static final Function1 getTransform(FilteredSequence filteredSequence) {
        return filteredSequence.transform;
    }

    @Override
    public Iterator iterator() {
        // Each new iterator starts over and calls source again.
        final class SequenceIterator implements Iterator, gz3 {
            // -2: not started, -1: value consumed, 0: done, 1: value ready
            public int state = -2;

            public Object value;

            private final void computeNext() {
                int currentState = this.state;
                // Only the first computation calls source; later ones transform the last value,
                // even after next has handed that value out.
                this.value = currentState == -2 ? FilteredSequence.getSource(FilteredSequence.this).invoke() : FilteredSequence.getTransform(FilteredSequence.this).invoke(this.value);
                // A null value ends the sequence, so null can never be an element.
                this.state = this.value == null ? 0 : 1;
            }

            @Override // java.util.Iterator
            public boolean hasNext() {
                // Computes at most once per element, so repeated hasNext calls do not advance the
                // sequence.
                if (this.state < 0) {
                    computeNext();
                }
                return this.state == 1;
            }

            @Override // java.util.Iterator
            public Object next() {
                if (this.state < 0) {
                    computeNext();
                }
                if (this.state != 0) {
                    Object result = this.value;
                    // Marks the value as consumed so the next hasNext or next computes the
                    // following element.
                    this.state = -1;
                    return result;
                }
                // Reached when the sequence is exhausted: ie8.a() is called before returning null.
                ie8.a();
                return null;
            }

            @Override // java.util.Iterator
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SequenceIterator();
    }
}
