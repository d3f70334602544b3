package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

/**
 * The app's own language: sets the default locale and the app's resources to the first locale
 * of the list (appcompat's per-app language call is not in the appcompat on the class path).
 * Screens created afterwards read their texts in that language.
 */
public final class AppLocaleManager {
    private AppLocaleManager() {
    }

    public static void setApplicationLocales(LocaleListCompat locales) {
        if (locales == null || locales.isEmpty()) {
            return;
        }
        Locale locale = locales.get(0);
        Locale.setDefault(locale);
        Context context = AppContextHolder.get();
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
