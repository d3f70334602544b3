package unnamed;

public abstract class AtomicFlagHolder implements TimeListener {

    public final AtomicCounter flags = new AtomicCounter(0);

    @Override
    public Timestamp combine(Timestamp flag1, Timestamp flag2, Timestamp flag3) {
        return TimeCombiner.combine(this, flag1, flag2, flag3);
    }

    public final boolean hasFlag(int flag) {
        // True if any bit of flag is set.
        return (UnsignedInt.of(flags.get()) & flag) != 0;
    }

    public final void setFlag(int flag) {

        int prevValue, newValue;
        // Use a CAS loop to set the flag atomically.
        do {
            prevValue = UnsignedInt.of(flags.get());

            // Do nothing if the flag is already set.
            if ((prevValue & flag) != 0) {
                break;
            }
            newValue = UnsignedInt.of(prevValue | flag);
        } while (!flags.compareAndSet(prevValue, newValue));
    }

}
