/*
 * One method that takes coordinates, density and a Kotlin Continuation and returns Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueEvaluator extends BasePlayerCallback {
   Object evaluate(Coordinates coordinates, Density density, Continuation continuation);
}
