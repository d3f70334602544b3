/*
 * A zero-argument Kotlin Lambda, shared through INSTANCE, whose invoke always returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class UnitLambda extends Lambda implements Density {
    public static final UnitLambda INSTANCE = new UnitLambda();

    public UnitLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
