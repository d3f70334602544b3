/*
 * Recognises the two header packets of an Opus stream by their fixed byte prefixes. A packet
 * matching OPUS_HEAD yields a format built from the channel count and initialization data that hf5
 * extracts; a later packet matching OPUS_TAGS may add metadata to that format. The tagsParsed flag
 * limits the tag step to one pass and is cleared when l is called with true.
 */
package unnamed;

import androidx.media3.common.ParserException;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;
import java.util.List;

public final class OpusReader extends ro7 {
    public static final byte[] OPUS_HEAD = {79, 112, 117, 115, 72, 101, 97, 100};
    public static final byte[] OPUS_TAGS = {79, 112, 117, 115, 84, 97, 103, 115};
    public boolean tagsParsed;

    @Override
    public void l(boolean seek) {
        super.l(seek);
        if (seek) {
            this.tagsParsed = false;
        }
    }

    @Override
    public long f(dl5 data) {
        return c(hf5.e(data.f()));
    }

    @Override
    public boolean i(dl5 packet, long position, ro7.b setupData) throws ParserException {
        if (matchesPrefix(packet, OPUS_HEAD)) {
            byte[] headerBytes = Arrays.copyOf(packet.f(), packet.j());
            int audioChannelCount = hf5.c(headerBytes);
            List initializationData = hf5.a(headerBytes);
            // An existing format is kept, so a repeated head packet does not rebuild it.
            if (setupData.a != null) {
                return true;
            }
            setupData.a = new uv2.b().X("audio/ogg").A0("audio/opus").U(audioChannelCount).B0(48000).l0(initializationData).Q();
            return true;
        }
        byte[] tagsHeader = OPUS_TAGS;
        // A packet matching neither prefix makes i return false, and it requires a format to have
        // been set already.
        if (!matchesPrefix(packet, tagsHeader)) {
            Preconditions.checkNotNull(setupData.a);
            return false;
        }
        Preconditions.checkNotNull(setupData.a);
        if (this.tagsParsed) {
            return true;
        }
        this.tagsParsed = true;
        packet.g0(tagsHeader.length);
        tv4 metadata = bn8.d(ImmutableList.copyOf(bn8.k(packet, false, false).b));
        if (metadata == null) {
            return true;
        }
        setupData.a = setupData.a.b().s0(metadata.b(setupData.a.l)).Q();
        return true;
    }

    public static boolean isOpusHead(dl5 packet) {
        return matchesPrefix(packet, OPUS_HEAD);
    }

    /**
     * Fails early when a() reports fewer bytes than the header length; otherwise it reads the
     * prefix through u and hands the saved g() value back to f0, so the check leaves the packet's
     * position where it was.
     */
    public static boolean matchesPrefix(dl5 packet, byte[] header) {
        if (packet.a() < header.length) {
            return false;
        }
        int position = packet.g();
        byte[] prefix = new byte[header.length];
        packet.u(prefix, 0, header.length);
        packet.f0(position);
        return Arrays.equals(prefix, header);
    }
}
