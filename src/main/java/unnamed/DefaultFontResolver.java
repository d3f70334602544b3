/*
 * Resolves font requests into handles through a cache. resolve normalizes each attribute with the
 * matcher, and load asks the cache. On a miss, loadOrFallback tries the asset loader and then the
 * resource loader. Both loaders receive resultAdapter, which sends nested requests back through
 * load, so they go through the same cache.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public final class DefaultFontResolver implements Font2.FontLoader {
    public final PlatformFontLoader platformLoader;
    public final FontWeightMatcher fontMatcher;
    public final FontCache typefaceCache;
    public final AssetFontLoader assetLoader;
    public final ResourceFontLoader resourceLoader;
    /**
     * Set in the constructor because the lambda captures this.
     */
    public final Function1 resultAdapter;

    public DefaultFontResolver(PlatformFontLoader platformLoader, FontWeightMatcher fontMatcher, FontCache typefaceCache, AssetFontLoader assetLoader, ResourceFontLoader resourceLoader) {
        this.platformLoader = platformLoader;
        this.fontMatcher = fontMatcher;
        this.typefaceCache = typefaceCache;
        this.assetLoader = assetLoader;
        this.resourceLoader = resourceLoader;
        this.resultAdapter = (request) -> resolveWithDefaults(this, (TypefaceRequest) request);
    }

    // Arguments whose bit is set in mask are replaced by their defaults
    public DefaultFontResolver(PlatformFontLoader platformLoader, FontWeightMatcher fontMatcher, FontCache typefaceCache, AssetFontLoader assetLoader, ResourceFontLoader resourceLoader, int mask, DefaultConstructorMarker marker) {
        // Bits 2, 4, 8 and 0x10 choose defaults for the second through fifth arguments, and no bit
        // is read for platformLoader. For mask 6, the matcher and the cache are defaults while
        // both loaders are the ones passed in.
        this(platformLoader, (mask & 2) != 0 ? FontWeightMatcher.Companion.getDefault() : fontMatcher,
                (mask & 4) != 0 ? FontResolverDefaults.sharedFontCache() : typefaceCache,
                (mask & 8) != 0 ? new AssetFontLoader(FontResolverDefaults.sharedAssetCache(), null, 2, null) : assetLoader,
                (mask & 0x10) != 0 ? new ResourceFontLoader() : resourceLoader);
    }

    public static final FontResult loadOrFallback(DefaultFontResolver resolver, TypefaceRequest request, Function1 callback) {
        // A null result means the asset loader did not produce a font; only then is the resource
        // loader tried.
        FontResult result = resolver.assetLoader.load(request, resolver.platformLoader, callback, resolver.resultAdapter);
        if (result == null) {
            result = resolver.resourceLoader.load(request, resolver.platformLoader, callback, resolver.resultAdapter);
            if (result == null) {
                // If Guards.fail returns, the caller gets null.
                Guards.fail("Could not load font");
                return null;
            } else {
                return result;
            }
        } else {
            return result;
        }
    }

    public static final Object resolveWithDefaults(DefaultFontResolver resolver, TypefaceRequest request) {
        // Copies the request through copyDefault and loads the copy, returning the handle's value
        // rather than the handle.
        return resolver.load(TypefaceRequest.copyDefault(request, null, null, 0, 0, null, 30, null)).getValue();
    }

    @Override
    public FontHandle resolve(Font2 fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis) {
        // The cache sees matched values rather than the raw arguments, and the platform loader's
        // cache key goes into the request.
        return this.load(new TypefaceRequest(this.fontMatcher.matchFamily(fontFamily), this.fontMatcher.matchWeight(fontWeight),
                this.fontMatcher.matchStyle(fontStyle), this.fontMatcher.matchSynthesis(fontSynthesis),
                this.platformLoader.getCacheKey(), null));
    }

    public final FontHandle load(TypefaceRequest typefaceRequest) {
        // The cache decides whether to run this lambda; loadOrFallback runs only then, with the
        // block the cache supplies.
        return this.typefaceCache.load(typefaceRequest, (block) -> loadOrFallback(this, typefaceRequest, (Function1) block));
    }
}
