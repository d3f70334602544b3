/*
 * Immutable CoroutineScope that wraps the context it is given; getCoroutineContext returns it
 * unchanged, and toString prints it.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import androidx.annotation.NonNull;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeHolder implements CoroutineScope {

    @NonNull
    public final CoroutineContext coroutineContext;

    public CoroutineScopeHolder(@NonNull CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    @NonNull
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    public String toString() {
        return "CoroutineScope(coroutineContext=" + getCoroutineContext() + ")";
    }
}
