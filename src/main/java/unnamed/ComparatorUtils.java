/*
 * Orders objects by a list of selector functions. Each selector's results for the two objects are
 * compared in turn, and the first nonzero result decides; null selector results sort before
 * non-null ones.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.Comparator;

public abstract class ComparatorUtils {
   public static Comparator naturalOrder() {
      return x55.a;
   }

   public static Comparator compareBy(Function1... selectors) {
      if (selectors.length > 0) {
         return (a, b) -> compareAll(a, b, selectors);
      }
      Requirements.fail("Failed requirement.");
      return null;
   }

   /**
    * Example: with selectors (age, name) and equal ages, the name decides; if every selector ties,
    * the result is 0.
    */
   public static final int compareAll(Object a, Object b, Function1[] selectors) {
      for (Function1 selector : selectors) {
         int result = compareNullable((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
         if (result != 0) {
            return result;
         }
      }

      return 0;
   }

   /**
    * Identical references, including two nulls, give 0; a lone null first gives -1 and a lone null
    * second gives 1, before compareTo is ever reached.
    */
   public static int compareNullable(Comparable first, Comparable second) {
      if (first == second) {
         return 0;
      } else if (first == null) {
         return -1;
      } else {
         return second == null ? 1 : first.compareTo(second);
      }
   }

   public static int compareUsing(Object a, Object b, Function1... selectors) {
      if (selectors.length > 0) {
         return compareAll(a, b, selectors);
      }
      Requirements.fail("Failed requirement.");
      return 0;
   }
}
