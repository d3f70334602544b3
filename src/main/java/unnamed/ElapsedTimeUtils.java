/*
 * Measures elapsed milliseconds against SystemClock.elapsedRealtimeNanos, so timestamps passed to
 * elapsedMillisSince must come from nowNanos; a stamp 2,500,000 ns old gives 2.5.
 */
package unnamed;

import android.os.SystemClock;

public abstract class ElapsedTimeUtils {

    public static final double NANOS_TO_MILLIS = 1 / Math.pow(10, 6);

    public static double elapsedMillisSince(long timeStamp) {
        return (nowNanos() - timeStamp) * NANOS_TO_MILLIS;
    }

    public static long nowNanos() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
