/*
 * Builds SpannableStrings in which one part of a text is set off. fill places the part into the
 * text, the first occurrence of the part is found, and a TypefacePart span draws it in the chosen
 * colour and typeface without an underline. createClickableSpan also gives that span a click
 * listener.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.garvevio.java_data.utils.StringUtils;

import java.util.Locale;

/**
 * Text with one part set off: the part is put into the text (where the text has a %s) and then
 * coloured in the given colour and typeface, or also made clickable.
 */
public abstract class AttributeFormatter {

    public static SpannableString createColoredSpan(String text, String part, int color, Typeface typeface) {
        // Example: "Agree to %s" with part "Terms" becomes "Agree to Terms". The part starts at 9
        // and ends at 14, so both spans cover those five characters.
        SpannableString result = new SpannableString(fill(text, part));
        int start = result.toString().indexOf(part);
        if (start >= 0) {
            int end = start + part.length();
            result.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // This TypefacePart has no listener, so it only sets colour and typeface, and a tap on
            // it does nothing.
            result.setSpan(new TypefacePart(typeface, color, null), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    public static SpannableString createClickableSpan(CharSequence text, String part, int color, Typeface typeface, View.OnClickListener listener) {
        // A SpannableString that already contains the part is reused and spanned in place, so
        // spans set on it earlier, for example by createColoredSpan, stay.
        SpannableString result = text instanceof SpannableString && text.toString().contains(part)
                ? (SpannableString) text : new SpannableString(fill(text, part));
        int start = result.toString().indexOf(part);
        if (start >= 0) {
            result.setSpan(new TypefacePart(typeface, color, listener), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    /** The language of the app's current locale, e.g. "en". */
    public static String getLanguageCode() {
        return Locale.getDefault().getLanguage();
    }

    private static CharSequence fill(CharSequence text, String part) {
        String s = text == null ? "" : text.toString();
        if (StringUtils.isEmpty(part) || s.contains(part)) {
            return text == null ? "" : text;
        }
        // Without a %s the part is appended with no separator, so "Read the" and "Terms" give
        // "Read theTerms".
        return s.contains("%s") ? String.format(s, part) : TextUtils.concat(text == null ? "" : text, part);
    }

    private static final class TypefacePart extends ClickableSpan {
        private final Typeface typeface;
        private final int color;
        private final View.OnClickListener listener;

        TypefacePart(Typeface typeface, int color, View.OnClickListener listener) {
            this.typeface = typeface;
            this.color = color;
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            paint.setColor(color);
            // ClickableSpan underlines its text by default; turning that off keeps the part in its
            // plain colour with no underline.
            paint.setUnderlineText(false);
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
        }
    }
}
