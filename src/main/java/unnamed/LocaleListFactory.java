/*
 * Builds an Android LocaleList from the given locales, in their order.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public abstract class LocaleListFactory {

    public static LocaleList create(Locale[] locales) {
        return new LocaleList(locales);
    }

}
