/*
 * Turns language tags into Locale objects, warning on stderr when a tag is not well-formed, and
 * asks Android for a locale's text layout direction.
 */
package unnamed;

import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public abstract class LocaleUtils {

    public static final Locale toLocale(String languageTag) {
        return parseLocale(languageTag);
    }

    public static final Locale parseLocale(String languageTag) {

        Locale locale = Locale.forLanguageTag(languageTag);

        // Locale.forLanguageTag gives the undetermined tag und for ill-formed input; the warning
        // is printed, but that locale is still returned.
        if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
            System.err.println("The language tag " + languageTag + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
        }

        return locale;

    }

    public static int getLayoutDirection(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }

}
