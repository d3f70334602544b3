package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Builds a text in which each occurrence of a placeholder is replaced, in turn, by the next of the
 * given parts; the plain text takes baseColor, part i takes colors[i] plus the spans in spans[i].
 */
public final class SpanHelper {
    private SpanHelper() {
    }

    public static SpannableString applyAlternatingSpans(String text, int baseColor, String[] parts, int[] colors,
                                                        Object[][] spans, String placeholder) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        String source = text == null ? "" : text;
        int from = 0;
        int index = 0;
        int at;
        while (placeholder != null && !placeholder.isEmpty() && index < parts.length
                && (at = source.indexOf(placeholder, from)) >= 0) {
            appendColored(sb, source.substring(from, at), baseColor);
            String part = parts[index] == null ? "" : parts[index];
            int start = sb.length();
            sb.append(part);
            int end = sb.length();
            if (colors != null && index < colors.length) {
                sb.setSpan(new ForegroundColorSpan(colors[index]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spans != null && index < spans.length && spans[index] != null) {
                for (Object span : spans[index]) {
                    sb.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            from = at + placeholder.length();
            index++;
        }
        appendColored(sb, source.substring(from), baseColor);
        return new SpannableString(sb);
    }

    private static void appendColored(SpannableStringBuilder sb, String text, int color) {
        if (text.isEmpty()) {
            return;
        }
        int start = sb.length();
        sb.append(text);
        sb.setSpan(new ForegroundColorSpan(color), start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
