/*
 * Fold step that appends a leaf's text to a running description, separated by a comma and space.
 */
package unnamed;

public final class DescriptionJoiner extends ArityLambda implements FoldOperation {

   public static final DescriptionJoiner INSTANCE;

   static {
      INSTANCE = new DescriptionJoiner();
   }

   public DescriptionJoiner() {
      super(2);
   }

   /**
    * An empty accumulator takes the leaf alone, so no leading separator appears; starting from ""
    * with leaves A and B gives "A", then "A, B".
    */
   public final String invoke(String var1, Binder2.Leaf var2) {
      String var3;
      if (var1.length() == 0) {
         var3 = var2.toString();
      } else {
         var3 = var1 + ", " + var2;
      }

      return var3;
   }

   @Override
   public Object invoke(Object var1, Object var2) {
      return this.invoke((String) var1, (Binder2.Leaf) var2);
   }
}
