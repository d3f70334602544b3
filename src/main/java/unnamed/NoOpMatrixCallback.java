/*
 * Shared do-nothing Function1 used as the default matrix callback: the generic invoke unboxes the
 * FloatMatrix argument, calls the float[] overload, which ignores it, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpMatrixCallback extends Lambda implements Function1 {
    public static final NoOpMatrixCallback INSTANCE = new NoOpMatrixCallback();

    public NoOpMatrixCallback() {
        super(1);
    }

    @Override // unnamed.Callback3
    public Object invoke(Object obj) {
        invoke(((FloatMatrix) obj).unbox());
        return Unit.INSTANCE;
    }

    public final void invoke(float[] values) {
    }
}
