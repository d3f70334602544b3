/*
 * Holds one fixed boolean and returns it boxed as the FontHandle value.
 */
package unnamed;

public final class ConstantBoolean implements FontHandle {
   public final boolean value;

   public ConstantBoolean(final boolean value) {
      this.value = value;
   }

   @Override
   public Boolean getValue() {
      return this.value;
   }
}
