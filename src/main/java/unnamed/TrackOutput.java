/*
 * Receives the output of one track: a Format, sample bytes either read from an ExtractorInput or
 * copied from a ParsableByteArray, and per-sample metadata with optional encryption details held
 * in CryptoData.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.common.Format;

public interface TrackOutput {
    void setFormat(Format format);
    int readData(ExtractorInput input, int length, boolean allowEndOfInput, int offset) throws IOException;

    void writeData(ParsableByteArray data, int length);
    void writeDataWithOffset(ParsableByteArray data, int length, int offset);
    int readSampleData(ExtractorInput input, int length, boolean allowEndOfInput) throws IOException;

    void writeSampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    void setSampleOffsetUs(long sampleOffsetUs);

    final class CryptoData {
        public final int cryptoMode;
        public final byte[] encryptionKey;
        public final int encryptedBlocks;
        public final int clearBlocks;

        /**
         * encryptionKey is kept by reference, so later changes to the array also change equals and
         * hashCode results.
         */
        public CryptoData(int cryptoMode, byte[] encryptionKey, int encryptedBlocks, int clearBlocks) {
            this.cryptoMode = cryptoMode;
            this.encryptionKey = encryptionKey;
            this.encryptedBlocks = encryptedBlocks;
            this.clearBlocks = clearBlocks;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            CryptoData other = (CryptoData) object;
            // The key is compared by content with Arrays.equals, so two instances holding equal
            // key bytes in different arrays are equal; two null keys also match.
            return cryptoMode == other.cryptoMode
                    && encryptedBlocks == other.encryptedBlocks
                    && clearBlocks == other.clearBlocks
                    && Arrays.equals(encryptionKey, other.encryptionKey);
        }

        /**
         * Results of two different instances with the same properties are equal.
         */
        @Override
        public int hashCode() {
            // Combines the fields in declaration order with the usual multiplier of 31; the key
            // adds its content hash, which matches equals, and a null key adds 0.
            int hashCode = cryptoMode;
            hashCode = 31 * hashCode + Arrays.hashCode(encryptionKey);
            hashCode = 31 * hashCode + encryptedBlocks;
            hashCode = 31 * hashCode + clearBlocks;
            return hashCode;
        }
    }
}
