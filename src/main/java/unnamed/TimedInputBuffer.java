/*
 * DecoderInputBuffer in normal replacement mode with an extra public timestamp field.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public class TimedInputBuffer extends DecoderInputBuffer {
    public long timestamp;

    public TimedInputBuffer() {
        super(BUFFER_REPLACEMENT_MODE_NORMAL);
    }
}
