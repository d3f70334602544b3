/*
 * Adapts an Android Handler to the MessageHandler interface by forwarding posting, sending,
 * querying and removal calls to it. Messages are handed out as PooledMessage wrappers drawn from
 * one static pool that every instance shares. obtainMessage takes a wrapper from the pool or
 * creates one, and init attaches the Handler's Message to it. send or sendAtFront dispatches that
 * Message and then calls clear, which empties the wrapper and returns it to the pool. A wrapper
 * therefore must not be reused after it has been sent. All pool access is synchronized on the list
 * itself.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.List;

/** Wraps a {@link Handler}. */
public final class HandlerWrapper implements MessageHandler {

  /**
   * Caps the pool: once 50 wrappers are stored, further recycled wrappers are not kept.
   */
  private static final int MAX_POOL_SIZE = 50;
  public static final List<HandlerWrapper.PooledMessage> messagePool =
      new ArrayList<>(MAX_POOL_SIZE);

  public final Handler handler;

  public HandlerWrapper(Handler handler) {
    this.handler = handler;
  }

  @Override
  public Looper getLooper() {
    return handler.getLooper();
  }

  @Override
  public WrappedMessage obtainMessage(int what) {
    return obtainMessage().init(handler.obtainMessage(what), this);
  }

  @Override
  public WrappedMessage obtainMessage(int what, Object obj) {
    return obtainMessage().init(handler.obtainMessage(what, obj), this);
  }

  @Override
  public WrappedMessage obtainMessage(int what, int arg1, int arg2) {
    return obtainMessage().init(handler.obtainMessage(what, arg1, arg2), this);
  }

  @Override
  public WrappedMessage obtainMessage(int what, int arg1, int arg2, Object obj) {
    return obtainMessage().init(handler.obtainMessage(what, arg1, arg2, obj), this);
  }

  @Override
  public boolean post(Runnable runnable) {
    return handler.post(runnable);
  }

  @Override
  public boolean sendEmpty(int what) {
    return handler.sendEmptyMessage(what);
  }

  @Override
  public boolean hasMessages(int what) {
    // A what of 0 fails here with IllegalArgumentException before the Handler is queried.
    Preconditions.checkArgument(what != 0);
    return handler.hasMessages(what);
  }

  @Override
  public boolean postDelayed(Runnable runnable, long delayMs) {
    return handler.postDelayed(runnable, delayMs);
  }

  @Override
  public boolean sendEmptyDelayed(int what, int delayMs) {
    return handler.sendEmptyMessageDelayed(what, delayMs);
  }

  @Override
  public boolean sendEmptyAtTime(int what, long uptimeMs) {
    return handler.sendEmptyMessageAtTime(what, uptimeMs);
  }

  @Override
  public boolean sendAtFrontOfQueue(WrappedMessage message) {
    // The cast means only wrappers from this class's pool may be passed. The Message is queued on
    // this wrapper's handler.
    return ((HandlerWrapper.PooledMessage) message).sendAtFront(handler);
  }

  @Override
  public void removeMessages(int what) {
    Preconditions.checkArgument(what != 0);
    handler.removeMessages(what);
  }

  @Override
  public void removeCallbacksAndMessages(Object token) {
    handler.removeCallbacksAndMessages(token);
  }

  public static PooledMessage obtainMessage() {
    synchronized (messagePool) {
      // Taking from the end of the list avoids shifting the remaining elements.
      return messagePool.isEmpty()
          ? new PooledMessage()
          : messagePool.remove(messagePool.size() - 1);
    }
  }

  public static void recycleMessage(HandlerWrapper.PooledMessage message) {
    // Returns the message to the pool if the pool is not full.
    synchronized (messagePool) {
      if (messagePool.size() < MAX_POOL_SIZE) {
        messagePool.add(message);
      }
    }
  }

  /** A message that obtains instances from a shared pool. */
  public static final class PooledMessage implements WrappedMessage {

    public Message message;
    public HandlerWrapper handlerWrapper;

    public HandlerWrapper.PooledMessage init(Message message, HandlerWrapper handler) {
      this.message = message;
      this.handlerWrapper = handler;
      return this;
    }

    @Override
    public void send() {
      // checkNotNull throws NullPointerException if this wrapper was already sent and cleared.
      Message message = Preconditions.checkNotNull(this.message);
      message.sendToTarget();
      // After clear the wrapper is back in the shared pool and may be handed to another caller.
      clear();
    }

    public boolean sendAtFront(Handler handler) {
      // The Message is checked and queued before clear nulls the field.
      boolean result = handler.sendMessageAtFrontOfQueue(Preconditions.checkNotNull(message));
      clear();
      return result;
    }

    /**
     * References are dropped before pooling, so a pooled wrapper holds no Message or Handler.
     */
    public final void clear() {
      message = null;
      handlerWrapper = null;
      HandlerWrapper.recycleMessage(this);
    }
  }
}
