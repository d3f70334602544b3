/*
 * Holds a long value in a chain of LongRecords tagged with snapshot ids, and always reaches it
 * through TimeUtils instead of reading the field directly. Reads take the record TimeUtils
 * resolves for the current snapshot. Writes get a writable record under the global lock, store the
 * new long, and notify the snapshot after the lock is released. combine merges only when the
 * current and applied records hold the same long and returns null otherwise.
 */
package unnamed;

public abstract class MutableLongState extends AtomicFlagHolder implements MutableLongValue, PolicyAwareState {
    public LongRecord current;

    /**
     * When created inside a snapshot other than RootEventSink, a second record with the
     * RecordIds.fromInt(1) id and the same value is chained after the first.
     */
    public MutableLongState(long value) {
        EventSink snapshot = TimeUtils.currentSnapshot();
        LongRecord firstStateRecord = new LongRecord(snapshot.getId(), value);
        if (!(snapshot instanceof RootEventSink)) {
            firstStateRecord.setNext(new MutableLongState.LongRecord(RecordIds.fromInt(1), value));
        }

        this.current = firstStateRecord;
    }

    @Override
    public ValueCombiner getCombiner() {
        return StateFactory2.defaultCombiner();
    }

    @Override
    public void prependRecord(RecordBase value) {
        // getClass() acts as the null check; a record of another type fails the cast with
        // ClassCastException.
        value.getClass();
        this.current = (LongRecord)value;
    }

    @Override
    public void setValue(long value) {
        LongStateDefaults.setValue(this, value);
    }

    @Override
    public Long getValue() {
        return LongStateDefaults.getValue(this);
    }

    @Override
    public long getOffset() {
        // Returns the stored long from the record that TimeUtils.readableRecord selects for this
        // state.
        return ((MutableLongState.LongRecord)TimeUtils.readableRecord(this.current, this)).getLong();
    }

    @Override
    public RecordBase getFirstRecord() {
        return this.current;
    }

    @Override
    public RecordBase combine(RecordBase previous, RecordBase current, RecordBase applied) {
        current.getClass();
        
        LongRecord current1 = (LongRecord)current;
        
        applied.getClass();
        
        LongRecord applied1 = (LongRecord)applied;
        // If current and applied both hold 5, current is returned; if they hold 5 and 7, null is
        // returned.
        if (((LongRecord)current1).getLong() == ((LongRecord)applied1).getLong()) {
            return current;
        } else {
            return null;
        }
    }

    @Override
    public void setOffset(long offset) {
        MutableLongState.LongRecord current = (MutableLongState.LongRecord)TimeUtils.currentRecord(this.current);
        // An equal value returns at once, so rewriting the same long creates no writable record
        // and sends no notification.
        if (current.getLong() != offset) {
            MutableLongState.LongRecord firstStateRecord = this.current;
            EventSink snapshot;
            LongRecord record;
            synchronized(TimeUtils.lock()) {
                snapshot = EventSink.Companion.current();
                record = (MutableLongState.LongRecord)TimeUtils.writableRecord(firstStateRecord, this, snapshot, current);
                ((MutableLongState.LongRecord)record).setLong(offset);
                UnitValue result = UnitValue.INSTANCE;
            }

            // Runs outside the synchronized block, after the record has been updated.
            TimeUtils.notifyWrite(snapshot, this);
        }

    }

    @Override
    public void setValue(Object value) {
        LongStateDefaults.setValueFromObject(this, value);
    }

    public Object getValueAsObject() {
        return LongStateDefaults.getValueAsObject(this);
    }

    @Override
    public String toString() {
        return "MutableLongState(value=" + (((MutableLongState.LongRecord)TimeUtils.currentRecord(this.current)).getLong()) + ")@" + this.hashCode();
    }

    /**
     * create copies the value into a new record with the given id, and assign copies the value
     * from another LongRecord.
     */
    public static final class LongRecord extends RecordBase {
        public long value;

        @Override
        public void assign(RecordBase value) {
            value.getClass();
            this.value = ((MutableLongState.LongRecord)value).value;
        }

        @Override
        public RecordBase create(long id) {
            return new MutableLongState.LongRecord(id, this.value);
        }

        public final long getLong() {
            return this.value;
        }

        public final void setLong(long value) {
            this.value = value;
        }

        public LongRecord(long id, long initial) {
            super(id);
            this.value = initial;
        }
    }
}
