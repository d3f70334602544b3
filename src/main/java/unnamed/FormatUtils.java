package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.Patterns;

import com.garvevio.java_data.PriceFormatter;
import com.garvevio.java_data.utils.StringUtils;
import com.transsion.basic.utils.SPUtil;

import java.util.List;
import java.util.Locale;

/**
 * Text formatting: String.format with English digits, prices, attribute lists, e-mail checks and
 * the language and country codes of the app.
 */
public final class FormatUtils {

    /** SPManager.KEY_CURRENT_USING_LANGUAGE: the language code the user chose. */
    private static final String KEY_CURRENT_USING_LANGUAGE = "KEY_CURRENT_USING_LANGUAGE";

    private FormatUtils() {
    }

    /** String.format in Locale.ENGLISH, so digits stay Western in every app language. */
    public static String format(String format, Object... args) {
        return String.format(Locale.ENGLISH, format, args);
    }

    public static String format(Context context, String format, Object... args) {
        return format(format, args);
    }

    /** A text that is already formatted is returned as it is. */
    public static String format(String text) {
        return text;
    }

    /** Attribute values joined with ", ", blank ones left out. */
    public static String format(List<String> attributes) {
        return StringUtils.getAttributeStr(attributes);
    }

    public static String formatAttribute(List<String> attributes) {
        return format(attributes);
    }

    public static String formatAttributes(List<String> attributes) {
        return format(attributes);
    }

    public static String join(List<String> attributes) {
        return format(attributes);
    }

    /** A price text from the server, shown as it is (it carries its currency). */
    public static String formatPrice(String price) {
        return PriceFormatter.getShowPrice("", price == null ? "" : price, true);
    }

    /** The symbol straight before the price: "$" and "9.99" give "$9.99". */
    public static String formatPrice(String currencySymbol, String price) {
        return PriceFormatter.getShowPrice(currencySymbol == null ? "" : currencySymbol, price == null ? "" : price, false);
    }

    public static boolean isEmail(String text) {
        return !TextUtils.isEmpty(text) && Patterns.EMAIL_ADDRESS.matcher(text).matches();
    }

    public static boolean isValidEmail(String text) {
        return isEmail(text);
    }

    /** The app language: the code the user chose, else the device's. */
    public static String getLanguageCode() {
        Object saved = SPUtil.get(KEY_CURRENT_USING_LANGUAGE, "");
        if (saved instanceof String && !((String) saved).isEmpty()) {
            return (String) saved;
        }
        return Locale.getDefault().getLanguage();
    }

    public static String getLanguage() {
        return getLanguageCode();
    }

    /** The device's country, used when no channel country is known. */
    public static String defaultCountryCode() {
        return Locale.getDefault().getCountry();
    }

    /** The text with every occurrence of part drawn in the colour and typeface. */
    public static SpannableString highlight(String text, String part, int color, final Typeface typeface) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(part)) {
            return spannable;
        }
        int start = text.indexOf(part);
        while (start >= 0) {
            int end = start + part.length();
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (typeface != null) {
                spannable.setSpan(new TypefaceSpan(typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            start = text.indexOf(part, end);
        }
        return spannable;
    }

    private static final class TypefaceSpan extends MetricAffectingSpan {
        private final Typeface typeface;

        TypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint paint) {
            apply(paint);
        }

        @Override
        public void updateMeasureState(TextPaint paint) {
            apply(paint);
        }

        private void apply(Paint paint) {
            paint.setTypeface(typeface);
        }
    }
}
