/*
 * Default for localView. invoke throws IllegalStateException naming "LocalView" through
 * throwMissing, so it never yields a View.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import kotlin.KotlinNothingValueException;

public final class ViewDefault extends Lambda implements NoArgFunction {
    public static final ViewDefault INSTANCE = new ViewDefault();

    public ViewDefault() {
        super(0);
    }

    @Override
    public final View invoke() {
        CompositionLocals.throwMissing("LocalView");
        throw new KotlinNothingValueException();
    }
}
