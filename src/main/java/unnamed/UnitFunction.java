/*
 * Shared no-argument function object whose invoke returns wy8.a every time.
 */
package unnamed;

public final class UnitFunction extends a14 implements c03 {
   public static final UnitFunction INSTANCE = new UnitFunction();

   public UnitFunction() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return wy8.a;
   }
}
