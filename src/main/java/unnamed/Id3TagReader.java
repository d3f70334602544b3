/*
 * Peeks at the start of a stream for consecutive ID3 tags and decodes only the first. readTag
 * calls seekHeader repeatedly; seekHeader slides a 10-byte window over the scratch buffer one
 * peeked byte at a time until it sees the tag marker, meets a valid frame id, reaches end of input
 * or exceeds maxSkip. readTag reads each tag's length from its header and finally moves the peek
 * position past the summed tag lengths.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public final class Id3TagReader {
    /**
     * Capacity starts at 10 and is raised to 20 on the first miss, giving the sliding window room
     * for two headers' worth of bytes.
     */
    public final DataReader scratch = new DataReader(10);

    public EntryList readTag(StreamInput input, Id3FrameDecoder.Id3DecodeOptions decodeOptions, int maxSkip) throws IOException {
        EntryList entries = null;
        int total = 0;
        while (seekHeader(input, maxSkip)) {
            int position = this.scratch.getPosition();
            this.scratch.skip(6);
            // The synch-safe size excludes the 10-byte header, so e.g. a size of 1000 gives max =
            // 1010, the full tag length.
            int max = this.scratch.readSynchSafeInt() + 10;
            if (entries == null) {
                byte[] tagData = new byte[max];
                System.arraycopy(this.scratch.getData(), position, tagData, 0, 10);
                // The header is already peeked, so only the remaining max - 10 body bytes are read
                // into tagData after it.
                input.peekFully(tagData, 10, max - 10);
                entries = new Id3FrameDecoder(decodeOptions).decode(tagData, max);
            } else {
                // Later tags are skipped by moving the peek position over their bodies; only the
                // first tag's entries are returned.
                input.advancePeekPosition(max - 10);
            }
            total += max;
        }
        // The peek position is rewound and set to total, the sum of tag lengths from the peek
        // start; entries stays null when no header was found.
        input.resetPeekPosition();
        input.advancePeekPosition(total);
        return entries;
    }

    public final boolean seekHeader(StreamInput streamInput, int maxSkip) throws IOException {
        int attempt = 0;
        do {
            // The window start cycles through 0..9 within the 20-byte scratch array; e.g. attempt
            // 13 uses bytes 3..12.
            int offset = attempt % 10;
            int limit = offset + 10;
            if (offset == 0 && attempt != 0) {
                // On wrap-around the last 9 bytes of the old window, at 10..18, move to 0..8 and
                // the next peeked byte lands at 9, keeping the window contiguous.
                System.arraycopy(this.scratch.getData(), 10, this.scratch.getData(), 0, 9);
            }
            // The first attempt peeks a whole header; each later attempt advances by one byte.
            int length = attempt != 0 ? 1 : 10;
            try {
                streamInput.peekFully(this.scratch.getData(), limit - length, length);
                this.scratch.setPosition(offset);
                this.scratch.setLimit(limit);
                // 4801587 is the 24-bit "ID3" tag marker
                if (this.scratch.readInt() == 4801587) {
                    return true;
                }
                // Finding a frame id instead of the marker ends the search with no tag.
                if (Id3Checks.findValidFrameId(this.scratch.peekInt()) != -1) {
                    return false;
                }
                if (attempt == 0) {
                    this.scratch.ensureCapacity(20);
                }
                attempt++;
            } catch (EOFException e) {
                return false;
            }
        } while (attempt <= maxSkip);
        return false;
    }
}
