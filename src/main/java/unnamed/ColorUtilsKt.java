/*
 * Holds default values taken once from companion objects when the class loads, plus helpers over
 * packed long colors. colorsEqual compares only red, green and blue. isEmptyBrush accepts null, or
 * a BlendModeColorFilter in either of two specific modes. withFullAlpha forces alpha to 1.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class ColorUtilsKt {
    public static final List yDefault = CollectionsKt.emptyList();
    public static final long tsDefault = ColorKt.Companion.getDefault();
    public static final int lqDefault = StrokeCaps.Companion.getDefault();
    public static final int nqDefault = StrokeJoins.Companion.getDefault();
    /**
     * Despite its name, this holds the BlendMode default, not a collection.
     */
    public static final int emptyItems = BlendMode.Companion.getDefault();
    public static final int amDefault = ColorBlendMode.Companion.getDefaultMode();

    public static final int getEmptyItems() {
        return emptyItems;
    }

    public static final int getLqDefault() {
        return lqDefault;
    }

    public static final int getNqDefault() {
        return nqDefault;
    }

    public static final List getYDefault() {
        return yDefault;
    }

    public static final boolean colorsEqual(long color, long other) {
        // Alpha is not compared, so two colors that differ only in opacity count as equal.
        return ColorKt.red(color) == ColorKt.red(other) && ColorKt.green(color) == ColorKt.green(other) && ColorKt.blue(color) == ColorKt.blue(other);
    }

    public static final boolean isEmptyBrush(ColorFilter colorFilter) {
        if (!(colorFilter instanceof BlendModeColorFilter)) {
            // For any filter that is not a BlendModeColorFilter, only null returns true.
            return colorFilter == null;
        }
        BlendModeColorFilter blendModeColorFilter = (BlendModeColorFilter) colorFilter;
        return ColorBlendMode.isSameMode(blendModeColorFilter.getBlendMode(), ColorBlendMode.Companion.getDefaultMode()) || ColorBlendMode.isSameMode(blendModeColorFilter.getBlendMode(), ColorBlendMode.Companion.getAlternateMode());
    }

    public static final long withFullAlpha(long color) {
        // Exact float comparison; a color that is already opaque is returned as is, without a
        // copy.
        if (ColorKt.alpha(color) == 1.0f) {
            return color;
        }
        // Mask 14 flags the three arguments after alpha to take their defaults, so only alpha is
        // set, to 1.0.
        return ColorKt.copyWithDefaults(color, 1.0f, 0.0f, 0.0f, 0.0f, 14, null);
    }
}
