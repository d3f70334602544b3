/*
 * Reads and writes a Configuration's locales across platform versions. From API 24 it uses the
 * native LocaleList, wrapped in or unwrapped from LocaleListCompat; before that it uses the single
 * Configuration.locale. Api24Impl keeps the API 24 calls apart so they are reached only behind the
 * version checks.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Build;
import android.os.LocaleList;
import androidx.core.os.LocaleListCompat;

public abstract class ConfigurationCompat {

    public abstract static class Api24Impl {

        public static LocaleList getLocales(Configuration configuration) {
            return configuration.getLocales();
        }

        public static void setLocales(
                Configuration configuration, LocaleListCompat locales) {
            configuration.setLocales((LocaleList) locales.unwrap());
        }
    }

    public static LocaleListCompat getConfigurationLocales(
            Configuration configuration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleListCompat.wrap(Api24Impl.getLocales(configuration));
        } else {
            return LocaleListCompat.create(configuration.locale);
        }
    }

    public static void setConfigurationLocales(
            Configuration configuration, LocaleListCompat locales) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Api24Impl.setLocales(configuration, locales);
        } else if (!locales.isEmpty()) {
            configuration.setLocale(locales.get(0));
        }
    }
}
