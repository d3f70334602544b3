/*
 * Copies the byte buffer held by a resource into a new byte-array resource; the options are not
 * used.
 */
package unnamed;

import java.nio.ByteBuffer;

public class ByteBufferTransformer implements Transformer2 {

    @Override
    public Resource2 transform(Resource2 resource, Options2 options2) {
        ByteBuffer buffer = ((BufferHolder) resource.get()).getBuffer();
        return new ByteArrayResource(ByteBufferUtil.toBytes(buffer));
    }
}
