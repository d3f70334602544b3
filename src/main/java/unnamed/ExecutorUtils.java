/*
 * Shuts an executor down and blocks until it has terminated, but returns at once for the common
 * fork-join pool on API levels above 23.
 */
package unnamed;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorUtils {

  public static void shutdownAndAwait(ExecutorService executor) {
    // The common pool is left running on API levels above 23.
    if (Build.VERSION.SDK_INT > 23 && executor == ForkJoinPool.commonPool()) {
      return;
    }
    boolean terminated = executor.isTerminated();
    if (!terminated) {
      executor.shutdown();
      boolean interrupted = false;
      while (!terminated) {
        try {
          terminated = executor.awaitTermination(1, TimeUnit.DAYS);
        } catch (InterruptedException e) {
          // Only the first interrupt escalates to shutdownNow, and waiting goes on after it. The
          // interrupt status is restored at the end so the caller still sees it.
          if (!interrupted) {
            interrupted = true;
            executor.shutdownNow();
          }
        }
      }
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }
}
