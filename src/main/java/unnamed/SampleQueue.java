/*
 * Holds back timestamped samples and hands them to a Listener in ascending time order. queue
 * copies each sample into a bucket for its timestamp, and buckets wait in a priority queue ordered
 * by time. trimTo delivers the earliest buckets whenever the bucket count exceeds maxSampleCount.
 * Delivered samples and emptied buckets go to free pools for reuse.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.PriorityQueue;

public final class SampleQueue {
    public final Listener listener;
    public final ArrayDeque freeSamples;
    public final ArrayDeque freeBuckets;
    public final PriorityQueue pendingBuckets;
    public Bucket activeBucket;
    /**
     * The starting value, -1, means no limit. setMaxSampleCount accepts only zero or more, so the
     * unlimited state cannot be restored.
     */
    public int maxSampleCount;

    public SampleQueue(Listener listener) {
        this.listener = listener;
        freeSamples = new ArrayDeque();
        freeBuckets = new ArrayDeque();
        pendingBuckets = new PriorityQueue();
        maxSampleCount = -1;
    }

    /**
     * -9223372036854775807 is the value a fresh Bucket holds and the value Bucket.reset refuses,
     * so such samples never enter a bucket. When the queue is full, a sample older than the
     * earliest bucket also passes straight through, since trimming would emit it first anyway:
     * with limit 2 and times 10 and 20 pending, a sample at time 5 goes straight out.
     */
    public void queue(long timestampUs, dl5 sampleData) {
        // Deliver immediately when the sample can't be held back
        if (timestampUs == -9223372036854775807L ||
                maxSampleCount == 0 ||
                (maxSampleCount != -1 && pendingBuckets.size() >= maxSampleCount &&
                        timestampUs < ee8.h((Bucket) pendingBuckets.peek()).timeUs)) {
            listener.onSample(timestampUs, sampleData);
            return;
        }

        dl5 sampleCopy = copySample(sampleData);
        // Only consecutive samples at the activeBucket's time share a bucket; a time that repeats
        // after another timestamp starts a new bucket.
        if (activeBucket != null && timestampUs == activeBucket.timeUs) {
            activeBucket.samples.add(sampleCopy);
        } else {
            Bucket bucket = freeBuckets.isEmpty() ? new Bucket() : (Bucket) freeBuckets.pop();
            bucket.reset(timestampUs, sampleCopy);
            pendingBuckets.add(bucket);
            activeBucket = bucket;
            int maxCount = maxSampleCount;
            if (maxCount != -1) {
                trimTo(maxCount);
            }
        }
    }

    /**
     * Drops the pending buckets without calling the listener or returning them to the pools.
     */
    public void clear() {
        pendingBuckets.clear();
    }

    public void flush() {
        trimTo(0);
    }

    public int getMaxSampleCount() {
        return maxSampleCount;
    }

    public void setMaxSampleCount(int maxSampleCount) {
        Preconditions.checkState(maxSampleCount >= 0);
        this.maxSampleCount = maxSampleCount;
        trimTo(maxSampleCount);
    }

    /**
     * The queue keeps only this copy, never the caller's object, and it reuses a pooled dl5 when
     * one is free.
     */
    public final dl5 copySample(dl5 sampleData) {
        dl5 sampleCopy = freeSamples.isEmpty() ? new dl5() :
                (dl5) freeSamples.pop();
        sampleCopy.b0(sampleData.a());
        System.arraycopy(sampleData.f(), sampleData.g(), sampleCopy.f(), 0, sampleCopy.a());
        return sampleCopy;
    }

    /**
     * Polls the earliest buckets first and delivers their samples in arrival order. For example,
     * with limit 2 and times 10 and 20 pending, adding 30 makes three buckets, and trimTo(2)
     * delivers the samples at 10. Delivered dl5 objects go back to freeSamples, so one a listener
     * keeps can be overwritten by a later copySample.
     */
    public final void trimTo(int targetCount) {
        while (pendingBuckets.size() > targetCount) {
            Bucket bucket = ee8.h((Bucket) pendingBuckets.poll());
            for (int i = 0; i < bucket.samples.size(); i++) {
                listener.onSample(bucket.timeUs, (dl5) bucket.samples.get(i));
                freeSamples.push((dl5) bucket.samples.get(i));
            }
            bucket.samples.clear();
            if (activeBucket != null && activeBucket.timeUs == bucket.timeUs) {
                activeBucket = null;
            }
            freeBuckets.push(bucket);
        }
    }

    public static final class Bucket implements Comparable {
        public long timeUs = -9223372036854775807L;
        public final List samples = new ArrayList();

        public int compareByTime(Bucket otherBucket) {
            return Long.compare(timeUs, otherBucket.timeUs);
        }

        public void reset(long timestampUs, dl5 sample) {
            Preconditions.checkArgument(timestampUs != -9223372036854775807L);
            Preconditions.checkState(samples.isEmpty());
            this.timeUs = timestampUs;
            samples.add(sample);
        }

        @Override
        public int compareTo(Object other) {
            return compareByTime((Bucket) other);
        }
    }

    public interface Listener {
        void onSample(long timeUs, dl5 sampleData);
    }
}
