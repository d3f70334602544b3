/*
 * Turns touches near the edges of a view into continuous scrolling of a target view. onTouch
 * converts each down or move position into a signed per-axis velocity with computeTargetVelocity
 * and stores it in the shared ScrollState. If the target can scroll that way, startAnimating
 * launches ScrollRunnable, either at once or after the activation delay. Each run restarts the
 * ramp on its first pass, reads an eased delta from ScrollState and hands it to the subclass's
 * scrollTargetBy. Up or cancel calls stopScroll, which ramps the speed down, and the runnable
 * stops itself once the ramp ends or shouldAnimate turns false.
 */
package unnamed;

import android.content.res.Resources;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

public abstract class AutoScrollHelper implements View.OnTouchListener {
    /**
     * Equals the platform tap timeout, read once when the class loads; the constructor uses it as
     * the default activation delay.
     */
    public static final int DEFAULT_ACTIVATION_DELAY;
    public int edgeType;
    public int activationDelay;
    /**
     * True from startAnimating until ScrollRunnable finds the ramp finished or no scrollable
     * direction, or until stopScroll clears it before the first run.
     */
    public boolean animating;
    public boolean enabled;
    /**
     * When true, onTouch reports events as consumed while animating; when false, onTouch always
     * returns false.
     */
    public boolean exclusive;
    /**
     * Set by startAnimating and cleared by the first run, which restarts the scroller; while it is
     * still set, stopScroll knows no ramp has begun.
     */
    public boolean needsReset;
    /**
     * Set on each down event so the first run that scrolls sends the target one cancel event.
     */
    public boolean needsCancel;
    /**
     * Cleared on down and set by startAnimating, so only the first start in a gesture waits for
     * the activation delay.
     */
    public boolean alreadyDelayed;
    public Runnable scrollRunnable;
    public final View target;
    public final ScrollState scroller = new ScrollState();
    public final Interpolator interpolator = new AccelerateInterpolator();
    /**
     * Each per-axis array holds the horizontal value at index 0 and the vertical value at index 1,
     * matching the direction argument of computeTargetVelocity; the setters divide velocities by
     * 1000, so they are stored in pixels per millisecond.
     */
    public float[] relativeEdges = {0.0f, 0.0f};
    public float[] maxEdges = {Float.MAX_VALUE, Float.MAX_VALUE};
    public float[] relativeVelocity = {0.0f, 0.0f};
    public float[] minVelocity = {0.0f, 0.0f};
    public float[] maxVelocity = {Float.MAX_VALUE, Float.MAX_VALUE};

    static {
        int tapTimeout = ViewConfiguration.getTapTimeout();
        DEFAULT_ACTIVATION_DELAY = tapTimeout;
    }

    public static float clampValue(float v, float min, float max) {
        if (v > max) {
            return max;
        }
        if (v < min) {
            return min;
        }
        return v;
    }

    public static int clampInt(int value, int min, int max) {
        if (value > max) {
            return max;
        }
        return value < min ? min : value;
    }

    /**
     * Performs one scroll step per call and ends the animation by clearing animating; all the
     * state it reads lives on the enclosing helper and its ScrollState.
     */
    public class ScrollRunnable implements Runnable {
        @Override // java.lang.Runnable
        public void run() {
            if (!AutoScrollHelper.this.animating) {
                return;
            }
            // Starting the ramp here rather than in startAnimating means ramp-up time is counted
            // from the first actual run, after any activation delay.
            if (AutoScrollHelper.this.needsReset) {
                AutoScrollHelper.this.needsReset = false;
                AutoScrollHelper.this.scroller.start();
            }
            ScrollState scroller = AutoScrollHelper.this.scroller;
            // Stops once the ramp-down is over or the subclass reports that neither axis can
            // scroll in the current direction.
            if (scroller.isFinished() || !AutoScrollHelper.this.shouldAnimate()) {
                AutoScrollHelper.this.animating = false;
                return;
            }
            // Sent at most once per gesture, on the first run that gets past the checks above.
            if (AutoScrollHelper.this.needsCancel) {
                AutoScrollHelper.this.needsCancel = false;
                AutoScrollHelper.this.sendCancelEvent();
            }
            // Deltas are whole pixels, so the fraction lost to truncation is dropped on each step.
            scroller.computeScrollDelta();
            int deltaX = scroller.getDeltaX();
            int deltaY = scroller.getDeltaY();
            AutoScrollHelper.this.scrollTargetBy(deltaX, deltaY);
            // The same runnable object is passed back with the target to kj8.c0 after every step.
            kj8.c0(AutoScrollHelper.this.target, this);
        }
    }

    /**
     * Tracks one ramp-up and ramp-down cycle: start() begins it, requestStop() begins the
     * ramp-down, and computeScrollDelta turns the current target velocity and the elapsed time
     * into pixel deltas.
     */
    public static class ScrollState {
        public int deltaX;
        public int deltaY;
        public int effectiveDuration;
        public int maximumDuration;
        public long previousTime;
        public int rampUpDuration;
        /**
         * Long.MIN_VALUE and -1 mark a scroller that has never been started or stopped; isFinished
         * stays false while stopTime is -1.
         */
        public long startTime = Long.MIN_VALUE;
        public long stopTime = -1;
        public float stopValue;
        public float targetVelocityX;
        public float targetVelocityY;

        public void setRampUpDuration(int durationMillis) {
            this.rampUpDuration = durationMillis;
        }

        public void setMaximumDuration(int durationMillis) {
            this.maximumDuration = durationMillis;
        }

        public void setTargetVelocity(float dx, float dy) {
            this.targetVelocityX = dx;
            this.targetVelocityY = dy;
        }

        public void start() {
            long now = AnimationUtils.currentAnimationTimeMillis();
            this.startTime = now;
            this.stopTime = -1L;
            this.previousTime = now;
            // stopValue matters only after requestStop, which overwrites it with the ramp value at
            // that moment.
            this.stopValue = 0.5f;
            this.deltaX = 0;
            this.deltaY = 0;
        }

        public void requestStop() {
            long now = AnimationUtils.currentAnimationTimeMillis();
            // The ramp-down lasts as long as scrolling has run, capped at the maximum duration:
            // stopping 200 ms after start with a 500 ms limit gives a 200 ms ramp-down.
            this.effectiveDuration = AutoScrollHelper.clampInt((int) (now - this.startTime), 0, this.maximumDuration);
            this.stopValue = computeAnimatedValue(now);
            this.stopTime = now;
        }

        public boolean isFinished() {
            // True only after a stop has been requested and its ramp-down time has fully passed.
            return this.stopTime > 0 && AnimationUtils.currentAnimationTimeMillis() > this.stopTime + ((long) this.effectiveDuration);
        }

        public void computeScrollDelta() {
            // previousTime is 0 only until the first start(), which sets it to the current
            // animation time.
            if (this.previousTime == 0) {
                Logger.error("Cannot compute scroll delta before calling start()");
                return;
            }
            long now = AnimationUtils.currentAnimationTimeMillis();
            float value = easeOutCurve(computeAnimatedValue(now));
            long elapsed = now - this.previousTime;
            this.previousTime = now;
            // Velocities are in pixels per millisecond, so 16 ms at full ramp with a velocity of
            // -0.63 gives -10.08, truncated to -10.
            float scale = elapsed * value;
            this.deltaX = (int) (this.targetVelocityX * scale);
            this.deltaY = (int) (scale * this.targetVelocityY);
        }

        public int getDeltaX() {
            return this.deltaX;
        }

        public int getDeltaY() {
            return this.deltaY;
        }

        public int getHorizontalDirection() {
            float absoluteVelocity = Math.abs(this.targetVelocityX);
            // For a zero velocity, 0/0 is NaN and the int cast turns it into 0, so shouldAnimate
            // sees no direction; any non-zero velocity gives 1 or -1.
            return (int) (this.targetVelocityX / absoluteVelocity);
        }

        public int getVerticalDirection() {
            float absoluteVelocity = Math.abs(this.targetVelocityY);
            return (int) (this.targetVelocityY / absoluteVelocity);
        }

        /**
         * Returns 0 before start, then rises linearly from 0 to 0.5 over rampUpDuration; after a
         * stop it runs from 1 - stopValue up to 1 over effectiveDuration. With a 500 ms ramp, 250
         * ms after start gives 0.25.
         */
        public final float computeAnimatedValue(long time) {
            if (time < this.startTime) {
                return 0.0f;
            }
            long stop = this.stopTime;
            if (stop < 0 || time < stop) {
                return AutoScrollHelper.clampValue((float) (time - this.startTime) / this.rampUpDuration, 0.0f, 1.0f) * 0.5f;
            }
            long sinceStop = time - stop;
            // easeOutCurve is symmetric about 0.5, so starting the ramp-down at 1 - stopValue
            // yields the same eased speed as at the moment of stopping, and the speed does not
            // jump.
            return (1.0f - this.stopValue) + (this.stopValue * AutoScrollHelper.clampValue((float) sinceStop / this.effectiveDuration, 0.0f, 1.0f));
        }

        public final float easeOutCurve(float value) {
            // Maps 0 to 0, 0.5 to 1 and 1 to 0, so the lower half of the range ramps speed up and
            // the upper half ramps it down; 0.25 gives 0.75.
            return (-4.0f * value * value) + (value * 4.0f);
        }
    }

    public AutoScrollHelper(View target) {
        this.target = target;
        // Defaults are given in dp per second and rounded to whole pixels: at density 2 the
        // maximum is 3150 and the minimum 630 pixels per second.
        float density = Resources.getSystem().getDisplayMetrics().density;
        int maxVelocityPx = (int) (1575.0f * density + 0.5f);
        setMaximumVelocity(maxVelocityPx, maxVelocityPx);
        int minVelocityPx = (int) (density * 315.0f + 0.5f);
        setMinimumVelocity(minVelocityPx, minVelocityPx);
        setEdgeType(1);
        setMaximumEdges(Float.MAX_VALUE, Float.MAX_VALUE);
        setRelativeEdges(0.2f, 0.2f);
        setRelativeVelocity(1.0f, 1.0f);
        setActivationDelay(DEFAULT_ACTIVATION_DELAY);
        setRampUpDuration(500);
        setRampDownDuration(500);
    }

    public void sendCancelEvent() {
        long now = SystemClock.uptimeMillis();
        // Action 3 is MotionEvent.ACTION_CANCEL; obtain takes the event from a pool, so it is
        // recycled after delivery.
        MotionEvent cancelEvent = MotionEvent.obtain(now, now, 3, 0.0f, 0.0f, 0);
        this.target.onTouchEvent(cancelEvent);
        cancelEvent.recycle();
    }

    /**
     * Returns a signed speed in pixels per millisecond, or 0 when the touch is outside both edge
     * zones. The edge strength is scaled by relativeVelocity times the target size, and its
     * magnitude is clamped to the minimum and maximum, so any touch inside a zone scrolls at least
     * at minimum speed. With strength -0.5625, a 1000-pixel target and the defaults at density 2,
     * 0.5625 is raised to 0.63, giving -0.63.
     */
    public final float computeTargetVelocity(int direction, float coordinate, float srcSize, float dstSize) {
        float edgeVelocity = computeEdgeVelocity(this.relativeEdges[direction], srcSize, this.maxEdges[direction], coordinate);
        if (edgeVelocity == 0.0f) {
            return 0.0f;
        }
        float relative = this.relativeVelocity[direction];
        float min = this.minVelocity[direction];
        float max = this.maxVelocity[direction];
        float scaled = relative * dstSize;
        return edgeVelocity > 0.0f ? clampValue(edgeVelocity * scaled, min, max) : -clampValue((-edgeVelocity) * scaled, min, max);
    }

    /**
     * Gives a strength for a distance from one edge, within an edge zone of the given size. Types
     * 0 and 1 give 1 at the edge, falling linearly to 0 at the zone's inner side; type 1 also
     * gives 1 for positions past the edge while animating. Type 2 gives 0 inside the view and
     * grows with distance outside it. A zero-size zone gives 0.
     */
    public final float computeEdgeValue(float relativeCoordinate, float size) {
        if (size == 0.0f) {
            return 0.0f;
        }
        int type = this.edgeType;
        if (type != 0 && type != 1) {
            if (type == 2 && relativeCoordinate < 0.0f) {
                return relativeCoordinate / (-size);
            }
        } else if (relativeCoordinate < size) {
            if (relativeCoordinate >= 0.0f) {
                return 1.0f - (relativeCoordinate / size);
            }
            if (this.animating && type == 1) {
                return 1.0f;
            }
        }
        return 0.0f;
    }

    /**
     * The zone size is relativeEdge times the view size, capped at maxEdge. The distance from the
     * leading edge is coordinate and from the trailing edge srcSize - coordinate, so a negative
     * result means scrolling toward the leading side. In a 1000-pixel view with 0.2 edges, x = 50
     * gives leading 0.75 and trailing 0, so -0.75, which the accelerate interpolator squares to
     * -0.5625.
     */
    public final float computeEdgeVelocity(float relativeEdge, float srcSize, float maxEdge, float coordinate) {
        float edgeSize = clampValue(relativeEdge * srcSize, 0.0f, maxEdge);
        float leadingValue = computeEdgeValue(coordinate, edgeSize);
        float edgeValue = computeEdgeValue(srcSize - coordinate, edgeSize) - leadingValue;
        float interpolated;
        if (edgeValue < 0.0f) {
            interpolated = -this.interpolator.getInterpolation(-edgeValue);
        } else if (edgeValue > 0.0f) {
            interpolated = this.interpolator.getInterpolation(edgeValue);
        } else {
            return 0.0f;
        }
        return clampValue(interpolated, -1.0f, 1.0f);
    }

    /**
     * While needsReset is still set, the runnable has not started the scroller, so clearing
     * animating makes the pending run return; otherwise the scroller ramps down.
     */
    public final void stopScroll() {
        if (this.needsReset) {
            this.animating = false;
        } else {
            this.scroller.requestStop();
        }
    }

    public AutoScrollHelper setActivationDelay(int delayMillis) {
        this.activationDelay = delayMillis;
        return this;
    }

    public AutoScrollHelper setEdgeType(int edgeType) {
        this.edgeType = edgeType;
        return this;
    }

    public AutoScrollHelper setEnabled(boolean enabled) {
        // Disabling a helper that was enabled also stops any running scroll.
        if (this.enabled && !enabled) {
            stopScroll();
        }
        this.enabled = enabled;
        return this;
    }

    public AutoScrollHelper setMaximumEdges(float horizontalMax, float verticalMax) {
        float[] edges = this.maxEdges;
        edges[0] = horizontalMax;
        edges[1] = verticalMax;
        return this;
    }

    public AutoScrollHelper setMaximumVelocity(float horizontalMax, float verticalMax) {
        float[] velocity = this.maxVelocity;
        // Per-second values are stored per millisecond to match the elapsed times used by
        // ScrollState.
        velocity[0] = horizontalMax / 1000.0f;
        velocity[1] = verticalMax / 1000.0f;
        return this;
    }

    public AutoScrollHelper setMinimumVelocity(float horizontalMin, float verticalMin) {
        float[] velocity = this.minVelocity;
        velocity[0] = horizontalMin / 1000.0f;
        velocity[1] = verticalMin / 1000.0f;
        return this;
    }

    public AutoScrollHelper setRampDownDuration(int durationMillis) {
        this.scroller.setMaximumDuration(durationMillis);
        return this;
    }

    public AutoScrollHelper setRampUpDuration(int durationMillis) {
        this.scroller.setRampUpDuration(durationMillis);
        return this;
    }

    public AutoScrollHelper setRelativeEdges(float horizontalEdge, float verticalEdge) {
        float[] edges = this.relativeEdges;
        edges[0] = horizontalEdge;
        edges[1] = verticalEdge;
        return this;
    }

    public AutoScrollHelper setRelativeVelocity(float horizontalVelocity, float verticalVelocity) {
        float[] velocity = this.relativeVelocity;
        // Relative velocity is a fraction of the target size per second: 1.0 with a 1000-pixel
        // target scales to 1 pixel per millisecond in computeTargetVelocity.
        velocity[0] = horizontalVelocity / 1000.0f;
        velocity[1] = verticalVelocity / 1000.0f;
        return this;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View v, MotionEvent event) {
        if (!this.enabled) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; a down resets the gesture flags and then,
        // like a move, falls through to compute a new velocity.
        if (actionMasked == 0) {
            this.needsCancel = true;
            this.alreadyDelayed = false;
        } else if (actionMasked != 2) {
            // Up and cancel stop the scroll; other actions are ignored.
            if (actionMasked == 1 || actionMasked == 3) {
                stopScroll();
            }
            return this.exclusive && this.animating;
        }
        // The size of v sets the edge zones, and the target's size scales the speed.
        float horizontalVelocity = computeTargetVelocity(0, event.getX(), v.getWidth(), this.target.getWidth());
        float verticalVelocity = computeTargetVelocity(1, event.getY(), v.getHeight(), this.target.getHeight());
        this.scroller.setTargetVelocity(horizontalVelocity, verticalVelocity);
        // Starts only when the velocity points in a direction the target can scroll; once running,
        // later moves just update the velocity.
        if (!this.animating && shouldAnimate()) {
            startAnimating();
        }
        return this.exclusive && this.animating;
    }

    public abstract boolean canTargetScrollHorizontally(int direction);

    public abstract boolean canTargetScrollVertically(int direction);

    /**
     * True if either axis has a non-zero direction that the subclass says the target can scroll,
     * with the vertical axis checked first.
     */
    public boolean shouldAnimate() {
        ScrollState scrollState = this.scroller;
        int verticalDirection = scrollState.getVerticalDirection();
        int horizontalDirection = scrollState.getHorizontalDirection();
        return (verticalDirection != 0 && canTargetScrollVertically(verticalDirection)) || (horizontalDirection != 0 && canTargetScrollHorizontally(horizontalDirection));
    }

    public abstract void scrollTargetBy(int deltaX, int deltaY);

    /**
     * One lazily created runnable is reused for the helper's lifetime.
     */
    public final void startAnimating() {
        if (this.scrollRunnable == null) {
            this.scrollRunnable = new ScrollRunnable();
        }
        this.animating = true;
        this.needsReset = true;
        // Runs the first step at once if this gesture has already started once or the delay is
        // zero or less; otherwise the runnable is passed to kj8.d0 with the delay.
        if (this.alreadyDelayed || this.activationDelay <= 0) {
            this.scrollRunnable.run();
        } else {
            kj8.d0(this.target, this.scrollRunnable, this.activationDelay);
        }
        this.alreadyDelayed = true;
    }
}
