/*
 * Snapshot record carrying an EventQueue plus count and offset values.
 */
package unnamed;

import kotlin.Unit;

public final class ValueRecord extends SnapshotRecord {
    public EventQueue items;

    public int count;

    public int offset;

    public ValueRecord(long id, EventQueue items2) {
        super(id);
        this.items = items2;
    }

    @Override
    public void assign(SnapshotRecord value) {
        // Copies all three fields under SnapshotLock.get(), so code holding the same lock never
        // sees them half-copied; value must be a ValueRecord or the cast throws.
        synchronized (SnapshotLock.get()) {
            ValueRecord cache = (ValueRecord)value;
            this.items = cache.items;
            this.count = cache.count;
            this.offset = cache.offset;
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public SnapshotRecord create(long id) {
        // Only items carries over; count and offset start at zero.
        return new ValueRecord(id, this.items);
    }

    public final EventQueue getItems() {
        return this.items;
    }

    public final int getCount() {
        return this.count;
    }

    public final int getOffset() {
        return this.offset;
    }

    public final void setItems(EventQueue items) {
        this.items = items;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
    }
}
