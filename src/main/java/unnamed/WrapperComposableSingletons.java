/*
 * Holds one shared Function2, created once in the static initializer by
 * ComposableLambdas.createInstance around WrapperLambda.INSTANCE, with the same key that
 * WrapperLambda traces.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class WrapperComposableSingletons {
    public static final WrapperComposableSingletons INSTANCE;
    public static Function2 lambda;

    public final Function2 getLambda() {
        return lambda;
    }

    static {
        WrapperComposableSingletons instance = new WrapperComposableSingletons();
        INSTANCE = instance;
        lambda = ComposableLambdas.createInstance(-1759434350, false, WrapperLambda.INSTANCE);
    }
}
