package unnamed;

public final class ProviderFunction extends FunctionBase implements ValueProvider {
    public final ValueProvider provider;

    @Override
    public final Object invoke() {
        // The provider's result must be a ProviderResult or null, otherwise the cast throws.
        return (ProviderResult) this.provider.invoke();
    }

    public ProviderFunction(ResultSupplier provider) {
        super(0);
        this.provider = provider;
    }
}
