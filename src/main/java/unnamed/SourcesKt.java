package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;

/**
 * Wraps a socket in ir1, or an input stream in en3 with a new o28; each getClass call throws
 * NullPointerException on a null argument.
 */
public abstract class SourcesKt {
    public static final HttpCall socketSource(Socket socket) throws IOException {
        socket.getClass();
        return new ir1(socket);
    }

    public static final lj7 streamSource(InputStream inputStream) {
        inputStream.getClass();
        return new en3(inputStream, new o28());
    }
}
