/*
 * Estimates how fast y changes with x from successive samples and predicts y for a new x. Each
 * update takes the slope from the previous sample, clamps it to the range 0 to 1/maxFrequency, and
 * blends it into a moving average. predict projects forward from the last sample at that averaged
 * rate.
 */
package unnamed;

import android.util.Range;

import com.google.common.base.Preconditions;

public class RateEstimator {
    public double smoothedRate;
    public long lastX;
    public long lastY;
    public Range range;

    public RateEstimator(float maxFrequency) {
        Preconditions.checkArgument(maxFrequency > 0);
        this.range = new Range(0.0, 1.0 / maxFrequency);
        this.smoothedRate = (Double)this.range.getUpper();
        // This value marks "no sample yet": update rejects it as input, and predict returns it
        // until the first update.
        this.lastX = -9223372036854775807L;
        this.lastY = -9223372036854775807L;
    }

    public final double computeSlope(long x, long y) {
        // Before any sample exists, or when x repeats, the slope falls back to the upper bound.
        // With maxFrequency 0.5 the bound is 2.0; samples (10,100) and then (20,110) give a slope
        // of 1.0, and the average moves from 2.0 to about 1.8.
        return lastX != -9223372036854775807L && lastY != -9223372036854775807L && x != lastX ? (double)(y - lastY) / (double)(x - lastX) : (Double)range.getUpper();
    }

    public final void applySmoothing(double val) {
        smoothedRate = 0.8f * smoothedRate + 0.2f * val;
    }

    public void update(long x, long y) {
        Preconditions.checkArgument(x != -9223372036854775807L);
        Preconditions.checkArgument(y != -9223372036854775807L);
        double val = computeSlope(x, y);
        applySmoothing((Double)range.clamp(val));
        lastX = x;
        lastY = y;
    }

    public long predict(long x) {
        if (lastX == -9223372036854775807L) {
            return -9223372036854775807L;
        } else {
            // With last sample (20,110) and a rate of 1.8, predict(30) gives 128; the long cast
            // truncates toward zero.
            double predictDouble = lastY + smoothedRate * (x - lastX);
            return (long)predictDouble;
        }
    }

    public void reset() {
        smoothedRate = (Double)range.getUpper();
        lastX = -9223372036854775807L;
        lastY = -9223372036854775807L;
    }

    public void setMaxFrequency(float maxFrequency) {
        Preconditions.checkArgument(maxFrequency > 0);
        range = new Range(0.0, 1.0 / maxFrequency);
        reset();
    }
}
