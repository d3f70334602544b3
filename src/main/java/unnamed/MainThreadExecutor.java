/*
 * Executor that queues each task on a Handler for the main Looper, so it runs later on the UI
 * thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    @Override
    public void execute(Runnable command) {
        mainHandler.post(command);
    }
}
