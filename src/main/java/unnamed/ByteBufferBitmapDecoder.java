/*
 * Adapts a Downsampler2 that works on ByteBuffers to the generic ResourceDecoder interface. Both
 * interface methods cast the untyped source to ByteBuffer and forward to the typed helpers, which
 * pass all work to the held downsampler.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public class ByteBufferBitmapDecoder implements ResourceDecoder {
    public final Downsampler2 downsampler;

    public ByteBufferBitmapDecoder(Downsampler2 downsampler) {
        this.downsampler = downsampler;
    }

    @Override
    public boolean handles(Object source, Options2 options) {
        // A source that is not a ByteBuffer throws ClassCastException here rather than returning
        // false.
        return this.canDecode((ByteBuffer) source, options);
    }

    @Override
    public Resource2 decode(Object source, int width, int height, Options2 options) throws IOException {
        return this.decodeBuffer((ByteBuffer) source, width, height, options);
    }

    public Resource2 decodeBuffer(ByteBuffer buffer, int width, int height, Options2 options) throws IOException {
        return this.downsampler.decode(buffer, width, height, options);
    }

    public boolean canDecode(ByteBuffer buffer, Options2 options) {
        // Options are accepted but not consulted.
        return this.downsampler.handles(buffer);
    }
}
