/*
 * Supplies the default stream extractors by delegating to
 * DefaultExtractors.createDefaultExtractors.
 */
package unnamed;

public final class DefaultExtractorsFactory2 implements ExtractorsProvider2 {

    @Override
    public final StreamExtractor[] getDefaultExtractors() {
        return DefaultExtractors.createDefaultExtractors();
    }
}
