/*
 * Supplies values to a composition subtree and builds request resolvers. Each
 * ProvideCompositionLocals variant opens a restart group, pushes its value or values, runs content
 * with the restart composer, and pops them again. It then registers a lambda that re-enters
 * through the matching restart entry with the same captured arguments. Trace events wrap the body
 * only while a trace is in progress. The create methods construct the matching resolver, and the
 * defaults variant substitutes a fresh combiner when asked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public abstract class CompositionLocalProviderKt {
    // Restart entry for the single-value provider when its scope recomposes.
    public static Unit CompositionLocalProvider(ProvidedValue value, Function2 content, int changed, Composer composer, int defaults) {
        // Bit 0 of changed is forced on before the flags go back through ChangedFlags.update and
        // into the provider body.
        ProvideCompositionLocals(value, content, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    // Restart entry for the multi-value provider when its scope recomposes.
    public static Unit CompositionLocalArray(ProvidedValue[] values, Function2 content, int changed, Composer composer, int defaults) {
        ProvideCompositionLocals(values, content, composer, ChangedFlags.update(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void ProvideCompositionLocals(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        // The key passed to startRestartGroup is reused for the trace event below.
        Composer restartComposer = composer.startRestartGroup(415205898);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(415205898, changed, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:405)");
        }
        restartComposer.startProviders(values);
        // Content receives bits 4 to 6 of changed, moved down to bits 1 to 3. For changed 56
        // (0b111000), 56 >> 3 is 7, and 7 & 14 is 6.
        content.invoke(restartComposer, Integer.valueOf((changed >> 3) & 14));
        // endProviders must pair with startProviders once content returns, so the provided values
        // apply only to that content.
        restartComposer.endProviders();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup yields null when no restart scope exists. Otherwise the lambda lets the
        // runtime rerun this call with the original values, content and flags.
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((v1, v2) -> CompositionLocalArray(values, content, changed, (Composer) v1, (Integer) v2));
        }
    }

    public static final void ProvideCompositionLocals(ProvidedValue value, Function2 content, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-149765515);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-149765515, changed, -1, "androidx.compose.runtime.CompositionLocalProvider (CompositionLocal.kt:425)");
        }
        // In the single-value path, startProvider and endProvider bracket content the same way
        // startProviders and endProviders do in the array path.
        restartComposer.startProvider(value);
        content.invoke(restartComposer, Integer.valueOf((changed >> 3) & 14));
        restartComposer.endProvider();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((v0, v1) -> CompositionLocalProvider(value, content, changed, (Composer) v0, (Integer) v1));
        }
    }

    public static final AbstractRequestResolver createCompositionScope(ValueCombiner valueCombiner, Density density) {
        return new CompositionScope(valueCombiner, density);
    }

    // Bit 0 of the mask selects the default value combiner.
    public static AbstractRequestResolver createCompositionScopeWithDefaults(ValueCombiner valueCombiner, Density density, int defaultsMask, Object marker) {
        if ((defaultsMask & 1) != 0) {
            valueCombiner = ValueCombiners.createInstance();
        }
        return createCompositionScope(valueCombiner, density);
    }

    public static final AbstractRequestResolver createComputedCompositionScope(SingleArgFunction compute) {
        return new ComputedCompositionScope(compute);
    }

    public static final AbstractRequestResolver createStaticCompositionScope(Density density) {
        return new StaticCompositionScope(density);
    }
}
