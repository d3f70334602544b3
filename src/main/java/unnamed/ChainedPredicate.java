/*
 * Combines two Binder2 nodes into one. allMatch needs both parts to match and skips the second
 * when the first fails. fold threads the accumulator through first and then second. equals and
 * hashCode depend on both parts in order, and toString folds with DescriptionJoiner into a
 * bracketed, comma-separated list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ChainedPredicate implements Binder2 {

   public final Binder2 first;
   public final Binder2 second;

   public ChainedPredicate(Binder2 var1, Binder2 var2) {
      this.first = var1;
      this.second = var2;
   }

   @Override
   public Binder2 chain(Binder2 var1) {
      return Binder2Defaults.chain(this, var1);
   }

   @Override
   public boolean allMatch(Function1 var1) {
      return this.first.allMatch(var1) && this.second.allMatch(var1);
   }

   @Override
   public Object fold(Object var1, FoldOperation var2) {
      // The first part's result becomes the second part's starting value, so for nested chains
      // leaves are visited left to right.
      return this.second.fold(this.first.fold(var1, var2), var2);
   }

   @Override
   public boolean equals(Object var1) {
      if (!(var1 instanceof ChainedPredicate)) {
         return false;
      } else if (!ObjectEquality.areEqual(this.first, ((ChainedPredicate) var1).first)) {
         return false;
      } else {
         return ObjectEquality.areEqual(this.second, ((ChainedPredicate) var1).second);
      }
   }

   public final Binder2 getSecond() {
      return this.second;
   }

   public final Binder2 getFirst() {
      return this.first;
   }

   @Override
   public int hashCode() {
      // Computed as first plus 31 times second, so swapping the parts normally changes the hash,
      // matching the order-sensitive equals.
      return this.first.hashCode() + this.second.hashCode() * 31;
   }

   @Override
   public String toString() {
      var var1 = (String) this.fold("", (FoldOperation) DescriptionJoiner.INSTANCE);
      return "[" + var1 + "]";
   }
}
