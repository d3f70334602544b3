/*
 * Splits a byte stream into LATM audio frames and writes each frame's payload to a TrackOutput as
 * one sample. consume runs a four-state machine that finds the sync byte, reads a frame length and
 * gathers that many bytes into sampleBuffer, whose array sampleBits also reads. readPayload then
 * parses a stream mux config when the frame carries one, sends a new TrackFormat when it changes,
 * and writes the payload stamped with timeUs, which onSampleEnd sets and each written sample
 * advances by frameDurationUs. bindTrack must run before consume, and onSampleEnd before the first
 * payload after construction or finish.
 */
package unnamed;

import androidx.media3.common.ParserException;

import com.google.common.base.Preconditions;

import java.util.Collections;

public final class LatmReader implements TrackSink {
    public TrackOutput output;
    public String trackId;
    public TrackFormat format;
    /**
     * Position in consume's state machine: 0 seeks the byte 86, 1 checks the byte after it, 2
     * reads the length, 3 gathers the frame body.
     */
    public int state = 0;
    public int bytesRead;
    public int frameLength;
    public int headerByte;
    public boolean streamMuxRead;
    public int audioMuxVersionA;
    public int numSubFrames;
    public int frameLengthType;
    public boolean otherDataPresent;
    public long otherDataLengthBits;
    public int sampleRate;
    public long frameDurationUs;
    public int channelCount;
    public String codecs;
    public final String trackName;
    public final int trackType;
    public final String language;
    /**
     * Starts at 1024 bytes and is grown by ensureBufferCapacity; consume writes frame bytes into
     * the array sampleBits was built on, so both must keep pointing at the same array.
     */
    public final DataReader sampleBuffer = new DataReader(1024);
    public final BitReader sampleBits = new BitReader(this.sampleBuffer.f());
    /**
     * Long.MIN_VALUE + 1 stands for "no time yet", and copyPayload refuses to write a sample while
     * timeUs holds it.
     */
    public long timeUs = -9223372036854775807L;

    public LatmReader(String str, int i, String str2) {
        this.trackName = str;
        this.trackType = i;
        this.language = str2;
    }

    /**
     * Any layout other than versionA 0, a true g() after the version fields, and numProgram and
     * numLayer both 0 throws the exception from ParserException.a.
     */
    public final void parseStreamMuxConfig(BitReader bitReader) throws ParserException {
        int versionA;
        int audioMuxVersion = bitReader.h(1);
        if (audioMuxVersion == 1) {
            versionA = bitReader.h(1);
        } else {
            versionA = 0;
        }
        this.audioMuxVersionA = versionA;
        if (versionA != 0) {
            throw ParserException.a(null, null);
        }
        // For version 1 a LATM value is read here and discarded.
        if (audioMuxVersion == 1) {
            readLatmValue(bitReader);
        }
        if (!bitReader.g()) {
            throw ParserException.a(null, null);
        }
        this.numSubFrames = bitReader.h(6);
        int numProgram = bitReader.h(4);
        int numLayer = bitReader.h(3);
        if (numProgram != 0 || numLayer != 0) {
            throw ParserException.a(null, null);
        }
        // Version 0 measures the config with parseAudioSpecificConfig, hands the saved e()
        // position back to p(), then passes that bit count to i(); 13 bits need (13 + 7) / 8 = 2
        // bytes.
        if (audioMuxVersion == 0) {
            int position = bitReader.e();
            int configLengthBits = parseAudioSpecificConfig(bitReader);
            bitReader.p(position);
            byte[] config = new byte[(configLengthBits + 7) / 8];
            bitReader.i(config, 0, configLengthBits);
            TrackFormat newFormat = new TrackFormat.Builder().k0(this.trackId).X(this.language).A0("audio/mp4a-latm")
                    .V(this.codecs).U(this.channelCount).B0(this.sampleRate).l0(Collections.singletonList(config))
                    .o0(this.trackName).y0(this.trackType).Q();
            // The format is re-sent and the frame duration recomputed only when it differs from
            // the stored one, so repeated identical configs change nothing downstream; for I =
            // 48000 the division gives 21333.
            if (!newFormat.equals(this.format)) {
                this.format = newFormat;
                // Each frame carries 1024 samples; duration in microseconds.
                this.frameDurationUs = 1024000000L / newFormat.I;
                this.output.g(newFormat);
            }
        } else {
            // Version 1 passes r() the declared length minus the count parseAudioSpecificConfig
            // returned, e.g. 40 − 27 = 13.
            bitReader.r((int) readLatmValue(bitReader) - parseAudioSpecificConfig(bitReader));
        }
        readFrameLengthType(bitReader);
        this.otherDataPresent = bitReader.g();
        this.otherDataLengthBits = 0L;
        if (this.otherDataPresent) {
            if (audioMuxVersion == 1) {
                this.otherDataLengthBits = readLatmValue(bitReader);
            } else {
                // The loop runs at least once, and each pass shifts the total left by 8 before
                // adding h(8), so 1 then 2 gives 258.
                boolean hasMore = true;
                while (hasMore) {
                    hasMore = bitReader.g();
                    this.otherDataLengthBits = (this.otherDataLengthBits << 8) + bitReader.h(8);
                }
            }
        }
        if (bitReader.g()) {
            bitReader.r(8);
        }
    }

    /**
     * Frames that reuse the previous config are dropped after this until one carries its own
     * config again, and onSampleEnd must set a new time.
     */
    @Override // unnamed.TrackSink
    public void finish() {
        this.state = 0;
        this.timeUs = -9223372036854775807L;
        this.streamMuxRead = false;
    }

    @Override // unnamed.TrackSink
    public void setEnabled(boolean z) {
    }

    @Override // unnamed.TrackSink
    public void bindTrack(ExtractorOutput extractorOutput, TrackDescriptor.TrackFormatInfo trackFormatInfo) {
        trackFormatInfo.a();
        this.output = extractorOutput.s(trackFormatInfo.c(), 1);
        this.trackId = trackFormatInfo.b();
    }

    @Override // unnamed.TrackSink
    public void onSampleEnd(long j, int i) {
        // copyPayload adds frameDurationUs to this value after each sample it writes.
        this.timeUs = j;
    }

    @Override // unnamed.TrackSink
    public void consume(DataReader dataReader) throws ParserException {
        Preconditions.checkNotNull(this.output);
        // A partial frame survives across calls because state and bytesRead persist between them.
        while (dataReader.a() > 0) {
            int i = this.state;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i == 3) {
                            // Copies at most the bytes still missing; the frame is parsed only
                            // once bytesRead reaches frameLength, after p(0) rewinds sampleBits.
                            int bytesToRead = Math.min(dataReader.a(), this.frameLength - this.bytesRead);
                            dataReader.u(this.sampleBits.a, this.bytesRead, bytesToRead);
                            this.bytesRead += bytesToRead;
                            if (this.bytesRead == this.frameLength) {
                                this.sampleBits.p(0);
                                readPayload(this.sampleBits);
                                this.state = 0;
                            }
                        } else {
                            // Any state outside 0 to 3 calls ConnectionGuard.a() and stops
                            // consuming.
                            ConnectionGuard.a();
                            return;
                        }
                    } else {
                        // 13-bit frame length: low 5 bits of the header byte plus the next byte.
                        this.frameLength = ((this.headerByte & (-225)) << 8) | dataReader.Q();
                        // The buffer only grows; a shorter frame reuses the larger array.
                        if (this.frameLength > this.sampleBuffer.f().length) {
                            ensureBufferCapacity(this.frameLength);
                        }
                        this.bytesRead = 0;
                        this.state = 3;
                    }
                } else {
                    int headerValue = dataReader.Q();
                    // A byte with all three bits of mask 224 set moves on to length reading;
                    // another 86 stays in state 1 as a fresh candidate, and anything else restarts
                    // the search.
                    if ((headerValue & 224) == 224) {
                        this.headerByte = headerValue;
                        this.state = 2;
                    } else if (headerValue != 86) {
                        this.state = 0;
                    }
                }
            } else if (dataReader.Q() == 86) {
                // 0x56 is the first byte of the LATM sync word.
                this.state = 1;
            }
        }
    }

    public final void readPayload(BitReader bitReader) throws ParserException {
        // When g() returns false the frame carries its own config; when true it reuses the last
        // one, and the frame is skipped if none has been parsed yet.
        if (!bitReader.g()) {
            this.streamMuxRead = true;
            parseStreamMuxConfig(bitReader);
        } else if (!this.streamMuxRead) {
            return;
        }
        // Only versionA 0 and numSubFrames 0 pass, so each frame yields exactly one payload.
        if (this.audioMuxVersionA != 0) {
            throw ParserException.a(null, null);
        }
        if (this.numSubFrames != 0) {
            throw ParserException.a(null, null);
        }
        copyPayload(bitReader, readPayloadLength(bitReader));
        if (this.otherDataPresent) {
            bitReader.r((int) this.otherDataLengthBits);
        }
    }

    /**
     * Returns the bits consumed as the fall in b() across AudioSpecificConfig.d, and keeps the
     * codec string, sample rate and channel count for the next TrackFormat.
     */
    public final int parseAudioSpecificConfig(BitReader bitReader) throws ParserException {
        int bitsLeftBefore = bitReader.b();
        AudioSpecificConfig.Result result = AudioSpecificConfig.d(bitReader, true);
        this.codecs = result.c;
        this.sampleRate = result.a;
        this.channelCount = result.b;
        return bitsLeftBefore - bitReader.b();
    }

    /**
     * Value 0 skips 8, 1 skips 9, 3 to 5 skip 6, 6 and 7 skip 1; any other value, such as 2, calls
     * ConnectionGuard.a().
     */
    public final void readFrameLengthType(BitReader bitReader) {
        int type = bitReader.h(3);
        this.frameLengthType = type;
        if (type != 0) {
            if (type == 1) {
                bitReader.r(9);
                return;
            }
            if (type != 3 && type != 4 && type != 5) {
                if (type != 6 && type != 7) {
                    ConnectionGuard.a();
                    return;
                } else {
                    bitReader.r(1);
                    return;
                }
            }
            bitReader.r(6);
            return;
        }
        bitReader.r(8);
    }

    /**
     * Only frameLengthType 0 is accepted; h(8) values are summed while each equals 255, so 255,
     * 255, 10 give 520.
     */
    public final int readPayloadLength(BitReader bitReader) throws ParserException {
        int value;
        if (this.frameLengthType != 0) {
            throw ParserException.a(null, null);
        }
        int length = 0;
        do {
            value = bitReader.h(8);
            length += value;
        } while (value == 255);
        return length;
    }

    public final void copyPayload(BitReader bitReader, int i) {
        int position = bitReader.e();
        // A position that is a multiple of 8 lets sampleBuffer start at position >> 3 (96 gives
        // 12) without copying; otherwise i * 8 bits are first copied to the array start.
        if ((position & 7) == 0) {
            this.sampleBuffer.f0(position >> 3);
        } else {
            bitReader.i(this.sampleBuffer.f(), 0, i * 8);
            this.sampleBuffer.f0(0);
        }
        this.output.a(this.sampleBuffer, i);
        // Throws IllegalStateException if onSampleEnd has not set a time since construction or
        // finish.
        Preconditions.checkState(this.timeUs != -9223372036854775807L);
        this.output.b(this.timeUs, 1, i, 0, null);
        this.timeUs += this.frameDurationUs;
    }

    public final void ensureBufferCapacity(int i) {
        this.sampleBuffer.b0(i);
        this.sampleBits.n(this.sampleBuffer.f());
    }

    /**
     * A value v from h(2) selects h((v + 1) * 8), so v = 1 gives h(16).
     */
    public static long readLatmValue(BitReader bitReader) {
        return bitReader.h((bitReader.h(2) + 1) * 8);
    }
}
