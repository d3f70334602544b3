/*
 * Contract for code that must be set up with an Android Context.
 */
package unnamed;

import android.content.Context;

public interface ContextInitializer {
    void init(Context context);
}
