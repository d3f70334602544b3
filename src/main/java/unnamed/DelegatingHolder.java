/*
 * Holds a HolderDelegate as an InputConfiguration and does no work itself.
 */
package unnamed;

public final class DelegatingHolder implements InputConfiguration {
    public final HolderDelegate delegate;

    public DelegatingHolder(HolderDelegate delegate) {
        this.delegate = delegate;
    }
}
