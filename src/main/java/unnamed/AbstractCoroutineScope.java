/*
 * Abstract base for coroutine scopes that adds nothing to the CoroutineScope contract.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractCoroutineScope implements CoroutineScope {
}
