/*
 * Contract for a sink driven by lifecycle calls and two write methods; each implementation decides
 * what every call does.
 */
package unnamed;

import android.os.Bundle;

public interface MetricsSink {

    void configure(Bundle musicPlaybackModeData);

    void reset();

    void flush();

    void shutdown();

    void start();

    void writeData(int schemeInitData, int nalUnitPayloadSize, CryptoData cryptoData, long decodeTimeUs, int trackType);

    void writeSilence(int rangeId, int units, int segmentDurationUs, long endTimeUs, int segmentRelativeEndTimeUs);
}
