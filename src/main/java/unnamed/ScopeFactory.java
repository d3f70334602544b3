/*
 * Stateless singleton, passed by ScopeHolder as the default-value factory when the shared scope is
 * created.
 */
package unnamed;

/* Default value factory that always yields null. */
public final class ScopeFactory extends LambdaBase implements NoArgFunction {
    public static final ScopeFactory INSTANCE = new ScopeFactory();

    public ScopeFactory() {
        super(0);
    }

    public final ScopeValue emptyValue() {
        return null;
    }

    @Override
    public Object invoke() {
        emptyValue();
        return null;
    }
}
