/*
 * Iterates map entries stored as alternating keys and values in a flat buffer, advancing two slots
 * per entry.
 */
package unnamed;

import com.google.common.base.Preconditions;
import java.util.Map;

public final class EntryIterator extends NodeIterator {
    public final EntryArray entries;

    public EntryIterator(EntryArray entryArray) {
        this.entries = entryArray;
    }

    @Override
    public Map.Entry next() {
        Preconditions.checkState(hasCurrent());
        // Example: index 4 becomes 6, and the entry takes buffer[4] as its key and buffer[5] as
        // its value.
        setIndex(getIndex() + 2);
        return new MapEntry(this.entries, getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
