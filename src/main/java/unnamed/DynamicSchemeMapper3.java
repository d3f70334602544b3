/*
 * Wraps MaterialDynamicColors as a java.util.function.Function that maps a DynamicScheme through
 * Q1. andThen and compose are passed on to the default implementations in Function$_CC.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeMapper3 implements Function {
    public final MaterialDynamicColors colors;

    public DynamicSchemeMapper3(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object arg) {
        // The stored colors go in as Q1's first argument; an argument that is not a DynamicScheme
        // throws ClassCastException.
        return MaterialDynamicColors.Q1(colors, (DynamicScheme) arg);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
