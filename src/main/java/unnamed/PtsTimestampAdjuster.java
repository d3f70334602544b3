/*
 * Turns 33-bit timestamps on a 90000-per-second clock into microsecond timestamps offset to a
 * chosen first sample time. All methods synchronize on the instance, which holds the offset, the
 * last seen microsecond timestamp and the configured start. The first timestamp adjusted after
 * reset fixes the offset. The two PTS methods first unwrap the 33-bit value against the last
 * timestamp, then pass the result to adjustUsTimestamp.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class PtsTimestampAdjuster {
   /**
    * Long.MAX_VALUE means no offset is applied. 9223372036854775806L means the start comes from
    * the calling thread's threadLocalClock value.
    */
   public long firstSampleTimestamp;
   /**
    * Holds the last unadjusted microsecond timestamp. -9223372036854775807L marks it as unset.
    */
   public long lastPts;
   /**
    * Stays at -9223372036854775807L until the first adjusted timestamp sets it.
    */
   public long timestampOffset;
   /**
    * adjustUsTimestamp reads this only when the start marker 9223372036854775806L is set.
    * Preconditions.checkNotNull then throws if the calling thread has stored no value.
    */
   public final ThreadLocal threadLocalClock = new ThreadLocal();

   public PtsTimestampAdjuster(long firstSampleTimestamp) {
      this.reset(firstSampleTimestamp);
   }

   public static long ptsToUs(long pts) {
      // Scales with ArrayUtils.scaleTimestamp using 1000000 and 90000, for example 90000 PTS ticks
      // to 1000000 microseconds.
      return ArrayUtils.scaleTimestamp(pts, 1000000L, 90000L);
   }

   public static long usToPts(long us) {
      return ArrayUtils.scaleTimestamp(us, 90000L, 1000000L);
   }

   public synchronized long adjustUsTimestamp(long timestamp) {
      long adjusted;
      // The unset marker passes through unchanged and does not update lastPts or the offset.
      if (timestamp == -9223372036854775807L) {
         adjusted = -9223372036854775807L;
      } else {
         if (!this.hasTimestampOffset()) {
            long start = this.firstSampleTimestamp;
            // This marker value takes the start time from the current thread
            if (start == 9223372036854775806L) {
               start = (Long)Preconditions.checkNotNull((Long)this.threadLocalClock.get());
            }

            // For example, a start of 1000000 and a first timestamp of 5000 give an offset of
            // 995000. That first call returns exactly 1000000.
            this.timestampOffset = start - timestamp;
            // Wakes any thread waiting on this object's monitor, now that an offset exists.
            this.notifyAll();
         }

         this.lastPts = timestamp;
         adjusted = timestamp + this.timestampOffset;
      }

      return adjusted;
   }

   public synchronized long adjustPtsTimestamp(long pts) {
      long adjusted;
      if (pts == -9223372036854775807L) {
         adjusted = -9223372036854775807L;
      } else {
         long last = this.lastPts;
         if (last != -9223372036854775807L) {
            // 33-bit PTS wraps around; pick the wrap closest to the last timestamp
            long lastInPts = usToPts(last);
            // For example, lastInPts 8589934000 and pts 100 give wrapCount 1. The candidates are
            // then 100 and 8589934692, and the second is closer to the last value, so it is kept.
            long wrapCount = (4294967296L + lastInPts) / 8589934592L;
            long previousWrap = (wrapCount - 1L) * 8589934592L + pts;
            pts += wrapCount * 8589934592L;
            if (Math.abs(previousWrap - lastInPts) < Math.abs(pts - lastInPts)) {
               pts = previousWrap;
            }
         }

         adjusted = this.adjustUsTimestamp(ptsToUs(pts));
      }

      return adjusted;
   }

   public synchronized long adjustReverseTimestamp(long pts) {
      long adjusted;
      if (pts == -9223372036854775807L) {
         adjusted = -9223372036854775807L;
      } else {
         long last = this.lastPts;
         if (last != -9223372036854775807L) {
            // Choose the first wrap that is not before the last timestamp
            long lastInPts = usToPts(last);
            // For example, lastInPts 8589934000 and pts 100 give a sameWrap of 100, which is
            // before the last value, so 8589934692 is used. A pts of 8589934500 keeps sameWrap.
            long wrapCount = lastInPts / 8589934592L;
            long sameWrap = wrapCount * 8589934592L + pts;
            pts += (wrapCount + 1L) * 8589934592L;
            if (sameWrap >= lastInPts) {
               pts = sameWrap;
            }
         }

         adjusted = this.adjustUsTimestamp(ptsToUs(pts));
      }

      return adjusted;
   }

   public synchronized long getFirstSampleTimestamp() {
      long first = this.firstSampleTimestamp;
      // Both marker values report as unset, so a caller never sees them as a real start time.
      return first != Long.MAX_VALUE && first != 9223372036854775806L ? this.firstSampleTimestamp : -9223372036854775807L;
   }

   public synchronized long getLastAdjustedTimestamp() {
      long result;
      if (this.lastPts != -9223372036854775807L) {
         result = this.lastPts + this.timestampOffset;
      } else {
         // Before any timestamp is adjusted, this falls back to the configured start, or to the
         // unset marker.
         result = this.getFirstSampleTimestamp();
      }

      return result;
   }

   public synchronized long getTimestampOffset() {
      return this.timestampOffset;
   }

   public synchronized boolean hasTimestampOffset() {
      return this.timestampOffset != -9223372036854775807L;
   }

   public synchronized void reset(long firstSampleTimestamp) {
      this.firstSampleTimestamp = firstSampleTimestamp;
      long offset;
      // Long.MAX_VALUE gives a zero offset at once, so hasTimestampOffset is already true and
      // timestamps pass through unchanged. Any other value leaves the offset to be fixed by the
      // next adjusted timestamp.
      if (firstSampleTimestamp == Long.MAX_VALUE) {
         offset = 0L;
      } else {
         offset = -9223372036854775807L;
      }

      this.timestampOffset = offset;
      this.lastPts = -9223372036854775807L;
   }
}
