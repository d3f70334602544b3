/*
 * Default for localImageVectorCache. invoke always throws IllegalStateException naming
 * "LocalImageVectorCache" through throwMissing, so it never returns an ImageVectorCache.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.KotlinNothingValueException;

public final class ImageVectorCacheDefault extends Lambda implements NoArgFunction {
    public static final ImageVectorCacheDefault INSTANCE = new ImageVectorCacheDefault();

    public ImageVectorCacheDefault() {
        super(0);
    }

    @Override
    public final ImageVectorCache invoke() {
        CompositionLocals.throwMissing("LocalImageVectorCache");
        throw new KotlinNothingValueException();
    }
}
