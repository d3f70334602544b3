/*
 * Static helpers that call HapticEngine waveform methods, replacing repeat with -1 when the given
 * mask bit is set and failing through ThrowUtils whenever the trailing object is non-null.
 */
package unnamed;

import io.github.sceneview.haptic.HapticEngine;

public abstract class HapticUtils {

    public static void playAmplitudeWaveformWithDefaults(HapticEngine thiz, long[] timings,
            int[] amplitudes, int repeat, int $mask, Object object) {
        if (object == null) {
            // Bit value 4 selects the default for repeat; mask 5 likewise yields -1, while mask 3
            // keeps the passed value.
            if (($mask & 4) != 0) {
                repeat = -1;
            }
            thiz.playAmplitudeWaveform(timings, amplitudes, repeat);
        }
        else {
            ThrowUtils.fail("Super calls with default arguments not supported in this target, " +
                    "function: playAmplitudeWaveform");
        }
    }

    public static void playWaveformWithDefaults(HapticEngine thiz, long[] timings, int repeat,
            int $mask, Object object) {
        if (object == null) {
            if (($mask & 2) != 0) {
                repeat = -1;
            }
            thiz.playWaveform(timings, repeat);
        }
        else {
            ThrowUtils.fail("Super calls with default arguments not supported in this target, " +
                    "function: playWaveform");
        }
    }
}
