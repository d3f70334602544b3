/*
 * Holds a float in a chain of timestamped FloatStateRecord entries. Reads resolve the record for
 * this state through jh7.Z. A write that changes the value takes a writable record under the jh7.L
 * lock, sets it, and then reports the change through jh7.S. A merge accepts concurrent records
 * only when they carry equal values.
 */
package unnamed;

public abstract class MutableFloatState2 extends ln7 implements f35, qh7 {

    public FloatStateRecord currentRecord;

    public static final class FloatStateRecord extends mn7 {
        public float value;

        public FloatStateRecord(long timestamp, float f) {
            super(timestamp);
            this.value = f;
        }

        @Override
        public void c(mn7 value) {
            this.value = ((FloatStateRecord) value).value;
        }

        @Override
        public mn7 d(long timestamp) {
            return new FloatStateRecord(timestamp, this.value);
        }

        public final float getValue() {
            return this.value;
        }

        public final void setValue(float f) {
            this.value = f;
        }
    }

    public MutableFloatState2(float f) {
        // The first record is stamped with the current snapshot's id.
        sg7 snapshot = jh7.K();
        FloatStateRecord record = new FloatStateRecord(snapshot.i(), f);
        // Outside a global snapshot, a second record is chained for the initial value
        if (!(snapshot instanceof z43)) {
            record.g(new FloatStateRecord(ah7.c(1), f));
        }
        this.currentRecord = record;
    }

    @Override
    public th7 b() {
        return vh7.o();
    }

    @Override
    public float a() {
        return ((FloatStateRecord) jh7.Z(this.currentRecord, this)).getValue();
    }

    @Override
    public Float getValue() {
        // The boxed getter and setter delegate to e35 helpers, which receive this state.
        return e35.a(this);
    }

    @Override
    public void i(float f) {
        e35.c(this, f);
    }

    @Override
    public void setValue(Object o) {
        e35.d(this, o);
    }

    @Override
    public mn7 k() {
        return this.currentRecord;
    }

    @Override
    public void f(mn7 value) {
        this.currentRecord = (FloatStateRecord) value;
    }

    @Override
    public mn7 m(mn7 previous, mn7 current, mn7 applied) {
        // Equal values mean there is no real conflict, so current is kept; a null return means the
        // records cannot be merged.
        if (((FloatStateRecord) current).getValue() == ((FloatStateRecord) applied).getValue()) {
            return current;
        }
        return null;
    }

    @Override
    public void n(float f) {
        FloatStateRecord floatStateRecord = (FloatStateRecord) jh7.I(this.currentRecord);
        // Writing the value already held returns early, without taking the lock or sending a
        // notification.
        if (floatStateRecord.getValue() == f) {
            return;
        }
        FloatStateRecord record = this.currentRecord;
        sg7 snapshot;
        synchronized (jh7.L()) {
            snapshot = sg7.e.c();
            ((FloatStateRecord) jh7.U(record, this, snapshot, floatStateRecord)).setValue(f);
            ra8 unit = ra8.a;
        }
        // Called after the lock is released, with the snapshot taken inside it.
        jh7.S(snapshot, this);
    }

    @Override
    public String toString() {
        return "MutableFloatState(value=" + ((FloatStateRecord) jh7.I(this.currentRecord)).getValue() + ")@" + hashCode();
    }
}
