/*
 * Static helpers that build ck5 paragraph results by forwarding to ParagraphFactory. One builds
 * from a ParagraphInput; the other builds from raw text with font, density and constraint
 * settings, through a variant that fills in defaulted arguments. A small helper rounds a float up
 * to an int.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class TextLayouts {
    public static final ck5 createParagraphFromInput(ParagraphInput input, long constraints, int maxLines, int overflow) {
        // The constraints argument moves from second to last place in the forwarded call.
        return ParagraphFactory.createFromIntrinsics(input, maxLines, overflow, constraints);
    }

    public static final int ceilToInt(float $this$ceilToInt) {
        // Rounds up before the cast, so 2.1 gives 3 and -2.5 gives -2; values beyond the int range
        // clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
        return (int) Math.ceil($this$ceilToInt);
    }

    // Fills in the arguments whose bits are set in mask with their defaults.
    public static ck5 createParagraph$default(String text, FontFamilyResolver fontFamilyResolver, long constraints, DensityScope densityScope, Font2.FontResolver fontResolver, List annotations, List placeholders, int maxLines, int overflow, int mask, Object marker) {
        // Only bits 32, 64, 128 and 256 are tested, so the first five arguments always pass
        // through unchanged. For example, mask 96 replaces both lists with empty ones and keeps
        // the given maxLines and overflow.
        if ((mask & 32) != 0) {
            annotations = CollectionsKt.emptyList();
        }
        if ((mask & 64) != 0) {
            placeholders = CollectionsKt.emptyList();
        }
        if ((mask & 128) != 0) {
            maxLines = Integer.MAX_VALUE;
        }
        if ((mask & 256) != 0) {
            overflow = LayoutDefaults.Companion.getDefault();
        }
        return createParagraph(text, fontFamilyResolver, constraints, densityScope, fontResolver, annotations, placeholders, maxLines, overflow);
    }

    public static final ck5 createParagraph(String text, FontFamilyResolver fontFamilyResolver, long constraints, DensityScope densityScope, Font2.FontResolver fontResolver, List annotations, List placeholders, int maxLines, int overflow) {
        return ParagraphFactory.createFromText(text, fontFamilyResolver, annotations, placeholders, maxLines, overflow, constraints, densityScope, fontResolver);
    }
}
