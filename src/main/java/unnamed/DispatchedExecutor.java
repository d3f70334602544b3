/*
 * Adapts a coroutine dispatcher to the Executor interface. When the dispatcher reports that
 * dispatching is needed for an empty context, each command is handed to it. Otherwise the command
 * runs at once on the calling thread. toString shows the dispatcher.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchedExecutor implements Executor {
  public final CoroutineDispatcher dispatcher;

  public DispatchedExecutor(CoroutineDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public void execute(Runnable command) {
    CoroutineDispatcher currentDispatcher = this.dispatcher;
    EmptyContext context = EmptyContext.INSTANCE;
    if (currentDispatcher.isDispatchNeeded(context)) {
      this.dispatcher.dispatch(context, command);
      return;
    }
    command.run();
  }

  @Override
  public String toString() {
    return this.dispatcher.toString();
  }
}
