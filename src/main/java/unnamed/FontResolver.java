/*
 * Resolves Android Typefaces from a family label, a weight and a style value. createNamed first
 * tries the weight-qualified name and falls back to the plain label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Typeface;

public final class FontResolver implements TypefaceFactory {
    @Override
    public Typeface createDefault(TypefaceWeight fontWeight, int i) {
        return createTypeface(null, fontWeight, i);
    }

    @Override
    public Typeface createNamed(TextItem textItem, TypefaceWeight fontWeight, int i) {
        Typeface typeface;
        typeface = createNamedTypeface(FontNames.withWeight(textItem.getLabel(), fontWeight), fontWeight, i);
        // If the weight-qualified name resolves to nothing distinct, the plain label is tried
        // through createTypeface.
        return typeface != null ? typeface : createTypeface(textItem.getLabel(), fontWeight, i);
    }

    public final Typeface createTypeface(String str, TypefaceWeight fontWeight, int i) {
        // Normal style, normal weight and an empty or null name short-circuit to Typeface.DEFAULT.
        if (TypefaceStyle.isSame(i, TypefaceStyle.Companion.getNormal()) && Intrinsics.areEqual(fontWeight, TypefaceWeight.Companion.getNormal()) && (str == null || str.length() == 0)) {
            return Typeface.DEFAULT;
        }
        int c = StyleMapper.toTypefaceStyle(fontWeight, i);
        if (str != null && str.length() != 0) {
            return Typeface.create(str, c);
        }
        return Typeface.defaultFromStyle(c);
    }

    /**
     * Returns null for an empty name. It also returns null when the result equals the default
     * family in the same style, or the unnamed typeface, meaning the name produced nothing
     * distinct.
     */
    public final Typeface createNamedTypeface(String str, TypefaceWeight fontWeight, int i) {
        if (str.length() == 0) {
            return null;
        }
        Typeface createTypeface = createTypeface(str, fontWeight, i);
        if (!Intrinsics.areEqual(createTypeface, Typeface.create(Typeface.DEFAULT, StyleMapper.toTypefaceStyle(fontWeight, i))) && !Intrinsics.areEqual(createTypeface, createTypeface(null, fontWeight, i))) {
            return createTypeface;
        }
        return null;
    }
}
