/*
 * Adapts a held MaterialDynamicColors into a java.util.function.Function over DynamicScheme
 * values, with andThen and compose delegating to the Function$_CC default-method helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Function that passes a DynamicScheme to MaterialDynamicColors.L1 together with the held colors.
 */
public final class DynamicColorMapper implements Function {
    public final MaterialDynamicColors materialColors;

    public DynamicColorMapper(MaterialDynamicColors materialColors) {
        this.materialColors = materialColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object scheme) {
        // An argument that is not a DynamicScheme fails the cast with ClassCastException; null
        // passes the cast unchanged.
        return MaterialDynamicColors.L1(this.materialColors, (DynamicScheme) scheme);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
