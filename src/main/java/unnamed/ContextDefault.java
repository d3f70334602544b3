/*
 * Default for localContext. invoke throws IllegalStateException through throwMissing, so the
 * trailing KotlinNothingValueException is never reached.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.content.Context;

import kotlin.KotlinNothingValueException;

public final class ContextDefault extends Lambda implements NoArgFunction {
    public static final ContextDefault INSTANCE = new ContextDefault();

    public ContextDefault() {
        super(0);
    }

    @Override
    public final Context invoke() {
        CompositionLocals.throwMissing("LocalContext");
        throw new KotlinNothingValueException();
    }
}
