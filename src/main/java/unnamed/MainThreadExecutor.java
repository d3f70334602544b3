package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread; nothing is queued or posted.
 */
public final class MainThreadExecutor implements Executor {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
