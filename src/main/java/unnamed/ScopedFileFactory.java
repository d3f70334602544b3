/*
 * One-argument Kotlin function that turns a File into a coordinator bound to the scope's coroutine
 * context.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.File;

public final class ScopedFileFactory extends Lambda implements Function1 {
    public final CoroutineScope scope;

    public ScopedFileFactory(CoroutineScope scope) {
        super(1);
        this.scope = scope;
    }

    public final ProcessCoordinator createStore(File file) {
        file.getClass();
        return new FileCoordinator(this.scope.getCoroutineContext(), file);
    }

    @Override
    public Object invoke(Object p1) {
        // A non-File argument throws ClassCastException; a null file fails in createStore with
        // NullPointerException.
        return createStore((File) p1);
    }
}
