package unnamed;

import androidx.media3.common.ParserException;

/**
 * Consumes samples of a single track.
 */
public interface TrackSink {

    void bindTrack(ExtractorOutput extractorOutput, TrackDescriptor.TrackFormatInfo trackFormatInfo);

    /**
     * Indicates whether the sink has been enabled.
     *
     * @param enabled Whether the sink has been enabled
     */
    void setEnabled(boolean enabled);

    /**
     * Consumes sample data.
     *
     * @param input Input from which to read the sample.
     * @throws ParserException If an error occurs parsing the sample.
     */
    void consume(DataReader input) throws ParserException;

    void finish();

    /**
     * timeUs is a long but allSampleSize is an int, so a total above Integer.MAX_VALUE cannot be
     * passed.
     */
    void onSampleEnd(long timeUs, int allSampleSize);
}
