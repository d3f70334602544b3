/*
 * Function behind the computed localResources. From the given CompositionScope it reads the
 * configuration and context locals and returns the context's Resources.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.res.Resources;

public final class ResourcesProvider extends Lambda implements Function1 {
    public static final ResourcesProvider INSTANCE = new ResourcesProvider();

    public ResourcesProvider() {
        super(1);
    }

    public final Resources getResources2(CompositionScope scope) {
        // reading the configuration makes the value depend on configuration changes
        scope.read(CompositionLocals.getLocalConfiguration());
        Object context = scope.read(CompositionLocals.getLocalContext());
        return ((Context) context).getResources();
    }

    @Override
    public Object invoke(Object argument) {
        // The argument must be a CompositionScope, or the cast throws ClassCastException. The
        // Resources are returned as Object to fit Function1.
        Resources r = getResources2((CompositionScope) argument);
        return r;
    }
}
