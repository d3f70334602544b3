/*
 * Estimates a steady frame interval from a stream of timestamps using two sample windows: the
 * current one, and a candidate that collects samples while the current one is not stable. When the
 * candidate becomes stable the two are swapped. Interval, rate and elapsed time are reported only
 * while the current window is stable; otherwise they return sentinel values.
 */
package unnamed;

import java.util.Arrays;

public final class FrameRateEstimator {
    public SampleWindow fastWindow = new SampleWindow();
    public SampleWindow slowWindow = new SampleWindow();

    /**
     * -Long.MAX_VALUE means no timestamp has been seen yet, and the candidate window is fed only
     * once this holds a real value.
     */
    public long lastTimestamp = -Long.MAX_VALUE;
    public boolean hasPrevious;
    public int frameCount;
    public boolean isSwitching;

    public long getAverageInterval() {
        return isReady() ? fastWindow.average() : -Long.MAX_VALUE;
    }

    public float getRate() {
        if (isReady()) {
            long averageInterval = fastWindow.average();
            // Treats timestamps as nanoseconds; for example, an average interval of 16,666,666
            // gives 1e9 / 16,666,666, which is about 60.0 per second.
            return (float) (1000000000d / (double) averageInterval);
        } else {
            return -1F;
        }
    }

    public int getFrameCount() {
        return frameCount;
    }

    public long getElapsed() {
        return isReady() ? fastWindow.total() : -Long.MAX_VALUE;
    }

    public boolean isReady() {
        return fastWindow.isStable();
    }

    public void addSample(long timestamp) {
        fastWindow.addSample(timestamp);
        boolean isStable = fastWindow.isStable();

        // While the current window is stable and hasPrevious is false, any candidate in progress
        // is abandoned.
        if (isStable && !hasPrevious) {
            isSwitching = false;
        } else if (lastTimestamp != -Long.MAX_VALUE) {
            // The candidate restarts from the previous timestamp when a new switch begins or when
            // its own latest interval was flagged, so it collects only a fresh run of intervals.
            if (!isSwitching || slowWindow.isLatestFlagged()) {
                slowWindow.clear();
                slowWindow.addSample(lastTimestamp);
            }
            isSwitching = true;
            slowWindow.addSample(timestamp);
        }
        // Promotes the candidate once it has more than 15 samples and no flagged slot. The old
        // window becomes the spare, which is cleared when the next switch starts.
        if (isSwitching && slowWindow.isStable()) {
            SampleWindow sampleWindow = fastWindow;
            fastWindow = slowWindow;
            slowWindow = sampleWindow;
            isSwitching = false;
            hasPrevious = false;
        }
        lastTimestamp = timestamp;
        // Counts consecutive samples while the current window is unstable, and drops back to 0 as
        // soon as it is stable.
        frameCount = !fastWindow.isStable() ? frameCount + 1 : 0;
    }

    public void reset() {
        fastWindow.clear();
        slowWindow.clear();
        isSwitching = false;
        lastTimestamp = -Long.MAX_VALUE;
        frameCount = 0;
    }

    /**
     * Measures intervals between consecutive timestamps against a reference fixed by the first two
     * samples. Intervals within 1,000,000 of the reference are averaged; others are flagged in a
     * 15-slot ring, so only the last 15 samples can make the window unstable.
     */
    public static final class SampleWindow {
        private static final int MAX_SAMPLES = 15;
        public long firstTimestamp;
        public long referenceInterval;
        public long lastTimestamp;
        public long sampleCount;
        public long intervalCount;
        public long totalInterval;
        public int unstableCount;

        public final boolean[] flags = new boolean[MAX_SAMPLES];

        public static int indexOf(long sampleCount) {
            // Maps a sample number to its ring slot; for example, sample 17 uses slot 2.
            return (int)(sampleCount % (long)MAX_SAMPLES);
        }

        public long average() {
            return intervalCount != 0L ? totalInterval / intervalCount : 0L;
        }

        public long total() {
            return totalInterval;
        }

        public boolean isLatestFlagged() {
            return sampleCount != 0L ? flags[indexOf(sampleCount - 1L)] : false;
        }

        public boolean isStable() {
            // Needs at least 16 samples and no flagged slot in the ring.
            return sampleCount > (long)MAX_SAMPLES && unstableCount == 0;
        }

        public void addSample(long timestamp) {
            if (sampleCount == 0L) {
                firstTimestamp = timestamp;
            } else if (sampleCount == 1L) {
                // The second sample fixes the reference interval and also seeds the running total
                // and count.
                totalInterval = referenceInterval = timestamp - firstTimestamp;
                intervalCount = 1L;
            } else {
                long interval = timestamp - lastTimestamp;
                int index = indexOf(sampleCount);
                // With a reference of 16,666,666, an interval of 17,500,000 differs by 833,334 and
                // is accepted, while 18,000,000 differs by 1,333,334 and is flagged.
                boolean isStable = Math.abs(interval - referenceInterval) <= 1000000L;

                if (isStable) {
                    intervalCount = intervalCount + 1L;
                    totalInterval = totalInterval + interval;
                    // Overwrites the flag left in this slot by the sample 15 steps back, so
                    // unstableCount always equals the number of set flags.
                    if (flags[index]) {
                        flags[index] = false;
                        unstableCount = unstableCount - 1;
                    }
                } else {
                    if (!flags[index]) {
                        flags[index] = true;
                        unstableCount = unstableCount + 1;
                    }
                }
            }
            sampleCount = sampleCount + 1L;
            lastTimestamp = timestamp;
        }

        /**
         * firstTimestamp, referenceInterval and lastTimestamp are left as they are, because the
         * next two samples overwrite them before they are read.
         */
        public void clear() {
            sampleCount = 0L;
            intervalCount = 0L;
            totalInterval = 0L;
            unstableCount = 0;
            Arrays.fill(flags, false);
        }
    }
}
