/*
 * Holds one scope object, created once from a new ScopeInitializer when the class initializes and
 * returned by getScope.
 */
package unnamed;

public abstract class SharedScopes {
    public static final AbstractRequestResolver scope = CompositionLocalProviderKt.createCompositionScopeWithDefaults$default(null, new ScopeInitializer(), 1, null);

    public static ScopeValue defaultScopeValue() {
        return null;
    }

    public static final AbstractRequestResolver getScope() {
        return scope;
    }
}
