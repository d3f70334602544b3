/*
 * Creates a ResultSource for a context and listener.
 */
package unnamed;

import android.content.Context;

public interface ViewCreator {
    ResultSource create(Context context, ResultSource.Listener listener);
}
