/*
 * Sample stream that always reports ready, never throws, skips nothing, and answers each read by
 * calling n(4) on the buffer and returning -4.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public final class EmptySampleStream implements SampleStream {
    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void maybeThrowError() {
    }

    @Override
    public int skipData(long positionUs) {
        return 0;
    }

    @Override
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int readFlags) {
        buffer.n(4);
        return -4;
    }
}
