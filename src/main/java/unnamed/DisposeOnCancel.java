/*
 * Disposes the wrapped disposable whenever a is called, whatever the cause passed in, including
 * null.
 */
package unnamed;

public final class DisposeOnCancel implements rf0 {
    public final o12 disposable;

    public DisposeOnCancel(o12 disposable) {
        this.disposable = disposable;
    }

    @Override
    public void a(Throwable cause) {
        this.disposable.dispose();
    }

    @Override
    public String toString() {
        return "DisposeOnCancel[" + this.disposable + "]";
    }
}
