/*
 * Provides three shared Executor instances: ioExecutor and mainExecutor hand work to BitmapUtils'
 * background and main-thread runners, while directExecutor runs each task synchronously on the
 * calling thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class AppExecutors {
    public static final Executor ioExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            BitmapUtils.runInBackground(runnable);
        }
    };
    public static final Executor mainExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            BitmapUtils.runOnMainThread(runnable);
        }
    };
    public static final Executor directExecutor = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            // Any exception thrown by the task propagates straight to the caller of execute.
            runnable.run();
        }
    };

    public static Executor getDirectExecutor() {
        return directExecutor;
    }

    public static Executor getMainExecutor() {
        return mainExecutor;
    }
}
