/*
 * Adapts a ByteBuffer to the image-decoder contract by wrapping it as an ImageDecoder source and
 * passing it, with the requested width, height and options, to one shared SourceImageDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ImageResourceDecoder {
    public final SourceImageDecoder sourceDecoder = new SourceImageDecoder();

    @Override // unnamed.ImageResourceDecoder
    public DecodedResource decode(Object obj, int i, int i2, DecodeOptions options2) throws IOException {
        // The cast throws ClassCastException if obj is not a ByteBuffer.
        return decodeBuffer((ByteBuffer) obj, i, i2, options2);
    }

    @Override // unnamed.ImageResourceDecoder
    public boolean handles(Object obj, DecodeOptions options2) {
        return isSupported((ByteBuffer) obj, options2);
    }

    public DecodedResource decodeBuffer(ByteBuffer byteBuffer, int i, int i2, DecodeOptions options2) throws IOException {
        return this.sourceDecoder.decode(ImageDecoder.createSource(byteBuffer), i, i2, options2);
    }

    /**
     * Accepts every buffer and option set without inspecting either.
     */
    public boolean isSupported(ByteBuffer byteBuffer, DecodeOptions options2) {
        return true;
    }
}
