/*
 * Adapts one PngExtractor to the StreamExtractor interface. seek, read, sniff and init are
 * forwarded unchanged, copy and getTracks use ListUtils2 helpers, and release does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class PngExtractorWrapper implements StreamExtractor {
    /**
     * Created once per wrapper with fixed constructor arguments, including the image/png string;
     * every forwarded call acts on this instance.
     */
    public final PngExtractor extractor = new PngExtractor(35152, 2, "image/png");

    @Override // unnamed.StreamExtractor
    public void seek(long position, long timeUs) {
        this.extractor.seek(position, timeUs);
    }

    @Override // unnamed.StreamExtractor
    public int read(StreamInput input, PositionHolder seekPosition) throws IOException {
        return this.extractor.read(input, seekPosition);
    }

    @Override // unnamed.StreamExtractor
    public boolean sniff(StreamInput input) throws IOException {
        return this.extractor.sniff(input);
    }

    @Override // unnamed.StreamExtractor
    public StreamExtractor copy() {
        return ListUtils2.identity(this);
    }

    @Override // unnamed.StreamExtractor
    public List getTracks() {
        return ListUtils2.emptyList(this);
    }

    @Override // unnamed.StreamExtractor
    public void init(ExtractorOutput output) {
        this.extractor.init(output);
    }

    @Override // unnamed.StreamExtractor
    public void release() {
    }
}
