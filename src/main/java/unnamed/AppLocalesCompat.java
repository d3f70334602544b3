/*
 * Returns the app's per-application locales as a LocaleListCompat. On API 33 and above it reads
 * them from the system locale service through the nested Api33Impl, and falls back to
 * LocaleListCompat.f() when that service is absent. On older versions it wraps what hs.b returns
 * for the context.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public abstract class AppLocalesCompat {
  @NonNull
  public static LocaleListCompat getAppLocales(@NonNull Context paramContext) {
    if (Build.VERSION.SDK_INT >= 33) {
      Object object = getLocaleManagerService(paramContext);
      if (object != null) {
        object = Api33Impl.getApplicationLocales2(object);
        return LocaleListCompat.wrap((LocaleList)object);
      } 
      return LocaleListCompat.f();
    } 
    return LocaleListCompat.c(hs.b(paramContext));
  }
  
  /**
   * Uses the name "locale", the value of Context.LOCALE_SERVICE, and returns Object so that
   * callers on older API levels never refer to LocaleManager.
   */
  public static Object getLocaleManagerService(Context paramContext) {
    return paramContext.getSystemService("locale");
  }
  
  @RequiresApi(33)
  public abstract static class Api33Impl {
    /**
     * The argument must be the object from getLocaleManagerService, because it is cast to
     * LocaleManager here.
     */
    @DoNotInline
    @RequiresApi(33)
    public static LocaleList getApplicationLocales2(Object param1Object) {
      LocaleList localeList = ((LocaleManager)param1Object).getApplicationLocales();
      return localeList;
    }
  }
}
