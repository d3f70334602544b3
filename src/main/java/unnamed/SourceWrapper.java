/*
 * Immutable holder for a single ViewState, kept in the final field source.
 */
package unnamed;

public final class SourceWrapper {
    public final ViewState source;

    public SourceWrapper(ViewState source) {
        this.source = source;
    }
}
