/*
 * Factory ignoring its arguments, returning a new SkewTextSpan per call.
 */
package unnamed;

public class ProviderFactory2 implements ObjectFactory {

    @Override
    public Object create(ComponentHolder2 componentHolder, ConstructionParams params) {
        return new SkewTextSpan();
    }
}
