package unnamed;

/**
 * Declares no members, so subclasses must supply getCoroutineContext.
 */
public abstract class AbstractCoroutineScope implements CoroutineScope {
}
