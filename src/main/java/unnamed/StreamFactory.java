/*
 * Two overloads build a StreamImpl from a scope, a name and either three ints or one, returning it
 * as ScopedCloseable; a null scope or name throws NullPointerException through getClass().
 */
package unnamed;

public abstract class StreamFactory {
   public static final ScopedCloseable create(StreamScope scope, String name, int first, int second, int third) {
      scope.getClass();
      name.getClass();
      return (ScopedCloseable)(new StreamImpl(scope, name, first, second, third));
   }

   public static final ScopedCloseable create(StreamScope scope, String name, int first) {
      scope.getClass();
      name.getClass();
      return (ScopedCloseable)(new StreamImpl(scope, name, first));
   }
}
