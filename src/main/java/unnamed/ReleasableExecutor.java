/*
 * Adds a release method to the standard Executor contract of execute(Runnable).
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ReleasableExecutor extends Executor {
    void release();
}
