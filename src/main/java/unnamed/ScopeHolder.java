/*
 * Holds one scope, created when the class loads with ScopeFactory as its default-value factory;
 * getScope always returns that same instance.
 */
package unnamed;

public abstract class ScopeHolder {
    public static final AbstractRequestResolver DEFAULT_SCOPE = CompositionLocalProviderKt.createCompositionScopeWithDefaults$default(null, ScopeFactory.INSTANCE, 1, null);

    public static final AbstractRequestResolver getScope() {
        return DEFAULT_SCOPE;
    }
}
