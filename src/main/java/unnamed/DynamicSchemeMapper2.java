/*
 * Wraps a MaterialDynamicColors so it can be passed as a java.util.function.Function from
 * DynamicScheme to the result of MaterialDynamicColors.g0; andThen and compose use the j$ default
 * helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeMapper2 implements Function {
    public final MaterialDynamicColors colors;

    public DynamicSchemeMapper2(MaterialDynamicColors materialDynamicColors) {
        this.colors = materialDynamicColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // Input must be a DynamicScheme, or the cast throws ClassCastException.
        return MaterialDynamicColors.g0(this.colors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
