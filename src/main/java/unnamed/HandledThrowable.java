/*
 * Pairs a Throwable with a handled flag stored as a volatile int and changed through an
 * AtomicIntegerFieldUpdater, so markHandled can succeed for at most one caller.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class HandledThrowable {

    /**
     * The field name string must match the volatile int field exactly, or newUpdater fails when
     * the class is initialized.
     */
    public static final AtomicIntegerFieldUpdater HANDLED_UPDATER = AtomicIntegerFieldUpdater.newUpdater(HandledThrowable.class, "_handled$volatile");
    public final Throwable exception;
    private volatile int _handled$volatile;

    public HandledThrowable(Throwable cause, boolean handled, int mask, DefaultConstructorMarker marker) {
        // A mask with the bit of value 2 set means handled was not supplied, so it defaults to
        // false; other bits are ignored.
        this(cause, (mask & 2) != 0 ? false : handled);
    }

    // Getter of HANDLED_UPDATER
    public static final AtomicIntegerFieldUpdater getHandledUpdater() {
        return HANDLED_UPDATER;
    }

    public final boolean isHandled() {
        return getHandledUpdater().get(this) != 0;
    }

    /**
     * Returns true only for the call that changes the flag from 0 to 1; later calls, and every
     * call on an object built as handled, return false.
     */
    public final boolean markHandled() {
        return getHandledUpdater().compareAndSet(this, 0, 1);
    }

    @Override
    public String toString() {
        return ClassNames.simpleName(this) + "[" + exception + ']';
    }

    public HandledThrowable(Throwable cause, boolean handled) {
        this.exception = cause;
        this._handled$volatile = handled ? 1 : 0;
    }
}
