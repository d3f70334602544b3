/*
 * Lets TimestampSeeker locate byte positions in an MPEG program stream by reading pack SCR
 * timestamps near a probed position. The constructor wires an identity converter and a
 * PsTimestampReader into the seeker. The seeker calls seekStep at candidate positions, and
 * seekStep peeks up to 20000 bytes and scans them for pack start codes. Each SCR is turned into
 * microseconds by the PtsTimestampAdjuster and compared with the target to report a found
 * position, an upper bound or a lower bound. skipPackets moves past each pack's packets between
 * start codes, and release drops the buffer.
 */
package unnamed;

import java.io.IOException;

public final class MpegPsSeeker extends TimestampSeeker {
    public MpegPsSeeker(PtsTimestampAdjuster ptsTimestampAdjuster, long durationUs, long inputLength) {
        super(new TimestampSeeker.IdentityConverter(), new PsTimestampReader(ptsTimestampAdjuster), durationUs, 0L, durationUs + 1, 0L, inputLength, 188L, 1000);
    }

    public static final class PsTimestampReader implements TimestampSeeker.SearchSource {
        /**
         * Converts raw SCR values into microseconds for comparison with the target.
         */
        public final PtsTimestampAdjuster dataSource;
        /**
         * Scratch buffer reused across steps and resized to each window.
         */
        public final DataReader buffer = new DataReader();

        public PsTimestampReader(PtsTimestampAdjuster ptsTimestampAdjuster) {
            this.dataSource = ptsTimestampAdjuster;
        }

        @Override
        public TimestampSeeker.SearchResult seekStep(StreamInput streamInput, long targetTimestampUs) throws IOException {
            long position = streamInput.getPosition();
            // The window is capped at 20000 bytes or at the bytes left before the end; e.g.
            // position 990000 in a 1000000-byte input gives 10000.
            int searchLength = (int) Math.min(20000L, streamInput.getLength() - position);
            this.buffer.reset(searchLength);
            // Bytes land at offset 0, so a buffer offset plus position is an absolute input
            // offset.
            streamInput.peekFully(this.buffer.getData(), 0, searchLength);
            return findTimestamp(this.buffer, targetTimestampUs, position);
        }

        public final TimestampSeeker.SearchResult findTimestamp(DataReader dataReader, long targetTimestampUs, long inputPosition) {
            // Sentinel meaning no timestamp yet; readScrTimestamp returns the same value when no
            // SCR could be read.
            long lastTimestampUs = -9223372036854775807L;
            int lastPackStart = -1;
            int lastPackEnd = -1;
            // A start code needs 4 bytes; on a mismatch the scan slides forward one byte.
            while (dataReader.bytesLeft() >= 4) {
                // 0x1BA: pack start code
                if (MpegPsSeeker.readInt(dataReader.getData(), dataReader.getPosition()) != 442) {
                    dataReader.skipBytes(1);
                } else {
                    dataReader.skipBytes(4);
                    long scrTimestamp = PsTimestampParser.readScrTimestamp(dataReader);
                    if (scrTimestamp != -9223372036854775807L) {
                        long timestampUs = this.dataSource.ptsToUs(scrTimestamp);
                        // For target 5000000: a pack at 4800000 is remembered, and a later pack at
                        // 5200000 returns the remembered offset. A first pack at 4950000 falls
                        // within 100000 of the target and is returned itself. A first pack already
                        // past the target gives an upper bound.
                        if (timestampUs > targetTimestampUs) {
                            if (lastTimestampUs == -9223372036854775807L) {
                                return TimestampSeeker.SearchResult.upperBoundResult(timestampUs, inputPosition);
                            }
                            return TimestampSeeker.SearchResult.foundResult(inputPosition + lastPackStart);
                        } else if (100000 + timestampUs > targetTimestampUs) {
                            return TimestampSeeker.SearchResult.foundResult(inputPosition + dataReader.getPosition());
                        } else {
                            lastPackStart = dataReader.getPosition();
                            lastTimestampUs = timestampUs;
                        }
                    }
                    skipPackets(dataReader);
                    lastPackEnd = dataReader.getPosition();
                }
            }
            // Every pack in the window was too early, so the search continues after the end of the
            // last pack's packets.
            if (lastTimestampUs != -9223372036854775807L) {
                return TimestampSeeker.SearchResult.lowerBoundResult(lastTimestampUs, inputPosition + lastPackEnd);
            }
            return TimestampSeeker.SearchResult.NONE;
        }

        @Override
        public void release() {
            // Swaps in an empty array so the window's bytes are no longer held.
            this.buffer.reset(ArrayUtils.EMPTY_BYTES);
        }

        // Skips the rest of the pack header and the packets that follow it; on truncated data jumps to the limit
        public static void skipPackets(DataReader dataReader) {
            int limit = dataReader.getLimit();
            // Ten bytes are needed: nine skipped plus the byte holding the stuffing count.
            if (dataReader.bytesLeft() < 10) {
                dataReader.setPosition(limit);
                return;
            }
            dataReader.skipBytes(9);
            // Only the low three bits count, so 0 to 7 stuffing bytes follow.
            int stuffingLength = dataReader.readUnsignedByte() & 7;
            if (dataReader.bytesLeft() < stuffingLength) {
                dataReader.setPosition(limit);
                return;
            }
            dataReader.skipBytes(stuffingLength);
            if (dataReader.bytesLeft() < 4) {
                dataReader.setPosition(limit);
                return;
            }
            // 0x1BB: system header
            if (MpegPsSeeker.readInt(dataReader.getData(), dataReader.getPosition()) == 443) {
                dataReader.skipBytes(4);
                int headerLength = dataReader.readUnsignedShort();
                if (dataReader.bytesLeft() < headerLength) {
                    dataReader.setPosition(limit);
                    return;
                }
                dataReader.skipBytes(headerLength);
            }
            while (dataReader.bytesLeft() >= 4) {
                int startCode = MpegPsSeeker.readInt(dataReader.getData(), dataReader.getPosition());
                // Stops on another pack code, on 441, or on any 4 bytes not starting 00 00 01,
                // leaving the position there so findTimestamp's scan resumes at that code.
                if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                    return;
                }
                dataReader.skipBytes(4);
                if (dataReader.bytesLeft() < 2) {
                    dataReader.setPosition(limit);
                    return;
                } else {
                    int packetLength = dataReader.readUnsignedShort();
                    // Clamped so a packet length running past the window cannot move beyond the
                    // limit.
                    dataReader.setPosition(Math.min(dataReader.getLimit(), dataReader.getPosition() + packetLength));
                }
            }
        }
    }

    public static int readInt(byte[] data, int offset) {
        return readBigEndianInt(data, offset);
    }

    public static int readBigEndianInt(byte[] data, int offset) {
        // Combines four bytes most significant first; e.g. 00 00 01 BA gives 442.
        return data[offset + 3] & 255 | ((data[offset] & 255) << 24) | ((data[offset + 1] & 255) << 16) | ((data[offset + 2] & 255) << 8);
    }
}
