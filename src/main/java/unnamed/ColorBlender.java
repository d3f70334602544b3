package unnamed;

import androidx.core.graphics.ColorUtils;

/**
 * Mixes two ARGB colours: fraction 0 gives from, 1 gives to.
 */
public final class ColorBlender {
    private ColorBlender() {
    }

    public static int blend(int from, int to, float fraction) {
        return ColorUtils.blendARGB(from, to, Math.max(0f, Math.min(1f, fraction)));
    }
}
