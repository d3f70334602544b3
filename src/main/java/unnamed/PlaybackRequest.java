/*
 * An immutable request holding window and period indices, a format, flags, opaque data, and start
 * and end positions.
 */
package unnamed;

public final class PlaybackRequest {
    public final Object data;
    public final long endPositionUs;
    public final int flags;
    public final uv2 format;
    public final int periodIndex;
    public final long startPositionUs;
    public final int windowIndex;

    public PlaybackRequest(int windowIndex) {
        // Single-index form: period -1, no format or data, flags 0, and both positions set to
        // Long.MIN_VALUE + 1.
        this(windowIndex, -1, null, 0, null, -9223372036854775807L, -9223372036854775807L);
    }

    public PlaybackRequest(int windowIndex, int periodIndex, uv2 format, int flags, Object data, long startPositionUs, long endPositionUs) {
        this.windowIndex = windowIndex;
        this.periodIndex = periodIndex;
        this.format = format;
        this.flags = flags;
        this.data = data;
        this.startPositionUs = startPositionUs;
        this.endPositionUs = endPositionUs;
    }
}
