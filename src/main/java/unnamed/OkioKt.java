/*
 * Static entry points that hand stream, socket and buffering adapters off to SourcesKt and
 * BufferUtils. socketSink returns whatever SourcesKt.socketSource yields, typed as HttpCall, and
 * lets its IOException propagate.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

public abstract class OkioKt {
    public static final Source inputStreamSource(InputStream stream) {
        return SourcesKt.streamSource(stream);
    }

    public static final HttpCall socketSink(Socket socket) throws IOException {
        HttpCall sink = SourcesKt.socketSource(socket);
        return sink;
    }

    public static final BufferedSource bufferedSource(Source source) {
        return BufferUtils.bufferSource(source);
    }

    public static final BufferedSink bufferedSink(Sink sink) {
        return BufferUtils.bufferSink(sink);
    }
}
