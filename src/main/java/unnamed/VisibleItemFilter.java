/*
 * A shared predicate over ObserverScope that is true for scopes that report not valid;
 * CollectionActions.submitSelection uses it to choose which scopes to clear.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VisibleItemFilter extends Lambda implements Function1 {
   public static final VisibleItemFilter INSTANCE = new VisibleItemFilter();

   public VisibleItemFilter() {
      super(1);
   }

   @Override
   public final Boolean invoke(Object it) {
      return !((ObserverScope) it).isValid();
   }
}
