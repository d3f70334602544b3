/*
 * Wraps a MaterialDynamicColors instance as a java.util.function.Function over DynamicScheme, so
 * one stored role set can be applied to any scheme. andThen and compose defer to the desugaring
 * library's default implementations.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    public final MaterialDynamicColors colorRoles;

    public DynamicColorFunction(MaterialDynamicColors colorRoles) {
        this.colorRoles = colorRoles;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj) {
        // The argument must be a DynamicScheme; any other type throws ClassCastException.
        return MaterialDynamicColors.Z1(this.colorRoles, (DynamicScheme) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
