/*
 * Cancellation exception with a fixed message for a coroutine scope that has left the composition;
 * it extends Compose's platform-optimized cancellation type.
 */
package unnamed;

import androidx.compose.runtime.internal.PlatformOptimizedCancellationException;

public final class ScopeLeftCompositionException extends PlatformOptimizedCancellationException {
    public ScopeLeftCompositionException() {
        super("The coroutine scope left the composition");
    }
}
