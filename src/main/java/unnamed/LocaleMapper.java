/*
 * Converts a collection of AppLocale items into a platform locale list. toLocaleList returns the
 * list wrapped by LocaleListWrapper, while applyTextLocales sets the list on a TextHost.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public final class LocaleMapper {
    public static final LocaleMapper INSTANCE = new LocaleMapper();

    public final Object toLocaleList(LocaleItems locales) {
        // The list capacity comes from CollectionUtils2.sizeOrDefault, with 10 as the fallback.
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(locales, 10));
        Iterator it = locales.iterator();
        while (it.hasNext()) {
            arrayList.add(((AppLocale) it.next()).getLocale());
        }
        // The locales keep the collection's iteration order, so the first item becomes the list's
        // first locale.
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        return LocaleListWrapper.wrap(LocaleListFactory.create(Arrays.copyOf(localeArr, localeArr.length)));
    }

    public final void applyTextLocales(TextHost textView, LocaleItems locales) {
        ArrayList arrayList = new ArrayList(CollectionUtils2.sizeOrDefault(locales, 10));
        Iterator it = locales.iterator();
        while (it.hasNext()) {
            arrayList.add(((AppLocale) it.next()).getLocale());
        }
        Locale[] localeArr = (Locale[]) arrayList.toArray(new Locale[0]);
        textView.setTextLocales(LocaleListFactory.create(Arrays.copyOf(localeArr, localeArr.length)));
    }
}
