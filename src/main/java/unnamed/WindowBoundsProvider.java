package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;

/**
 * Interface for obtaining window bounds. Implementations can use different strategies based on API level.
 */
public interface WindowBoundsProvider {
   /**
    * Companion object with a method to select the correct implementation based on API level.
    */
   final class Companion {
      public static final Companion INSTANCE = new Companion();

      public static final String TAG = WindowBoundsProvider.class.getSimpleName();

      public final String getTag() {
         return this.TAG;
      }

      /**
       * Provides the appropriate WindowBoundsProvider implementation based on the current API level.
       *
       * @return The selected implementation of WindowBoundsProvider.
       */
      public final WindowBoundsProvider selectImplementation() {
         // The checks run from the highest API level down, so the first match wins. Putting a
         // lower threshold first would hide the newer providers.
         if (Build.VERSION.SDK_INT >= 30) {
            return Api30WindowBoundsProvider.INSTANCE;
         } else if (Build.VERSION.SDK_INT >= 29) {
            return Api29WindowBoundsProvider.INSTANCE;
         } else if (Build.VERSION.SDK_INT >= 28) {
            return Api28WindowBoundsProvider.INSTANCE;
         } else {
            // Below API 24 the fallback is WindowRectProvider.
            return Build.VERSION.SDK_INT >= 24 ? Api24WindowBoundsProvider.INSTANCE : WindowRectProvider.INSTANCE;
         }
      }
   }

   /**
    * Every caller shares this single Companion instance.
    */
   Companion COMPANION = Companion.INSTANCE;

   /**
    * Computes the current window bounds for the given activity.
    *
    * @param activity The activity whose window bounds are to be computed.
    * @return A Rect object representing the bounds of the window.
    */
   Rect computeBounds(Activity activity);
}
