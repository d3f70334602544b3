/*
 * Adapts MaterialDynamicColors into a Function that maps a DynamicScheme to the result of
 * MaterialDynamicColors.w for the wrapped instance. andThen and compose use the library's default
 * implementations.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeFunction2 implements Function {
    public final MaterialDynamicColors dynamicColors;

    public DynamicSchemeFunction2(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a DynamicScheme; any other type throws ClassCastException.
        return MaterialDynamicColors.w(this.dynamicColors, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
