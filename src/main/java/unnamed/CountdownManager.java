/*
 * Sends a once-per-second tick to registered listeners. tickTask runs on its own HandlerThread,
 * posts each listener's onTick to the main thread and reschedules itself after 1000 ms.
 * addListener starts the loop if it is not running, and the loop stops once it finds the set
 * empty. Listeners can be removed by instance, by exact key or by key prefix.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import java.util.Iterator;
import java.util.concurrent.ConcurrentSkipListSet;

public class CountdownManager {

    public static CountdownManager instance;
    /**
     * A ConcurrentSkipListSet with no comparator needs Comparable elements and rejects duplicates
     * by comparison; its iteration tolerates concurrent removal.
     */
    public final ConcurrentSkipListSet<CountdownListener> listeners;
    public final Handler tickHandler;
    public final Handler mainHandler;
    /**
     * Written only in the constructor and in tasks on the tick thread, so the start and stop
     * checks run in sequence.
     */
    public boolean running;

    public CountdownManager() {
        this.listeners = new ConcurrentSkipListSet<>();
        this.running = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        HandlerThread thread = new HandlerThread("Countdown TickThread");
        thread.start();
        this.tickHandler = new Handler(thread.getLooper());
    }

    public static CountdownManager getInstance() {
        if (instance == null) {
            synchronized (CountdownManager.class) {
                if (instance == null) {
                    instance = new CountdownManager();
                }
            }
        }
        return instance;
    }

    public final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            if (listeners.isEmpty()) {
                running = false;
                return;
            }
            Log.v("countdown", "listener size: " + listeners.size());

            // Each listener gets its own runnable on the main looper, so onTick runs on the main
            // thread even though this loop runs on the tick thread.
            for (CountdownListener listener : listeners) {
                if (listener != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("Acme error 倒计时", String.format("监听器数量：[%s]，监听器hashcode [%s]", listeners.size(), listener.hashCode()));
                            listener.onTick();
                        }
                    });
                }
            }

            tickHandler.postDelayed(this, 1000);
        }
    };

    /**
     * 添加监听器
     */
    public void addListener(CountdownListener listener) {
        if (listener == null) return;

        // add returns false if an equal listener is already present; the start task is posted
        // either way.
        boolean added = listeners.add(listener);
        Log.e("Acme Error 倒计时", describeListeners() + "\n" + String.format("监听 [%s] 添加 [%s]，监听器 hashcode: [%s]", listener.key, added, listener.hashCode()));
        if (!added) {
            Log.e("Acme Error", "添加倒计时监听失败");
        }

        tickHandler.post(new Runnable() {
            @Override
            public void run() {
                // Runs on the tick thread, so it cannot interleave with tickTask clearing running;
                // the first tick comes 1000 ms later.
                if (!running) {
                    running = true;
                    tickHandler.postDelayed(tickTask, 1000);
                }
            }
        });
    }

    public final StringBuilder describeListeners() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        for (CountdownListener countdownListener : listeners) {
            builder.append(countdownListener.key).append(", ");
        }
        builder.append("]");
        return builder;
    }

    /**
     * 移除监听器
     */
    public void removeListener(CountdownListener listener) {
        if (listener == null) return;
        // Removing the last listener does not cancel the pending tick; the loop ends on its next
        // run when it sees the empty set.
        listeners.remove(listener);
    }

    /**
     * 使用 key 精确移除一个监听器
     */
    public void removeListenerByKey(String key) {
        if (key == null) return;

        Iterator<CountdownListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            CountdownListener listener = iterator.next();
            if (listener != null && key.equals(listener.key)) {
                Log.e("Acme error 倒计时", String.format("移除倒计时 key: [%s]", listener.key));
                iterator.remove(); // 安全移除
                // Stops at the first match, so with several listeners sharing a key only the first
                // in set order goes.
                break; // 找到就退出
            }
        }
    }

    /**
     * 使用 key 前缀移除多个监听器
     */
    public void removeListenersWithPrefix(String prefix) {
        if (prefix == null) return;

        Iterator<CountdownListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            CountdownListener listener = iterator.next();
            if (listener != null && listener.key != null && listener.key.startsWith(prefix)) {
                // Unlike removeListenerByKey, this keeps going and removes every match; an empty
                // prefix matches every non-null key.
                iterator.remove();
            }
        }
    }
}
