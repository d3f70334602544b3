/*
 * Provides a static ignore method that accepts an entry and does nothing with it.
 */
package unnamed;

public abstract class ViewHelper {
   public static void ignore(ViewHost.Entry entry) {
   }
}
