/*
 * Wraps the calling thread in a new ThreadEventLoop on every call.
 */
package unnamed;

public abstract class Schedulers {
  public static final EventLoopBase currentThread() {
    Thread thread = Thread.currentThread();
    return new ThreadEventLoop(thread);
  }
}
