/*
 * Two-argument function whose typed invoke either opens and closes a trace event while tracing is
 * active, or calls composer.H, depending on composer.n.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Composable content that only emits trace events.
 */
public final class WrapperLambda extends Lambda implements Function2 {
    public static final WrapperLambda INSTANCE = new WrapperLambda();

    public WrapperLambda() {
        super(2);
    }

    public final void invoke(Composer composer, int changed) {
        // (changed & 3) != 2 is false only when the low two bits equal 2. So changed 2 gives
        // false, while 0 or 3 gives true.
        if (composer.n((changed & 3) != 2, changed & 1)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1759434350, changed, -1, "androidx.compose.ui.platform.ComposableSingletons$Wrapper_androidKt.lambda$-1759434350.<anonymous> (Wrapper.android.kt:103)");
            }

            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd();
            }
        } else {
            composer.H();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
