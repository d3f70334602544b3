/*
 * An Event holding one mutable int, which accept hands to ItemVisitor.visit.
 */
package unnamed;

public class IntHolder extends Event {
   public int value;

   @Override
   public void accept(ItemVisitor visitor) {
      visitor.visit(this);
   }

   public int getValue() {
      return this.value;
   }

   public void setValue(int value) {
      this.value = value;
   }
}
