/*
 * Wraps a ScopedTask that runs functions scoped to an Observer and can be disposed once. After
 * dispose, dispose and runAndWatch log an error and remove does nothing.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class DisposableManager {
    public ScopedTask disposable = new ScopedTaskImpl();

    /**
     * The reference is dropped after reset, which turns any later dispose into a logged no-op.
     */
    public final void dispose() {
        if (disposable == null) {
            Logger.logError("Called dispose on a manager that has been disposed of");
            return;
        }
        ScopedTask scopedTask = disposable;
        scopedTask.reset();
        disposable = null;
    }

    public final void remove(Observer observer) {
        ScopedTask scopedTask = disposable;
        if (scopedTask != null) {
            scopedTask.release(observer);
        }
    }

    /**
     * When the current ScopedTaskImpl already has a different non-null scope, it is replaced for
     * good by its delegate before the function runs. Returns null once the manager is disposed.
     */
    public final Object runAndWatch(Observer observer, ZeroArgFunction function) {
        if (disposable == null) {
            Logger.logError("Called runAndWatch on a manager that has been disposed of");
            return null;
        }
        ScopedTask scopedTask = disposable;
        if (scopedTask instanceof ScopedTaskImpl) {
            ScopedTaskImpl scopedTaskImpl = (ScopedTaskImpl) scopedTask;
            Observer currentScope = scopedTaskImpl.getCurrentScope();
            if (currentScope != null && !Intrinsics.areEqual(currentScope, observer)) {
                disposable = scopedTaskImpl.getDelegate();
            }
        }
        ScopedTask scopedTask2 = disposable;
        return scopedTask2.executeScoped(observer, function);
    }
}
