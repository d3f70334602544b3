/*
 * Reads the current Android View from LocalView in the composition and looks up an owner on that
 * view's tree. The work is bracketed by trace events while tracing is in progress.
 */
package unnamed;

import android.view.View;

public abstract class ComposeViewModelStoreOwners {
    public static final ProviderResult findDefaultViewModelStoreOwner(Composer composer, int i) {
        Object consume;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(927641011, i, -1, "androidx.lifecycle.viewmodel.compose.findDefaultViewModelStoreOwner (LocalViewModelStoreOwner.android.kt:25)");
        }
        consume = composer.consume(CompositionLocals.getLocalView());
        ProviderResult owner = ViewTreeLifecycleOwners.get((View) consume);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return owner;
    }
}
