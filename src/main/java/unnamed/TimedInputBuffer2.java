package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

/** {@link DecoderInputBuffer} that carries an additional timestamp. */
public final class TimedInputBuffer2 extends DecoderInputBuffer {

    public long timeUs;

    /**
     * BUFFER_REPLACEMENT_MODE_NORMAL is passed as DecoderInputBuffer's buffer replacement mode.
     * timeUs starts at 0.
     */
    public TimedInputBuffer2() {

        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
