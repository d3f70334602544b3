package unnamed;

/**
 * A source which forwards all calls to another source.
 */
public abstract class ForwardingSource implements Source {
    public final Source delegate;

    /**
     * Returns the source to which all calls are forwarded.
     */
    public final Source getDelegate() {
        return delegate;
    }

    public ForwardingSource(Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public long read(Buffer2 sink, long byteCount) {
        // The delegate's result is returned unchanged. Subclasses override read to observe or
        // alter the bytes.
        return delegate.read(sink, byteCount);
    }

    @Override
    public Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public void close() {
        // Closing this source also closes the delegate.
        this.delegate.close();
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + '(' + this.delegate + ')';
    }
}
