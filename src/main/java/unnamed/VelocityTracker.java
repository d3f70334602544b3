/*
 * Estimates scroll velocity along MotionEvent axis 26, AXIS_SCROLL, from up to 20 recent samples
 * kept in a ring buffer. addMovement records each value with its event time and starts over after
 * a gap longer than 40 ms. computeCurrentVelocity turns the buffered samples into a clamped
 * velocity, which getVelocity returns for that axis only.
 */
package unnamed;

import android.view.MotionEvent;

public class VelocityTracker {
    /**
     * Ring buffers of 20 slots; index points at the newest sample, and count is how many slots are
     * valid.
     */
    public final float[] positions = new float[20];
    public final long[] times = new long[20];
    public float velocity = 0.0f;
    public int count = 0;
    public int index = 0;

    /**
     * Returns sign(x) times sqrt(2|x|); for example, x = 2 gives 2 and x = -8 gives -4.
     */
    public static float signedSquareRoot(float x) {
        float y = (float) Math.sqrt(2.0f * Math.abs(x));
        return x < 0.0f ? -y : y;
    }

    public void addMovement(MotionEvent event) {
        long time = event.getEventTime();
        // A gap over 40 ms since the last sample begins a new gesture; reset only zeroes count,
        // and stale slots are overwritten later.
        if (count != 0 && time - times[index] > 40) {
            reset();
        }
        index = (index + 1) % 20;
        if (count != 20) {
            count++;
        }
        positions[index] = event.getAxisValue(26);
        times[index] = time;
    }

    public final void reset() {
        count = 0;
        velocity = 0.0f;
    }

    public void computeCurrentVelocity(int units, float maxVelocity) {
        // Event times are in milliseconds, so units of 1000 yields per-second velocity; the result
        // is clamped to plus or minus |maxVelocity|.
        velocity = calculateVelocity() * units;
        if (velocity < (-Math.abs(maxVelocity))) {
            velocity = -Math.abs(maxVelocity);
        } else if (velocity > (Math.abs(maxVelocity))) {
            velocity = Math.abs(maxVelocity);
        }
    }

    public float getVelocity(int axis) {
        if (axis != 26) {
            return 0.0f;
        }
        return velocity;
    }

    public final float calculateVelocity() {
        float work;
        if (count < 2) {
            return 0.0f;
        }
        // Oldest valid slot: with index 3 and count 5 it is (3 + 20 - 4) % 20 = 19.
        int start = (index + 20 - (count - 1)) % 20;
        long endTime = times[index];
        // Drops samples more than 100 ms older than the newest; this lowers count for later calls
        // too.
        while (endTime - times[start] > 100) {
            count--;
            start = (start + 1) % 20;
        }
        if (count < 2) {
            return 0.0f;
        }
        if (count == 2) {
            int next = (start + 1) % 20;
            if (times[start] == times[next]) {
                return 0.0f;
            }
            // Each stored value is treated as the distance moved since the previous sample, so it
            // is divided by the time gap.
            float velocity = positions[next] / ((float) (times[next] - times[start]));
            return velocity;
        }
        float work2 = 0.0f;
        int changes = 0;
        // Each interval's velocity v adds (v - signedSquareRoot(work2)) * |v| to work2, and the
        // first contribution is halved. For example, a single v = 2 gives 4, halved to 2, and
        // signedSquareRoot(2) returns 2.
        for (int i = 0; i < count - 1; i++) {
            int index = (i + start) % 20;
            int nextIndex = (index + 1) % 20;
            // Intervals with identical timestamps are skipped, avoiding division by zero.
            if (times[index] != times[nextIndex]) {
                changes++;
                float old = signedSquareRoot(work2);
                float v = positions[nextIndex] / ((float) (times[nextIndex] - times[index]));
                work2 += (v - old) * Math.abs(v);
                if (changes == 1) {
                    work2 *= 0.5f;
                }
            }
        }
        work = signedSquareRoot(work2);
        return work;
    }
}
