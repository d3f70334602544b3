/*
 * Creates a ContextBoundProvider for a given Android Context.
 */
package unnamed;

import android.content.Context;

public interface ProviderFactory {

    ContextBoundProvider createProvider(Context mContext);
}
