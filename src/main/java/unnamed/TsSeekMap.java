/*
 * Seeks by timestamp within a transport stream by scanning fixed 188-byte packets for clock values
 * on one PID. TsSeekMap only wires a TsPacketSeeker into TimestampSeeker. The base class
 * repeatedly calls seekStep at chosen input positions. Each step reads a block of bytes, then
 * walks its packets. It reports whether the target time lies before the block, inside it, or after
 * it.
 */
package unnamed;

import java.io.IOException;

public final class TsSeekMap extends TimestampSeeker {
    public TsSeekMap(final PtsTimestampAdjuster ptsTimestampAdjuster, final long durationUs, final long inputLength, final int pcrPid, final int inputBufferSize) {
        // The seeker receives the caller's PID, adjuster and read size. The remaining arguments go
        // straight to TimestampSeeker.
        super(new IdentityConverter(), new TsPacketSeeker(pcrPid, ptsTimestampAdjuster, inputBufferSize), durationUs, 0L, durationUs + 1L, 0L, inputLength, 188, 940);
    }

    public static final class TsPacketSeeker implements TimestampSeeker.SearchSource {
        public final int bytesPerRead;
        public final DataReader packetBuffer;
        public final int pcrPid;
        public final PtsTimestampAdjuster timestampAdjuster;

        public TsPacketSeeker(final int pcrPid, final PtsTimestampAdjuster timestampAdjuster, final int bytesPerRead) {
            this.pcrPid = pcrPid;
            this.timestampAdjuster = timestampAdjuster;
            this.bytesPerRead = bytesPerRead;
            this.packetBuffer = new DataReader();
        }

        @Override
        public SearchResult seekStep(final StreamInput dataSource, final long basePts) throws IOException {
            final long inputPosition = dataSource.getPosition();
            final int readLength = (int)Math.min((long)this.bytesPerRead, dataSource.getLength() - inputPosition);
            this.packetBuffer.reset(readLength);
            dataSource.peekFully(this.packetBuffer.getData(), 0, readLength);
            return this.findSeekPosition(this.packetBuffer, basePts, inputPosition);
        }

        @Override
        public void release() {
            // Swaps in the empty array so the large read buffer can be dropped.
            this.packetBuffer.reset(ArrayUtils.EMPTY_BYTE_ARRAY);
        }

        public final SearchResult findSeekPosition(final DataReader byteSinkArray, final long targetTimestamp, final long inputPosition) {
            final int limit = byteSinkArray.limit();
            // Offset of the last packet whose timestamp fell below the target window.
            long endPacketStart = -1L;
            int indexStartOfPacket = -1;

            // This value marks "no timestamp yet", both here and in the return value of
            // readPcrFromPacket.
            long candidatePts =-9223372036854775807L;
            long candidateExtractedPts;
            int candidatePosition;

            while (byteSinkArray.bytesLeft() >= 188) {
                candidatePosition = TsUtils.findSyncBytePosition(byteSinkArray.getData(), byteSinkArray.getPosition(), limit);
                final int nextPacketPosition = candidatePosition + 188;
                // A packet that runs past the data read is not parsed, so the scan ends.
                if (nextPacketPosition > limit) {
                    break;
                }
                candidateExtractedPts = TsUtils.readPcrFromPacket(byteSinkArray, candidatePosition, this.pcrPid);
                if(candidateExtractedPts != -9223372036854775807L) {
                    final long adjustedTs = this.timestampAdjuster.adjustTimestamp(candidateExtractedPts);
                    // If the first timestamp found already exceeds the target, the target lies
                    // before this block. Otherwise the last packet below the target is the answer.
                    if(adjustedTs > targetTimestamp) {
                        if(candidatePts == -9223372036854775807L) {
                            return SearchResult.overestimated(adjustedTs, inputPosition);
                        }else{
                            return SearchResult.targetFound(inputPosition + endPacketStart);
                        }
                    }else if(100000L + adjustedTs > targetTimestamp) {
                        return SearchResult.targetFound(inputPosition + candidatePosition);
                    }else{
                        endPacketStart = candidatePosition;
                        candidatePts = adjustedTs;
                    }
                }
                byteSinkArray.setPosition(nextPacketPosition);
                indexStartOfPacket = nextPacketPosition;
            }
            if(candidatePts != -9223372036854775807L) {
                // Every timestamp in the block was too early, so the search continues after the
                // last packet scanned, using the latest timestamp seen.
                return SearchResult.underestimated(candidatePts, inputPosition + indexStartOfPacket) ;

            }else{
                return SearchResult.NONE;
            }
        }
    }
}
