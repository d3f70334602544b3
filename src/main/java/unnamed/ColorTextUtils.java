/*
 * Concatenates the string pieces in order and colours each piece's character range with its
 * matching entry from colors.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Joins text pieces into one text, each piece in its own colour.
 */
public final class ColorTextUtils {
    private ColorTextUtils() {
    }

    public static SpannableString buildColoredText(String[] parts, int[] colors) {
        StringBuilder text = new StringBuilder();
        for (String part : parts) {
            text.append(part);
        }
        SpannableString result = new SpannableString(text);
        int start = 0;
        for (int i = 0; i < parts.length; i++) {
            int end = start + parts[i].length();
            // Colours pair with parts by index. Take parts {"Ab","","cd"} and colors {red, blue}:
            // the result is "Abcd", red spans 0 to 2, the empty part gets no span, and "cd" stays
            // uncoloured because colors has no third entry.
            if (i < colors.length && end > start) {
                result.setSpan(new ForegroundColorSpan(colors[i]), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = end;
        }
        return result;
    }
}
