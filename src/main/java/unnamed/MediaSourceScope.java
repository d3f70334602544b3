/*
 * Combines a coroutine scope with a LiveData observer in one type.
 */
package unnamed;

import androidx.lifecycle.Observer;
import kotlinx.coroutines.CoroutineScope;

public interface MediaSourceScope extends CoroutineScope, Observer {
}
