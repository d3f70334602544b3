/*
 * Immutable pair of a typed first value and an untyped second value.
 */
package unnamed;

public final class Pair2 {
   public final zd2 first;
   public final Object second;

   public Pair2(zd2 first, Object second) {
      this.first = first;
      this.second = second;
   }
}
