/*
 * Splits styled text into paragraph ranges, builds one measured paragraph per range, and reports
 * the largest width and height among them. The constructor resolves each range's style against the
 * context style, cuts out the range's text, spans and placeholders, and stores ParagraphEntry
 * items with their start and end. Width and height are held in LazyValue objects whose lambdas
 * scan paragraphInfos. isStale asks each paragraph in turn.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

/**
 * Combines the intrinsic measurements of the paragraphs of a styled text.
 *
 * @see ParagraphInput
 */
public final class MultiParagraphIntrinsics implements ParagraphInput {

    public final eo annotatedString;
    public final List placeholders;
    public final LazyValue maxIntrinsicHeight;
    public final LazyValue maxIntrinsicWidth;
    public final List paragraphInfos;

    /**
     * paragraphInfos is assigned as the last step, after both LazyValue objects have been created
     * around lambdas that read it.
     */
    public MultiParagraphIntrinsics(eo annotatedString, FontFamilyResolver fontFamilyResolver, List placeholders,
                                    DensityScope density, Font2.FontResolver fontLoader) {
        this.annotatedString = annotatedString;
        this.placeholders = placeholders;
        this.maxIntrinsicHeight = LazyFactory.create(LazyMode.NONE, () -> {
            return computeMaxIntrinsicHeight(MultiParagraphIntrinsics.this);
        });
        this.maxIntrinsicWidth = LazyFactory.create(LazyMode.NONE, () -> {
            return computeMaxIntrinsicWidth(MultiParagraphIntrinsics.this);
        });
        // The base format that every paragraph style is merged into, and whose direction fills in
        // unspecified ones.
        ParagraphFormat contextTextStyle = fontFamilyResolver.toParagraphFormat();
        List<eo.c> spanStyles = StyledTextRanges.paragraphRanges(annotatedString, contextTextStyle);
        /** infos列表用于存放 ParagraphEntry. */
        var infos = new ArrayList<ParagraphEntry>(spanStyles.size());
        int length = spanStyles.size();
        // One entry is added per range, in range order, so an empty range list gives no entries
        // and a width and height of zero.
        for (int i = 0; i < length; i++) {

            eo.c spanStyleRange = spanStyles.get(i);
            // paragraph
            int start = spanStyleRange.h();
            int end = spanStyleRange.f();
            // Text of just this paragraph, while the entry stores start and end alongside it.
            eo paragraphString = StyledTextRanges.subRange(annotatedString, start, end);

            // paragraph style
            ParagraphFormat resolveParagraphStyle = resolveParagraphStyle(MultiParagraphIntrinsics.this, (ParagraphFormat) spanStyleRange.g(), contextTextStyle);

            List paragraphSpans = paragraphString.b();
            // Spans default to an empty list when the paragraph has none, and placeholders are
            // sliced to the same start and end as the text.
            infos.add(new ParagraphEntry(ParagraphFactory.create(paragraphString.g(),
                    fontFamilyResolver.merge(resolveParagraphStyle), paragraphSpans == null ? CollectionsKt.emptyList() : paragraphSpans, density, fontLoader,
                    PlaceholderRanges.slice(getPlaceholders(), start, end)), start, end));
        }
        this.paragraphInfos = infos;
    }

    /**
     * Keeps the entry with the greatest width. Ties keep the earlier entry, and because
     * Float.compare ranks NaN above every number, a NaN width wins. Widths 120, 300 and 200 give
     * 300; an empty list gives 0.
     */
    public static float computeMaxIntrinsicWidth(MultiParagraphIntrinsics multiParagraphIntrinsics) {

        final List paragraphInfoList = multiParagraphIntrinsics.paragraphInfos;
        Object result = null;
        if (!paragraphInfoList.isEmpty()) {
            result = paragraphInfoList.get(0);
            float selectorValue = ((ParagraphEntry) result).getParagraph().getMaxIntrinsicWidth();
            int lastIndex = CollectionsKt.getLastIndex(paragraphInfoList);

            // A last index of 0 means a single paragraph, which is already chosen; otherwise the
            // loop runs from index 1 through the last index.
            switch (lastIndex) {
                case 0 -> {

                }
                default -> {
                    // starting with the second element

                    for (int i = 1; true; i++) { // need a break statement
                        Object next = paragraphInfoList.get(i);
                        float nextValue = ((ParagraphEntry) next).getParagraph().getMaxIntrinsicWidth();
                        if (Float.compare(selectorValue, nextValue) < 0) {
                            result = next;
                            selectorValue = nextValue;
                        }
                        if (i == lastIndex) break;
                    }
                }
            }
        }

        ParagraphEntry paragraphInfo = (ParagraphEntry) result;
        return (paragraphInfo == null || (paragraphInfo.getParagraph()) == null) ? 0.0f : paragraphInfo.getParagraph().getMaxIntrinsicWidth();
    }

    /**
     * Same selection as for the width, but by max intrinsic height.
     */
    public static float computeMaxIntrinsicHeight(MultiParagraphIntrinsics multiParagraphIntrinsics) {
        final List paragraphInfoList = multiParagraphIntrinsics.paragraphInfos;
        Object result = null;
        if (!paragraphInfoList.isEmpty()) {
            result = paragraphInfoList.get(0);
            float selectorValue = ((ParagraphEntry) result).getParagraph().getMaxIntrinsicHeight();
            int lastIndex = CollectionsKt.getLastIndex(paragraphInfoList);

            switch (lastIndex) {
                case 0 -> {

                }
                default -> {
                    // starting with the second element

                    for (int i = 1; true; i++) { // need a break statement
                        Object next = paragraphInfoList.get(i);
                        float nextValue = ((ParagraphEntry) next).getParagraph().getMaxIntrinsicHeight();
                        if (Float.compare(selectorValue, nextValue) < 0) {
                            result = next;
                            selectorValue = nextValue;
                        }
                        if (i == lastIndex) break;
                    }
                }
            }
        }

        ParagraphEntry paragraphInfo = (ParagraphEntry) result;
        return (paragraphInfo == null || (paragraphInfo.getParagraph()) == null) ? 0.0f : paragraphInfo.getParagraph().getMaxIntrinsicHeight();
    }

    /**
     * Only delegates to mergeFontFamily on the given instance.
     */
    public static final ParagraphFormat resolveParagraphStyle(MultiParagraphIntrinsics multiParagraphIntrinsics, ParagraphFormat paragraphStyle, ParagraphFormat contextTextStyle) {
        return multiParagraphIntrinsics.mergeFontFamily(paragraphStyle, contextTextStyle);
    }

    /**
     * Unboxes the number produced by the width lambda.
     */
    @Override
    public float getMaxIntrinsicWidth() {
        return ((Number) this.maxIntrinsicWidth.getValue()).floatValue();
    }

    /**
     * True as soon as any paragraph reports stale; an empty list is never stale.
     */
    @Override
    public boolean isStale() {
        List paragraphInfos2 = this.paragraphInfos;
        int size = paragraphInfos2.size();
        for (int i = 0; i < size; i++) {
            ParagraphEntry paragraphInfo = (ParagraphEntry) paragraphInfos2.get(i);
            if (((ParagraphInput) paragraphInfo.getParagraph()).isStale()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float getMaxIntrinsicHeight() {
        return ((Number) this.maxIntrinsicHeight.getValue()).floatValue();
    }

    public final eo getAnnotatedString() {
        return this.annotatedString;
    }

    public final List getParagraphInfos() {
        return this.paragraphInfos;
    }

    public final List getPlaceholders() {
        return this.placeholders;
    }

    /**
     * Only the direction is resolved here; the result is the same instance when the direction is
     * already set, and a copy otherwise.
     */
    public final ParagraphFormat mergeFontFamily(ParagraphFormat resolveParagraphStyle, ParagraphFormat contextStyle) {
        // an unspecified direction is taken from the context style
        if (!DirectionCode.same(resolveParagraphStyle.getDirection(), DirectionCode.Companion.getUnspecified())) {
            return resolveParagraphStyle;
        }
        return ParagraphFormat.copy$default(resolveParagraphStyle, 0, contextStyle.getDirection(), 0L, null, null, null, 0, 0, null, 509, null);
    }


}
