/*
 * Wraps LocaleSpan construction from a LocaleList, a constructor present only from API 24, in a
 * static helper.
 */
package unnamed;

import android.os.Build;
import android.os.LocaleList;
import android.text.style.LocaleSpan;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public abstract class LocaleSpans {

    @RequiresApi(api = Build.VERSION_CODES.N)
    @NonNull
    public static LocaleSpan createLocaleSpan(@NonNull LocaleList localeList) {
        return new LocaleSpan(localeList);
    }
}
