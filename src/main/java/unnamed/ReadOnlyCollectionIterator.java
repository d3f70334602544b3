/*
 * Iterates the groups of a GroupTable from startIndex up to endIndex, jumping ahead by each
 * group's size, and returns a GroupView for each. The table version is captured at construction
 * and compared on every call to next, which throws on a mismatch. remove is unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class ReadOnlyCollectionIterator implements Iterator<GroupEntry>, BaseContract {
    public final GroupTable collection;
    public final int endIndex;
    public int index;
    public final int expectedModCount;

    public ReadOnlyCollectionIterator(GroupTable table, int startIndex, int endIndex) {
        this.collection = table;
        this.endIndex = endIndex;
        this.index = startIndex;
        this.expectedModCount = table.getVersion();
        // Creating the iterator while the table is being written throws at once.
        if (table.isWriting()) {
            GroupTableUtils.throwConcurrentModification();
        }
    }

    public final void checkForComodification() {
        if (this.collection.getVersion() != this.expectedModCount) {
            GroupTableUtils.throwConcurrentModification();
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.endIndex;
    }

    @Override
    public GroupEntry next() {
        checkForComodification();
        int i = this.index;
        GroupTable table = this.collection;
        // For example, a group at index 3 with size 4 moves index to 7.
        this.index = GroupTableUtils.groupSize(table.getGroups(), i) + i;
        return new GroupView(table, i, this.expectedModCount);
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
