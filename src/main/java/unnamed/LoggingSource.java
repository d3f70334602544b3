/*
 * Adds no behavior of its own to ForwardingSource2; it only passes the delegate to the parent
 * constructor.
 */
package unnamed;

public class LoggingSource extends ForwardingSource2 {

    public LoggingSource(BufferedSource delegate) {
        super(delegate);
    }
}
