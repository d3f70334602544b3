/*
 * Adapts MaterialDynamicColors to a Function over DynamicScheme values. apply casts its argument
 * to DynamicScheme and passes it, with the held colors, to the static MaterialDynamicColors.V0.
 * andThen and compose reuse the shared default helpers.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DynamicSchemeMapper implements Function {
    public final MaterialDynamicColors dynamicColors;

    public DynamicSchemeMapper(MaterialDynamicColors materialDynamicColors) {
        this.dynamicColors = materialDynamicColors;
    }

    @Override
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object dynamicScheme) {
        // A non-DynamicScheme argument fails here with ClassCastException.
        return MaterialDynamicColors.V0(this.dynamicColors, (DynamicScheme) dynamicScheme);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
