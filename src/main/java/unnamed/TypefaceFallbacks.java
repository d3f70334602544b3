/*
 * Wraps Typeface.CustomFallbackBuilder creation with family first; the builder needs Android API
 * 29 or later.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.FontFamily;

public abstract class TypefaceFallbacks {
    public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily family) {
        return new Typeface.CustomFallbackBuilder(family);
    }
}
