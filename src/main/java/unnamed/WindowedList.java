/*
 * Read-only list type whose SubList shows the range fromIndex to toIndex of a root list. Each read
 * is forwarded to the root with an offset rather than served from a copy.
 */
package unnamed;

import java.util.List;

public interface WindowedList extends List, ReadOnlyCollection, BaseContract {

    final class SubList extends BaseReadOnlyList implements WindowedList {
        public final int fromIndex;
        public int length;
        public final WindowedList root;
        public final int toIndex;

        public SubList(WindowedList root, int fromIndex, int toIndex) {
            this.root = root;
            this.fromIndex = fromIndex;
            this.toIndex = toIndex;
            // The range is checked against the root's size at construction, and the length stays
            // fixed afterwards.
            IndexChecks.checkRangeIndexes(fromIndex, toIndex, root.size());
            this.length = toIndex - fromIndex;
        }

        @Override // java.util.List
        public Object get(int index) {
            // The index is checked against the window length, not the root size, so index 0 maps
            // to root position fromIndex.
            IndexChecks.checkElementIndex(index, this.length);
            return this.root.get(this.fromIndex + index);
        }

        @Override
        public int getSize() {
            return this.length;
        }

        @Override // java.util.List
        public WindowedList subList(int from, int to) {
            IndexChecks.checkRangeIndexes(from, to, this.length);
            WindowedList windowedList = this.root;
            int offset = this.fromIndex;
            // Nested windows are rebased onto the root. For example, window 2..8 followed by
            // subList(1, 3) gives root range 3..5, so reads never pass through intermediate
            // windows.
            return new SubList(windowedList, from + offset, offset + to);
        }
    }
}
