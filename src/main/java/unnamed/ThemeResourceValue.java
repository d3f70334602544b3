package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

import android.content.res.Resources;

/**
 * Holds a light and a dark int value. select picks one by the flag, and selectIfEnabled also
 * checks mode.
 */
public final class ThemeResourceValue {

   public static final Factory Companion = new Factory((DefaultConstructorMarker) null);
   public final int lightValue;
   public final int darkValue;
   public final int mode;
   public final Function1 predicate;

   public ThemeResourceValue(int var1, int var2, int var3, Function1 var4) {
      this.lightValue = var1;
      this.darkValue = var2;
      this.mode = var3;
      this.predicate = var4;
   }

   public ThemeResourceValue(int var1, int var2, int var3, Function1 var4, DefaultConstructorMarker var5) {
      this(var1, var2, var3, var4);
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

   public final int select(boolean var1) {
      return var1 ? this.darkValue : this.lightValue;
   }

   public final int selectIfEnabled(boolean var1) {
      // Mode 0 switches the value off, so the result is 0 whatever the flag.
      if (this.mode == 0) {
         return 0;
      } else {
         return var1 ? this.darkValue : this.lightValue;
      }
   }

   public static final class Factory {

      public Factory() {
      }

      public Factory(DefaultConstructorMarker var1) {
         this();
      }

      // Bit 4 of the mask means no predicate was given, so the night mode check is used.
      public static ThemeResourceValue createDefault$default(ThemeResourceValue.Factory var0, int var1, int var2, Function1 var3, int var4, Object var5) {
         if ((var4 & 4) != 0) {
            var3 = (Function1) given -> isNightMode((Resources) given);
         }

         return var0.createDefault(var1, var2, var3);
      }

      // True when the configuration's UI mode is night.
      public static boolean isNightMode(Resources var0) {
         // The night bits of uiMode are 0x30, and a value of 0x20 means night. Any other value,
         // including undefined, counts as not night.
         return (var0.getConfiguration().uiMode & 48) == 32;
      }

      public final ThemeResourceValue createDefault(int var1, int var2, Function1 var3) {
         // Always uses mode 0, so selectIfEnabled returns 0 for values built here.
         return new ThemeResourceValue(var1, var2, 0, var3, (DefaultConstructorMarker) null);
      }
   }
}
