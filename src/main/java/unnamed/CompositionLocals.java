/*
 * Holds composition-scoped values for configuration, context, view, resource id cache and image
 * vector cache. Each is created with a default lambda whose invoke throws IllegalStateException
 * naming the missing local. localResources is a computed value built from ResourcesProvider, which
 * reads the configuration and context locals through the getters here. throwMissing and
 * throwNotPresent are the shared failure path that those defaults call.
 */
package unnamed;

public abstract class CompositionLocals {
    public static final AbstractRequestResolver localConfiguration = CompositionLocalProviderKt.createCompositionScopeWithDefaults(null, ConfigurationDefault.INSTANCE, 1, null);
    public static final AbstractRequestResolver localContext;
    public static final AbstractRequestResolver localImageVectorCache;
    public static final AbstractRequestResolver localResourceIdCache;
    /**
     * ResourcesProvider fetches localContext through getLocalContext only when it runs.
     * localContext itself is assigned in the static block further down.
     */
    public static final AbstractRequestResolver localResources = CompositionLocalProviderKt.createComputedCompositionScope(ResourcesProvider.INSTANCE);
    public static final AbstractRequestResolver localView;

    public static final AbstractRequestResolver getLocalConfiguration() {
        return localConfiguration;
    }

    public static final AbstractRequestResolver getLocalContext() {
        return localContext;
    }

    public static final AbstractRequestResolver getLocalImageVectorCache() {
        return localImageVectorCache;
    }

    public static final AbstractRequestResolver getLocalResourceIdCache() {
        return localResourceIdCache;
    }

    public static final AbstractRequestResolver getLocalResources() {
        return localResources;
    }

    public static final AbstractRequestResolver getLocalView() {
        return localView;
    }

    static {
        // Static initializers run in textual order, so these four fields are set after
        // localConfiguration and localResources.
        localContext = CompositionLocalProviderKt.createCompositionScopeWithDefaults(null, ContextDefault.INSTANCE, 1, null);
        localResourceIdCache = CompositionLocalProviderKt.createCompositionScopeWithDefaults(null, ResourceIdCacheDefault.INSTANCE, 1, null);
        localView = CompositionLocalProviderKt.createCompositionScopeWithDefaults(null, ViewDefault.INSTANCE, 1, null);
        localImageVectorCache = CompositionLocalProviderKt.createCompositionScopeWithDefaults(null, ImageVectorCacheDefault.INSTANCE, 1, null);
    }

    /**
     * Never returns, because it delegates to throwNotPresent, which always throws. The Void return
     * type only lets callers use the call as a value.
     */
    public static final Void throwMissing(String name) {
        return throwNotPresent(name);
    }

    public static final Void throwNotPresent(String info) {
        // For example, info "LocalView" gives the message "CompositionLocal LocalView not
        // present".
        throw new IllegalStateException(("CompositionLocal " + info + " not present").toString());
    }
}
