/*
 * Handles BMP images by passing init, read, seek and sniff straight to a PngExtractor built with
 * the constants 16973 and 2 and the MIME type "image/bmp". copy and getTracks go through
 * ListUtils2 helpers, and release does nothing here.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class BmpExtractor implements StreamExtractor {
    /**
     * One delegate per instance; every reading call on this object goes to it.
     */
    public final PngExtractor delegate = new PngExtractor(16973, 2, "image/bmp");

    @Override // unnamed.StreamExtractor
    public StreamExtractor copy() {
        return ListUtils2.identity(this);
    }

    @Override // unnamed.StreamExtractor
    public List getTracks() {
        return ListUtils2.emptyList(this);
    }

    @Override // unnamed.StreamExtractor
    public void init(ExtractorOutput extractorOutput) {
        this.delegate.init(extractorOutput);
    }

    @Override // unnamed.StreamExtractor
    public int read(StreamInput input, PositionHolder positionHolder) throws IOException {
        return this.delegate.read(input, positionHolder);
    }

    @Override // unnamed.StreamExtractor
    public void release() {
    }

    @Override // unnamed.StreamExtractor
    public void seek(long position, long timeUs) {
        this.delegate.seek(position, timeUs);
    }

    @Override // unnamed.StreamExtractor
    public boolean sniff(StreamInput input) throws IOException {
        return this.delegate.sniff(input);
    }
}
