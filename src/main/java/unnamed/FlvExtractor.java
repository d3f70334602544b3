/*
 * Parses an FLV stream tag by tag through a state machine driven by read, sending audio and video
 * tag payloads to their payload readers and script tags to a metadata reader. The file header
 * decides which tracks exist; each pass then skips to the next tag header, reads its 11 bytes, and
 * decodes or skips the payload. Media timestamps are shifted so the first output sample lands at
 * zero when the metadata reader holds only -9223372036854775807. A seek map is sent once, built
 * from metadata or else unseekable. init must be called before read.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.io.IOException;
import java.util.List;

public final class FlvExtractor implements StreamExtractor {
    public static final ExtractorsProvider2 FACTORY = new FlvExtractorsProvider();
    /**
     * Reused 4-byte buffer for the peeks in sniff.
     */
    public final DataReader scratch = new DataReader(4);
    public final DataReader headerBuffer = new DataReader(9);
    public final DataReader tagHeaderBuffer = new DataReader(11);
    /**
     * Grows in readTagPayload to fit the largest tag seen and is reused for every payload.
     */
    public final DataReader tagData = new DataReader();
    /**
     * Reads script tags (type 18); its d(), e() and f() values build the seek table, and d() also
     * steers timestamp offsets.
     */
    public final TimestampAdjuster metadataReader = new TimestampAdjuster();
    public ExtractorOutput extractorOutput;
    /**
     * Parse state 1 to 4 as listed in read; starts at the file header.
     */
    public int state = 1;
    public boolean outputFirstSample;
    /**
     * Added to tag timestamps once the first sample is out; set once in readTagData.
     */
    public long mediaTagTimestampOffsetUs;
    /**
     * Bytes to skip before the next tag header: the header padding plus 4 after the file header,
     * or just the 4 bytes that follow each tag.
     */
    public int bytesToNextTagHeader;
    public int tagType;
    public int tagDataSize;
    public long tagTimestampUs;
    /**
     * Set once any seek map has been sent, so neither an unseekable map nor a metadata table is
     * sent again.
     */
    public boolean outputSeekMap;
    public androidx.media3.extractor.flv.AudioTagPayloadReader audioReader;
    public androidx.media3.extractor.flv.VideoTagPayloadReader videoReader;

    /**
     * Returns a one-element array holding a fresh extractor.
     */
    public static StreamExtractor[] getExtractors() {
        return new StreamExtractor[]{new FlvExtractor()};
    }

    @Override
    public StreamExtractor copy() {
        return ListUtils2.identity(this);
    }

    @Override
    public List getTracks() {
        return ListUtils2.emptyList(this);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.extractorOutput = output;
    }

    @Override
    public void release() {
    }

    @Override
    public void seek(long position, long timeUs) {
        // Seeking to position 0 restarts at the file header and clears the first-sample flag; any
        // other position must be the start of a tag header.
        if (position == 0) {
            this.state = 1;
            this.outputFirstSample = false;
        } else {
            this.state = 3;
        }
        this.bytesToNextTagHeader = 0;
    }

    @Override
    public int read(StreamInput input, PositionHolder seekPosition) throws IOException {
        Preconditions.checkNotNull(this.extractorOutput);
        // States: 1 FLV header, 2 skip to tag header, 3 tag header, 4 tag data
        while (true) {
            int i = this.state;
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            // A tag whose payload was decoded ends the call with 0; a skipped tag
                            // loops on to the next header.
                            if (readTagData(input)) {
                                return 0;
                            }
                        } else {
                            // An unknown state is reported through ConnectionGuard.fail.
                            ConnectionGuard.fail();
                            return 0;
                        }
                    } else if (!readTagHeader(input)) {
                        // End of input at a tag header, like at the file header, ends the call
                        // with -1.
                        return -1;
                    }
                } else {
                    skipPayload(input);
                }
            } else if (!readFlvHeader(input)) {
                return -1;
            }
        }
    }

    @Override
    public boolean sniff(StreamInput input) throws IOException {
        input.peekFully(this.scratch.getData(), 0, 3);
        this.scratch.setPosition(0);
        // "FLV" signature
        if (this.scratch.readUnsignedInt24() != 4607062) {
            return false;
        }
        // The next 2 bytes, masked with 250, must be zero.
        input.peekFully(this.scratch.getData(), 0, 2);
        this.scratch.setPosition(0);
        if ((this.scratch.readUnsignedShort() & 250) != 0) {
            return false;
        }
        // A 4-byte offset follows; peeking restarts at the input start, moves by that offset, and
        // the 4 bytes found there must read as zero.
        input.peekFully(this.scratch.getData(), 0, 4);
        this.scratch.setPosition(0);
        int dataOffset = this.scratch.readInt();
        input.resetPeekPosition();
        input.advancePeekPosition(dataOffset);
        input.peekFully(this.scratch.getData(), 0, 4);
        this.scratch.setPosition(0);
        return this.scratch.readInt() == 0;
    }

    public final void outputSeekMapOnce() {
        // Sends an unseekable map the first time an audio or video tag is handled, unless a
        // metadata seek table was sent first.
        if (!this.outputSeekMap) {
            this.extractorOutput.seekMap(new SeekMap.Unseekable(-9223372036854775807L));
            this.outputSeekMap = true;
        }
    }

    public final long getCurrentTimestampUs() {
        // After the first sample the stored offset is added, e.g. offset -5000000 with tag 5040000
        // gives 40000; before it the result is 0 while the metadata reader holds the sentinel.
        if (this.outputFirstSample) {
            return this.mediaTagTimestampOffsetUs + this.tagTimestampUs;
        }
        if (this.metadataReader.d() == -9223372036854775807L) {
            return 0L;
        }
        return this.tagTimestampUs;
    }

    public final DataReader readTagPayload(StreamInput input) throws IOException {
        int i = this.tagDataSize;
        // Grows to the larger of double the capacity and the tag size, e.g. capacity 100 with a
        // 150-byte tag gives 200, with a 500-byte tag gives 500; smaller tags reuse the array from
        // position 0.
        if (i > this.tagData.capacity()) {
            this.tagData.reset(new byte[Math.max(this.tagData.capacity() * 2, i)], 0);
        } else {
            this.tagData.setPosition(0);
        }
        this.tagData.setLimit(this.tagDataSize);
        input.readFully(this.tagData.getData(), 0, this.tagDataSize);
        return this.tagData;
    }

    public final boolean readFlvHeader(StreamInput input) throws IOException {
        // Returns false at end of input before the 9-byte header.
        if (!input.tryReadFully(this.headerBuffer.getData(), 0, 9, true)) {
            return false;
        }
        this.headerBuffer.setPosition(0);
        // Skips the first 4 header bytes to reach the flags byte.
        this.headerBuffer.skipBytes(4);
        int flags = this.headerBuffer.readUnsignedByte();
        boolean hasAudio = (flags & 4) != 0;
        boolean hasVideo = (flags & 1) != 0;
        // Readers are made once; the header read again after a seek to 0 keeps the existing
        // readers.
        if (hasAudio && this.audioReader == null) {
            this.audioReader = new androidx.media3.extractor.flv.AudioTagPayloadReader(this.extractorOutput.track(8, 1));
        }
        if (hasVideo && this.videoReader == null) {
            this.videoReader = new androidx.media3.extractor.flv.VideoTagPayloadReader(this.extractorOutput.track(9, 2));
        }
        this.extractorOutput.endTracks();
        // Header size from its last int, minus the 9 bytes already read, plus 4; e.g. a size of 9
        // leaves 4 bytes to skip.
        this.bytesToNextTagHeader = (this.headerBuffer.readInt() - 9) + 4;
        this.state = 2;
        return true;
    }

    public final boolean readTagData(StreamInput input) throws IOException {
        long currentTimestampUs = getCurrentTimestampUs();
        boolean tagDataRead = true;
        boolean sampleOutput = false;
        // Audio (8) and video (9) tags need their reader from the header; a script tag (18) is
        // read only until a seek map exists; every other tag is skipped unread.
        if (this.tagType == 8 && this.audioReader != null) {
            outputSeekMapOnce();
            sampleOutput = this.audioReader.a(readTagPayload(input), currentTimestampUs);
        } else if (this.tagType == 9 && this.videoReader != null) {
            outputSeekMapOnce();
            sampleOutput = this.videoReader.a(readTagPayload(input), currentTimestampUs);
        } else if (this.tagType == 18 && !this.outputSeekMap) {
            sampleOutput = this.metadataReader.a(readTagPayload(input), currentTimestampUs);
            long d = this.metadataReader.d();
            if (d != -9223372036854775807L) {
                // The seek table is built only once d() is no longer the sentinel; otherwise the
                // next media tag sends the unseekable map.
                this.extractorOutput.seekMap(new SeekTable(this.metadataReader.e(), this.metadataReader.f(), d));
                this.outputSeekMap = true;
            }
        } else {
            input.skipFully(this.tagDataSize);
            tagDataRead = false;
        }
        // The offset is fixed at the first tag that output a sample: while the metadata reader
        // holds the sentinel it is minus that tag's timestamp, so that tag maps to 0, e.g. 5000000
        // gives -5000000.
        if (!this.outputFirstSample && sampleOutput) {
            this.outputFirstSample = true;
            this.mediaTagTimestampOffsetUs = this.metadataReader.d() == -9223372036854775807L ? -this.tagTimestampUs : 0L;
        }
        // Only the 4 bytes after the tag remain before the next header.
        this.bytesToNextTagHeader = 4;
        this.state = 2;
        return tagDataRead;
    }

    public final boolean readTagHeader(StreamInput input) throws IOException {
        if (!input.tryReadFully(this.tagHeaderBuffer.getData(), 0, 11, true)) {
            return false;
        }
        this.tagHeaderBuffer.setPosition(0);
        // Tag layout: type byte, 3-byte size, 3-byte timestamp low bits, 1 byte of high bits, then
        // 3 skipped bytes.
        this.tagType = this.tagHeaderBuffer.readUnsignedByte();
        this.tagDataSize = this.tagHeaderBuffer.readUnsignedInt24();
        this.tagTimestampUs = this.tagHeaderBuffer.readUnsignedInt24();
        // The combined timestamp is multiplied by 1000, e.g. low bits 16 and high byte 0 give
        // 16000.
        this.tagTimestampUs = ((this.tagHeaderBuffer.readUnsignedByte() << 24) | this.tagTimestampUs) * 1000;
        this.tagHeaderBuffer.skipBytes(3);
        this.state = 4;
        return true;
    }

    public final void skipPayload(StreamInput input) throws IOException {
        input.skipFully(this.bytesToNextTagHeader);
        this.bytesToNextTagHeader = 0;
        this.state = 3;
    }
}
