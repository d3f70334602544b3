/*
 * Declares an empty engine type whose nested factory builds instances from a context, config,
 * helper, listener, executor, millisecond timeout and enabled flag.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public interface CacheEngine {

  interface EngineFactory {

    CacheEngine create(Context context, EngineConfig config, EngineHelper helper,
        EngineListener listener, Executor executor, long timeoutMillis, boolean enabled);
  }

  interface EngineListener {
  }
}
