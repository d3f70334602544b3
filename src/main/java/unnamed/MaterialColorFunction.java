/*
 * Adapter that lets a MaterialDynamicColors lookup be passed wherever a
 * java.util.function.Function is expected: each DynamicScheme argument is mapped through
 * MaterialDynamicColors.C on the stored instance.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class MaterialColorFunction implements Function {

    public final MaterialDynamicColors dynamicColors;

    public MaterialColorFunction(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    /**
     * andThen and compose go to the Function$_CC default helpers, which chain this function after
     * or before the given one.
     */
    @Override // java.util.function.Function
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
            return Function$_CC.$default$compose(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument must be a DynamicScheme; any other type throws ClassCastException.
        return MaterialDynamicColors.C(this.dynamicColors, (DynamicScheme) obj);
    }
}
