/*
 * Helpers for spanned text: a check for letter spacing, removal of the character styles that do
 * not affect text metrics, and a comparator on the difference of two values.
 */
package unnamed;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

import java.util.Comparator;

public abstract class TextSpanUtils {
    public static final boolean enabled = true;
    public static final Comparator widthComparator = (Comparator<po3>) (po3 first, po3 second) -> {
        return TextSpanUtils.compareWidth(first, second);
    };

    public static final boolean hasSpecialSpacing(float letterSpacing, CharSequence text, TextPaint paint) {
        // Zero letter spacing means no special spacing, whatever the text or paint.
        if (letterSpacing == 0.0f) {
            return false;
        }
        Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
        // Plain text, or spanned text that fails both mk7.a checks, falls back to whether the
        // paint has non-zero letter spacing.
        if (spanned == null || !(mk7.a(spanned, x44.class) || mk7.a(spanned, w44.class))) {
            return paint.getLetterSpacing() != 0.0f;
        }
        return true;
    }

    public static final CharSequence stripCharacterStyles(CharSequence text) {
        return removeNonMetricStyles(text);
    }

    public static final Comparator getWidthComparator() {
        return widthComparator;
    }

    /**
     * Returns the original text unless at least one CharacterStyle span is not a
     * MetricAffectingSpan.
     */
    public static final CharSequence removeNonMetricStyles(CharSequence text) {
        Spanned spanned = text instanceof Spanned ? (Spanned) text : null;
        if (spanned == null || !mk7.a(spanned, CharacterStyle.class)) {
            return text;
        }
        CharacterStyle[] spans = spanned.getSpans(0, text.length(), CharacterStyle.class);
        if (spans == null || spans.length == 0) {
            return text;
        }
        SpannableString spannableString = null;
        // The SpannableString copy is made only when the first span to remove is found. Spans that
        // change size or metrics are kept.
        for (CharacterStyle characterStyle : spans) {
            if (!(characterStyle instanceof MetricAffectingSpan)) {
                if (spannableString == null) {
                    spannableString = new SpannableString(text);
                }
                spannableString.removeSpan(characterStyle);
            }
        }
        return spannableString != null ? spannableString : text;
    }

    public static final boolean isEnabled() {
        return enabled;
    }

    public static int compareWidth(po3 first, po3 second) {
        // Orders by (d - a) of each argument, ascending. For example, 10 - 4 = 6 against 8 - 5 = 3
        // returns 3, so the first argument sorts after the second.
        return (first.d() - first.a()) - (second.d() - second.a());
    }

    public static final boolean isSpecialText(float letterSpacing, CharSequence text, TextPaint paint) {
        return hasSpecialSpacing(letterSpacing, text, paint);
    }
}
