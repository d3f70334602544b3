/*
 * Holds one Resource in a final field and exposes it as an Input.
 */
package unnamed;

public final class DelegateHolder implements Input {

    public final Resource delegate;

    public DelegateHolder(Resource delegate) {
        this.delegate = delegate;
    }

}
