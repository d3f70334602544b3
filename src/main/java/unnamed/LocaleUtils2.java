package unnamed;

import android.text.TextUtils;

import java.util.Locale;

public abstract class LocaleUtils2 {

    public static int getLayoutDirection(Locale locale) {
        // Returns View.LAYOUT_DIRECTION_LTR or View.LAYOUT_DIRECTION_RTL for the locale.
        return TextUtils.getLayoutDirectionFromLocale(locale);
    }

}
