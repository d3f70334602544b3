/*
 * Wraps a Locale as an app locale whose equality, hash and string form all come from its language
 * tag, so instances built from different Locale objects with the same tag are equal. The
 * companion's getDefault returns entry 0 of LocaleManager's app locale list.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class AppLocale {
    public static final AppLocale.AppLocaleCompanion Companion = new AppLocale.AppLocaleCompanion((DefaultConstructorMarker)null);
    public final Locale locale;

    public AppLocale(String languageTag) {
        // Converts the tag through LocaleUtils.toLocale, then delegates to the Locale constructor.
        this(LocaleUtils.toLocale(languageTag));
    }

    public final Locale getLocale() {
        return this.locale;
    }

    public final String getLanguageTag() {
        String languageTag = this.locale.toLanguageTag();
        return languageTag;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        } else if (!(other instanceof AppLocale)) {
            return false;
        } else if ((AppLocale)this == (AppLocale)other) {
            return true;
        } else {
            // Compares tags rather than Locale objects. For example, two instances built from
            // "en-US" are equal and share the hash of "en-US".
            return Intrinsics.areEqual(
                    this.getLanguageTag(),
                    ((AppLocale)other).getLanguageTag()
            );
        }
    }

    @Override
    public int hashCode() {
        return this.getLanguageTag().hashCode();
    }

    @Override
    public String toString() {
        return this.getLanguageTag();
    }

    public AppLocale(Locale locale) {
        super();
        this.locale = locale;
    }

    public static final class AppLocaleCompanion {
        public AppLocaleCompanion() {
        }

        public final AppLocale getDefault() {
            // Takes the first entry of the app locale list as the default.
            return LocaleManager.getInstance().getAppLocales().getLocaleAt(0);
        }

        public AppLocaleCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
