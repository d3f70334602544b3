package unnamed;

import androidx.lifecycle.Observer;

/**
 * Combines a coroutine scope with Observer and declares no members of its own.
 */
public interface MediaSourceScope extends CoroutineScope, Observer {
}
