package unnamed;

import androidx.media3.exoplayer.source.l;

/**
 * Gives fixed answers for any source: getTimeline returns null, isSupported returns true, and
 * prepareSource does nothing.
 */
public abstract class MediaSourceHelperKt {
    public static m28 getTimeline(l mediaSource) {
        return null;
    }

    public static boolean isSupported(l mediaSource) {
        return true;
    }

    public static void prepareSource(l mediaSource, ks4 mediaItem) {
    }
}
