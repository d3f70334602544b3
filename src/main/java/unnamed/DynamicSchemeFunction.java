/*
 * Presents a MaterialDynamicColors instance as a java.util.function.Function that maps a
 * DynamicScheme to MaterialDynamicColors.f1 of it. andThen and compose are delegated to the
 * Function$_CC helper methods.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeFunction implements Function {

    public final /* synthetic */ MaterialDynamicColors colors;

    public /* synthetic */ DynamicSchemeFunction(MaterialDynamicColors colors) {
        this.colors = colors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final /* synthetic */ Object apply(Object scheme) {
        // The argument must be a DynamicScheme; any other type fails with ClassCastException.
        return MaterialDynamicColors.f1(colors, (DynamicScheme) scheme);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
