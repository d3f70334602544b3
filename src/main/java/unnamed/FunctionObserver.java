/*
 * Adapts a Kotlin one-argument function to a LiveData Observer, passing each changed value to it.
 * Equality and hash follow the wrapped function, so two observers around the same function count
 * as equal.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class FunctionObserver implements Observer, FunctionDelegateHolder {
    public final Function1 callback;

    public FunctionObserver(Function1 callback) {
        super();
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object other) {
        // Matches any object that is both an Observer and a FunctionDelegateHolder, not only
        // FunctionObserver instances.
        if (other instanceof Observer && other instanceof FunctionDelegateHolder) {
            return Intrinsics.areEqual(
                    this.getFunctionDelegate(),
                    ((FunctionDelegateHolder)other).getFunctionDelegate()
            );
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final kotlin.Function getFunctionDelegate() {
        return this.callback;
    }
}
