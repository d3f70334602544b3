/*
 * Returns a packed 48 by 48 dp size and ignores the scope argument.
 */
package unnamed;

public abstract class DefaultSizes {
   public static long defaultIconSize(SizeScope scope) {
      return SizeUtils.packSize(DpUtils.toDp(48.0F), DpUtils.toDp(48.0F));
   }
}
