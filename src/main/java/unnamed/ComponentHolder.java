/*
 * Builds one ComponentImpl chosen by the running Android API level and forwards equality and
 * hashing to it, so two holders are equal exactly when their delegates are.
 */
package unnamed;

import android.os.Build;

public final class ComponentHolder {

    public ComponentImpl delegate;

    public ComponentHolder(String source, int task, int priority) {
        // API 28 and above get Api28Impl; anything older falls back to LegacyImpl.
        if (Build.VERSION.SDK_INT >= 28) {
            delegate = new Api28Impl(source, task, priority);
        } else {
            delegate = new LegacyImpl(source, task, priority);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComponentHolder)) {
            return false;
        }
        ComponentHolder that = (ComponentHolder) other;
        return delegate.equals(that.delegate);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }
}
