/*
 * Zero-argument Kotlin lambda that forwards invoke to the wrapped provider and casts the result to
 * ProviderResult.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

public final class ProviderFunction extends Lambda implements ValueProvider {
    public final ValueProvider provider;

    @Override
    public final Object invoke() {
        return (ProviderResult) this.provider.invoke();
    }

    public ProviderFunction(ResultSupplier provider) {
        super(0);
        this.provider = provider;
    }
}
