/*
 * SocketProvider that hands the real work to a second provider built on demand by a selector.
 * matchesSocket only asks the selector. getSelectedProtocol and configureSocket go through
 * findDelegate, which creates the delegate once, under the object's lock, from the first socket
 * the selector accepts.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketProvider implements SocketProvider {
    /**
     * Null until findDelegate succeeds once, then reused for every socket.
     */
    public SocketProvider delegate;
    public final SocketProviderSelector selector;

    public interface SocketProviderSelector {
        SocketProvider create(SSLSocket socket);

        boolean matches(SSLSocket socket);
    }

    public DelegatingSocketProvider(SocketProviderSelector selector) {
        // getClass() serves only as a null check, so a null selector fails at construction.
        selector.getClass();
        this.selector = selector;
    }

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        socket.getClass();
        return this.selector.matches(socket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        socket.getClass();
        SocketProvider provider = findDelegate(socket);
        if (provider != null) {
            return provider.getSelectedProtocol(socket);
        }
        // No delegate yet and the selector rejected this socket, so no protocol is reported.
        return null;
    }

    @Override
    public void configureSocket(SSLSocket socket, String name, List list) throws IOException {
        socket.getClass();
        list.getClass();
        SocketProvider provider = findDelegate(socket);
        if (provider != null) {
            provider.configureSocket(socket, name, list);
        }
    }

    // The first matching socket decides the delegate.
    public final synchronized SocketProvider findDelegate(SSLSocket socket) {
        // Once set, the delegate is returned for later sockets without asking the selector, even
        // for sockets it would reject.
        if (this.delegate == null && this.selector.matches(socket)) {
            this.delegate = this.selector.create(socket);
        }
        return this.delegate;
    }

    @Override
    public boolean isSupported() {
        return true;
    }
}
