package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;

import java.util.ArrayList;
import android.util.ArrayMap;

/**
 * Per-thread singleton that tracks the registered {@link FrameCallback}s
 * and calls each of them on every frame posted through its {@link Scheduler}.
 */
public class AnimationHandler {
    // Static instance
    public static final ThreadLocal threadInstance = new ThreadLocal<>();
    // Variables for tracking callbacks
    public final ArrayMap callbackDelays = new ArrayMap();
    /**
     * Between removeCallback and cleanUpCallbacks this list can hold null slots, so readers must
     * skip nulls and a non-zero size does not mean a live callback exists.
     */
    public final ArrayList callbacks = new ArrayList<>();
    public final ChoreographerFrameCallback frameCallbackDispatcher =
            new ChoreographerFrameCallback();
    /**
     * One runnable is reused for every post, so each frame goes through the same dispatcher.
     */
    public final Runnable frameCallbackRunnable = () -> frameCallbackDispatcher.doFrame();
    public long lastFrameTime = 0L;
    public boolean hasPendingRemoval = false;
    public float durationScale = 1f;
    // Variables for controlling scaling in different API versions
    public DurationScaleRegistrar durationScaleRegistrar;
    public Scheduler scheduler;

    public AnimationHandler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public static Runnable getFrameCallbackRunnable(AnimationHandler handler) {
        return handler.frameCallbackRunnable;
    }

    public static Scheduler getScheduler(AnimationHandler handler) {
        return handler.scheduler;
    }

    /**
     * Returns the AnimationHandler of the current thread, creating it if needed.
     *
     * @return Reference to the AnimationHandler of the current thread
     */
    public static AnimationHandler getInstance() {
        if (threadInstance.get() == null) {
            // The scheduler binds to the calling thread's Choreographer and Looper, so the first
            // call on a thread must come from a thread that has a Looper.
            threadInstance.set(new AnimationHandler(new ChoreographerScheduler()));
        }
        return (AnimationHandler) threadInstance.get();
    }

    // Adds the frame callback to the callback list, if not already on the list,
    // and starts the callback processing if necessary.
    public void postFrameCallback(FrameCallback callback, long delay) {
        // If the callback list is empty, start the frame processing
        boolean isEmpty = callbacks.size() == 0;
        // Only the first callback starts the frame loop. After that,
        // ChoreographerFrameCallback.doFrame keeps reposting for as long as the list is non-empty.
        if (isEmpty) {
            // Start listening for frame callbacks
            scheduler.post(frameCallbackRunnable);
            // The duration-scale listener API exists only from API 33. Below that, durationScale
            // stays at 1.
            if (Build.VERSION.SDK_INT >= 33) {
                durationScale = ValueAnimator.getDurationScale();
                if (durationScaleRegistrar == null) {
                    durationScaleRegistrar = new DurationScaleObserver();
                }
                // register() does nothing if a listener is already held, so repeated starts do not
                // stack listeners.
                durationScaleRegistrar.register();
            }
        }

        // Posting the same callback twice keeps one entry, but a new positive delay replaces the
        // earlier deadline. A delay of 0 or less leaves any existing deadline in place.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }

        if (delay > 0) {
            // Stores an absolute uptime deadline. For example, posting at uptime 1000 with delay
            // 16 makes the callback ready once uptime passes 1016.
            callbackDelays.put(callback, SystemClock.uptimeMillis() + delay);
        }
    }

    // Removes the FrameCallback from the animation list.
    public void removeCallback(FrameCallback callback) {
        callbackDelays.remove(callback);
        int id = callbacks.indexOf(callback);
        if (id >= 0) {
            // Nulling the slot keeps the indices stable while doAnimationFrame is iterating. The
            // list is compacted later, in cleanUpCallbacks.
            callbacks.set(id, null); // Avoid changing the index of other callbacks.
            hasPendingRemoval = true;
        }
    }

    // Cleans up frame animation list. This operation is O(n) since it must move the remaining
    // elements after the deleted ones.
    public final void cleanUpCallbacks() {
        if (!hasPendingRemoval) {
            return;
        }

        // Walks backwards so that each removal does not shift the indices still to be visited.
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i) == null) {
                callbacks.remove(i);
            }
        }

        // Animation list is empty. Unregister the DurationScaleChangeListener
        boolean isEmpty = callbacks.size() == 0;
        if (isEmpty) {
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33+ the registrar is non-null here, because the first postFrameCallback
                // on an empty list created it.
                durationScaleRegistrar.unregister();
            }
        }

        hasPendingRemoval = false;
    }

    public void doAnimationFrame(long frameTime) {
        long currentTime = SystemClock.uptimeMillis();
        for (int i = 0; i < callbacks.size(); i++) {
            FrameCallback callback = (FrameCallback) callbacks.get(i);
            if (callback == null) {
                continue;
            }

            // Delayed callbacks are skipped but stay registered until their deadline passes.
            if (isCallbackReady(callback, currentTime)) {
                callback.doFrame(frameTime);
            }
        }
        // Cleanup runs after the loop, so callbacks removed during this frame (including by other
        // callbacks) are compacted only now.
        cleanUpCallbacks();
    }

    // Returns the current duration scale for all animations.
    public float getDurationScale() {
        return durationScale;
    }

    // Indicates whether the animation is ready to run (it can run if it hasn't been delayed
    // or if its delay time has passed)
    public final boolean isCallbackReady(FrameCallback callback, long currentTime) {
        Long delay = (Long) callbackDelays.get(callback);
        if (delay == null) {
            return true;
        }
        // The comparison is strict: a deadline equal to the current time waits one more frame.
        // Once the deadline has passed, it is dropped so later frames skip the lookup.
        if (delay < currentTime) {
            callbackDelays.remove(callback);
            return true;
        }
        return false;
    }

    /**
     * Whether the current thread is the thread of the scheduler's looper.
     */
    public boolean isCurrentThread() {
        return scheduler.isCurrentThread();
    }

    public class ChoreographerFrameCallback {
        public void doFrame() {
            // Callbacks receive the uptime at dispatch, not the Choreographer's frame timestamp.
            lastFrameTime = SystemClock.uptimeMillis();
            doAnimationFrame(lastFrameTime);
            int size = callbacks.size();
            // The loop stops once cleanup empties the list. A later postFrameCallback restarts it.
            if (size > 0) {
                AnimationHandler.getScheduler(AnimationHandler.this)
                        .post(AnimationHandler.getFrameCallbackRunnable(AnimationHandler.this));
            }
        }
    }

    public interface FrameCallback {
        /**
         * Rendering of an animation frame. This is called by the {AnimationHandler} on
         * each frame while the callback is registered.
         *
         * @param frameTime The frame time in milliseconds of uptime.
         */
        boolean doFrame(long frameTime);
    }

    public interface Scheduler {
        /**
         * Posts a callback scheduled to run on the next frame.
         */
        void post(Runnable runnable);

        /**
         * Check if it has been called on the scheduler's looper thread.
         */
        boolean isCurrentThread();
    }

    public static final class ChoreographerScheduler implements Scheduler {

        public final Choreographer choreographer;
        public final Looper looper;

        public ChoreographerScheduler() {
            choreographer = Choreographer.getInstance();
            looper = Looper.myLooper();
        }

        @Override
        public void post(Runnable runnable) {
            // The Choreographer's frame-time argument is ignored. The dispatcher reads uptime
            // itself.
            choreographer.postFrameCallback(l -> runnable.run());
        }

        @Override
        public boolean isCurrentThread() {
            return Thread.currentThread() == looper.getThread();
        }
    }

    public interface DurationScaleRegistrar {

        boolean register();

        boolean unregister();
    }

    public class DurationScaleObserver implements DurationScaleRegistrar {

        public ValueAnimator.DurationScaleChangeListener listener;

        @Override
        public boolean register() {
            if (listener == null) {
                // The listener writes every system scale change straight into durationScale.
                listener = l -> durationScale = l;
                return ValueAnimator.registerDurationScaleChangeListener(listener);
            }
            return true;
        }

        @Override
        public boolean unregister() {
            // Clearing the listener lets the next register() create and register a fresh one.
            boolean success = ValueAnimator.unregisterDurationScaleChangeListener(listener);
            listener = null;
            return success;
        }
    }
}
