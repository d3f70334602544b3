/*
 * Stateless no-argument function that always returns Boolean.FALSE; INSTANCE lets callers share
 * one copy.
 */
package unnamed;

public final class AlwaysFalseSupplier extends LambdaBase implements NoArgFunction {
   public static final AlwaysFalseSupplier INSTANCE = new AlwaysFalseSupplier();

   public AlwaysFalseSupplier() {
      super(0);
   }

   @Override
   public final Boolean invoke() {
      return Boolean.FALSE;
   }
}
