/*
 * Extends SeekMap with duration, seek-point, sample-count and start-time queries, and provides a
 * fixed implementation for streams that cannot seek.
 */
package unnamed;

public interface SeekMap2 extends SeekMap {
    long getDurationUs();

    long getSeekPointUs(long timeUs);

    int getSampleCount();

    long getStartTimeUs();

    public static class UnseekableSeekMap extends SeekMap.Basic implements SeekMap2 {
        public UnseekableSeekMap() {
            // The value passed to SeekMap.Basic as its duration equals Long.MIN_VALUE + 1.
            super(-9223372036854775807L);
        }

        @Override
        public long getStartTimeUs() {
            return 0L;
        }

        @Override
        public long getDurationUs() {
            return -1;
        }

        @Override
        public long getSeekPointUs(long timeUs) {
            return 0;
        }

        @Override
        public int getSampleCount() {
            // -Integer.MAX_VALUE is Integer.MIN_VALUE + 1, not Integer.MIN_VALUE itself.
            return -Integer.MAX_VALUE;
        }
    }
}
