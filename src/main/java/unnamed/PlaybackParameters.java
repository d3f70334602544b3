/*
 * An immutable pair of playback speed and pitch, both required to be positive. The speed is also
 * kept scaled by 1000 and rounded in c, which a uses to scale a timestamp. equals and hashCode use
 * the exact float values.
 */
package unnamed;

import com.google.common.base.Preconditions;

public final class PlaybackParameters {
    public final float pitch;
    // Speed multiplied by 1000 and rounded
    public final int c;
    public final float speed;
    public static final PlaybackParameters DEFAULT = new PlaybackParameters(1.0f);
    /**
     * Keys built from 0 and 1 through MediaUtil.intToRadixString, one per field.
     */
    public static final String FIELD_SPEED = MediaUtil.intToRadixString(0);
    public static final String FIELD_PITCH = MediaUtil.intToRadixString(1);

    public PlaybackParameters(float speed) {
        this(speed, 1.0f);
    }

    public PlaybackParameters(float speed, float pitch) {
        // Zero, negative or NaN values throw IllegalArgumentException, since NaN > 0 is false.
        Preconditions.checkArgument(speed > 0.0f);
        Preconditions.checkArgument(pitch > 0.0f);
        this.speed = speed;
        this.pitch = pitch;
        // For example, speed 1.5f gives 1500, and 0.0004f rounds to 0.
        this.c = Math.round(speed * 1000.0f);
    }

    public long a(long timestampUs) {
        // Multiplies in long arithmetic and leaves the result scaled by 1000: 2,000,000 at speed
        // 1.5 gives 3,000,000,000.
        return timestampUs * this.c;
    }

    public PlaybackParameters withSpeed(float speed) {
        return new PlaybackParameters(speed, this.pitch);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && PlaybackParameters.class == other.getClass()) {
            PlaybackParameters playbackParameters = (PlaybackParameters) other;
            if (this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the raw bits of the same two floats that equals compares, so equal objects hash
        // alike.
        return ((527 + Float.floatToRawIntBits(this.speed)) * 31) + Float.floatToRawIntBits(this.pitch);
    }

    @Override
    public String toString() {
        return MediaUtil.format("PlaybackParameters(speed=%.2f, pitch=%.2f)", Float.valueOf(this.speed), Float.valueOf(this.pitch));
    }

}
