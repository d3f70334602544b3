/*
 * Creates one shared single-thread background executor on first request; the getter is
 * synchronized on the class, so concurrent first calls do not create two.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorHolder {

    public static synchronized Executor getBackgroundExecutor() {

        if (backgroundExecutor == null) {
            backgroundExecutor = androidx.media3.common.util.Util.newSingleThreadExecutor("ExoPlayer:BackgroundExecutor");
        }

        return backgroundExecutor;
    }

    public static Executor backgroundExecutor;

}
