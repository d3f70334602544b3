/*
 * Fills in defaulted arguments for a FontResolver call and returns the result of
 * fontResolver.resolve.
 */
package unnamed;

public abstract class ResolverDefaults {
    // Each set bit in defaults replaces the matching argument with its default value.
    public static FontHandle resolve(Font2.FontResolver fontResolver, Font2 font2, FontWeightValue weight, int style, int componentMask, int defaults, Object obj) {
        // A non-null final argument is rejected through ThrowUtils.fail, and null is returned if
        // that call returns.
        if (obj != null) {
            ThrowUtils.fail("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
            return null;
        }
        // Example: defaults 6 (bits 2 and 4) keeps font2 and componentMask but uses normal weight
        // and normal style; bit 1 sends a null font, and bit 8 selects all components.
        Font2 resolvedFont = (defaults & 1) == 0 ? font2 : null;
        FontWeightValue resolvedWeight;
        if ((defaults & 2) != 0) {
            resolvedWeight = FontWeightValue.Companion.getNormal();
        } else {
            resolvedWeight = weight;
        }
        int resolvedStyle;
        if ((defaults & 4) != 0) {
            resolvedStyle = FontStyleValue.Companion.getNormal();
        } else {
            resolvedStyle = style;
        }
        int resolvedMask;
        if ((defaults & 8) != 0) {
            resolvedMask = FontComponentMask.Companion.getAll();
        } else {
            resolvedMask = componentMask;
        }
        return fontResolver.resolve(resolvedFont, resolvedWeight, resolvedStyle, resolvedMask);
    }
}
