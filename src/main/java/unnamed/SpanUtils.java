/*
 * Builds a SpannableString from text pieces, giving each piece a foreground color and optional
 * extra span objects. highlightKeywords and applyAlternatingSpans cut their input into alternating
 * plain and keyword pieces, and buildColoredText boxes an int color array. All three hand parallel
 * arrays of texts, colors and style rows to buildSpannedText, which joins the pieces and lays
 * spans over them by running offset. buildForegroundBackgroundSpans joins its pieces itself and
 * adds a background color to each.
 */
package unnamed;

import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.garvevio.java_data.utils.StringUtils;

public abstract class SpanUtils {
    public static SpannableString highlightKeywords(String input, int defaultColor, String[] keywords, int[] keywordColors, Object[][] styles) {
        String remainingText;
        // Missing or mismatched arrays fall through to an unstyled copy of input; styles may be
        // null, but when given it needs one row per keyword.
        if (keywords != null && keywords.length > 0 && keywordColors != null && keywordColors.length == keywords.length && (styles == null || styles.length == keywords.length)) {
            int keywordTextCount = keywords.length;
            // Each keyword can add two segments, the plain text before it and the keyword itself,
            // plus one slot for the trailing remainder, hence 2n+1; unused slots stay null.
            Integer[] segmentColors = new Integer[keywordTextCount * 2 + 1];
            Object[][] segmentStyles = new Object[keywordTextCount * 2 + 1][10];
            int index = 0;
            String[] segmentTexts = new String[keywordTextCount * 2 + 1];
            int startIndexOfOtherText = 0;
            for (int i = 0; i < keywordTextCount; i++) {
                String key = keywords[i];
                if (!StringUtils.isEmpty(key)) {
                    // Searching from the end of the last match means keywords must appear in array
                    // order, and one found only before the cursor counts as absent. Example: input
                    // "Pay 10 now" with keyword "10" in red gives "Pay " in the default color,
                    // "10" in red and " now" in the default color.
                    int startIndexOfSearchText = input.indexOf(key, startIndexOfOtherText);
                    if (startIndexOfSearchText == -1) {
                        ErrorReporter.report();
                    } else {
                        // A keyword that starts right at the cursor, such as at index 0, gets no
                        // plain segment before it.
                        if (startIndexOfSearchText > startIndexOfOtherText) {
                            segmentTexts[index] = input.substring(startIndexOfOtherText, startIndexOfSearchText);
                            segmentStyles[index] = null;
                            segmentColors[index] = Integer.valueOf(defaultColor);
                            index++;
                        } else {
                            ErrorReporter.report();
                        }
                        startIndexOfOtherText = startIndexOfSearchText + key.length();
                        segmentTexts[index] = input.substring(startIndexOfSearchText, startIndexOfOtherText);
                        segmentStyles[index] = styles != null ? styles[i] : null;
                        segmentColors[index] = Integer.valueOf(keywordColors[i]);
                        index++;
                    }
                }
            }
            if (startIndexOfOtherText < input.length()) {
                remainingText = input.substring(startIndexOfOtherText);
            } else {
                remainingText = "";
            }
            segmentTexts[index] = remainingText;
            segmentStyles[index] = null;
            segmentColors[index] = Integer.valueOf(defaultColor);
            return buildSpannedText(segmentTexts, segmentColors, segmentStyles);
        }
        return new SpannableString(input);
    }

    public static SpannableString applyAlternatingSpans(String input, int defaultColor, String[] keywords, int[] keywordColors, Object[][] styles, String separator) {
        if (input == null) {
            return new SpannableString("");
        }
        if (keywords == null) {
            return new SpannableString(input);
        }
        int keywordCount = keywords.length;
        if (keywordCount <= 0) {
            return new SpannableString(input);
        }
        // String.split takes a regular expression and drops trailing empty strings; the separator
        // text itself is removed, and the keywords take its place.
        String[] splitParts = input.split(separator);
        if (splitParts == null || splitParts.length <= 0) {
            return new SpannableString(input);
        }
        int partCount = splitParts.length;
        // Parts and keywords can only alternate if their counts differ by at most one.
        if (Math.abs(partCount - keywordCount) > 1) {
            return new SpannableString(input);
        }
        // More parts than keywords puts a part first, and fewer puts a keyword first. With equal
        // counts the sequence starts with a part when the first part sits at index 0 of input,
        // which also holds for an empty first part. Example: "a,b" split on "," with keyword "X"
        // gives parts a and b, so the result reads "aXb" with X colored.
        boolean startsWithPart = (partCount > keywordCount) || (partCount >= keywordCount && splitParts[0] != null && input.indexOf(splitParts[0]) == 0);
        int segmentCount = partCount + keywordCount;
        String[] segmentTexts = new String[segmentCount];
        Integer[] segmentColors = new Integer[segmentCount];
        Object[][] segmentStyles = new Object[segmentCount][10];
        int partIndex = 0;
        int keywordIndex = 0;
        for (int i = 0; i < segmentCount; i++) {
            boolean usePart = startsWithPart ? (i % 2) == 0 : (i % 2) == 1;
            String text = usePart ? splitParts[partIndex] : keywords[keywordIndex];
            if (text == null) {
                text = "";
            }
            segmentTexts[i] = text;
            // Parts get defaultColor; a keyword beyond the end of keywordColors keeps a null
            // color, so buildSpannedText adds no color span for it.
            if (usePart) {
                segmentColors[i] = Integer.valueOf(defaultColor);
            } else if (keywordColors != null && keywordIndex < keywordColors.length) {
                segmentColors[i] = Integer.valueOf(keywordColors[keywordIndex]);
            }
            if (usePart) {
                partIndex++;
            } else {
                // Part segments keep their newly allocated row of ten nulls, which
                // buildSpannedText skips entry by entry; a non-null styles array needs a row for
                // every keyword.
                segmentStyles[i] = styles == null ? null : styles[keywordIndex];
                keywordIndex++;
            }
        }
        return buildSpannedText(segmentTexts, segmentColors, segmentStyles);
    }

    public static SpannableString buildColoredText(String[] segments, int[] colors) {
        // Boxing lets buildSpannedText treat a null colors array as no coloring at all.
        Integer[] boxedColors = null;
        if (colors != null) {
            boxedColors = new Integer[colors.length];
            for (int i = 0; i < colors.length; i++) {
                boxedColors[i] = Integer.valueOf(colors[i]);
            }
        }
        return buildSpannedText(segments, boxedColors, null);
    }

    public static SpannableString buildForegroundBackgroundSpans(String[] segments, int[] foregroundColors, int[] backgroundColors) {
        // backgroundColors is indexed per segment too, so it needs at least as many entries as
        // segments, and every segment must be non-null.
        if (segments == null || foregroundColors == null || segments.length != foregroundColors.length) {
            return null;
        }
        int segmentCount = segments.length;
        if (segmentCount <= 0) {
            return null;
        }
        StringBuilder fullText = new StringBuilder();
        for (int i = 0; i < segmentCount; i++) {
            fullText.append(segments[i]);
        }
        SpannableString spannableText = new SpannableString(fullText);
        int start = 0;
        for (int i = 0; i < segmentCount; i++) {
            int end = segments[i].length() + start;
            // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE: text inserted at the start of a range
            // joins the span, and text inserted at its end does not.
            spannableText.setSpan(new ForegroundColorSpan(foregroundColors[i]), start, end, 17);
            spannableText.setSpan(new BackgroundColorSpan(backgroundColors[i]), start, end, 17);
            start = end;
        }
        return spannableText;
    }

    /**
     * Returns null for a null or empty segment array. colors and styles are optional and may be
     * shorter than segments, with missing entries meaning no span.
     */
    public static SpannableString buildSpannedText(String[] segments, Integer[] colors, Object[][] styles) {
        if (segments == null) {
            return null;
        }
        int segmentCount = segments.length;
        if (segmentCount <= 0) {
            return null;
        }
        StringBuilder fullText = new StringBuilder();
        for (int i = 0; i < segmentCount; i++) {
            // Unused slots stay null and must not be appended as "null"
            if (segments[i] != null) {
                fullText.append(segments[i]);
            }
        }
        SpannableString spannableText = new SpannableString(fullText);
        // start advances only past non-null segments, so each offset matches the text actually
        // appended.
        int start = 0;
        for (int i = 0; i < segmentCount; i++) {
            String segment = segments[i];
            if (segment == null) {
                continue;
            }
            int end = segment.length() + start;
            if (colors != null && i < colors.length && colors[i] != null) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(colors[i].intValue());
                // CharacterStyle.wrap gives each range its own span object, and size spans are
                // wrapped the same way. Other style objects are attached as given, and setting an
                // already attached object again moves it to the new range instead of adding a
                // copy.
                spannableText.setSpan(CharacterStyle.wrap(colorSpan), start, end, 17);
            }
            Object[] currentStyles = getSpansAt(styles, i);
            if (currentStyles != null) {
                for (Object style : currentStyles) {
                    if (style != null) {
                        if (style instanceof AbsoluteSizeSpan) {
                            spannableText.setSpan(CharacterStyle.wrap((CharacterStyle) style), start, end, 17);
                        } else {
                            spannableText.setSpan(style, start, end, 17);
                        }
                    }
                }
            }
            start = end;
        }
        return spannableText;
    }

    /**
     * Returns null instead of throwing for a null array or an out-of-range position.
     */
    public static Object[] getSpansAt(Object[][] spans, int position) {
        if (spans == null || position < 0 || spans.length <= 0 || position >= spans.length) {
            return null;
        }
        return spans[position];
    }
}
