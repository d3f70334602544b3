/*
 * Pairs a light and a dark integer value with a mode and a predicate and hands back one of the two
 * values on request. select picks purely by the flag, while selectIfEnabled returns 0 when mode is
 * 0. The Companion Factory builds instances with mode 0 and, through its defaults bridge, supplies
 * a predicate that tests a Resources object for night mode.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemeResourceValue {

   public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
   /**
    * Returned for the light case; darkValue serves the dark case.
    */
   public final int lightValue;
   public final int darkValue;
   /**
    * Mode 0 makes selectIfEnabled return 0; any other value enables the light or dark choice.
    */
   public final int mode;
   /**
    * Stored and exposed through getPredicate, but not called in this class.
    */
   public final Function1 predicate;

   public ThemeResourceValue(int lightValue, int darkValue, int mode, Function1 predicate) {
      this.lightValue = lightValue;
      this.darkValue = darkValue;
      this.mode = mode;
      this.predicate = predicate;
   }

   public ThemeResourceValue(int lightValue, int darkValue, int mode, Function1 predicate, DefaultConstructorMarker marker) {
      this(lightValue, darkValue, mode, predicate);
   }

   public final int getDarkValue() {
      return this.darkValue;
   }

   public final Function1 getPredicate() {
      return this.predicate;
   }

   public final int getMode() {
      return this.mode;
   }

   public final int select(boolean dark) {
      return dark ? this.darkValue : this.lightValue;
   }

   public final int selectIfEnabled(boolean dark) {
      // Values built by Factory.createDefault have mode 0, so for them this returns 0 whatever
      // dark is; for example light 5 and dark 9 still give 0.
      if (this.mode == 0) {
         return 0;
      } else {
         return dark ? this.darkValue : this.lightValue;
      }
   }

   public static final class Factory {

      public Factory() {
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }

      // Bit 4 of the mask means no predicate was given, so the night mode check is used.
      public static ThemeResourceValue createDefault$default(ThemeResourceValue.Factory factory, int lightValue, int darkValue, Function1 predicate, int mask, Object handler) {
         if ((mask & 4) != 0) {
            // The lambda casts its argument to Resources, so whoever invokes the predicate must
            // pass one.
            predicate = (Function1) given -> isNightMode((Resources) given);
         }

         return factory.createDefault(lightValue, darkValue, predicate);
      }

      // True when the configuration's UI mode is night.
      public static boolean isNightMode(Resources resources) {
         return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
      }

      public final ThemeResourceValue createDefault(int lightValue, int darkValue, Function1 predicate) {
         // Always sets mode 0; the predicate is only stored.
         return new ThemeResourceValue(lightValue, darkValue, 0, predicate, (DefaultConstructorMarker) null);
      }
   }
}
