/*
 * Wraps one StreamExtractor chosen when the object is built and forwards init, sniff, read, seek
 * and release to it unchanged. Bit 0 of flags picks between a te7 built with the start-of-image
 * marker and a tx3. copy and getTracks pass this wrapper, not the delegate, to the
 * StreamExtractors helpers.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class JpegSniffingExtractor implements StreamExtractor {
    public final StreamExtractor delegate;

    public JpegSniffingExtractor(int flags) {
        // Only the lowest bit matters: flags 3 selects te7, while flags 2 selects tx3.
        if ((flags & 1) != 0) {
            // 65496 is 0xFFD8, the JPEG start-of-image marker
            this.delegate = new te7(65496, 2, "image/jpeg");
        } else {
            this.delegate = new tx3();
        }
    }

    @Override
    public StreamExtractor copy() {
        return StreamExtractors.copy(this);
    }

    @Override
    public List getTracks() {
        return StreamExtractors.getTracks(this);
    }

    @Override
    public void init(vi2 output) {
        this.delegate.init(output);
    }

    @Override
    public int read(StreamInput streamInput, cy5 positionHolder) throws IOException {
        return this.delegate.read(streamInput, positionHolder);
    }

    @Override
    public void release() {
        this.delegate.release();
    }

    @Override
    public boolean sniff(StreamInput streamInput) throws IOException {
        return this.delegate.sniff(streamInput);
    }

    @Override
    public void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }
}
