/*
 * Declares a stream extractor's lifecycle: init with an output, sniff and read from a StreamInput,
 * seek, release, copy, and list tracks.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface StreamExtractor {
    void init(ExtractorOutput extractorOutput);

    boolean sniff(StreamInput streamInput) throws IOException;

    int read(StreamInput streamInput, PositionHolder positionHolder) throws IOException;

    void seek(long lastPosition, long timeUs);

    void release();

    StreamExtractor copy();
    List getTracks();

}
