/*
 * Forwards input-buffer queuing and parameter changes to a MediaCodec. start, flush, reset and
 * shutdown have empty bodies here, so they leave the codec untouched.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Bundle;

public class MediaCodecWrapper implements MetricsSink {

    public final MediaCodec codec;

    public MediaCodecWrapper(MediaCodec mediaCodec) {
        this.codec = mediaCodec;
    }

    @Override
    public void start() {
    }

    @Override
    public void queueSecureInputBuffer(int index, int offset, CryptoData cryptoData, long presentationTimeUs, int flags) {
        // The crypto data is converted to a MediaCodec.CryptoInfo on every call before the buffer
        // is queued.
        this.codec.queueSecureInputBuffer(index, offset, cryptoData.toCryptoInfo(), presentationTimeUs, flags);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags) {
        this.codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags);
    }

    @Override
    public void setParameters(Bundle parameters) {
        this.codec.setParameters(parameters);
    }

    @Override
    public void flush() {
    }

    @Override
    public void reset() {
    }

    @Override
    public void shutdown() {
    }
}
