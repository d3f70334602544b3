/*
 * Singleton ValueProvider that forwards get() to a replaceable static provider, which defaults to
 * DefaultValueProvider.
 */
package unnamed;

public final class ProviderHolder implements ValueProvider {
    public static final ProviderHolder instance = new ProviderHolder();
    public static ValueProvider provider = new DefaultValueProvider();
    public static final int size;

    static {
        size = 8;
    }

    @Override
    public FontHandle get() {
        return provider.get();
    }
}
