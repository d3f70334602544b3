/*
 * Static helpers that compare two objects' runtime classes by identity, return an object's class,
 * and read the wall-clock time in milliseconds.
 */
package unnamed;

public abstract class ClassUtils {
   public static final boolean isSameClass(Object first, Object second) {
      return first.getClass() == second.getClass();
   }

   public static final Object getClassOf(Object value) {
      return value.getClass();
   }

   public static final long currentTimeMillis() {
      return System.currentTimeMillis();
   }
}
